/*
 * Unchecked exception that passes its message to RuntimeException.
 */
package org.kie.kogito.process;

public class ProcessInstanceExecutionException extends RuntimeException {
    public ProcessInstanceExecutionException(String message) {
        super(message);
    }
}
