/*
 * Registers a JAX-RS provider mapping VariableViolationException to HTTP status 400 through the
 * BaseExceptionMapper constructor.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.VariableViolationException;

@Provider
public class VariableViolationExceptionMapper extends BaseExceptionMapper<VariableViolationException> {
    public VariableViolationExceptionMapper() {
        super(400);
    }
}
