/*
 * Starts the HTTP server as the final start-up step. It reads the Vert.x supplier stored under
 * proxykey20 and the shutdown context, and gets a supplier for the event loop count from the
 * Vert.x configuration. All of these, together with the HTTP configuration roots, go to
 * VertxHttpRecorder.startServer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/** Opens the HTTP socket on the Vert.x from "proxykey20", once the router is final. */
public class VertxHttpProcessor$openSocket implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        try {
            // The raw Supplier cast holds only if an earlier step stored a supplier under this
            // key.
            Supplier vertx = (Supplier) context.getValue("proxykey20");
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            Supplier eventLoops = new VertxCoreRecorder().calculateEventLoopThreads(Config.VertxConfiguration);
            new VertxHttpRecorder().startServer(vertx, shutdownContext, Config.HttpBuildTimeConfig, Config.HttpConfiguration, LaunchMode.NORMAL, false, true, eventLoops, null);
        } catch (Exception e) {
            // The checked failure is wrapped in RuntimeException, which ends doStart in
            // ApplicationImpl.
            throw new RuntimeException(e);
        }
    }
}
