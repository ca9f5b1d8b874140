/*
 * Covers the splash timing, the home screen's permission request, its buttons and its exit dialog.
 * Permissions granted to the application stay granted for later launches within a test, which is
 * how the permission test narrows the request step by step. canOpen registers a viewer activity
 * for one Uri so the rate-us test controls which link can be opened.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ScreenTest {
    @Test
    public void splashOpensHomeAfterThreeSecondsAndFinishes() {
        Activity splash = launch(SplashscreenActivityPmPoLa.class);
        // 2900 ms is just short of three seconds, so nothing may have started yet. The next 100 ms
        // reaches the delay, after which the splash must have opened home and finished.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivityPmPoLa.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeAsksForJustTheDeniedPermissions() {
        // With nothing granted, both permissions are requested, in the helper's order: write, then
        // read.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                shadowOf(launch(MainActivityPmPoLa.class)).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Once write is granted, only read is requested. With both granted,
        // requestPermissionsIfDenied asks nothing, so no request is recorded.
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE},
                shadowOf(launch(MainActivityPmPoLa.class)).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        assertNull(shadowOf(launch(MainActivityPmPoLa.class)).getLastRequestedPermission());
    }

    @Test
    public void startOpensTheEditorAndMyCreationTheSavedPosters() {
        MainActivityPmPoLa home = launch(MainActivityPmPoLa.class);
        home.btnStart.performClick();
        assertEquals(LogoEditorActivityPmPoLa.class.getName(), next(home));
        home.btnMyCreation.performClick();
        assertEquals(MyCreationActivtyPmPoLa.class.getName(), next(home));
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivityPmPoLa home = launch(MainActivityPmPoLa.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No must close the dialog and leave home running.
        dialog.findViewById(R.id.layout_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Yes must start an intent with the home category and finish the activity.
        dialog.findViewById(R.id.layout_yes).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateUsOpensTheStoreOrElseItsWebPage() {
        MainActivityPmPoLa home = launch(MainActivityPmPoLa.class);
        // With checkActivities on, startActivity throws for an intent no registered activity
        // resolves, so only Uris passed to canOpen can be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String store = "market://details?id=" + home.getPackageName();
        String web = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        // With only the web Uri resolvable, the dialog must open the web page. Once the store Uri
        // resolves too, it must open the store link.
        canOpen(web);
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutrateus).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
        canOpen(store);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutrateus).performClick();
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
    }

    private static void canOpen(String uri) {
        // Gives the package manager an activityInfo with a package and a name so it can report a
        // match for the view intent.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = app.activityInfo.name = "viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), app);
    }
}
