// Stands for the Play Billing library's internal precondition helper.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    /** Throws NullPointerException(message) if value is null. */
    public static void zzc(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
