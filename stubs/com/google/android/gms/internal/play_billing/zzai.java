// Stands for the Play Billing library's internal immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzai {
    /** An immutable copy of list. */
    public static <T> List<T> zzj(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
