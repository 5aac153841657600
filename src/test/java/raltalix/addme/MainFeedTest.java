package raltalix.addme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainFeedTest extends AppTest {
    private Main open() {
        signIn("me");
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void opensOnTheSavedTabAndListsThatFeedNewestFirst() {
        putProfile("a", "snap", "alice", "insta", "alice_gram", "descr", "Hi there", "gender", "false");
        putProfile("b", "insta", "bob_gram", "gender", "true", "premium", "true", "postcol", "-65536");
        long now = System.currentTimeMillis();
        server.seedPost("a", "insta", now - 25 * 60000L);
        server.seedPost("b", "insta", now - 30000L);
        server.seedPost("a", "snap", now - 60000L);
        RuntimeEnvironmentHelper.prefs().edit().putInt("last_frag", 1).commit();
        Main main = open();
        assertEquals("Instagram", main.currentTab.title);
        RecyclerView list = main.currentTab.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals(2, main.currentTab.adapter.items.size());
        AppViewHolder first = (AppViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("bob_gram", first.binding.usernameText.getText().toString());
        assertEquals("Posted few seconds ago", first.binding.timeText.getText().toString());
        AppViewHolder second = (AppViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Posted 25 minutes ago", second.binding.timeText.getText().toString());
        first.binding.card.performClick();
        assertEquals(View.VISIBLE, first.binding.actionButton.getVisibility());
        first.binding.actionButton.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("https://instagram.com/bob_gram", opened.getDataString());
        assertTrue(opened.getAction().equals(Intent.ACTION_VIEW));
    }
}
