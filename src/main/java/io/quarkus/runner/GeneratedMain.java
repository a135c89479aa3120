package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The main class of the program jar. Quarkus loads io.quarkus.runner.ApplicationImpl, starts it
 * and waits until the program is stopped. All logging goes through the JBoss log manager.
 */
public class GeneratedMain {
    static {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
    }

    public static void main(String... args) {
        Quarkus.run(args);
    }
}
