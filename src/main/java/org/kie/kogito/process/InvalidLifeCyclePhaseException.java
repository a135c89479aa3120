/*
 * Unchecked exception with a message; its mapper answers it with status 400.
 */
package org.kie.kogito.process;

public class InvalidLifeCyclePhaseException extends RuntimeException {
    public InvalidLifeCyclePhaseException(String message) {
        super(message);
    }
}
