/*
 * Supplies a RecyclerView with posts interleaved with native ad slots, where adHelper.score is the
 * number of posts before each ad. getItemCount adds one ad per full group of score posts, and
 * getItemViewType marks every (score+1)-th position as an ad. onBindViewHolder maps any other
 * position back to a post index by subtracting the ads before it. submitItems filters incoming
 * posts and sends range notifications that compare the old and new totals. Ad holders create their
 * loader and native view once and keep them across rebinds, while post holders are recolored on
 * every bind from the item's premium settings.
 */
package raltalix.addme;

import ads.AddItem;
import ads.AdCallbackHub;
import ads.AdItemScorer;
import ads.AdSdkInitializer;
import ads.AdViewHolder;
import ads.AppUtils;
import ads.ClickHandler;
import ads.NativeAdViewListener;

import app.ui.AppViewHolder;

import databinding.PostItemBinding;

import recycler.ViewTypeResolver;

import tint.ViewTint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final View.OnClickListener clickListener;
    public final LayoutInflater inflater;
    public final MaxNativeAdViewBinder adBinder;
    public final AdItemScorer adHelper;
    /**
     * Filtered posts without ad slots; null counts as zero posts.
     */
    public ArrayList<AddItem> items;

    /**
     * Text colors read from the post layout, used when an item has no custom color.
     */
    public final int defaultTitleColor, defaultBodyColor;

    public FeedAdapter(@NonNull Context context, ClickHandler clickListener) {
        super();
        adBinder = new MaxNativeAdViewBinder.Builder(R.layout.recycler_ads)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setIconImageViewId(R.id.ad_icon)
                .setAdvertiserTextViewId(R.id.ad_advertiser)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();

        adHelper = new AdItemScorer(this, new AdCallbackHub(this, 18), new ViewTypeResolver(1));
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        // A post layout that is never attached is inflated only to read its default username and
        // description text colors.
        final PostItemBinding binding = PostItemBinding.bind(inflater.inflate(R.layout.holder, null, false));
        defaultTitleColor = binding.usernameText.getTextColors().getDefaultColor();
        defaultBodyColor = binding.descText.getTextColors().getDefaultColor();
        adHelper.updateItemScore(null);
    }

    /**
     * gen 1 keeps only items whose gender flag is true, gen 2 keeps only those where it is false,
     * and any other value keeps everything; a null array clears the list.
     */
    public final void submitItems(AddItem[] items, final int gen) {
        // Counted before the list is replaced, so it includes the ad slots of the previous list.
        final int old = getItemCount();
        if (items == null) this.items = null;
        else {
            final ArrayList<AddItem> tmp;
            this.items = tmp = new ArrayList<>(items.length);

            // filters out items according to gender
            for (final AddItem item : items)
                if ((gen != 1 || item.gender) && (gen != 2 || !item.gender)) tmp.add(item);

            tmp.trimToSize();
        }
        // the new items count
        final int current = getItemCount();
        // for convenience/shortness
        final AdItemScorer helper = adHelper;
        // marks the items as unscored
        helper.scored = false;
        final RecyclerView.Adapter<?> adapter = helper.adapter;
        // do checks to make sure the list is animated properly instead of "everything reloaded/blinking"
        if (old == 0 && current == 0)
            adapter.notifyDataSetChanged();
        else if (old == 0 && current > 0)
            adapter.notifyItemRangeInserted(0, current);
        else if (old > 0)
            if (old == current) adapter.notifyItemRangeChanged(0, old);
            else if (current == 0) adapter.notifyItemRangeRemoved(0, old);
            else if (old <= current) {
                adapter.notifyItemRangeChanged(0, old);
                adapter.notifyItemRangeInserted(old, current - old);
            } else {
                adapter.notifyItemRangeChanged(0, current);
                adapter.notifyItemRangeRemoved(current, old - current);
            }
        // updates the computed item score for ads
        helper.updateItemScore(null);
    }

    @Override
    public final int getItemCount() {
        // for convenience/shortness
        final AdItemScorer helper = adHelper;

        // gets the current item count
        final List<AddItem> items = helper.owner == null ? null : ((FeedAdapter) helper.owner.target).items;
        final int current = items == null ? 0 : items.size();

        // preemptively set the new item score
        helper.updateItemScore(current);

        // copies the score
        final int score = helper.score;
        // if the score > 0, normal conditions apply, if the score is <= 0, the ratio logic fails,
        // so "force" the ad item count to 0
        final int ads = score > 0 ? current / score : 0;

        // the total count includes the ad slots
        return current + ads;
    }

    @Override
    public final int getItemViewType(final int pos) {
        // for convenience/shortness
        final int k = pos + 1;

        // copies the score
        final AdItemScorer helper = adHelper;
        final int score = helper.score;

        // whether it's time to "display" an ad
        final boolean time = k % (score + 1) == 0;

        // Example with a score of 4: positions 4, 9 and 14 give k values of 5, 10 and 15, all
        // multiples of 5, so they are ads.
        if (time) return -Integer.MAX_VALUE;
        else {
            final ViewTypeResolver settings = helper.settingsHolder;
            final List<AddItem> items = helper.owner == null || settings == null ? null : ((FeedAdapter) helper.owner.target).items;
            // The post index drops one for each ad before pos, so position 6 with a score of 4
            // maps to 6 - 7/5 = post 5. A non-ad row throws when there is no list.
            final Integer type;
            // posts are the only known item type
            if (items == null || (type = items.get(pos - (k / (score + 1))) instanceof AddItem ? 1 : null) == null)
                throw new RuntimeException("unknown item type");
            else return type;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup container, final int viewType) {
        final View view;
        RecyclerView.ViewHolder holder = null;

        // The ad card layout is inflated and its three child views are checked for every view
        // type. Post rows then drop it and inflate their own layout, so the exception below
        // depends only on recycler_ad_main.
        view = inflater.inflate(R.layout.recycler_ad_main, container, false);

        // id of the view being looked up, reported when it's missing
        int missingId = R.id.adFrame;
        // missingId is advanced before each lookup, so the exception names the first view that was
        // not found.
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.adFrame) != null) {
            missingId = R.id.adLabel;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.adLabel) != null) {
                missingId = R.id.adLoading;
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.adLoading) != null) {
                    final MaterialCardView materialCardView = (MaterialCardView) view;

                    if (viewType == -Integer.MAX_VALUE)
                        holder = new AdViewHolder(materialCardView);

                    if (holder == null)
                        holder = new AppViewHolder(PostItemBinding.bind(inflater.inflate(R.layout.holder, container, false)), clickListener);

                    return holder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // shorter names
        final AdItemScorer helper = adHelper;
        final MaxNativeAdViewBinder adBinder = this.adBinder;

        final AdViewHolder adHolder;
        if ((adHolder = (holder instanceof AdViewHolder) ? (AdViewHolder) holder : null) != null) {
            // the ad still has to be loaded unless it has loaded with its loader and view in place
            final boolean needsLoad = !(adHolder.loaded && adHolder.adLoader != null && adHolder.adView != null);
            // A frame that already has a child view is shown even when loading is not confirmed,
            // so a recycled holder keeps its old ad instead of the loading view.
            final boolean showAd = !needsLoad || adHolder.adFrame.getChildCount() > 0;

            adHolder.loadingView.setVisibility(showAd ? View.GONE : View.VISIBLE);
            if (adHolder.errorView != null)
                adHolder.errorView.setVisibility(showAd ? View.VISIBLE : View.GONE);

            if (needsLoad) {
                final Context context = holder.itemView.getContext();

                // The loader is built once per holder, and its listener gets the holder so load
                // results go back to it.
                if (adHolder.adLoader == null) {
                    final Class<AdSdkInitializer> clazz = AdSdkInitializer.class;
                    final AdSdkInitializer ads;

                    // the SDK instance is fetched under the class lock
                    synchronized (clazz) {
                        ads = AdSdkInitializer.getInstance(context, null, null, null, null, null, null);
                    }
                    final AppLovinSdk appLovinSdk = ads.appLovinSdk;
                    adHolder.adLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", appLovinSdk, context);
                    adHolder.adLoader.setNativeAdListener(new NativeAdViewListener(helper, adHolder));
                }

                // loadAd runs only when no native view exists yet, so rebinding a holder whose
                // load is still pending does not request another ad.
                if (adHolder.adView == null) {
                    adHolder.adView = new MaxNativeAdView(adBinder, context);
                    adHolder.adLoader.loadAd(adHolder.adView);
                }
            }
        } else {
            // finds the item from the holder's position, skipping the ad slots
            AddItem item = null;
            if (holder != null) {
                // The holder's current binding position is used instead of pos. When that position
                // is -1, the ad offset is 0 and itemPos is -1, so nothing is bound.
                final int adapterPos = holder.getBindingAdapterPosition();
                // Example with a score of 4: adapter position 5 gives 5 - 6/5 = 4, the fifth post.
                final int itemPos = adapterPos - (adapterPos + 1) / (helper.score + 1);
                if (itemPos >= 0) {
                    final ArrayList<AddItem> items = ((FeedAdapter) helper.owner.target).items;
                    if (items != null) item = items.get(itemPos);
                }
            }
            if (item == null) return;

            final AppViewHolder txtHolder = (AppViewHolder) holder;

            final PostItemBinding binding = txtHolder.binding;

            // The item keeps a reference to the holder it is bound to; the next bind of that item
            // overwrites it.
            item.binding = txtHolder;

            binding.card.setTag(item);
            binding.actionButton.setTag(item.itemId);
            binding.usernameText.setText(item.itemId);
            // The description and action button appear only for a selected item.
            final int visibility = item.selected ? View.VISIBLE : View.GONE;
            binding.descText.setVisibility(visibility);
            binding.actionButton.setVisibility(visibility);

            final long postedAt = item.lastAdded;
            final long elapsed = System.currentTimeMillis() - postedAt;
            // elapsed is in milliseconds. 300000 gives "Posted 5 minutes ago", anything from 50 to
            // under 90 minutes reads "an hour ago", and 20 days (1728000000) divides by a week to
            // 2 and reads "Posted 2 weeks ago".
            binding.timeText.setText(elapsed < 60000L ? "Posted few seconds ago"
                    : elapsed < 120000L ? "Posted a minute ago"
                    : elapsed < 3000000L ? "Posted " + elapsed / 60000L + " minutes ago"
                    : elapsed < 5400000L ? "Posted an hour ago"
                    : elapsed < 86400000L ? "Posted at " + AppUtils.timeFormat.format(new Date(postedAt))
                    : elapsed < 172800000L ? "Posted yesterday"
                    : elapsed < 604800000L ? "Posted " + elapsed / 86400000L + " days ago"
                    : elapsed < 1209600000L ? "Posted " + elapsed / 604800000L + " week ago"
                    : elapsed < 2116800000L ? "Posted " + elapsed / 604800000L + " weeks ago"
                    : "Posted on " + AppUtils.dateFormat.format(new Date(postedAt)));
            binding.descText.setText(item.aboutText);

            // color of username and details
            final int nameColor, textColor;
            // color of post background
            final int postBackColor;
            final ColorStateList genColor;
            // gender icon resource
            final int genIcon;

            // Premium items use their own colors, where Color.TRANSPARENT (0) means unset and
            // falls back to the defaults. An icon index outside AppUtils.iconIds falls back to the
            // gender icon.
            if (item.premium) {
                textColor = item.userColor != Color.TRANSPARENT ? item.userColor : defaultTitleColor;
                nameColor = item.descColor != Color.TRANSPARENT ? item.descColor : defaultBodyColor;
                postBackColor = item.postColor != Color.TRANSPARENT ? item.postColor : -16733701;
                genIcon = item.iconIndex >= 0 && item.iconIndex < AppUtils.iconIds.length ?
                        AppUtils.iconIds[item.iconIndex] : item.gender ? R.drawable.ic_male : R.drawable.ic_female;
                // With no custom gender color the tint follows gender; otherwise item.tint is used
                // rather than genColor itself.
                genColor = item.genColor == Color.TRANSPARENT ? item.gender ? AppUtils.greenTint : AppUtils.redTint : item.tint;
            } else {
                textColor = defaultTitleColor;
                nameColor = defaultBodyColor;
                postBackColor = -16733701;
                genIcon = item.gender ? R.drawable.ic_male : R.drawable.ic_female;
                genColor = item.gender ? AppUtils.greenTint : AppUtils.redTint;
            }

            // Time and description keep the base color's RGB with alpha 0x8a, so 0xff123456
            // becomes 0x8a123456.
            binding.timeText.setTextColor(0x8a000000 | (textColor & 0xffffff));
            binding.descText.setTextColor(0x8a000000 | (nameColor & 0xffffff));
            binding.usernameText.setTextColor(textColor);
            binding.genIcon.setImageResource(genIcon);


            binding.card.setCardBackgroundColor(postBackColor);
            // The action button gets the black tint on light backgrounds and the white tint on
            // dark ones, so it contrasts with the card.
            ViewTint.applyTint(binding.actionButton, AppUtils.isLight(postBackColor) ? AppUtils.blackTint : AppUtils.whiteTint);

            // set icon
            ViewTint.applyTint(binding.genIcon, genColor);
        }
    }
}
