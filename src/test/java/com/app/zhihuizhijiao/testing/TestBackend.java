package com.app.zhihuizhijiao.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The backend stand-in for a test: start(folder) serves src/test/resources/FOLDER on a free port
 * and points app.server at it; stop() in @After. idleUntil runs the main looper until a reply has
 * done what the test waits for. start also turns ButterKnife's click debounce back on: a test that
 * ended before its main looper ran the re-enabling task would leave every later click ignored.
 */
public final class TestBackend {
    public final BackendServer server;

    private TestBackend(BackendServer server) {
        this.server = server;
    }

    public static TestBackend start(String resourceFolder) {
        try {
            // getResource returns null for a missing folder; the resulting exception is rethrown
            // as IllegalStateException like any other startup failure.
            File dir = new File(TestBackend.class.getResource("/" + resourceFolder).toURI());
            // Port 0 lets the system pick a free port, so no fixed port has to be free on the
            // machine.
            BackendServer server = new BackendServer(dir, 0);
            server.start();
            // Tests call start in @Before, so this is set before any activity is built.
            System.setProperty("app.server", server.url());
            Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
            return new TestBackend(server);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        // Cleared so no later test inherits this server's URL.
        System.clearProperty("app.server");
        server.stop();
    }

    /** The next requests to path get these bodies, in order. */
    public void answer(String path, String... bodies) {
        server.answer(path, bodies);
    }

    /** The last request the server received for path, or null. */
    public BackendServer.Request last(String path) {
        List<BackendServer.Request> all = server.requests();
        // Walks from the newest request back, so repeated calls to one path give the latest
        // params.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /**
     * True once no request of the app is on its way and the main looper has run what the replies
     * posted (a call ends only after its reply is posted), so a wait can't pass on an earlier state.
     */
    public static boolean repliesHandled() {
        // The second check catches requests that reply handlers started while idle ran, such as a
        // reload after a post.
        if (requestsInFlight() > 0) {
            return false;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return requestsInFlight() == 0;
    }

    private static int requestsInFlight() {
        try {
            Field client = com.lzy.okgo.k.a.g_2.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            // Reads the static CLIENT field reflectively and counts the calls its dispatcher is
            // running.
            return ((okhttp3.OkHttpClient) client.get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done is true; fails after 30 s (a loaded machine answers slowly). */
    public static void idleUntil(BooleanSupplier done) {
        // Wall-clock deadline: replies come from server and client threads, which the paused
        // looper clock doesn't drive.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Idling before the first check lets work already posted count, so done can pass on
            // the first pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                // Short real sleeps give the network threads time to post replies between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
