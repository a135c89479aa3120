package org.kie.kogito.app;

import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.process.Processes;

/** The message topics of the registered processes: the names of their message nodes. */
@Path("/messaging/topics")
@Produces(MediaType.APPLICATION_JSON)
public class TopicsInformationResource {
    @GET
    public List<String> getTopics() {
        return Processes.all().stream().flatMap(p -> p.nodes().stream())
                .filter(n -> n.type.startsWith("Message")).map(n -> n.name).distinct()
                .collect(Collectors.toList());
    }
}
