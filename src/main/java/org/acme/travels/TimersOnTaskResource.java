/*
 * Serves the timersOnTask process, whose timer sits on a HumanTaskNode, under /timersOnTask.
 */
package org.acme.travels;

import javax.ws.rs.Path;

import org.kie.kogito.process.Processes;

@Path("/timersOnTask")
public class TimersOnTaskResource extends ProcessResource {
    public TimersOnTaskResource() {
        super(Processes.TIMERS_ON_TASK);
    }
}
