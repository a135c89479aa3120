/*
 * Creates the worker executor from Config.ThreadPoolConfig, hands it the shutdown context, and
 * stores the result under proxykey16 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/** Creates the worker executor and stores it under "proxykey16". */
public class ThreadPoolSetup$createExecutor implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // Read under the ShutdownContext class name, the same key that
        // ArcProcessor$initializeContainer and VertxHttpProcessor$openSocket use.
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey16", new ExecutorRecorder().setupRunTime(shutdownContext, Config.ThreadPoolConfig, LaunchMode.NORMAL));
    }
}
