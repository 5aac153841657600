// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.zc;

public class e_2 {
    public static void r(a_2 controller, e_2 listener, InMobiAdRequestStatus status) {}
    public static void n(e_2 listener, AdMetaInfo info) {}
    public static void s(e_2 listener, zc info) {}
    public static void q(e_2 listener, byte[] data) {}
    public static void v(e_2 listener, com.inmobi.ads.banner.a_2 banner) {}
    public static void j(e_2 listener, String message) {}
}
