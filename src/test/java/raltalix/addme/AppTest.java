/*
 * Base class for the app's Robolectric tests. startHost runs before every test and stopHost after
 * it, so each test gets its own server and starts from the same static state. The helpers let
 * subclasses sign in, store a profile and lay out a list.
 */
package raltalix.addme;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.ServerRequestTask;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import fonts.Param;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.AddMeServer;

/**
 * Runs each test against a fresh addme.php stand-in on 127.0.0.1, signed out, with the app's static
 * state as at a cold start. Server requests run on the calling thread; idle() delivers their answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AddMeServer server;

    @Before
    public void startHost() {
        server = AddMeServer.start();
        System.setProperty("addme.server", server.url());
        // Runs AsyncTask background work inline on the caller; the results are still posted to the
        // main looper, which is why tests call idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FirebaseAuth.getInstance().signOut();
        // These statics outlive a single test in the same process, so they are reset by hand.
        Main.prefs = null;
        Main.timer = null;
        Main.timerSettings[0] = 15;
        Main.timerSettings[1] = 1800000;
        Main.measuredHeight = -1;
        Main.cocklet.subVip = Main.cocklet.removeAds = Main.cocklet.subsLoaded = Main.cocklet.inAppLoaded = false;
    }

    @After
    public void stopHost() {
        server.stop();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Lays a list out tall enough for every row to be bound. */
    protected static void layOut(RecyclerView list) {
        // RecyclerView binds only the rows inside its bounds; an exact height of 100000 pixels
        // leaves room for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void signIn(String uid) {
        // The uid is passed as the Google ID token; idle() lets the sign-in result arrive.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(uid, null));
        idle();
    }

    /** Stores a profile on the server as Settings does: keys and values in pairs. */
    protected static void putProfile(String uid, Object... pairs) {
        // One slot for uid plus one per pair, so eight values give five Params. An odd count reads
        // past the end of pairs and throws.
        Param[] params = new Param[pairs.length / 2 + 1];
        params[0] = new Param("uid", uid);
        for (int i = 0; i < pairs.length; i += 2) params[i / 2 + 1] = new Param((String) pairs[i], pairs[i + 1]);
        ServerRequestTask.execute(3, null, params);
        idle();
    }
}
