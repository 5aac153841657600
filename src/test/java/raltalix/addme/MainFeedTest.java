/*
 * Opens Main signed in as "me" against posts seeded on the server, then checks the feed it shows
 * and what its rows, tabs and menu do. Each tab owns a RecyclerView reached through currentTab,
 * which is laid out before rows are read.
 */
package raltalix.addme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainFeedTest extends AppTest {
    private Main open() {
        signIn("me");
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        return main;
    }

    private static AppViewHolder row(Main main, int position) {
        RecyclerView list = main.currentTab.binding.recyclerView;
        // The list is laid out again before each lookup, since rows outside its bounds would have
        // no holder.
        layOut(list);
        return (AppViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void opensOnTheSavedTabListsItsFeedAndOpensAProfile() {
        putProfile("a", "snap", "alice", "insta", "alice_gram", "descr", "Hi there", "gender", "false");
        // Only b is premium, with a post colour and an icon index.
        putProfile("b", "insta", "bob_gram", "gender", "true", "premium", "true", "postcol", "-65536", "genicoidx", "3");
        long now = System.currentTimeMillis();
        // Three posts: two on insta, 25 minutes and 30 seconds old, and one on snap.
        server.seedPost("a", "insta", now - 25 * 60000L);
        server.seedPost("b", "insta", now - 30000L);
        server.seedPost("a", "snap", now - 60000L);
        // Saved tab 1 is the Instagram tab, so Main opens there.
        prefs().edit().putInt("last_frag", 1).commit();
        Main main = open();
        assertEquals("Instagram", main.binding.toolbar.getTitle().toString());
        assertEquals(2, main.currentTab.adapter.items.size());
        AppViewHolder first = row(main, 0);
        // The newer post, b's, comes first.
        assertEquals("bob_gram", first.binding.usernameText.getText().toString());
        assertEquals("Posted few seconds ago", first.binding.timeText.getText().toString());
        assertEquals(-65536, first.binding.card.getCardBackgroundColor().getDefaultColor());
        // b's premium colour paints the card and genicoidx 3 selects insta_img_2; a, with gender
        // false, gets ic_female.
        assertEquals(R.drawable.insta_img_2, shadowOf(first.binding.genIcon.getDrawable()).getCreatedFromResId());
        AppViewHolder second = row(main, 1);
        assertEquals("Posted 25 minutes ago", second.binding.timeText.getText().toString());
        assertEquals(R.drawable.ic_female, shadowOf(second.binding.genIcon.getDrawable()).getCreatedFromResId());

        // A card click toggles the description: the first click shows it and the second hides it.
        first.binding.card.performClick();
        assertEquals(View.VISIBLE, first.binding.descText.getVisibility());
        // The action button opens the poster's Instagram page for that username.
        first.binding.actionButton.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://instagram.com/bob_gram", opened.getDataString());
        first.binding.card.performClick();
        assertEquals(View.GONE, first.binding.descText.getVisibility());

        // Moving to page 0 switches to Snap and saves 0 as last_frag.
        main.binding.pager.setCurrentItem(0);
        idle();
        assertEquals("Snap", main.currentTab.title);
        assertEquals("alice", row(main, 0).binding.usernameText.getText().toString());
        assertEquals(0, prefs().getInt("last_frag", -1));

        shadowOf(main).clickMenuItem(R.id.closeAllButton);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void withoutANetworkARefreshSendsNothing() {
        Main main = open();
        // Seeded after Main opened, so only a refresh could pick this post up.
        putProfile("a", "snap", "alice", "gender", "true");
        server.seedPost("a", "snap", System.currentTimeMillis());
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing every network and the active one makes Main see no connection.
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.currentTab.onRefresh();
        idle();
        assertEquals("Not connected to the internet!", ShadowToast.getTextOfLatestToast());
        // The refresh sent nothing, so the seeded post never reaches the list.
        assertEquals(0, main.currentTab.adapter.getItemCount());
    }
}
