/*
 * Registered as a JAX-RS provider; answers every NodeNotFoundException with status 404 and a JSON
 * message.
 */
package org.kie.kogito.process.management.exception;

import javax.ws.rs.ext.Provider;

import org.kie.kogito.process.NodeNotFoundException;

@Provider
public class NodeNotFoundExceptionMapper extends BaseExceptionMapper<NodeNotFoundException> {
    public NodeNotFoundExceptionMapper() {
        super(404);
    }
}
