// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.k_2;

public class ImageViewUtils {
    public static void g(k_2 sdk, String image, ImageView view, Uri fallback) {}
}
