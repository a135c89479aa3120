/*
 * Serves the timerscycle process, whose timer re-arms after every firing, under /timerscycle.
 */
package org.acme.travels;

import javax.ws.rs.Path;

import org.kie.kogito.process.Processes;

@Path("/timerscycle")
public class TimerscycleResource extends ProcessResource {
    public TimerscycleResource() {
        super(Processes.TIMERS_CYCLE);
    }
}
