package com.app.zhihuizhijiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.app.zhihuizhijiao.ui.activity.LaunchActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start (README): runs the app under Robolectric on the backend stand-in with the data in
 * stubs/data. Launches LaunchActivity as a returning user (guide already seen), runs the main
 * looper past the splash, follows each activity started, prints each screen's visible texts
 * (with its popups and dialogs) and writes target/screens/&lt;Activity&gt;.png (with
 * &lt;Activity&gt;-popup.png when a popup or dialog is up).
 * Not a test: surefire leaves it out of `mvn -B test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /** how long (app time and wall time) a screen may take to settle or to open the next one */
    private static final long SETTLE_MILLIS = 4000;

    @Test
    public void run() throws Exception {
        BackendServer server = new BackendServer(new File("stubs/data"), 0);
        server.start();
        // Set before the first activity is built, so the app sees the backend address from the
        // start.
        System.setProperty("app.server", server.url());
        File screens = new File("target/screens");
        screens.mkdirs();
        try {
            // Marks the guide as seen, so launch takes the returning-user path.
            AppUtils.putSpString("guideFinished", "1");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(LaunchActivity.class, intent).setup();
            // Runs the work posted during setup before the first print.
            shadowOf(Looper.getMainLooper()).idle();
            show(controller.get(), screens);
            // At most 10 hops, so a chain of activities that keeps starting new ones cannot run
            // forever.
            for (int n = 0; n < 10; n++) {
                Intent next = settle();
                // The first screen is already printed above. It is printed again at n = 0 only
                // when it stays put.
                if (n > 0 || next == null) {
                    show(controller.get(), screens);
                }
                if (next == null) {
                    break;
                }
                // The old activity is torn down before the next one is built, so only one
                // activity's windows are live.
                controller.pause().stop().destroy();
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                controller = Robolectric.buildActivity(cls, next).setup();
            }
            // A guest picks a subject in the popup first: tap the first one, and the home tab
            // loads its lists for it (MainActivity.refreshFragmentsSubject); print again.
            if (pickFirstSubject()) {
                settle();
                show(controller.get(), screens);
            }
        } finally {
            // Clears the property and stops the server even when a step throws.
            System.clearProperty("app.server");
            server.stop();
        }
    }

    /** Taps the first subject of the subject popup, when one is up. */
    private static boolean pickFirstSubject() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String root : global.getViewRootNames()) {
            View grid = global.getRootView(root).findViewById(R.id.gl_Subject);
            // Hidden or empty grids are skipped. Only the first visible one gets the tap.
            if (grid != null && grid.isShown() && ((ViewGroup) grid).getChildCount() > 0) {
                ((ViewGroup) grid).getChildAt(0).performClick();
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until an activity is started or the screen stays quiet. */
    private static Intent settle() throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end) {
            // Each pass moves app time by 100 ms. The loop itself ends by wall clock after
            // SETTLE_MILLIS.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are taken off the queue and ignored.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // Gives background threads time to deliver replies onto the main looper.
            Thread.sleep(20);
        }
        return null;
    }

    /** Prints the visible texts of the activity's windows and writes their picture. */
    private static void show(Activity activity, File dir) throws Exception {
        String name = activity.getClass().getSimpleName();
        View decor = activity.getWindow().getDecorView();
        List<View> roots = new ArrayList<>();
        roots.add(decor);
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String root : global.getViewRootNames()) {
            View view = global.getRootView(root);
            // Keeps only shown windows whose context leads back to this activity.
            if (view != decor && view.isShown() && view.getContext() != null && owner(view) == activity) {
                roots.add(view);
            }
        }
        List<String> texts = new ArrayList<>();
        for (View root : roots) {
            collectTexts(root, texts);
        }
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // The first picture has the activity window alone. The popup picture adds every other
        // window on top.
        write(decor, roots.subList(0, 1), new File(dir, name + ".png"));
        if (roots.size() > 1) {
            write(decor, roots, new File(dir, name + "-popup.png"));
        }
    }

    /** Draws the windows where they stand on the screen into one picture. */
    private static void write(View decor, List<View> roots, File file) throws Exception {
        // Sized to the activity window, so any part of a popup beyond it is cut off.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity owner(View view) {
        android.content.Context c = view.getContext();
        // Walks through wrapper contexts, such as a dialog's themed one, to reach the activity.
        // Returns null when there is none.
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so nothing below it is collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped. The others are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
