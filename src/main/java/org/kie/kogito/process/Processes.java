/*
 * Builds the three fixed process definitions as static constants and finds them by id for every
 * resource. TIMERS and TIMERS_CYCLE share the same Start, Timer and End node objects and differ
 * only in the cycle flag. TIMERS_ON_TASK puts its timer on a HumanTaskNode instead.
 */
package org.kie.kogito.process;

import java.util.List;

import javax.ws.rs.NotFoundException;

/** The registry of the process definitions, shared by all resources. */
public class Processes {
    private static final Node START = new Node("1", "Start", "StartNode", false);
    private static final Node TIMER = new Node("2", "Timer", "TimerNode", true);
    private static final Node END = new Node("3", "End", "EndNode", false);
    public static final Process TIMERS = new Process("timers", false, START, TIMER, END);
    public static final Process TIMERS_ON_TASK = new Process("timersOnTask", false, START, new Node("2", "Task", "HumanTaskNode", true), END);
    public static final Process TIMERS_CYCLE = new Process("timerscycle", true, START, TIMER, END);

    public static List<Process> all() {
        return List.of(TIMERS, TIMERS_ON_TASK, TIMERS_CYCLE);
    }

    public static Process get(String processId) {
        // An unknown id throws JAX-RS NotFoundException, which the runtime answers with 404.
        return all().stream().filter(p -> p.id().equals(processId)).findFirst()
                .orElseThrow(() -> new NotFoundException("Process " + processId + " not found"));
    }
}
