/*
 * Runs the app under Robolectric and follows its screens. It starts from the manifest's launch
 * intent and builds each activity from the intent it was started with. For each screen it idles
 * the main looper for five seconds of clock time, prints visible texts, and draws the decor view
 * into a 1080×1920 PNG under target/screens. It then takes the next started activity's intent. The
 * walk ends when no activity was started or after ten screens. Native graphics mode makes the
 * drawing produce real pixels, so the PNGs show the screens.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app in its host, Robolectric. The backend stand-in and the app's setting
 * come from BackendApplication; this launches the launcher activity from the manifest, follows the
 * activities it starts, prints each screen's visible texts and saves a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Backend stand-in: " + BackendApplication.server.baseUrl());
        // Null when the manifest has no launcher activity, in which case the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        // The ten-screen cap stops the walk when screens keep starting each other.
        for (int n = 1; intent != null && n <= 10; n++) {
            // The class comes from the intent's component; asSubclass throws if the class is not
            // an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs tasks posted up to five seconds ahead, such as a splash delay, before the
            // screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            System.out.println("== Screen " + n + ": " + type.getName());
            print(activity.getWindow().getDecorView());
            // Files are named with the step number and the activity's simple name, so the screens
            // sort in the order they were shown.
            save(activity.getWindow().getDecorView(), new File(screens, n + "-" + type.getSimpleName() + ".png"));
            // Takes the first activity started since the last call; null ends the walk.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A web view has no text of its own, so the URL it last loaded is printed instead.
        if (view instanceof WebView) {
            System.out.println("  [web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited depth first, in child order, so texts appear in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws IOException {
        // Measured and laid out at exactly the bitmap's size, so the whole screen fills the image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
