/*
 * Registered as a JAX-RS provider; answers every InvalidTransitionException with status 400 and a
 * JSON message.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.InvalidTransitionException;

@Provider
public class InvalidTransitionExceptionMapper extends BaseExceptionMapper<InvalidTransitionException> {
    public InvalidTransitionExceptionMapper() {
        super(400);
    }
}
