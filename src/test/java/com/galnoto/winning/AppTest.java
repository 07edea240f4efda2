/*
 * Before each test it clears the scripted answers and recorded requests, and the first time starts
 * one MockWebServer on the port of the "server" system property. The dispatcher records each
 * request and serves the body scripted for its path. Helpers script answers in the
 * status/message/data envelope, seed a logged-in user, and run the main looper while waiting for
 * asynchronous results.
 */
package com.galnoto.winning;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galnoto.winning.bean.User;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.utils.JsonHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app against a local server at the "server" address, answering each path (with or
 * without its query) as the test says and 404 otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static and never shut down here, so one server on that port serves every test in the JVM.
     */
    static MockWebServer server;
    /**
     * Thread-safe collections, since the dispatcher fills them on the server's threads while tests
     * read them.
     */
    static final Map<String, String> answers = new ConcurrentHashMap<>();
    static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        answers.clear();
        requests.clear();
        if (server != null) return;
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath();
                // An answer stored with the full path and query wins; otherwise the part before
                // the first ? is tried, e.g. /a?x=1 falls back to /a.
                String body = answers.containsKey(path) ? answers.get(path) : answers.get(path.split("\\?")[0]);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(URI.create(System.getProperty("server")).getPort());
    }

    static void answer(String api, String data) {
        // Wraps data in a success envelope with status 1 and an empty message; data must itself be
        // valid JSON, such as an object or a quoted string.
        answers.put("/driver.php/Xunqin/" + api, "{\"status\":1,\"message\":\"\",\"data\":" + data + "}");
    }

    static void refuse(String api, String message) {
        // The message is inserted without escaping, so it must not contain quotes or backslashes.
        answers.put("/driver.php/Xunqin/" + api, "{\"status\":0,\"message\":\"" + message + "\"}");
    }

    /** The requests made to a path, without the query. */
    static List<RecordedRequest> requestsTo(String path) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            // Matches by suffix, so "Xunqin/doLogin" finds /driver.php/Xunqin/doLogin.
            if (request.getPath().split("\\?")[0].endsWith(path)) found.add(request);
        }
        return found;
    }

    static void login() {
        // Stores a user with id 7 and both card images, as a login would, without any request.
        Global.setUser(JsonHelper.getGson().fromJson(
                "{\"id\":7,\"phone\":\"13800000001\",\"name\":\"张三\",\"jiazhao\":\"j.png\",\"chepai\":\"c.png\"}", User.class));
    }

    /** Runs the main looper until the condition holds, while the app's requests go on. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 250 rounds of idling plus a 20 ms sleep, about five seconds, before failing.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static void waitForRequests(final String path, final int count) throws Exception {
        waitFor(() -> requestsTo(path).size() >= count);
    }

    /** Waits for the app to start an activity and returns its intent. */
    static Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each intent is seen once; the
        // array carries it out of the lambda.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the app started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Class<T> expected) throws Exception {
        Intent intent = nextStarted();
        if (!expected.getName().equals(intent.getComponent().getClassName())) fail("started " + intent.getComponent());
        // setup runs the activity through create, start and resume with the app's intent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs work the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View root, int id, String text) {
        ((android.widget.TextView) root.findViewById(id)).setText(text);
    }
}
