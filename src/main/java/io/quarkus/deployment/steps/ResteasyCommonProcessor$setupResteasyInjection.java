/*
 * Gives ResteasyInjectorFactoryRecorder the bean container that an earlier step stored under
 * proxykey53, along with an empty list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

/** Hands the bean container from "proxykey53" to the RESTEasy injector factory. */
public class ResteasyCommonProcessor$setupResteasyInjection implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        // The cast holds only if ArcProcessor$initializeContainer ran first; ApplicationImpl lists
        // that step directly ahead of this one.
        new ResteasyInjectorFactoryRecorder().setup((BeanContainer) context.getValue("proxykey53"), List.of());
    }
}
