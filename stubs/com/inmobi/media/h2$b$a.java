// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public class h2$b$a {
    public static void a(h2$b$a source, f2 target, Handler handler, h2.b callback, WebView webView) {}
}
