/*
 * Holds one listing as an immutable record of its text, colours, icon index, timestamp, flags and
 * social handles. It also has three mutable fields that are set after construction: the view
 * holder it is bound to, whether it is expanded, and its server id. The constructor precomputes
 * the about label and a colour state list built from the gender colour.
 */
package ads;

import android.content.res.ColorStateList;

import app.ui.AppViewHolder;

public final class AddItem {
    public final long lastAdded;
    public final String description,
            aboutText,
            snapName,
            instaName,
            kikName,
            telegramName,
            lineName;
    public final boolean gender;
    public final boolean premium;
    public final int postColor;
    public final ColorStateList tint;
    public final int userColor;
    public final int descColor, genColor, iconIndex;
    /**
     * Set after construction; ClickHandler reads binding to show or hide the description row.
     */
    public AppViewHolder binding;
    /**
     * Flipped by ClickHandler on each tap and starts false; true means the description and action
     * button are shown.
     */
    public boolean selected;
    /**
     * Filled by ServerRequestTask only for list results (method 1); it stays null otherwise.
     */
    public String itemId;

    public AddItem(String descr, int postcol, int usrcol, int desccol, int gencol, int genicoidx, long last_added, boolean gender, boolean premium, String snap, String insta, String kik, String telegram, String line) {
        description = descr;
        // A null, empty or whitespace-only description gives "About: N/A"; "hi" gives "About: hi".
        // The raw value stays in description.
        aboutText = AppUtils.isEmpty(descr) ? "About: N/A" : ("About: " + descr);
        postColor = postcol;
        userColor = usrcol;
        descColor = desccol;
        genColor = gencol;
        // Built from the same gencol kept raw in genColor, so both always describe one colour.
        tint = ColorStateList.valueOf(gencol);
        iconIndex = genicoidx;
        lastAdded = last_added;
        this.gender = gender;
        this.premium = premium;
        snapName = snap;
        instaName = insta;
        kikName = kik;
        telegramName = telegram;
        lineName = line;
    }
}
