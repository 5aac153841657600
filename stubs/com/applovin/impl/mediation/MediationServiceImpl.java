// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.de;

public class MediationServiceImpl {
    public static void a(MediationServiceImpl service, de adapter, g_2 ad, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {}
}
