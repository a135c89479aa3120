/*
 * Maps JSON HTTP calls on a subclass's path onto the single Process passed to the constructor:
 * POST starts an instance, GET lists all instances or fetches one by id, and DELETE by id aborts
 * one. All lookups and state changes are delegated to Process and ProcessInstance.
 */
package org.acme.travels;

import java.util.Collection;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.process.Process;
import org.kie.kogito.process.ProcessInstance;

/** Starts, lists, reads and aborts the instances of one process. */
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public abstract class ProcessResource {
    private final Process process;

    protected ProcessResource(Process process) {
        this.process = process;
    }

    @POST
    public ProcessInstance create(Map<String, Object> variables) {
        // A missing or unparsable delay throws VariableViolationException before any instance is
        // stored.
        return process.start(variables);
    }

    @GET
    public Collection<ProcessInstance> getAll() {
        // Only unfinished instances appear here, because an instance removes itself from the map
        // when it ends.
        return process.instances();
    }

    @GET
    @Path("/{id}")
    public ProcessInstance get(@PathParam("id") String id) {
        return process.instance(id);
    }

    @DELETE
    @Path("/{id}")
    public ProcessInstance delete(@PathParam("id") String id) {
        ProcessInstance instance = process.instance(id);
        // abort removes the instance from the process's map, but the object is still returned so
        // the caller sees its id and variables.
        instance.abort();
        return instance;
    }
}
