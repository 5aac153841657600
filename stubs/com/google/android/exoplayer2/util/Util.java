// Stand-in for the ExoPlayer library's class of that name (compile-only; no job of the app runs through it).
package com.google.android.exoplayer2.util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class Util {
    public static void d(ListenableFuture input, SettableFuture output, AsyncFunction function) {}
    public static void b(SettableFuture future, Runnable runnable, Object result) {}
}
