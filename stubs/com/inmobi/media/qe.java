// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;

public class qe {
    public static void a(AdConfig.WebAssetCacheConfig config, qe source, Context context) {}
}
