/*
 * Thrown by Process.start when delay is not an ISO-8601 duration.
 */
package org.kie.kogito.process;

public class VariableViolationException extends RuntimeException {
    public VariableViolationException(String message) {
        super(message);
    }
}
