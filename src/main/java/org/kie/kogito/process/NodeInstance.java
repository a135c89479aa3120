package org.kie.kogito.process;

import java.util.UUID;
import java.util.concurrent.Future;

/** An active node of a process instance, with its pending timer if the node has one. */
public class NodeInstance {
    public final String nodeInstanceId = UUID.randomUUID().toString();
    public final String nodeId;
    public final String name;
    final Node node;
    Future<?> timer;

    NodeInstance(Node node) {
        this.node = node;
        this.nodeId = node.id;
        this.name = node.name;
    }
}
