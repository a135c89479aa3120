/*
 * Registers a JAX-RS provider mapping ProcessInstanceExecutionException to HTTP status 500 through
 * the BaseExceptionMapper constructor.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.ProcessInstanceExecutionException;

@Provider
public class ProcessInstanceExecutionExceptionMapper extends BaseExceptionMapper<ProcessInstanceExecutionException> {
    public ProcessInstanceExecutionExceptionMapper() {
        super(500);
    }
}
