/*
 * Configures Vert.x at startup and publishes three values: the result of configureVertx under
 * proxykey20, and the main and boss suppliers under proxykey34 and proxykey35. The router and
 * Vert.x tasks read proxykey20 as a Supplier. Configuration comes from Config.VertxConfiguration
 * with launch mode NORMAL and an empty customizer list, so any task that reads proxykey20 must run
 * after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.VertxConfiguration;
        // An empty list is passed as the customizers; slot 3 aliases it.
        slots[2] = new ArrayList(); /* ArrayList */
        slots[3] = slots[2];
        slots[0] = new VertxCoreRecorder(); /* VertxCoreRecorder */
        VertxConfiguration vertxConfiguration = (VertxConfiguration) slots[1];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        List customizers = (List) slots[3];
        VertxCoreRecorder recorder = (VertxCoreRecorder) slots[0];
        context.putValue("proxykey20", recorder.configureVertx(vertxConfiguration, launchMode, shutdownContext, customizers));
        context.putValue("proxykey34", recorder.mainSupplier());
        context.putValue("proxykey35", recorder.bossSupplier());
    }
}
