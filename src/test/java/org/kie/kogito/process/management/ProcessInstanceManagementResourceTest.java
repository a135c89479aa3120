/*
 * Drives the management endpoints against the timers process: node definitions, active node
 * instances, triggering nodes, cancelling and aborting. Each instance waits on a one-hour timer so
 * it stays active during a test.
 */
package org.kie.kogito.process.management;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import io.quarkus.runner.TestApp;

import org.junit.jupiter.api.Test;

class ProcessInstanceManagementResourceTest extends TestApp {
    private static String startTimers() throws Exception {
        // Returns the management base path of the new instance rather than its bare id.
        return "/management/processes/timers/instances/" + json("POST", "/timers", "{\"delay\":\"PT1H\"}").get("id").asText();
    }

    @Test
    void nodesOfTimers() throws Exception {
        JsonNode nodes = json("GET", "/management/processes/timers/nodes", "");
        // The process defines nodes 1 to 3, and the second of them is the timer.
        assertEquals("[1, 2, 3]", nodes.findValuesAsText("id").toString());
        assertEquals("TimerNode", nodes.get(1).get("type").asText());
        assertEquals(404, status("GET", "/management/processes/unknown/nodes"));
    }

    @Test
    void cancellingThePendingTimerCompletesTheInstance() throws Exception {
        String instance = startTimers();
        JsonNode nodeInstances = json("GET", instance + "/nodeInstances", "");
        assertEquals(1, nodeInstances.size());
        // With the hour-long delay, the only active node instance is the timer, node 2.
        assertEquals("2", nodeInstances.get(0).get("nodeId").asText());
        // Node 9 is not in the process, so triggering it gives 404.
        assertEquals(404, status("POST", instance + "/nodes/9"));
        assertEquals(404, status("DELETE", instance + "/nodeInstances/unknown"));
        // Cancelling the one pending timer lets the instance complete, after which its node
        // instances are no longer found.
        assertEquals(200, status("DELETE", instance + "/nodeInstances/" + nodeInstances.get(0).get("nodeInstanceId").asText()));
        assertEquals(404, status("GET", instance + "/nodeInstances"));
    }

    @Test
    void triggeringNodesAndAborting() throws Exception {
        String instance = startTimers();
        // Triggering node 2 again adds a second timer instance beside the pending one.
        assertEquals(200, status("POST", instance + "/nodes/2"));
        assertEquals(2, json("GET", instance + "/nodeInstances", "").size());
        assertEquals(200, status("DELETE", instance));
        assertEquals(404, status("GET", instance + "/nodeInstances"));
        instance = startTimers();
        // Triggering node 3 completes the instance at once, as the next 404 shows.
        assertEquals(200, status("POST", instance + "/nodes/3"));
        assertEquals(404, status("GET", instance + "/nodeInstances"));
    }

    @Test
    void topicsAreEmpty() throws Exception {
        assertEquals("[]", send("GET", "/messaging/topics", "").body());
    }
}
