// Stand-in for the Firebase Crashlytics SDK's internal class (compile-only; no job of the app runs through it).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Utils {
    public static void e(Callable callable, Executor executor, TaskCompletionSource source) {}
}
