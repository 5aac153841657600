/*
 * Feeds AddItem arrays straight into a FeedAdapter and checks the rows it lays out: where ad rows
 * fall, which posts each gender filter keeps, and how a post's age becomes its time text. Rows are
 * read back by attaching the adapter to a tall RecyclerView.
 */
package raltalix.addme;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AddItem;
import ads.AppUtils;

import app.ui.AppViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FeedAdapterTest extends AppTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own
     * adapter.
     */
    private final FeedAdapter adapter = new FeedAdapter(context, null);

    private static AddItem post(String id, boolean gender, long lastAdded) {
        AddItem item = new AddItem("d", 0, 0, 0, 0, 0, lastAdded, gender, false, null, null, null, null, null);
        item.itemId = id;
        return item;
    }

    private static AddItem[] posts(int count) {
        AddItem[] items = new AddItem[count];
        // Even indices get gender true and odd ones false, all stamped with the current time.
        for (int i = 0; i < count; i++) items[i] = post("p" + i, i % 2 == 0, System.currentTimeMillis());
        return items;
    }

    /** Lays the feed out in a tall list and returns each row's username, or "ad" for an ad row. */
    private List<String> rows() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            rows.add(holder instanceof AppViewHolder ? ((AppViewHolder) holder).binding.usernameText.getText().toString() : "ad");
        }
        return rows;
    }

    @Test
    public void anAdRowFollowsEveryScorePostsAndNoneForVipUsers() {
        adapter.submitItems(posts(9), 0);
        // Nine posts give eleven rows: an ad after p3 and after p7, and none after the last post.
        assertEquals(List.of("p0", "p1", "p2", "p3", "ad", "p4", "p5", "p6", "p7", "ad", "p8"), rows());
        Main.cocklet.subVip = true;
        adapter.submitItems(posts(9), 0);
        // With subVip set, the same nine posts give exactly nine rows.
        assertEquals(List.of("p0", "p1", "p2", "p3", "p4", "p5", "p6", "p7", "p8"), rows());
    }

    @Test
    public void theGenderFilterKeepsOnlyThatGender() {
        adapter.submitItems(posts(5), 1);
        // Filter 1 keeps the even posts (gender true), filter 2 the odd ones (gender false).
        assertEquals(List.of("p0", "p2", "p4"), rows());
        adapter.submitItems(posts(5), 2);
        assertEquals(List.of("p1", "p3"), rows());
        adapter.submitItems(null, 0);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void theTimeTextFollowsTheAgeOfThePost() {
        long now = System.currentTimeMillis();
        // Ages in milliseconds, one per time-text case; the negative one lies in the future and
        // still reads as a few seconds ago.
        long[] ages = {-5000L, 30000L, 90000L, 25 * 60000L, 80 * 60000L, 3 * 3600000L, 30 * 3600000L, 3 * 86400000L,
                8 * 86400000L, 20 * 86400000L, 40 * 86400000L};
        AddItem[] items = new AddItem[ages.length];
        for (int i = 0; i < ages.length; i++) items[i] = post("p" + i, true, now - ages[i]);
        // subVip suppresses ad rows, so adapter.items lines up with the posts in order.
        Main.cocklet.subVip = true;
        adapter.submitItems(items, 0);
        // Laying out binds every row; only after that does each item carry a binding whose time
        // text can be read.
        rows();
        List<String> texts = new ArrayList<>();
        for (AddItem item : adapter.items) texts.add(item.binding.binding.timeText.getText().toString());
        assertEquals(List.of("Posted few seconds ago", "Posted few seconds ago", "Posted a minute ago", "Posted 25 minutes ago",
                "Posted an hour ago", "Posted at " + AppUtils.timeFormat.format(new Date(now - ages[5])), "Posted yesterday",
                "Posted 3 days ago", "Posted 1 week ago", "Posted 2 weeks ago",
                "Posted on " + AppUtils.dateFormat.format(new Date(now - ages[10]))), texts);
    }
}
