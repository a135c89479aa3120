/*
 * Serves the timers process, whose timer fires once before the flow moves on, under /timers.
 */
package org.acme.travels;

import javax.ws.rs.Path;

import org.kie.kogito.process.Processes;

@Path("/timers")
public class TimersResource extends ProcessResource {
    public TimersResource() {
        super(Processes.TIMERS);
    }
}
