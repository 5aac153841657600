// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public class qa {
    public static void a(StartCallback callback, StartError error) {}
}
