// Stands for the Play Billing library's internal iterable helper.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class zzan {
    /** The first element of list, or fallback if it is empty. */
    public static Object zza(List list, Object fallback) {
        return list.isEmpty() ? fallback : list.get(0);
    }
}
