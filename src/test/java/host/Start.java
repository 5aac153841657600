/*
 * Runs under RobolectricTestRunner, which lets it build the activity off-device. start() brings up
 * the server, points the addme.server property at it, takes FirstScreen through its lifecycle,
 * prints the visible view tree and then stops the server.
 */
package host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import raltalix.addme.FirstScreen;

import server.AddMeServer;

/**
 * Starts the app as its host does: the addme.php stand-in on 127.0.0.1, then the launcher activity
 * FirstScreen; prints the views the started screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        AddMeServer server = AddMeServer.start();
        System.setProperty("addme.server", server.url());
        FirstScreen screen = Robolectric.buildActivity(FirstScreen.class).setup().get();
        System.out.println("Started " + screen.getLocalClassName() + " against " + server.url());
        print(screen.getWindow().getDecorView(), "");
        server.stop();
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Ids of zero or below, such as View.NO_ID, have no resource entry to name, so they are
        // left out.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
