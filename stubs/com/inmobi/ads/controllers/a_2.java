// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.ads.controllers;

import android.content.Context;

import com.inmobi.media.zc;

import functions.Callback;
import functions.ResultCallback;

import org.json.JSONObject;

public class a_2 {
    public static void a(a_2 controller, Callback callback, ResultCallback resultCallback) {}
    public static void a(Context context, a_2 controller) {}
    public static void a(a_2 controller, zc info) {}
    public static void a(a_2 controller, JSONObject json) {}
}
