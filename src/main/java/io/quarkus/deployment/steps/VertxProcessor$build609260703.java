/*
 * Configures the Vert.x instance supplied under proxykey20 with two empty maps, launch mode NORMAL
 * and the shared shutdown context, then calls forceStart and stores its result under proxykey49.
 * Both calls read proxykey20, so the Vert.x core task that writes it must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] slots = new Object[5];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // These are two distinct empty maps. Slots 2 and 4 alias them, so the two maps
        // are separate objects.
        slots[1] = new HashMap(); /* HashMap */
        slots[2] = slots[1];
        slots[3] = new HashMap(); /* HashMap */
        slots[4] = slots[3];
        slots[0] = new VertxRecorder(); /* VertxRecorder */
        Supplier vertx = (Supplier) context.getValue("proxykey20");
        Map messageConsumerConfigurations = (Map) slots[2];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        Map codecByClass = (Map) slots[4];
        VertxRecorder recorder = (VertxRecorder) slots[0];
        recorder.configureVertx(vertx, messageConsumerConfigurations, launchMode, shutdownContext, codecByClass);
        // Read again from the context; the key is not rewritten between the two reads, so this
        // returns the same supplier.
        vertx = (Supplier) context.getValue("proxykey20");
        context.putValue("proxykey49", recorder.forceStart(vertx));
    }
}
