// Stands for the Play Billing library's internal bundle reading and logging helper.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    /** The answer's RESPONSE_CODE (0 if absent), or 6 (error) for no answer. */
    public static int zzb(Bundle answer, String tag) {
        if (answer != null) return answer.getInt("RESPONSE_CODE", 0);
        zzk(tag, "No answer from the billing service.");
        return 6;
    }

    /** The answer's DEBUG_MESSAGE, or "". */
    public static String zzg(Bundle answer, String tag) {
        return answer == null ? "" : answer.getString("DEBUG_MESSAGE", "");
    }

    public static void zzj(String tag, String message) {
        Log.i(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
