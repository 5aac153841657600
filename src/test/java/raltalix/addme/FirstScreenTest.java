/*
 * Drives FirstScreen as a user would: tapping sign-in, answering the account picker, filling the
 * profile form and submitting it. Profiles are seeded with putProfile and read back from the
 * server with profile(), so each test checks what actually reached the server and not only the
 * form.
 */
package raltalix.addme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ads.AddItem;
import ads.ServerRequestTask;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.PlayServicesPresent;
import com.google.android.gms.common.SignInButton;

import fonts.Param;

import java.lang.reflect.Field;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class FirstScreenTest extends AppTest {
    private static FirstScreen open() {
        FirstScreen screen = Robolectric.buildActivity(FirstScreen.class).setup().get();
        // setup() takes the activity through create, start and resume; idle() then runs whatever
        // it posted to the main looper.
        idle();
        return screen;
    }

    /** Taps the sign-in button's inner button, as a user's tap lands. */
    private static void tap(SignInButton button) {
        assertTrue(button.isShown());
        button.getChildAt(0).performClick();
    }

    /** Taps sign-in on a device with Play services and answers the account picker with resultCode. */
    private static void signInThroughPicker(FirstScreen screen, int resultCode, String idToken) throws Exception {
        // Swapping googleApi for PlayServicesPresent makes the availability check pass, so the tap
        // launches the picker.
        Field googleApi = FirstScreen.class.getField("googleApi");
        googleApi.setAccessible(true);
        googleApi.set(screen, new PlayServicesPresent());
        tap(screen.binding.signInButton);
        ShadowActivity shadow = shadowOf(screen);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // play-services-base's factory: id, ID token, four names, photo, expiry, obfuscated id, scopes
        GoogleSignInAccount account = GoogleSignInAccount.zaa(idToken, idToken, null, null, null, null, null, Long.MAX_VALUE, idToken, new HashSet<>());
        // Delivers the answer to the screen's onActivityResult, with the account under the
        // googleSignInAccount extra.
        shadow.receiveResult(picker, resultCode, new Intent().putExtra("googleSignInAccount", account));
        idle();
    }

    private AddItem profile(String uid) {
        // A one-slot array lets the callback lambda store its result, since the lambda cannot
        // assign a local; found[0] stays null when the server returns no profile.
        AddItem[] found = new AddItem[1];
        ServerRequestTask.execute(4, (error, data) -> found[0] = (AddItem) data, new Param("uid", uid));
        idle();
        return found[0];
    }

    @Test
    public void signInPrefillsTheFormAndSubmitStoresTheProfileThenOpensMain() throws Exception {
        // Seeds the profile the form should show after signing in as g1.
        putProfile("g1", "snap", "snappy", "descr", "Hello", "gender", "false");
        FirstScreen screen = open();
        signInThroughPicker(screen, Activity.RESULT_OK, "g1");
        assertEquals("snappy", screen.binding.snapInput.getText().toString());
        assertEquals("Hello", screen.binding.descrInput.getText().toString());
        assertTrue(screen.binding.genderFalseRadio.isChecked());

        screen.binding.kikInput.setText("kiky");
        screen.binding.submitButton.performClick();
        idle();
        AddItem stored = profile("g1");
        // The stored profile keeps the seeded snap name next to the newly typed kik name, so
        // submit sends the whole form.
        assertEquals("kiky", stored.kikName);
        assertEquals("snappy", stored.snapName);
        assertEquals(2, Main.prefs.getInt("selected", 0));
        assertEquals(Main.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        FirstScreen again = open();
        // Once signed in with a stored profile, a new FirstScreen finishes itself and starts Main
        // at once.
        assertTrue(again.isFinishing());
        assertEquals(Main.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledPickerOrMissingPlayServicesDoesNotSignIn() throws Exception {
        FirstScreen screen = open();
        // A cancelled picker leaves no signed-in user and keeps the button usable for another try.
        signInThroughPicker(screen, Activity.RESULT_CANCELED, "g1");
        assertEquals("Error logging in!", ShadowToast.getTextOfLatestToast());
        assertNull(screen.currentUser);
        assertTrue(screen.binding.signInButton.isEnabled());

        FirstScreen bare = open();
        // Without the override, googleApi reports no Play services here, so the tap shows a toast
        // and starts no picker.
        tap(bare.binding.signInButton);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Google Play services installed."));
        assertNull(shadowOf(bare).getNextStartedActivityForResult());
        bare.binding.cardView.performClick();
        assertEquals(AddMe.cardIntent, shadowOf(bare).getNextStartedActivity());
    }

    @Test
    public void submitNeedsAnAccountNameAndAGender() {
        // Signs in through FirebaseAuth directly, skipping the picker; no profile is stored for
        // n1.
        signIn("n1");
        FirstScreen screen = open();
        screen.binding.descrInput.setText("only a description");
        screen.binding.genderTrueRadio.setChecked(true);
        screen.binding.submitButton.performClick();
        idle();
        assertEquals("Add at least one account information!", ShadowToast.getTextOfLatestToast());
        // A description alone does not count as account information, and nothing reaches the
        // server.
        assertNull(profile("n1"));

        // With the gender cleared and an account name present, submit now fails on the gender
        // instead.
        screen.genderGroup.clearCheck();
        screen.binding.snapInput.setText("snappy");
        screen.binding.submitButton.performClick();
        idle();
        assertEquals("Select your gender!", ShadowToast.getTextOfLatestToast());
        assertNull(profile("n1"));
    }
}
