package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

/** Lets the graceful shutdown handler from "proxykey72" wait for the running requests at shutdown. */
public class ShutdownBuildSteps$setupShutdown implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        new ShutdownRecorder().setListeners(List.of((ShutdownListener) context.getValue("proxykey72")), Config.ShutdownConfig);
    }
}
