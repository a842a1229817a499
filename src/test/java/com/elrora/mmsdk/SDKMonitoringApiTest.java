/*
 * Serves the config from a local HTTP server and points SdkSettings.configUrl at it. Launching
 * MainActivity is then expected to start the fetch, which is checked end to end. The fetch runs on
 * its own thread, so results are awaited by polling the captured log lines.
 */
package com.elrora.mmsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevik.customunityproject.GameTestBase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SDKMonitoringApiTest extends GameTestBase {

    private HttpServer server;
    private String query;
    private String base;

    @Before
    public void startConfigServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/mobile/config", exchange -> {
            // Written on the server's thread and read after the awaited log line has shown that
            // the request was served.
            query = exchange.getRequestURI().getQuery();
            byte[] body = "{\"monitoring\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
    }

    @After
    public void stopConfigServer() {
        server.stop(0);
        // configUrl is static and would otherwise carry over into later tests.
        SdkSettings.configUrl = Constants.CONFIG_URL;
    }

    private static boolean awaitLog(String tag, String text) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart (about 10 seconds), then checks once more.
        for (int i = 0; i < 100 && !logged(tag, text); i++) {
            Thread.sleep(100);
        }
        return logged(tag, text);
    }

    @Test
    public void startFetchesTheConfigForTheSourceAndLogsIt() throws Exception {
        SdkSettings.configUrl = base + "/mobile/config";
        launch(launchIntent());
        assertTrue(awaitLog("mmsdk", "Monitoring config: {\"monitoring\":true}"));
        // getQuery returns the query decoded, so it is compared with the raw source id.
        assertEquals("source_id=" + Constants.SOURCE_ID, query);
    }

    @Test
    public void aFailedFetchGoesToTheExceptionReporter() throws Exception {
        SdkSettings.configUrl = base + "/missing";
        launch(launchIntent());
        // An unregistered path answers 404, so getInputStream throws an exception whose text, as
        // logged by the reporter, holds the URL.
        assertTrue(awaitLog("ExceptionReporter", base + "/missing"));
    }
}
