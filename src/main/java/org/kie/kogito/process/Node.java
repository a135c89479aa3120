package org.kie.kogito.process;

/** A node of a process definition; a node with a timer arms it when the flow reaches it. */
public class Node {
    public final String id;
    public final String name;
    public final String type;
    final boolean timer;

    public Node(String id, String name, String type, boolean timer) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.timer = timer;
    }
}
