/*
 * Holds the runtime configuration roots that the start-up steps read, as static final fields
 * filled once when the class is initialized. The static block builds a SmallRyeConfig with an
 * added HttpHostConfigSource. It publishes that config to QuarkusConfigFactory and to the
 * MicroProfile resolver for the current thread's context class loader, then creates each root and
 * passes it through fill. LoggingResourceProcessor$setupLoggingRuntimeInit, the first step, reads
 * Config.LogConfig, so that step is what triggers this loading.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/** The configuration roots the steps read, from application.properties, the environment and -D properties. */
public class Config {
    /**
     * Read by VertxHttpProcessor$cors and VertxHttpProcessor$openSocket.
     */
    public static final HttpConfiguration HttpConfiguration;
    public static final ServletRuntimeConfig ServletRuntimeConfig;
    public static final VertxConfiguration VertxConfiguration;
    public static final LiveReloadConfig LiveReloadConfig;
    public static final ShutdownConfig ShutdownConfig;
    /**
     * Read by ThreadPoolSetup$createExecutor to size the worker executor.
     */
    public static final ThreadPoolConfig ThreadPoolConfig;
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final LogConfig LogConfig;
    public static final LogBuildTimeConfig LogBuildTimeConfig;

    static {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).withSources(new HttpHostConfigSource(100)).build();
        QuarkusConfigFactory.setConfig(config);
        // Registration comes before every fill call, so any config lookup made while the roots are
        // filled can already see this config.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        HttpConfiguration = fill(new HttpConfiguration());
        ServletRuntimeConfig = fill(new ServletRuntimeConfig());
        VertxConfiguration = fill(new VertxConfiguration());
        LiveReloadConfig = fill(new LiveReloadConfig());
        ShutdownConfig = fill(new ShutdownConfig());
        ThreadPoolConfig = fill(new ThreadPoolConfig());
        HttpBuildTimeConfig = fill(new HttpBuildTimeConfig());
        LogConfig = fill(new LogConfig());
        LogBuildTimeConfig = fill(new LogBuildTimeConfig());
    }

    /**
     * Returns the same object after ConfigInstantiator.handleObject has processed it, so each
     * static field is assigned in a single expression.
     */
    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
