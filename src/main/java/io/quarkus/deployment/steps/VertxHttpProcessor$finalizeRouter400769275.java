/*
 * Finishes the HTTP router at startup through a single finalizeRouter call that receives
 * everything gathered here. It wraps the handler stored under proxykey67 by the Undertow boot task
 * in a HandlerConsumer and builds a one-element filter list. It also reads the Vert.x supplier
 * (proxykey20), the router (proxykey69), the bean container and the executor from the shared
 * context. For that reason it must run after the Vert.x core, router-initializing and Undertow
 * boot tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter400769275 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] slots = new Object[10];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxHttpRecorder(); /* VertxHttpRecorder */
        VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
        // The handler is stored first and read back later as gracefulShutdownFilter, so
        // createGracefulShutdownHandler must return a GracefulShutdownFilter or that cast fails.
        context.putValue("proxykey72", recorder.createGracefulShutdownHandler());
        slots[1] = new HandlerConsumer(); /* HandlerConsumer */
        Handler consumedHandler = (Handler) context.getValue("proxykey67");
        HandlerConsumer handlerConsumer = (HandlerConsumer) slots[1];
        // This object reaches finalizeRouter as the Consumer argument through slot 2, which
        // aliases it.
        handlerConsumer.setHandler(consumedHandler);
        slots[2] = slots[1];
        slots[5] = new ArrayList(); /* ArrayList */
        slots[3] = new Filters.SimpleFilter(); /* SimpleFilter */
        Handler filterHandler = (Handler) context.getValue("proxykey27");
        Filters.SimpleFilter filter = (Filters.SimpleFilter) slots[3];
        filter.setHandler(filterHandler);
        // The filter gets priority 300 before it joins the list, and it is the only element of
        // that list.
        Integer priority = 300;
        filter.setPriority(priority);
        slots[4] = filter;
        ((Collection) slots[5]).add(slots[4]);
        slots[6] = slots[5];
        slots[7] = Config.LiveReloadConfig;
        slots[8] = Config.HttpConfiguration;
        slots[9] = Config.ShutdownConfig;
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey53");
        Consumer consumer = (Consumer) slots[2];
        List filters = (List) slots[6];
        Supplier vertx = (Supplier) context.getValue("proxykey20");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) slots[7];
        RuntimeValue router = (RuntimeValue) context.getValue("proxykey69");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // Passed as false, alongside null for one argument and "/" as the root path.
        boolean requireBodyHandler = false;
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[8];
        GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) context.getValue("proxykey72");
        ShutdownConfig shutdownConfig = (ShutdownConfig) slots[9];
        // This is the same key the Undertow boot task reads as an ExecutorService; here only the
        // Executor type is needed.
        Executor executor = (Executor) context.getValue("proxykey16");
        recorder.finalizeRouter(beanContainer, consumer, filters, vertx, liveReloadConfig, router, "/", launchMode, requireBodyHandler, null, httpConfiguration, gracefulShutdownFilter, shutdownConfig, executor);
    }
}
