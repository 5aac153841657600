// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

public class pd {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject json, Error error) {}
}
