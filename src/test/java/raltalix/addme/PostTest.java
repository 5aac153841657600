/*
 * Exercises posting from Main. A send click puts the user's account on the current tab's feed and
 * stores a time under "la". It also starts a 30 minute wait, during which the send button is off
 * and the title counts down. open signs in, stores a profile and optionally the "snap" name before
 * Main is built, because the tests expect Main to pick them up as it starts.
 */
package raltalix.addme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PostTest extends AppTest {
    private Main open(String snapName) {
        signIn("me");
        putProfile("me", "snap", snapName, "gender", "true");
        // A null snapName leaves "snap" unset, which the second test shows the send path treats as
        // having no name for the tab's platform.
        if (snapName != null) prefs().edit().putString("snap", snapName).commit();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        return main;
    }

    private static void waitFor(Duration time) {
        // Moves the main looper's clock forward by the given time, running whatever falls due,
        // then drains the rest.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        idle();
    }

    @Test
    public void postingPutsMyAccountOnTheFeedThenWaitsBeforeTheNextPost() {
        Main main = open("mysnap");
        assertTrue(main.binding.sendButton.isEnabled());
        main.binding.sendButton.performClick();
        idle();
        assertEquals("Successfully added your account!! :)\nNow wait 30 minutes before posting again!", ShadowToast.getTextOfLatestToast());
        assertEquals("mysnap", main.currentTab.adapter.items.get(0).itemId);
        assertTrue(prefs().getLong("la", 0) > 0);
        assertFalse(main.binding.sendButton.isEnabled());
        waitFor(Duration.ofSeconds(2));
        // About two seconds into a 30:00 wait the countdown shows 29:5x, so only the prefix is
        // checked.
        assertTrue(main.binding.titleView.getText().toString().startsWith("29:5"));
        main.titleContainer.performClick();
        assertEquals("Wait until 30 minutes are over, then you can post again!", ShadowToast.getTextOfLatestToast());

        // Once the full 30 minutes have passed, the timer must have turned sending back on and
        // cleared the title.
        waitFor(Duration.ofMinutes(30));
        assertTrue(main.binding.sendButton.isEnabled());
        assertEquals("", main.binding.titleView.getText().toString());
    }

    @Test
    public void withoutANameForTheTabsPlatformNothingIsSent() {
        Main main = open(null);
        main.binding.sendButton.performClick();
        idle();
        assertEquals("Please setup id for Snap in Settings!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.currentTab.adapter.getItemCount());
        assertNull(Main.timer);
    }

    @Test
    public void anErrorAnswerStartsNoWait() {
        Main main = open("mysnap");
        // With the server stopped the post fails, and the error path must start no timer and leave
        // timerExpired true.
        server.stop();
        main.binding.sendButton.performClick();
        idle();
        assertEquals("Error adding your account!! :(", ShadowToast.getTextOfLatestToast());
        assertNull(Main.timer);
        assertTrue(main.timerExpired);
    }

    @Test
    public void theWaitRunsFromTheLastPostAndIsOneMinuteForVip() {
        signIn("me");
        putProfile("me", "snap", "mysnap", "gender", "true");
        // A post from 10 minutes ago means the default 30 minute wait is still running when Main
        // starts.
        server.seedPost("me", "snap", System.currentTimeMillis() - 10 * 60000L);
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        assertFalse(main.timerExpired);
        assertFalse(main.binding.sendButton.isEnabled());

        // Index 1 is the wait in milliseconds (PurchaseTest shows 1800000 by default). Cutting it
        // to 60000 puts the same 10 minute old post outside the wait for the second Main.
        Main.timerSettings[0] = 50;
        Main.timerSettings[1] = 60000;
        Main vip = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        assertTrue(vip.timerExpired);
        assertTrue(vip.binding.sendButton.isEnabled());
    }
}
