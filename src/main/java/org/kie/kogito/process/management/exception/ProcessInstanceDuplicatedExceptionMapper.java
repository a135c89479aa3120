/*
 * Registers a JAX-RS provider that turns a ProcessInstanceDuplicatedException into an HTTP 409
 * response, handing the code to BaseExceptionMapper.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.ProcessInstanceDuplicatedException;

@Provider
public class ProcessInstanceDuplicatedExceptionMapper extends BaseExceptionMapper<ProcessInstanceDuplicatedException> {
    public ProcessInstanceDuplicatedExceptionMapper() {
        super(409);
    }
}
