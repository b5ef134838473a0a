/*
 * Loads the native glue library once, when the class is initialised, then on creation registers
 * the activity with the GDK context and queues activation. It reports the same library name
 * through GlueLibraryProvider.
 */
package org.dravidor.demo;

import android.app.Activity;
import android.os.Bundle;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.dravidor.android.GlueLibraryProvider;
import org.dravidor.android.ToplevelActivity;

/* Activity that registers itself with the GDK context and provides the name of the native glue library. */
public class GlueActivity extends Activity implements GlueLibraryProvider {
    /**
     * The same value is loaded below and returned by getGlueLibraryName, so both always refer to
     * one library.
     */
    private static String gluelib = "glue";
    
    static {
        System.loadLibrary(gluelib);
    }

    private long thread = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.getLogger("glue").log(Level.WARNING, "OnCreated called");

        ToplevelActivity.GdkContext.setGlueActivity(this);
        ToplevelActivity.GdkContext.queueActivate();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.getLogger("glue").log(Level.WARNING, "OnRestart called");
    }

    @Override
    public void finish() {
        // Uses finishAndRemoveTask, so finishing also removes the activity's task from the
        // recent-tasks list.
        super.finishAndRemoveTask();
    }

    @Override
    public String getGlueLibraryName() {
        return gluelib;
    }
}
