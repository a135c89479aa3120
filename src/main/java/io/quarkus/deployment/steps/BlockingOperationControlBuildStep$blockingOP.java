/*
 * Hands the single detector built by VertxCoreRecorder to BlockingOperationRecorder.control, as a
 * one-element list. The step reads nothing from the startup context and stores nothing in it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.List;

/** Tells BlockingOperationControl how to detect the Vert.x IO threads. */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        new BlockingOperationRecorder().control(List.of(new VertxCoreRecorder().detector()));
    }
}
