/*
 * Unchecked exception with a message; its mapper answers it with status 400.
 */
package org.kie.kogito.process;

public class InvalidTransitionException extends RuntimeException {
    public InvalidTransitionException(String message) {
        super(message);
    }
}
