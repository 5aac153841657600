/*
 * Tests XSettings, where colour pickers, an icon picker and reset buttons restyle a preview post,
 * and save publishes the style. Each picker opens a dialog with a GridView of choices. pick taps
 * one item and expects the dialog to close, and the assertions then read tints from the preview,
 * the picker buttons and avatarView. open sets the static Main.prefs to the test preferences
 * before building XSettings, so the activity sees the same saved values the test wrote.
 */
package raltalix.addme;

import static colorpicker.ColorPickerDialog.COLORS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import ads.AddItem;
import ads.AppUtils;
import ads.ServerRequestTask;

import app.ui.MainClickListener;

import fonts.Param;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class XSettingsTest extends AppTest {
    private static int tint(View v) {
        // Reads the default colour of a view's background tint list.
        return ViewCompat.getBackgroundTintList(v).getDefaultColor();
    }

    private static int imageTint(ImageView v) {
        return ImageViewCompat.getImageTintList(v).getDefaultColor();
    }

    /**
     * Depth-first: returns the root if it is a GridView, else the first one among its descendants,
     * else null.
     */
    private static GridView grid(View v) {
        if (v instanceof GridView) return (GridView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = grid(((ViewGroup) v).getChildAt(i));
            if (g != null) return g;
        }
        return null;
    }

    /** Taps the view, then item {@code position} of the grid dialog it shows; the dialog must close. */
    private static void pick(View opener, int position) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        grid(dialog.getWindow().getDecorView()).performItemClick(null, position, position);
        assertFalse(dialog.isShowing());
    }

    /** Scrolls the view into sight as a user would; it must have room on the screen. */
    private static void reach(View v) {
        // A zero height would mean the row was never laid out, so scrolling could not bring it
        // into view.
        assertTrue(v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        assertTrue(v.getGlobalVisibleRect(new Rect()));
    }

    private XSettings open() {
        Main.prefs = prefs();
        return Robolectric.buildActivity(XSettings.class).setup().get();
    }

    @Test
    public void opensWithSavedColoursAndSavePublishesThePickedStyle() {
        signIn("me");
        putProfile("me", "snap", "my_snap");
        server.seedPost("me", "snap", System.currentTimeMillis());
        // A saved post colour of COLORS[6] must show on the preview card as soon as the screen
        // opens.
        prefs().edit().putInt("postCol", COLORS[6]).commit();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        // The listener built with 2 is clicked directly; the activity it starts is then built from
        // that intent.
        new MainClickListener(main, 2).onClick(main.binding.vipButton);
        XSettings x = Robolectric.buildActivity(XSettings.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(COLORS[6], tint(x.binding.preview.card));
        // The avatar's starting tint is asserted again below as the genColor the post carries
        // after save.
        assertEquals(-16615491, imageTint(x.avatarView));

        // Colour 10 and icon 3 show in the preview at once, and both the avatar and the preview
        // icon draw AppUtils.iconIds[3].
        pick(x.binding.postColorButton, 10);
        assertEquals(COLORS[10], tint(x.binding.preview.card));
        pick(x.binding.genIconCard, 3);
        assertEquals(AppUtils.iconIds[3], shadowOf(x.avatarView.getDrawable()).getCreatedFromResId());
        assertEquals(AppUtils.iconIds[3], shadowOf(x.binding.preview.genIcon.getDrawable()).getCreatedFromResId());
        // Every settings row must be reachable by scrolling before save is tapped.
        for (View row : new View[] {x.binding.postColorButton, x.binding.userColorButton, x.binding.descColorButton,
                x.binding.genColorButton, x.binding.resetGen, x.binding.saveButton}) reach(row);
        x.binding.saveButton.performClick();
        idle();

        List<Object> answers = new ArrayList<>();
        // The user's post, read back from the server, must carry the picked colour and icon index
        // 3, the gen colour left as it was, matching values under "postCol" and "genIcoIdx", and
        // the screen must finish.
        ServerRequestTask.execute(1, (error, data) -> answers.add(data), new Param("type", "snap-items"), new Param("uid", "me"));
        idle();
        AddItem post = ((AddItem[]) answers.get(0))[0];
        assertEquals(COLORS[10], post.postColor);
        assertEquals(3, post.iconIndex);
        assertEquals(-16615491, post.genColor);
        assertEquals(COLORS[10], prefs().getInt("postCol", 0));
        assertEquals(3, prefs().getInt("genIcoIdx", 0));
        assertTrue(x.isFinishing());
    }

    @Test
    public void eachPickerChangesOnlyItsOwnColour() {
        XSettings x = open();
        pick(x.binding.postColorButton, 0);
        pick(x.binding.userColorButton, 3);
        pick(x.binding.descColorButton, 7);
        pick(x.binding.genColorButton, 2);
        assertEquals(COLORS[0], tint(x.binding.preview.card));
        assertEquals(COLORS[0], tint(x.binding.postColorButton));
        // The picker button takes the picked colour as its tint but keeps accentColor for its
        // text; the gen button's text likewise keeps hintColor.
        assertEquals(x.accentColor, x.binding.postColorButton.getCurrentTextColor());
        assertEquals(COLORS[3], x.binding.preview.usernameText.getCurrentTextColor());
        assertEquals(COLORS[3], tint(x.binding.userColorButton));
        // The description keeps the picked colour's RGB under alpha 0x8a; & binds before |, so a
        // pick of 0xff112233 gives 0x8a112233.
        assertEquals(0x8a000000 | COLORS[7] & 0xffffff, x.binding.preview.descText.getCurrentTextColor());
        assertEquals(COLORS[7], tint(x.binding.descColorButton));
        assertEquals(COLORS[2], imageTint(x.avatarView));
        assertEquals(COLORS[2], imageTint(x.binding.preview.genIcon));
        assertEquals(COLORS[2], tint(x.binding.genColorButton));
        assertEquals(x.hintColor, x.binding.genColorButton.getCurrentTextColor());
    }

    @Test
    public void eachResetRestoresTheColourShownWhenNothingWasSaved() {
        // With only "gen" saved, the colours shown at open are the defaults that every reset must
        // bring back.
        prefs().edit().putBoolean("gen", false).commit();
        XSettings x = open();
        int post = tint(x.binding.preview.card), user = x.binding.preview.usernameText.getCurrentTextColor(),
                desc = x.binding.preview.descText.getCurrentTextColor(), gen = imageTint(x.avatarView);
        // All four colours and icon 7 are set and applied directly so each reset has a change to
        // undo; the gen reset must also return the icon index to 0.
        x.postColor = x.userColor = x.descColor = x.genColor = COLORS[5];
        x.genIconIndex = 7;
        x.applyColors();
        x.binding.resetPostColor.performClick();
        x.binding.resetUserColor.performClick();
        x.binding.resetDescColor.performClick();
        x.binding.resetGen.performClick();
        assertEquals(post, tint(x.binding.preview.card));
        assertEquals(user, x.binding.preview.usernameText.getCurrentTextColor());
        assertEquals(desc, x.binding.preview.descText.getCurrentTextColor());
        assertEquals(gen, imageTint(x.avatarView));
        assertEquals(0, x.genIconIndex);
        assertFalse(x.isFinishing());
    }
}
