package raltalix.addme;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents shared by the screens: the toolbar's close-all action and the first screen's card link.
 */
public abstract class AddMe {
    /** Leaves the app for the home screen. */
    public static final Intent closeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    /** Opens this app's store page. */
    public static final Intent cardIntent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=raltalix.addme"));
}
