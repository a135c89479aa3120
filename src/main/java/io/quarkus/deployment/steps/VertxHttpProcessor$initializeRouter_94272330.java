/*
 * Creates routers from the Vert.x supplier under proxykey20 and sets up a redirect handler for the
 * non-application path "/q" under the root "/". initializeRouter runs twice with the same
 * supplier. The first result, stored under proxykey69, is the router that finalizeRouter reads;
 * the second is stored under proxykey70.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_94272330 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxHttpRecorder(); /* VertxHttpRecorder */
        Supplier vertx = (Supplier) context.getValue("proxykey20");
        VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
        context.putValue("proxykey69", recorder.initializeRouter(vertx));
        vertx = (Supplier) context.getValue("proxykey20");
        context.putValue("proxykey70", recorder.initializeRouter(vertx));
        String nonApplicationPath = "/q";
        String rootPath = "/";
        recorder.setNonApplicationRedirectHandler(nonApplicationPath, rootPath);
    }
}
