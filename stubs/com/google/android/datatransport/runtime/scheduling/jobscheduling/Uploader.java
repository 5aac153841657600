// Stand-in for the Google Data Transport library's class of that name (compile-only; no job of the app runs through it).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.Map;

public class Uploader {
    public static void i(Uploader uploader, TransportContext context, int attempt, Runnable callback) {}
    public static Object e(Uploader uploader, Iterable events) { return null; }
    public static Object h(Uploader uploader, Map counts) { return null; }
}
