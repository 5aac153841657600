// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class ce {
    public static void b(e_2 source, AdConfig config, de target, e5 event) {}
}
