/*
 * Thrown by Process.instance for an unknown instance id or one that has ended.
 */
package org.kie.kogito.process;

public class ProcessInstanceNotFoundException extends RuntimeException {
    public ProcessInstanceNotFoundException(String message) {
        super(message);
    }
}
