/*
 * Unchecked exception that passes its message to RuntimeException.
 */
package org.kie.kogito.process;

public class ProcessInstanceDuplicatedException extends RuntimeException {
    public ProcessInstanceDuplicatedException(String message) {
        super(message);
    }
}
