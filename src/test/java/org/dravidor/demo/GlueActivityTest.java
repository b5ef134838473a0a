/*
 * Robolectric tests that run GlueActivity through its lifecycle and check that launching it starts
 * ToplevelActivity, that restarting it logs to the "glue" logger, that finish marks it finishing,
 * and that manifest labels and themes match the generated R ids. Each test builds its own
 * activity, so the only shared state is the process-wide logger.
 */
package org.dravidor.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.dravidor.android.ToplevelActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GlueActivityTest {

    @Test
    public void launchStartsToplevelActivity() {
        GlueActivity activity = Robolectric.buildActivity(GlueActivity.class).setup().get();

        // The shadow hands back the first started intent not yet consumed, so this expects
        // ToplevelActivity to be the first activity GlueActivity starts during setup.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, ToplevelActivity.class), started.getComponent());
    }

    @Test
    public void restartLogsOnRestart() {
        ActivityController<GlueActivity> controller =
                Robolectric.buildActivity(GlueActivity.class).setup().pause().stop();
        List<String> messages = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                messages.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler is attached only around restart, so messages logged during setup are not
        // captured, and it is removed afterwards so later tests are not affected.
        Logger.getLogger("glue").addHandler(handler);
        controller.restart();
        Logger.getLogger("glue").removeHandler(handler);

        assertTrue(messages.contains("OnRestart called"));
    }

    @Test
    public void finishLeavesActivityFinishing() {
        GlueActivity activity = Robolectric.buildActivity(GlueActivity.class).setup().get();

        activity.finish();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void resourcesMatchR() throws PackageManager.NameNotFoundException {
        GlueActivity activity = Robolectric.buildActivity(GlueActivity.class).setup().get();
        PackageManager packageManager = activity.getPackageManager();

        assertEquals(R.string.app_name, activity.getApplicationInfo().labelRes);
        assertEquals(activity.getString(R.string.app_name),
                activity.getApplicationInfo().loadLabel(packageManager).toString());
        assertEquals(R.style.Theme_GTKDemo, activity.getApplicationInfo().theme);
        // ToplevelActivity declares its own theme in the manifest, read here through
        // getActivityInfo with no flags.
        assertEquals(R.style.Theme_GtkSurface, packageManager
                .getActivityInfo(new ComponentName(activity, ToplevelActivity.class), 0).theme);
    }
}
