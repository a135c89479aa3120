/*
 * Base for HTTP tests: its static block starts the application in the test JVM, and subclasses
 * reach it only through send, which status and json both wrap.
 */
package io.quarkus.runner;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Starts the program once for all tests, on port 18081 with CORS on. */
public abstract class TestApp {
    static {
        // Both properties are set before start so the application sees them when it starts.
        System.setProperty("quarkus.http.port", "18081");
        System.setProperty("quarkus.http.cors", "true");
        new ApplicationImpl().start(new String[0]);
    }

    protected static HttpResponse<String> send(String method, String path, String json) throws Exception {
        // Every request carries the same Origin, so CORS headers can be asserted, and a JSON
        // content type even with an empty body.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:18081" + path)).header("Origin", "http://client.test")
                .header("Content-Type", "application/json").method(method, HttpRequest.BodyPublishers.ofString(json)).build();
        return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request, HttpResponse.BodyHandlers.ofString());
    }

    protected static int status(String method, String path) throws Exception {
        return send(method, path, "").statusCode();
    }

    /**
     * A body that is not JSON makes Jackson throw instead of returning a node.
     */
    protected static JsonNode json(String method, String path, String json) throws Exception {
        return new ObjectMapper().readTree(send(method, path, json).body());
    }
}
