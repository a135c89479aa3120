/*
 * Exposes one POST that resolves the process, the instance and the pending timer from the path and
 * fires that timer at once. The timerId is a node instance id, because ProcessInstance.arm
 * schedules fire with nodeInstanceId.
 */
package org.kie.kogito.jobs.management.quarkus;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

import org.kie.kogito.process.Processes;

/** Called by a jobs service when a timer is due: fires it now. */
@Path("/management/jobs")
public class CallbackJobsServiceResource {
    @POST
    @Path("/{processId}/instances/{processInstanceId}/timers/{timerId}")
    public Response triggerTimer(@PathParam("processId") String processId,
            @PathParam("processInstanceId") String processInstanceId, @PathParam("timerId") String timerId) {
        // An unknown process gives a 404; an unknown timer throws NodeInstanceNotFoundException,
        // which is mapped to 404.
        Processes.get(processId).instance(processInstanceId).fire(timerId);
        return Response.ok().build();
    }
}
