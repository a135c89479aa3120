/*
 * Starts Undertow when the application boots: it builds a recorder, an empty wrapper list and the
 * HTTP and servlet runtime configs, then calls startUndertow with the shutdown context, executor
 * and deployment manager taken from the shared StartupContext. The result is stored under
 * proxykey67, which the router-finalizing task reads as its request handler. The deployment
 * manager comes from proxykey65, which the Undertow build task writes, so that task must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot_1508904132 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        // Slot 0 holds the recorder, slots 1 and 2 the same list, and slots 3 and 4 the two
        // configs; deploy_0 fills every slot before reading it back.
        Object[] slots = new Object[5];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[1] = new ArrayList(); /* ArrayList */
            slots[2] = slots[1];
            slots[3] = Config.HttpConfiguration;
            slots[4] = Config.ServletRuntimeConfig;
            slots[0] = new UndertowDeploymentRecorder(); /* UndertowDeploymentRecorder */
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            ExecutorService executor = (ExecutorService) context.getValue("proxykey16");
            DeploymentManager deploymentManager = (DeploymentManager) context.getValue("proxykey65");
            UndertowDeploymentRecorder recorder = (UndertowDeploymentRecorder) slots[0];
            List wrappers = (List) slots[2];
            HttpConfiguration httpConfiguration = (HttpConfiguration) slots[3];
            ServletRuntimeConfig servletRuntimeConfig = (ServletRuntimeConfig) slots[4];
            context.putValue("proxykey67", recorder.startUndertow(shutdownContext, executor, deploymentManager, wrappers, httpConfiguration, servletRuntimeConfig));
        } catch (Throwable t) {
            // Any failure, checked or not, leaves this method unchanged instead of being wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
