// Emoji font loading support: builds the font config and takes load failures.
package common;

import android.content.Context;

import androidx.emoji2.text.p_2;

public class CompatSupport {
    public static p_2 createFontConfig(Context context) {
        return null;
    }

    public void onLoadFailed(Throwable throwable) {}
}
