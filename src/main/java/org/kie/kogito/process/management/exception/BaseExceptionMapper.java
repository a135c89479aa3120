/*
 * Turns a RuntimeException subtype into a JSON response whose body holds the exception's message
 * under the key message. Each subclass fixes the status in its constructor.
 */
package org.kie.kogito.process.management.exception;

import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

/** Answers {"message": "..."} with the status of the exception's mapper. */
public abstract class BaseExceptionMapper<E extends RuntimeException> implements ExceptionMapper<E> {
    private final int status;

    protected BaseExceptionMapper(int status) {
        this.status = status;
    }

    @Override
    public Response toResponse(E exception) {
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(Map.of("message", exception.getMessage())).build();
    }
}
