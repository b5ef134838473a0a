/*
 * Declares one static native method that passes a Runnable into native code.
 */
package org.dravidor.android;

public class GlibContext
{
	public static native void runOnMain(Runnable runnable);
}
