/*
 * Holds a feed's ad spacing score, worked out again from the post count each time updateItemScore
 * runs. scored records that it has run at least once, and posts keeps the last count so that a
 * later call with null can reuse it.
 */
package ads;

import androidx.recyclerview.widget.RecyclerView;

import raltalix.addme.Main;

import recycler.ViewTypeResolver;

/**
 * Keeps a feed's ad score: the number of posts between two ad rows. VIP users and those who removed
 * ads get a score above their post count, so no ad row comes.
 */
public final class AdItemScorer {
    public static final int POSTS_PER_AD = 4;
    public final RecyclerView.Adapter<?> adapter;
    public final AdCallbackHub owner;
    public final ViewTypeResolver settingsHolder;
    public int score = POSTS_PER_AD;
    public boolean scored;
    public int posts;

    public AdItemScorer(RecyclerView.Adapter<?> adapter, AdCallbackHub owner, ViewTypeResolver settingsHolder) {
        this.adapter = adapter;
        this.owner = owner;
        this.settingsHolder = settingsHolder;
    }

    /** Scores the given post count, or with null the last one given. */
    public void updateItemScore(Integer count) {
        if (count != null) posts = count;
        // Example: with 10 posts, a VIP or ad-free user gets 11, one more than the posts, while
        // everyone else always gets 4.
        score = Main.cocklet.subVip || Main.cocklet.removeAds ? posts + 1 : POSTS_PER_AD;
        scored = true;
    }
}
