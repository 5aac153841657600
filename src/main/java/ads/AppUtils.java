/*
 * Shared static helpers: date and time formatters, fixed tints, an icon resource table, a
 * blank-text test, a brightness test, a map from platform icon to folder name, and a one-call
 * wrapper that reports a uid to the server through ServerRequestTask.
 */
package ads;

import android.content.res.ColorStateList;
import android.graphics.Color;

import raltalix.addme.R;

import fonts.Param;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class AppUtils {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.US);
    public static final ColorStateList greenTint = ColorStateList.valueOf(0xff0277bd);
    public static final ColorStateList redTint = ColorStateList.valueOf(0xffff4696);
    public static final ColorStateList whiteTint = ColorStateList.valueOf(0xffffffff);
    public static final ColorStateList blackTint = ColorStateList.valueOf(0xff000000);
    /**
     * Position in this array is the index: 0 is the placeholder, 1 to 10 are the insta images, 11
     * to 20 the snap images and 21 to 26 the tele images.
     */
    public static final int[] iconIds = new int[]{
            R.drawable.ic_placeholder,
            R.drawable.insta_img_0,
            R.drawable.insta_img_1,
            R.drawable.insta_img_2,
            R.drawable.insta_img_3,
            R.drawable.insta_img_4,
            R.drawable.insta_img_5,
            R.drawable.insta_img_6,
            R.drawable.insta_img_7,
            R.drawable.insta_img_8,
            R.drawable.insta_img_9,
            R.drawable.snap_img_1,
            R.drawable.snap_img_2,
            R.drawable.snap_img_3,
            R.drawable.snap_img_4,
            R.drawable.snap_img_5,
            R.drawable.snap_img_6,
            R.drawable.snap_img_7,
            R.drawable.snap_img_8,
            R.drawable.snap_img_9,
            R.drawable.snap_img_10,
            R.drawable.tele_img_1,
            R.drawable.tele_img_2,
            R.drawable.tele_img_3,
            R.drawable.tele_img_4,
            R.drawable.tele_img_5,
            R.drawable.tele_img_6,
    };

    /**
     * Judges any object by its toString(): null, "" and whitespace-only text count as empty. For
     * example, "  " trims to "" and returns true, while " a" returns false.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        String s = o.toString();
        if (!"".equals(s) && !s.isEmpty()) {
            s = s.trim();
        }
        return "".equals(s) || s.isEmpty();
    }

    /**
     * Computes perceived darkness from weighted RGB and calls the colour light when darkness is
     * below 0.5. White gives 1 - 255/255 = 0, so it is light; black gives 1, so it is dark; grey
     * 128 gives about 0.498, which is just light.
     */
    public static boolean isLight(int color) {
        return 1.0 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0 < 0.5;
    }

    /**
     * Only the five white platform icons are mapped; any other id throws NullPointerException, so
     * callers must pass one of them.
     */
    public static String getItemFolder(int icon) {
        switch (icon) {
            case R.drawable.ic_linewhite_24dp:
                return "line-items";
            case R.drawable.ic_insta_white_24dp:
                return "insta-items";
            case R.drawable.ic_snap_white_24dp:
                return "snap-items";
            case R.drawable.ic_kik_white_24dp:
                return "kik-items";
            case R.drawable.ic_telegram_white_24dp:
                return "tele-items";
        }
        throw new NullPointerException();
    }

    /**
     * Sends method 5 (override AVIP) when add is true, else method 6 (RVIP). No callback is
     * passed, so the reply is never processed.
     */
    public static synchronized void sendUid(String uid, boolean add) {
        synchronized (iconIds) {
            ServerRequestTask.execute(add ? 5 : 6, null, new Param("uid", uid));
        }
    }

    /**
     * Null becomes "", which keeps URLEncoder in ServerRequestTask from being handed null.
     */
    public static String toStringSafe(Object o) {
        return o == null ? "" : o.toString();
    }
}
