/*
 * Registered as a JAX-RS provider; answers every NodeInstanceNotFoundException with status 404 and
 * a JSON message.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.NodeInstanceNotFoundException;

@Provider
public class NodeInstanceNotFoundExceptionMapper extends BaseExceptionMapper<NodeInstanceNotFoundException> {
    public NodeInstanceNotFoundExceptionMapper() {
        super(404);
    }
}
