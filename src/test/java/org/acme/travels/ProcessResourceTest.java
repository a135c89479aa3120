/*
 * Exercises the REST endpoints of three timer processes, starting each instance with an ISO-8601
 * duration as its delay and treating a 404 on the instance as proof it has completed or been
 * deleted.
 */
package org.acme.travels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runner.TestApp;

import org.junit.jupiter.api.Test;

class ProcessResourceTest extends TestApp {
    /**
     * Posts {"delay": delay} to /process and returns the id of the created instance.
     */
    private static String start(String process, String delay) throws Exception {
        return json("POST", "/" + process, "{\"delay\":\"" + delay + "\"}").get("id").asText();
    }

    @Test
    void timersInstanceCompletesAfterItsDelay() throws Exception {
        String id = start("timers", "PT0.5S");
        assertTrue(json("GET", "/timers", "").findValuesAsText("id").contains(id));
        assertEquals("PT0.5S", json("GET", "/timers/" + id, "").get("delay").asText());
        // Waits three times the 0.5 s delay so the timer has fired and the instance has finished.
        Thread.sleep(1500);
        assertEquals(404, status("GET", "/timers/" + id));
    }

    @Test
    void timerscycleInstanceStaysActiveUntilDeleted() throws Exception {
        String id = start("timerscycle", "PT0.2S");
        // After 1 s the 0.2 s cycle timer has had time to repeat, yet the instance is still
        // active.
        Thread.sleep(1000);
        assertEquals(200, status("GET", "/timerscycle/" + id));
        assertEquals(200, status("DELETE", "/timerscycle/" + id));
        assertEquals(404, status("GET", "/timerscycle/" + id));
    }

    @Test
    void callbackFiresTheTimerAtOnce() throws Exception {
        String id = start("timersOnTask", "PT1H");
        String callback = "/management/jobs/timersOnTask/instances/" + id + "/timers/";
        // A timer id matching no node instance is refused with 404.
        assertEquals(404, status("POST", callback + "other"));
        // The first node instance listed is taken as the pending timer; firing it through the
        // callback finishes the instance.
        String timer = json("GET", "/management/processes/timersOnTask/instances/" + id + "/nodeInstances", "").get(0).get("nodeInstanceId").asText();
        assertEquals(200, status("POST", callback + timer));
        assertEquals(404, status("GET", "/timersOnTask/" + id));
    }

    @Test
    void unknownInstanceAndBadDelayAreRefused() throws Exception {
        assertEquals(404, status("GET", "/timers/unknown"));
        // A delay that is not a duration string is rejected with 400.
        assertEquals(400, send("POST", "/timers", "{\"delay\":\"two seconds\"}").statusCode());
    }
}
