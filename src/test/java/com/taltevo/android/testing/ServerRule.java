/*
 * JUnit calls before() to load the sample data and store the user and community in the SANDBOX
 * preferences, and after() to stop the server if one was started. Between them a test may edit
 * data(), then calls start(), which builds the server from that same object and saves its base
 * URL. await() then pumps the main looper while requests complete.
 */
package com.taltevo.android.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.preferences.LocalPreferences;
import com.taltevo.server.ReplacementServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Runs the server replacement on 127.0.0.1 with stubs/sample-data.json, which a test may change
 * first through data(), and signs user 10001 in to community 240 against it.
 */
public class ServerRule extends ExternalResource {

    public static final long UID = 10001;
    public static final long COMMUNITY_ID = 240;

    private JsonObject data;
    private ReplacementServer server;

    @Override
    protected void before() throws Throwable {
        // Read relative to the working directory, so a missing file fails the test before its body
        // runs.
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the user and community are stored before the test body
        // starts.
        context.getSharedPreferences(LocalPreferences.SANDBOX, Context.MODE_PRIVATE).edit()
                .putLong(LocalPreferences.KEY_UID, UID)
                .putLong(LocalPreferences.KEY_COMMUNITY_ID, COMMUNITY_ID)
                .commit();
    }

    /**
     * The data the server answers from; changes count until the first request.
     */
    public JsonObject data() {
        return data;
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Starts the server on first use and points the app's server setting at it.
     */
    public void start() throws Exception {
        // Repeated calls keep the first server and its base URL.
        if (server == null) {
            // Built from the very object data() hands out, so edits made before this call are what
            // the server answers with.
            server = new ReplacementServer(data, 0);
            LocalPreferences.saveString(RuntimeEnvironment.getApplication(),
                    LocalPreferences.KEY_SERVER_BASE_URL, server.getBaseUrl());
        }
    }

    /**
     * Runs the main looper until the condition holds, as replies arrive from the server.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before the deadline, so one that already holds returns at once.
        // Otherwise the loop idles the main looper and sleeps 5 ms per round, for up to 10 000 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
