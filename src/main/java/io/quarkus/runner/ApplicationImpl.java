/*
 * Implements the Quarkus Application hooks. doStart builds a fresh StartupContext and runs a fixed
 * array of StartupTask steps against it, and doStop closes that context. The context is the only
 * state the steps share: steps put values under keys such as proxykey53 and proxykey16, and later
 * steps read them back, so the order of the array is the contract.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the start-up steps in order: each step comes after the steps whose values it reads.
 * Stopping closes the context, which runs the shutdown tasks that the steps registered.
 */
public class ApplicationImpl extends Application {
    /**
     * Set by doStart and closed by doStop, so a stop assumes that a start has already run.
     */
    private StartupContext context;

    @Override
    protected void doStart(String[] args) {
        context = new StartupContext();
        context.setCommandLineArguments(args);
        StartupTask[] steps = {
                new LoggingResourceProcessor$setupLoggingRuntimeInit(),
                new ThreadPoolSetup$createExecutor(),
                new VertxCoreProcessor$build_956362597(),
                new BlockingOperationControlBuildStep$blockingOP(),
                new ArcProcessor$initializeContainer(),
                new ResteasyCommonProcessor$setupResteasyInjection(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$cors(),
                new VertxHttpProcessor$initializeRouter_94272330(),
                new UndertowBuildStep$build_649634386(),
                new UndertowBuildStep$boot_1508904132(),
                new VertxHttpProcessor$finalizeRouter400769275(),
                new ShutdownBuildSteps$setupShutdown(),
                new VertxHttpProcessor$openSocket() };
        for (StartupTask step : steps) {
            // If a step throws, the loop stops here: later steps never run and the exception
            // leaves doStart.
            step.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        context.close();
    }

    @Override
    public String getName() {
        return "timers-service";
    }
}
