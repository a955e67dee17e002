/*
 * Tests AppOpenManager with the process lifecycle started by hand. One test checks that the ad
 * loaded at construction is replaced by a new one after the first activity brings the process to
 * the foreground, with isShowingAd false again by then. The other checks that a load which failed
 * is tried again on the next foreground. NoAdUnitApplication makes loads fail by hiding one string
 * until the test restores it.
 */
package com.helper.admob.aoa;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ads.appopen.AppOpenAd;
import common.Strings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenManagerTest {
    private ActivityController<Activity> activity;

    /** An app without its app open ad unit id until a test gives it back: its loads fail meanwhile. */
    public static class NoAdUnitApplication extends Application {
        boolean adUnitMissing = true;

        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public CharSequence getText(int id) {
                    // Only the ad unit id lookup changes, and only while the flag is set; every
                    // other id goes to the real resources.
                    return id == Strings.app_open_ad_unit_id && adUnitMissing ? "" : base.getText(id);
                }
            };
        }
    }

    @Before
    public void startProcessLifecycle() {
        // what a device does at start for the provider in the manifest; Robolectric creates providers on demand
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** Sends the process to the background: the process lifecycle outlives a test. */
    @After
    public void leaveTheForeground() {
        activity.pause().stop().destroy();
        // ProcessLifecycleOwner reports the move to the background only after a short delay, so
        // the looper runs a full second ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsTheLoadedAdOnForegroundAndLoadsTheNext() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        // Running the looper lets pending work finish before appOpenAd is read; the test expects
        // an ad by then.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        // the first activity to start brings the process to the foreground
        activity = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    @Config(application = NoAdUnitApplication.class)
    public void aFailedLoadIsTriedAgainOnTheNextForeground() {
        NoAdUnitApplication application = (NoAdUnitApplication) RuntimeEnvironment.getApplication();
        AppOpenManager manager = new AppOpenManager(application);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);

        // The id is restored before the activity starts, so the retry on this foreground can
        // succeed.
        application.adUnitMissing = false;
        activity = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
    }
}
