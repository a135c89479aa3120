/*
 * Checks through the shared TestApp server that an unknown path gets RESTEasy's 404 page and that
 * CORS handling still adds its header.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ApplicationImplTest extends TestApp {
    @Test
    void requestsReachResteasyThroughCors() throws Exception {
        HttpResponse<String> response = send("GET", "/no/such/path", "");
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("RESTEASY"), response.body());
        assertEquals("http://client.test", response.headers().firstValue("access-control-allow-origin").orElse(null));
    }
}
