/*
 * Checks what a back press does on FirstScreen: it either finishes the screen or shows a dialog
 * holding a grid of the AppCatalog apps. pressBackUntilGrid builds fresh screens until it has seen
 * both outcomes. It keeps the first dialog's screen and grid in fields, and each test then drives
 * those fields.
 */
package raltalix.addme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MoreAppsTest extends AppTest {
    private FirstScreen screen;
    private GridView grid;

    /**
     * Sends a full back key, down then up, to an activity or dialog, then drains pending work so
     * the result can be asserted.
     */
    private static void back(android.view.Window.Callback target) {
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * Depth-first search that returns the root if it is a GridView, else the first one found among
     * its descendants, else null.
     */
    private static GridView find(View v) {
        if (v instanceof GridView) return (GridView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = find(((ViewGroup) v).getChildAt(i));
            if (g != null) return g;
        }
        return null;
    }

    /** Presses back once on fresh screens until both outcomes are seen: a plain back or the grid. */
    private Dialog pressBackUntilGrid() {
        Dialog found = null;
        boolean plain = false;
        // Stops after 60 tries, or earlier once a dialog has been captured and a plain back has
        // been seen.
        for (int i = 0; i < 60 && (found == null || !plain); i++) {
            FirstScreen s = Robolectric.buildActivity(FirstScreen.class).setup().get();
            idle();
            // If the latest dialog is the same object before and after the press, this press
            // showed nothing new.
            Dialog before = ShadowDialog.getLatestDialog();
            back(s);
            Dialog shown = ShadowDialog.getLatestDialog();
            plain |= shown == before;
            assertEquals("a plain back finishes, the grid keeps the screen", shown == before, s.isFinishing());
            // Only the first dialog is kept, so later presses that also show one don't replace
            // screen.
            if (shown != before && found == null) {
                assertTrue(shown.isShowing());
                found = shown;
                screen = s;
            }
        }
        assertTrue(plain);
        assertNotNull("no grid in 60 back presses", found);
        grid = find(found.getWindow().getDecorView());
        return found;
    }

    @Test
    public void backShowsTheGridOfEveryAppAndATapOpensItsStorePage() {
        pressBackUntilGrid();
        assertEquals(AppCatalog.apps.length, grid.getCount());
        for (int i = 0; i < AppCatalog.apps.length; i++) {
            ViewGroup cell = (ViewGroup) grid.getAdapter().getView(i, null, grid);
            assertEquals(AppCatalog.apps[i].label, ((TextView) cell.getChildAt(1)).getText().toString());
        }
        int last = AppCatalog.apps.length - 1;
        // Position and id are both the last index, so the view intent must carry that entry's
        // value.
        grid.performItemClick(null, last, last);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + AppCatalog.apps[last].value, opened.getDataString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void cancellingTheGridIsAPlainBack() {
        Dialog dialog = pressBackUntilGrid();
        back(dialog);
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTapWithNoStoreToOpenItKeepsTheScreen() {
        pressBackUntilGrid();
        // With checkActivities on, starting an activity that nothing resolves fails, so the tap
        // must start nothing and leave the screen open.
        shadowOf(screen.getApplication()).checkActivities(true);
        grid.performItemClick(null, 0, 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
