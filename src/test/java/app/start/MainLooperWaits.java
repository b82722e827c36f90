/*
 * Polling helpers for Robolectric tests whose work finishes on other threads. Each round drains
 * the main looper's queued tasks, sleeps and checks again. An assertion fails if the condition is
 * still false when the rounds run out.
 */
package app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The waits of the tests: the main looper is idled while the app's io threads and the stand-in work. */
public final class MainLooperWaits {
    private MainLooperWaits() {
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s. The idle and check after the loop let a condition
        // that turns true during the last round still pass.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    /** The first activity the app starts, waited for. */
    public static Intent awaitStartedActivity(Application app) throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so the intent is kept in
            // started instead of being read again after the wait.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            return !started.isEmpty();
        });
        return started.get(0);
    }

    /** Waits up to 10 s for the backend stand-in to record a call with the text in its file of that name. */
    public static String awaitRecorded(String name, String text) throws Exception {
        File file = new File(BackendApplication.dataDir, name);
        String recorded = "";
        // 100 rounds of 100 ms. The file is read again each round so that later writes are seen,
        // and a file that does not exist yet counts as empty text.
        for (int i = 0; i < 100 && !recorded.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            recorded = file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(name + ": " + recorded, recorded.contains(text));
        return recorded;
    }
}
