/*
 * Gives a plain Java entry point that runs the single JUnit test under Robolectric and turns its
 * outcome into the process exit code. start resolves the launch intent, builds that activity
 * through its lifecycle and saves its decor view as a PNG. It then advances the main looper so the
 * splash's delayed start fires, builds the activity the splash started and saves that screen as
 * well. launch and screenshot serve both steps, so the second screen goes through the same
 * lifecycle and drawing path as the first.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: its main runs the app as Android would, under Robolectric. It launches
 * the manifest's launcher activity, writes a PNG of its screen to target/screens/, lets the
 * splash's 3 s pass, then launches the activity the splash started and writes its screen too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) {
        // Running through JUnitCore lets the class's RobolectricTestRunner set up the Android
        // environment, which a direct call to start would not have.
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed, so a script can act on the run.
        // Failure traces are printed to stderr before that.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screenshot(splash, "1-splash.png");
        // Without advancing the paused main looper, the splash's delayed start never runs and
        // getNextStartedActivity returns null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        screenshot(launch(shadowOf(splash).getNextStartedActivity()), "2-next.png");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent's component names the activity class. setup runs create, start, postCreate,
        // resume and visible, so views are laid out before they are drawn.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw render
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        // Creates target/screens relative to the working directory on first use. The stream open
        // fails if the folder could not be made.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file.getAbsolutePath());
    }
}
