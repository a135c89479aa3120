/*
 * Thrown by Process.node when no node has the given id; mapped to 404.
 */
package org.kie.kogito.process;

public class NodeNotFoundException extends RuntimeException {
    public NodeNotFoundException(String message) {
        super(message);
    }
}
