/*
 * Registered as a JAX-RS provider; answers every InvalidLifeCyclePhaseException with status 400
 * and a JSON message.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.InvalidLifeCyclePhaseException;

@Provider
public class InvalidLifeCyclePhaseExceptionMapper extends BaseExceptionMapper<InvalidLifeCyclePhaseException> {
    public InvalidLifeCyclePhaseExceptionMapper() {
        super(400);
    }
}
