/*
 * Stand-in for the glue library (libglue.so), the app's native UI toolkit and native code, which
 * no registry serves. It holds only the two natives that the Java declares: runOnMain runs the
 * runnable at once on the calling thread in place of the main loop, and the activation opens the
 * app's first window by starting ToplevelActivity from the activity it receives.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_org_dravidor_android_GlibContext_runOnMain(JNIEnv *env, jclass cls, jobject runnable)
{
	jclass runnableClass = (*env)->GetObjectClass(env, runnable);
	jmethodID run = (*env)->GetMethodID(env, runnableClass, "run", "()V");
	(*env)->CallVoidMethod(env, runnable, run);
}

JNIEXPORT void JNICALL
Java_org_dravidor_android_ToplevelActivity_00024GdkContext_activate(JNIEnv *env, jclass cls, jobject activity)
{
	jclass toplevel = (*env)->FindClass(env, "org/dravidor/android/ToplevelActivity");
	jclass intentClass = (*env)->FindClass(env, "android/content/Intent");
	if (toplevel == NULL || intentClass == NULL)
		return;
	jmethodID init = (*env)->GetMethodID(env, intentClass, "<init>", "(Landroid/content/Context;Ljava/lang/Class;)V");
	jobject intent = (*env)->NewObject(env, intentClass, init, activity, toplevel);
	jmethodID startActivity = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, activity),
		"startActivity", "(Landroid/content/Intent;)V");
	(*env)->CallVoidMethod(env, activity, startActivity, intent);
}
