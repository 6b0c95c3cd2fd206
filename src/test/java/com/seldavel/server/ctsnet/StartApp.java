/*
 * The stub server is started once for the class, and its address is published as the
 * app.policy.url system property. start resolves the launcher activity and waits for the policy
 * version to become 1. It then repeats open, show and follow for at most eight screens. The walk
 * stops when a screen opens nothing or names a class that cannot be loaded. The server is stopped
 * in a finally block whether the walk ends normally or by an exception.
 */
package com.seldavel.server.ctsnet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.policy2.PolicyManager;
import app.proto.model.Envelope;
import stubserver.PolicyServer;

/**
 * The start command (README, "Start"): launches the app from its launcher intent under Robolectric
 * with the stub policy server, follows the screens it opens (accepting the privacy screen), prints
 * each screen's visible texts and writes a PNG of each to target/screens/. Not a test: its name
 * keeps it out of surefire's default run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Shared between the class-level setup and start, which stops it when the walk ends.
     */
    static PolicyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PolicyServer(0);
        // Timestamp 1 is the version start waits to see from PolicyManager before following any
        // screen.
        Envelope policy = new Envelope();
        policy.timestamp = 1;
        server.setPolicy(policy);
        System.setProperty("app.policy.url", server.url());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Only this package's MAIN/LAUNCHER activities match; the first one found becomes the
        // entry screen.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        launch.setClassName(app, found.get(0).activityInfo.name);
        // The first policy fetch lands before any screen acts on the policy.
        long end = System.nanoTime() + 20_000_000_000L;
        // Idles the main looper and yields for up to 20 seconds of real time. Past that, the walk
        // goes on even if the version is still not 1.
        while (PolicyManager.getInstance().getVersion() != 1 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try {
            Intent next = launch;
            // The cap of eight screens ends the walk even if screens keep opening one another.
            for (int step = 1; next != null && step <= 8; step++) {
                Activity activity;
                try {
                    activity = open(next);
                } catch (ClassNotFoundException e) {
                    System.out.println("== screen " + step + ": " + next.getComponent().getClassName() + " is not built yet");
                    break;
                }
                show(activity, step, dir);
                next = follow(activity);
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        // Half a second of looper time lets work posted during creation run before the screen is
        // printed and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return controller.get();
    }

    /** Waits up to 10 s of app time for the screen to open another; a screen with a confirm button gets it tapped. */
    static Intent follow(Activity activity) {
        // Eleven rounds, from 0 to 10. Each round that finds no new activity idles one second of
        // app time, and started intents without a component are passed over. The confirm button is
        // tried only in round 0; after a tap the loop moves to round 1 without idling.
        for (int second = 0; second <= 10; second++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            if (second == 0) {
                // getIdentifier returns 0 when no btn_confirm id exists, and then no button is
                // looked up.
                int confirm = activity.getResources().getIdentifier("btn_confirm", "id", activity.getPackageName());
                View button = confirm == 0 ? null : activity.findViewById(confirm);
                if (button != null && button.isShown()) {
                    System.out.println("  tap " + ((TextView) button).getText());
                    button.performClick();
                    continue;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }

    static void show(Activity activity, int step, File dir) {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + step + ": " + name);
        texts(root);
        File png = new File(dir, step + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A window not yet laid out has zero size, so a 480 by 800 bitmap is drawn instead.
            int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("  image " + png.getPath());
        } catch (Exception e) {
            // A failure while drawing or writing is printed, and the walk continues with the next
            // screen.
            System.out.println("  no image: " + e);
        }
    }

    static void texts(View view) {
        // Hidden views and all their children are skipped, and TextViews with empty text print
        // nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
