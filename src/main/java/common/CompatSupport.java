// Compile-time holder for the emoji font loader that ActionTask's SDK-callback branch names; it builds
// no font config and loads nothing.
package common;

import android.content.Context;

import androidx.emoji2.text.p_2;

public class CompatSupport {
    /**
     * Returns null for any context, so a caller receives no config object.
     */
    public static p_2 createFontConfig(Context context) {
        return null;
    }

    /**
     * The throwable is dropped without logging or rethrowing.
     */
    public void onLoadFailed(Throwable throwable) {}
}
