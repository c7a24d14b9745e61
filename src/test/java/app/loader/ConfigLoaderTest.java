/*
 * Tests ConfigLoader.fetchConfig against a real HTTP server that starts on a free local port for
 * each test. Its one route, /splash/ plus the config endpoint, answers with whatever JSON the body
 * field holds at request time. fetch starts the request with a Caller context as listener, then
 * pumps the main looper until onResult arrives. The tests then check the parsed app list, the flag
 * passed back, the links copied into AppConfig and the raw JSON stored in preferences.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.model.AppInfo;

import com.sun.net.httpserver.HttpServer;

import config.AppConfig;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: remote config fetched through Volley from a local server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    private static final String ENTRY =
            "{\"application_name\":\"%s\",\"application_link\":\"https://a/%s\",\"icon_link\":\"https://i/%s\"}";

    /** A caller's context that hears the result, as an Activity implementing the listener would. */
    static class Caller extends ContextWrapper implements ConfigLoader.ResultListener {
        boolean answered;
        ArrayList<AppInfo> apps;
        /**
         * Holds the enableRemoteInterstitial value the loader reported.
         */
        boolean flag;

        Caller() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onResult(ArrayList<AppInfo> appInfos, boolean enableRemoteInterstitial) {
            answered = true;
            apps = appInfos;
            flag = enableRemoteInterstitial;
        }
    }

    private HttpServer server;
    private String body;

    @Before
    public void serve() throws Exception {
        // Port 0 makes the system pick a free port, which is read back below to build baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The path must match what ConfigLoader requests for the "splash" name used in fetch;
        // other paths get no handler.
        server.createContext("/splash/" + AppConfig.endpoint, exchange -> {
            // body is read per request, so a test can change it between fetches.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Points ConfigLoader at this server instead of the default address.
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void fetchReportsTheAppsAndKeepsTheLinksAndRawResponse() throws Exception {
        body = config(true, String.format(ENTRY, "One", "1", "1") + "," + String.format(ENTRY, "Two", "2", "2"));
        Caller caller = fetch(false);
        assertEquals(2, caller.apps.size());
        assertEquals("One", caller.apps.get(0).getName());
        assertEquals("https://a/2", caller.apps.get(1).getLink());
        assertEquals("https://i/2", caller.apps.get(1).getIconLink());
        // The flag given to fetchConfig comes back unchanged in onResult.
        assertEquals(false, caller.flag);
        assertEquals("https://p", AppConfig.privacyLink);
        assertEquals("https://ac", AppConfig.acLink);
        // Both sides go through JSONObject, so key order and spacing follow its toString rather
        // than the raw body.
        assertEquals(new JSONObject(body).toString(), stored("splash_json"));

        // An empty data array yields an empty list, not null.
        body = config(true, "");
        caller = fetch(true);
        assertEquals(0, caller.apps.size());
        assertEquals(true, caller.flag);
        // With the flag true, the raw response is stored under exit_json instead of splash_json.
        assertEquals(new JSONObject(body).toString(), stored("exit_json"));
    }

    @Test
    public void badResponsesAndNetworkErrorsReportNull() throws Exception {
        // Without privacy_link the list is null, yet the raw response is still stored.
        body = config(false, String.format(ENTRY, "One", "1", "1"));
        assertNull(fetch(false).apps);
        assertEquals(new JSONObject(body).toString(), stored("splash_json"));

        // One entry lacking icon_link makes the whole list null.
        body = config(true, "{\"application_name\":\"One\",\"application_link\":\"https://a/1\"}");
        assertNull(fetch(false).apps);

        // The socket is bound and then closed, so the port is most likely unused and the request
        // fails to connect; the loader still answers and passes the flag back.
        try (ServerSocket free = new ServerSocket(0)) {
            AppConfig.baseUrl = "http://127.0.0.1:" + free.getLocalPort() + "/";
        }
        Caller caller = fetch(true);
        assertNull(caller.apps);
        assertTrue(caller.flag);
    }

    private static String config(boolean withPrivacyLink, String entries) {
        return "{" + (withPrivacyLink ? "\"privacy_link\":\"https://p\"," : "")
                + "\"ac_link\":\"https://ac\",\"data\":[" + entries + "]}";
    }

    private static Caller fetch(boolean flag) throws InterruptedException {
        Caller caller = new Caller();
        new ConfigLoader().fetchConfig(caller, "splash", flag);
        // Runs up to 1000 rounds of 10 ms, about 10 s, idling the main looper so that responses
        // Volley delivers there get run.
        for (int i = 0; i < 1000 && !caller.answered; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if no answer arrived within that time.
        assertTrue(caller.answered);
        return caller;
    }

    private static String stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }
}
