/*
 * Exposes management calls for the instances of the process named in the path: list its nodes,
 * list an instance's active node instances, trigger a node, cancel one node instance, or abort the
 * whole instance. Every call resolves the process through Processes.get and the instance through
 * Process.instance. An unknown process therefore gives a 404, and an ended instance throws
 * ProcessInstanceNotFoundException.
 */
package org.kie.kogito.process.management;

import java.util.List;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.process.Node;
import org.kie.kogito.process.NodeInstance;
import org.kie.kogito.process.ProcessInstance;
import org.kie.kogito.process.Processes;

@Path("/management/processes/{processId}")
@Produces(MediaType.APPLICATION_JSON)
public class ProcessInstanceManagementResource {
    /**
     * Filled from the class-level path, so every method works on the process named in the URL.
     */
    @PathParam("processId")
    String processId;

    @GET
    @Path("/nodes")
    public List<Node> getProcessNodes() {
        return Processes.get(processId).nodes();
    }

    @GET
    @Path("/instances/{processInstanceId}/nodeInstances")
    public List<NodeInstance> getNodeInstances(@PathParam("processInstanceId") String processInstanceId) {
        return instance(processInstanceId).nodeInstances();
    }

    @POST
    @Path("/instances/{processInstanceId}/nodes/{nodeId}")
    public ProcessInstance triggerNode(@PathParam("processInstanceId") String processInstanceId, @PathParam("nodeId") String nodeId) {
        ProcessInstance instance = instance(processInstanceId);
        // Adds a node instance even if one for that node is already active. In timers, node 2 arms
        // a second timer, node 1 passes on to node 2, and node 3 ends the instance.
        instance.trigger(Processes.get(processId).node(nodeId));
        return instance;
    }

    @DELETE
    @Path("/instances/{processInstanceId}/nodeInstances/{nodeInstanceId}")
    public ProcessInstance cancelNodeInstance(@PathParam("processInstanceId") String processInstanceId,
            @PathParam("nodeInstanceId") String nodeInstanceId) {
        ProcessInstance instance = instance(processInstanceId);
        // nodeInstanceId is a value listed by getNodeInstances; cancelling the last active one
        // ends the instance.
        instance.cancel(nodeInstanceId);
        return instance;
    }

    @DELETE
    @Path("/instances/{processInstanceId}")
    public ProcessInstance cancelProcessInstance(@PathParam("processInstanceId") String processInstanceId) {
        ProcessInstance instance = instance(processInstanceId);
        instance.abort();
        return instance;
    }

    private ProcessInstance instance(String processInstanceId) {
        return Processes.get(processId).instance(processInstanceId);
    }
}
