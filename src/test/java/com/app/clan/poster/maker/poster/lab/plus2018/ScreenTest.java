/*
 * Static helpers for Robolectric tests run with native graphics: they bring an activity up, then
 * inspect what it did through its shadow and by reflection.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What the screens' tests share: launching a screen, the screen it started, fields and touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTest {
    static <T extends Activity> T launch(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible, so the screen comes back
        // resumed and shown.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next one;
        // with none left this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static Object field(Class<?> type, Object object, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
