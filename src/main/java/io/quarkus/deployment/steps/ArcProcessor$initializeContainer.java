/*
 * Builds the ArC bean container during start-up and publishes it for later steps. It reads the
 * shutdown context from the shared startup context and gets the container through ArcRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

/** Starts the bean container and stores it under "proxykey53". */
public class ArcProcessor$initializeContainer implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        try {
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            ArcRecorder recorder = new ArcRecorder();
            // Later steps read this key, so this step must run before them;
            // ResteasyCommonProcessor$setupResteasyInjection casts the value to BeanContainer.
            context.putValue("proxykey53", recorder.initBeanContainer(recorder.getContainer(shutdownContext), List.of()));
        } catch (Exception e) {
            // Wrapping the checked failure keeps the StartupTask signature; the exception ends
            // ApplicationImpl's step loop.
            throw new RuntimeException(e);
        }
    }
}
