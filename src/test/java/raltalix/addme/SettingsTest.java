/*
 * Exercises Settings, opened from Main's settings button. Its inputs are filled from saved
 * preferences and the server profile. Submit writes the profile and post back, saves the names to
 * preferences and finishes. open holds the activity's AsyncTasks so it can see submit disabled
 * while loading, then runs them and expects submit enabled.
 */
package raltalix.addme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AddItem;
import ads.ServerRequestTask;

import fonts.Param;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {
    private Settings open() {
        signIn("me");
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        main.binding.settingsButton.performClick();
        List<Runnable> held = new ArrayList<>();
        // Tasks started while Settings is created are queued here rather than run, so the server
        // load is still pending when submit is first checked.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        Settings settings = Robolectric.buildActivity(Settings.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertFalse(settings.binding.submitButton.isEnabled());
        // Direct execution is restored before the held tasks run, so any task they start also runs
        // at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        held.forEach(Runnable::run);
        idle();
        assertTrue(settings.binding.submitButton.isEnabled());
        return settings;
    }

    private static Object ask(int method, Param... params) {
        // Returns the data of the first answer and ignores the error flag.
        List<Object> data = new ArrayList<>();
        ServerRequestTask.execute(method, (error, answer) -> data.add(answer), params);
        idle();
        return data.get(0);
    }

    @Test
    public void opensWithSavedNamesAndServerProfileAndSubmitUpdatesEverything() {
        putProfile("me", "snap", "my_snap", "descr", "Old about", "gender", "false");
        // An existing post gives submit an about text to update on the feed.
        server.seedPost("me", "snap", System.currentTimeMillis());
        prefs().edit().putString("snap", "my_snap").putString("insta", "my_gram").commit();
        Settings settings = open();
        assertEquals("my_snap", settings.binding.snapInput.getText().toString());
        assertEquals("my_gram", settings.binding.instaInput.getText().toString());
        assertEquals("Old about", settings.binding.descrInput.getText().toString());
        assertTrue(settings.binding.genderFalseRadio.isChecked());

        settings.binding.kikInput.setText("my_kik");
        settings.binding.descrInput.setText("New about");
        settings.binding.genderTrueRadio.setChecked(true);
        settings.binding.submitButton.performClick();
        idle();

        // The signed-in account has no display name or email: neither reaches the server.
        assertArrayEquals(new String[2], server.contact("me"));
        AddItem profile = (AddItem) ask(4, new Param("uid", "me"));
        assertEquals("New about", profile.description);
        assertEquals("my_gram", profile.instaName);
        assertEquals("my_kik", profile.kikName);
        assertTrue(profile.gender);
        AddItem[] posts = (AddItem[]) ask(1, new Param("type", "snap-items"), new Param("uid", "me"));
        assertEquals("About: New about", posts[0].aboutText);
        // Submit saves the kik name and the gender under "kik" and "gen", and leaves 3 under
        // "selected".
        assertEquals("my_kik", prefs().getString("kik", null));
        assertTrue(prefs().getBoolean("gen", false));
        assertEquals(3, prefs().getInt("selected", 0));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void blankAccountNamesAreRefusedEvenWithADescription() {
        putProfile("me", "snap", "my_snap", "descr", "Old about");
        Settings settings = open();
        // A whitespace-only name counts as blank, so with no other account name submit refuses,
        // even with a new description, and changes nothing on the server or in "descAdded".
        settings.binding.snapInput.setText("   ");
        settings.binding.descrInput.setText("New about");
        settings.binding.submitButton.performClick();
        idle();
        assertEquals("Add at least one account information!", ShadowToast.getTextOfLatestToast());
        assertEquals("Old about", ((AddItem) ask(4, new Param("uid", "me"))).description);
        assertFalse(prefs().contains("descAdded"));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void withoutAProfileSubmitStillOpensAndAFailedPutShowsAnErrorAndStays() {
        Settings settings = open();
        // With no stored profile the description starts empty, yet the screen still opens and
        // submit is reachable.
        assertEquals("", settings.binding.descrInput.getText().toString());
        settings.binding.telegramInput.setText("my_tele");
        // With the server stopped the put fails, so nothing is saved under "selected" and the
        // screen neither finishes nor starts another activity.
        server.stop();
        settings.binding.submitButton.performClick();
        idle();
        assertEquals("Unknown error occurred!", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("selected"));
        assertFalse(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
