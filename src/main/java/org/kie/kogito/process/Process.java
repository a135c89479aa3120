/*
 * Defines one process as an ordered list of nodes plus a cycle flag, and keeps a concurrent map of
 * its unfinished instances keyed by id. start checks the delay variable, creates and registers a
 * ProcessInstance, then triggers the first node. ProcessInstance uses next to move on, reads
 * cycle, and removes itself from instances when it ends.
 */
package org.kie.kogito.process;

import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A process definition: its nodes in flow order, whether its timer fires every delay, its active instances. */
public class Process {
    private final String id;
    private final List<Node> nodes;
    final boolean cycle;
    /**
     * Concurrent because both REST threads and the scheduler thread, through ProcessInstance.end,
     * change it.
     */
    final Map<String, ProcessInstance> instances = new ConcurrentHashMap<>();

    public Process(String id, boolean cycle, Node... nodes) {
        this.id = id;
        this.cycle = cycle;
        this.nodes = List.of(nodes);
    }

    public String id() {
        return id;
    }

    public List<Node> nodes() {
        return nodes;
    }

    public Node node(String nodeId) {
        return nodes.stream().filter(n -> n.id.equals(nodeId)).findFirst()
                .orElseThrow(() -> new NodeNotFoundException("Node " + nodeId + " not found in process " + id));
    }

    Node next(Node node) {
        // Finds the successor by list position, and indexOf matches Node objects by identity; for
        // example, in TIMERS next(START) is TIMER.
        return nodes.get(nodes.indexOf(node) + 1);
    }

    /** Starts an instance whose timer waits for the ISO-8601 duration in the variable "delay". */
    public ProcessInstance start(Map<String, Object> variables) {
        Object delay = variables == null ? null : variables.get("delay");
        Duration duration;
        try {
            // String.valueOf turns a missing delay into the text null, which fails to parse, so
            // that case also throws VariableViolationException; PT5S parses to five seconds.
            duration = Duration.parse(String.valueOf(delay));
        } catch (DateTimeParseException e) {
            throw new VariableViolationException("Variable 'delay' must be an ISO-8601 duration, not " + delay);
        }
        ProcessInstance instance = new ProcessInstance(this, variables, duration);
        // The instance is registered before the trigger, so an end reached during the trigger can
        // remove it again.
        instances.put(instance.getId(), instance);
        instance.trigger(nodes.get(0));
        return instance;
    }

    public ProcessInstance instance(String instanceId) {
        ProcessInstance instance = instances.get(instanceId);
        if (instance == null) {
            // Also thrown for an instance that has already ended, because end removes its entry.
            throw new ProcessInstanceNotFoundException("Process instance " + instanceId + " not found in process " + id);
        }
        return instance;
    }

    public Collection<ProcessInstance> instances() {
        return instances.values();
    }
}
