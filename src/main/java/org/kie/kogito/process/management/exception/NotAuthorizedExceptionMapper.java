/*
 * Registered as a JAX-RS provider; answers every NotAuthorizedException with status 403 and a JSON
 * message.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.NotAuthorizedException;

@Provider
public class NotAuthorizedExceptionMapper extends BaseExceptionMapper<NotAuthorizedException> {
    public NotAuthorizedExceptionMapper() {
        super(403);
    }
}
