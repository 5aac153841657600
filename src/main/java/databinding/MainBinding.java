/*
 * Holds Main's views in public final fields that the constructor sets once, with no lookup of its
 * own; MainFeedTest reads the toolbar's title and turns pages through pager.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of Main's layout; contentLayout is the bar that holds the four buttons.
 */
public final class MainBinding {
    public final CoordinatorLayout root;
    public final MaxAdView adView;
    public final LinearLayout contentLayout;
    /**
     * Four buttons share one type; the constructor takes them as send, menu, settings, vip, and a
     * swapped pair still compiles.
     */
    public final FloatingActionButton sendButton, menuButton, settingsButton, vipButton;
    public final TabLayout tabLayout;
    public final MaterialTextView titleView;
    public final Toolbar toolbar;
    /**
     * Turning the pager changes the current tab; MainFeedTest moves to page 0 and finds the Snap
     * tab, with last_frag saved as 0.
     */
    public final ViewPager pager;

    public MainBinding(CoordinatorLayout root, MaxAdView adView, LinearLayout contentLayout,
                         FloatingActionButton sendButton, FloatingActionButton menuButton,
                         FloatingActionButton settingsButton, FloatingActionButton vipButton, TabLayout tabLayout,
                         MaterialTextView titleView, Toolbar toolbar, ViewPager pager) {
        this.root = root;
        this.adView = adView;
        this.contentLayout = contentLayout;
        this.sendButton = sendButton;
        this.menuButton = menuButton;
        this.settingsButton = settingsButton;
        this.vipButton = vipButton;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
