/*
 * Unchecked exception with a message; NotAuthorizedExceptionMapper answers it with status 403.
 */
package org.kie.kogito.process;

public class NotAuthorizedException extends RuntimeException {
    public NotAuthorizedException(String message) {
        super(message);
    }
}
