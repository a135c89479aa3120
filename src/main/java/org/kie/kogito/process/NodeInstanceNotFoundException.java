/*
 * Thrown by ProcessInstance when no active node instance or pending timer matches; mapped to 404.
 */
package org.kie.kogito.process;

public class NodeInstanceNotFoundException extends RuntimeException {
    public NodeInstanceNotFoundException(String message) {
        super(message);
    }
}
