package org.dravidor.android;

import android.app.Activity;

/**
 * Screen that shows the app's toplevel window.
 */
public class ToplevelActivity extends Activity
{
	/**
	 * Keeps the activity that provides the glue library and hands it the activation.
	 */
	public static class GdkContext
	{
		private static Activity glueActivity;

		public static void setGlueActivity(Activity activity)
		{
			glueActivity = activity;
		}

		public static void queueActivate()
		{
			// Read once so the library load and the queued activation use the same activity, even
			// if it is replaced meanwhile.
			final Activity activity = glueActivity;
			System.loadLibrary(((GlueLibraryProvider) activity).getGlueLibraryName());
			GlibContext.runOnMain(() -> activate(activity));
		}

		private static native void activate(Activity activity);
	}
}
