/*
 * Tracks one run of a Process as a list of active node instances, with timers scheduled on one
 * thread shared by all instances. trigger moves the flow into a node: a StartNode passes to its
 * successor, an EndNode ends the run, and any other node becomes active and is armed if it has a
 * timer. A fired timer either re-arms, in a cycle process, or retires its node and triggers the
 * next one. The public mutators are synchronized because REST threads and the scheduler both call
 * them.
 */
package org.kie.kogito.process;

import com.fasterxml.jackson.annotation.JsonAnyGetter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jboss.logging.Logger;

/** A running process instance; as JSON, its id and its variables. */
public class ProcessInstance {
    private static final Logger LOG = Logger.getLogger(ProcessInstance.class);
    /**
     * One thread serves every instance of every process, so timer callbacks run one after another.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    private final String id = UUID.randomUUID().toString();
    private final Process process;
    private final Map<String, Object> variables;
    private final Duration delay;
    private final List<NodeInstance> active = new ArrayList<>();

    ProcessInstance(Process process, Map<String, Object> variables, Duration delay) {
        this.process = process;
        // Copied, so later changes to the caller's map do not reach the instance.
        this.variables = new LinkedHashMap<>(variables);
        this.delay = delay;
    }

    public String getId() {
        return id;
    }

    @JsonAnyGetter
    public Map<String, Object> variables() {
        return variables;
    }

    public synchronized List<NodeInstance> nodeInstances() {
        // A copy taken under the lock, which callers can iterate while timers change the list.
        return new ArrayList<>(active);
    }

    /** Goes on from the node as if the flow had just reached it. */
    public synchronized void trigger(Node node) {
        if ("EndNode".equals(node.type)) {
            end();
        } else if ("StartNode".equals(node.type)) {
            trigger(process.next(node));
        } else {
            NodeInstance nodeInstance = new NodeInstance(node);
            active.add(nodeInstance);
            if (node.timer) {
                arm(nodeInstance);
            }
        }
    }

    private void arm(NodeInstance nodeInstance) {
        // For example, a delay of PT5S schedules fire in 5000 ms, keyed by the node instance id,
        // which is also the timer id that fire takes.
        nodeInstance.timer = SCHEDULER.schedule(() -> fire(nodeInstance.nodeInstanceId), delay.toMillis(), TimeUnit.MILLISECONDS);
    }

    /** Fires the pending timer of that node instance now. */
    public synchronized void fire(String timerId) {
        NodeInstance nodeInstance = nodeInstance(timerId);
        // A node instance without a timer is rejected in the same way as an unknown id.
        if (nodeInstance.timer == null) {
            throw new NodeInstanceNotFoundException("No pending timer " + timerId + " in process instance " + id);
        }
        // If fire came from a REST callback, this stops the still-scheduled run so the same timer
        // cannot fire twice.
        nodeInstance.timer.cancel(false);
        if (process.cycle) {
            LOG.infof("Timer cycle fired for process instance %s", id);
            arm(nodeInstance);
        } else {
            active.remove(nodeInstance);
            // In timers the next node is End, so the instance ends at this point.
            trigger(process.next(nodeInstance.node));
        }
    }

    /** Cancels that node instance and its timer; with no active node instance left, the instance completes. */
    public synchronized void cancel(String nodeInstanceId) {
        NodeInstance nodeInstance = nodeInstance(nodeInstanceId);
        active.remove(nodeInstance);
        cancelTimer(nodeInstance);
        // For example, cancelling the only active Timer node instance ends the instance without
        // reaching End.
        if (active.isEmpty()) {
            end();
        }
    }

    public synchronized void abort() {
        end();
    }

    private void end() {
        // Pending timers are cancelled before the list is cleared, so no callback runs for an
        // instance that has ended.
        active.forEach(ProcessInstance::cancelTimer);
        active.clear();
        process.instances.remove(id);
    }

    private static void cancelTimer(NodeInstance nodeInstance) {
        if (nodeInstance.timer != null) {
            nodeInstance.timer.cancel(false);
        }
    }

    private NodeInstance nodeInstance(String nodeInstanceId) {
        return active.stream().filter(n -> n.nodeInstanceId.equals(nodeInstanceId)).findFirst()
                .orElseThrow(() -> new NodeInstanceNotFoundException("Node instance " + nodeInstanceId + " not found in process instance " + id));
    }
}
