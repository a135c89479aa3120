/*
 * Registers a JAX-RS provider mapping ProcessInstanceNotFoundException to HTTP status 404 through
 * the BaseExceptionMapper constructor.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.ProcessInstanceNotFoundException;

@Provider
public class ProcessInstanceNotFoundExceptionMapper extends BaseExceptionMapper<ProcessInstanceNotFoundException> {
    public ProcessInstanceNotFoundExceptionMapper() {
        super(404);
    }
}
