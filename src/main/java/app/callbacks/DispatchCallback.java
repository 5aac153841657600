/*
 * Packs a selector and two untyped arguments into one object that can stand in for many
 * single-method interfaces: ld.b, the track-info factory, listener-set events, a critical section,
 * a result callback, a dialog action and Listener. Each interface method casts first and second to
 * the types its chosen path expects, so whoever builds an instance must pair kind with matching
 * arguments, or the call fails with ClassCastException. Some methods ignore kind and always make
 * the same call, while others switch on it and send unlisted values to a default branch.
 * handlePurchases and onResult hold the app-level logic for billing results, filter choices,
 * first-screen setup and item posting.
 */
package app.callbacks;

import databinding.FirstScreenBinding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import raltalix.addme.FirstScreen;
import raltalix.addme.Main;
import raltalix.addme.Settings;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.chartboost.sdk.impl.e2;
import com.chartboost.sdk.impl.h0_2;
import com.chartboost.sdk.impl.ld;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import ads.AddItem;
import ads.AppUtils;
import ads.ResultCallback;
import ads.ServerRequestTask;

import app.ui.AnimationEndListener;
import app.ui.AnimationUpdater;
import app.ui.BannerRunnable;
import app.ui.ItemListFragment;
import app.ui.MainCallback;
import app.ui.MainClickListener;

import app.billing.BillingResult;
import app.billing.ProductDetails;
import app.billing.PurchaseOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import actions.DialogAction;

import listeners.Listener;

/**
 * Runs one of several callbacks, chosen by {@code kind}, with two stored arguments.
 */
public final class DispatchCallback
		implements ld.b, DefaultTrackSelector.TrackInfo.Factory, Listener, SynchronizationGuard.CriticalSection, ListenerSet.Event,
		ListenerSet.IterationFinishedEvent, ResultCallback, DialogAction {
	
	/**
	 * Selector shared by every switching method, with one numbering space across them all; for
	 * example, 19 matters only to launch, 15 only to create, and 20 only to onResult.
	 */
	public final int kind;
	/**
	 * Cast differently per path: a Main in launch, handlePurchases and onResult kind 20, an
	 * EventTime in invoke, an Uploader in execute, and a screen object in the other onResult
	 * kinds.
	 */
	public final Object first;
	public final Object second;
	
	public DispatchCallback(final int kind, final Object first, final Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Ignores kind and always forwards the two stored arguments to h0_2.a, with first cast to h0_2
	 * and second to e2.
	 */
	@Override
	public void a() {
		h0_2.a((h0_2) first, (e2) second);
	}
	
	/**
	 * Ignores kind; both stored arguments must be Strings and the input must be a ql, and the
	 * result of AppLovinAdImpl.b is returned unchanged.
	 */
	@Override
	public Object apply(final Object input) {
		return AppLovinAdImpl.b((String) first, (String) second, (ql) input);
	}
	
	@Override
	public void launch() {
		// Kind 19 expects second to be a ProductDetails array and launches billing for the element
		// at index 1, so the array needs at least two entries; every other kind expects a single
		// ProductDetails.
		switch(kind) {
			case 19:
				((Main) first).launchBillingFlow(((ProductDetails[]) second)[1]);
				break;
			default:
				((Main) first).launchBillingFlow((ProductDetails) second);
				break;
		}
	}
	
	/**
	 * Applies the first purchase in list to the two entitlement flags on Main.cocklet, updates the
	 * ad view, timer and menus to match, then starts whichever product query has not run yet;
	 * first must be a Main and second the PurchaseOptions passed to those queries.
	 */
	public void handlePurchases(final BillingResult billingResult, final List list) {
		final Main main = (Main) this.first;
		final PurchaseOptions listener = (PurchaseOptions) this.second;
		Purchase purchase = null;
		// Ends true only when the response code is 0, the list is non-empty, its first entry is
		// non-null and that entry's purchaseState is not 4; a missing field reads as 1 and so also
		// counts as true.
		boolean purchaseState = false;
		
		// Short-circuiting means list.get(0) runs only on a non-empty list; an empty list or a
		// non-zero code leaves purchase null.
		if(billingResult.responseCode == 0 && !list.isEmpty() && (purchase = (Purchase) list.get(0)) != null) {
			if (purchase.c.optInt("purchaseState", 1) != 4) {
				purchaseState = true;
			}
		}
		
		final ArrayList<String> skus;
		
		// Only the SKUs of the first purchase are checked, and each matching id overwrites its
		// flag with purchaseState, so a state-4 purchase turns a previously true flag off; with no
		// purchase the flags keep their old values.
		if(purchase != null && !(skus = purchase.a()).isEmpty()) {
			for (final String itemId : skus) {
				if ("sub_vip_user".equals(itemId)) {
					Main.cocklet.subVip = purchaseState;
				} else if ("remove_app_ads".equals(itemId)) {
					Main.cocklet.removeAds = purchaseState;
				}
				
			}
		}
		
		// subscribed users: hide the banner ad and restart the timer
		if (Main.cocklet.subVip) {
			// Runs before the ad view is touched, so the call is made even if hiding the ad
			// throws.
			AppUtils.sendUid(main.currentUser.getUid(), true);
			// Any exception from hiding or destroying adView is swallowed so the rest of the
			// subscriber setup still runs.
			try {
				main.binding.adView.setVisibility(View.GONE);
				main.binding.adView.destroy();
			} catch (Exception ignored) {}
			
			// Index 1 is set to 60,000, the same span the expiry check below compares against.
			Main.timerSettings[0] = 50;
			final long cur = System.currentTimeMillis();
			Main.timerSettings[1] = 1000 * 60;
			// True when at least 60,000 ms have passed since lastActiveTime: 90,000 ms ago gives
			// true and 30,000 ms ago gives false. It is computed before restartTimer is called.
			main.timerExpired = cur - main.lastActiveTime >= 1000 * 60;
			
			main.restartTimer();
			// Null entries in menuItems are skipped.
			for (final MenuItem menuItem : main.menuItems) if (menuItem != null) menuItem.setVisible(true);
			main.binding.vipButton.setOnClickListener(new MainClickListener(main, 0));
			main.binding.vipButton.post(new BannerRunnable(main, 1));
		} else {
			// The subsLoaded check and set happen under the lock on the shared timerSettings
			// array, so code holding the same lock cannot start the subscription query in between.
			synchronized (Main.timerSettings) {
				AppUtils.sendUid(main.currentUser.getUid(), false);
				// The flag is set before load is called, so the query is requested at most once
				// while the flag stays true, even if load throws.
				if(!Main.cocklet.subsLoaded) {
					Main.cocklet.subsLoaded = true;
					main.billingClient.load(Main.subsParams, listener);
				}
			}
		}
		
		// Either entitlement hides and destroys the ad view (for subVip this happens a second
		// time); otherwise the in-app product query starts once, guarded by inAppLoaded.
		if (Main.cocklet.removeAds || Main.cocklet.subVip) {
			try { // hide the banner ad when ads were removed or the user is subscribed
				main.binding.adView.setVisibility(View.GONE);
				main.binding.adView.destroy();
			} catch (final Exception ignored) {}
		} else if (!Main.cocklet.inAppLoaded) {
			Main.cocklet.inAppLoaded = true;
			main.billingClient.load(Main.inAppParams, listener);
		}
		
		// With neither flag set, loadAd runs on every call; any exception from the ad view is
		// ignored.
		try { // load the banner ad unless ads are disabled
			if (Main.cocklet.subVip || Main.cocklet.removeAds) {
				main.binding.adView.setVisibility(View.GONE);
				main.binding.adView.destroy();
			} else {
				main.binding.adView.loadAd();
			}
		} catch (final Exception ignored) {}
	}
	
	@Override
	public List create(final int trackGroupIndex, final TrackGroup group, final int[] tracks) {
		switch(kind) {
			case 15:
				return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) first, (int[]) second, trackGroupIndex, group, tracks);
			default:
				return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) first, (String) second, trackGroupIndex, group, tracks);
		}
	}
	
	@Override
	public Object execute() {
		switch (kind) {
			case 2:
				return Uploader.e((Uploader) first, (Iterable) second);
			default:
				return Uploader.h((Uploader) first, (Map) second);
		}
	}
	
	@Override
	public void invoke(final Object param1) {
		AudioAttributes audioAttributes;
		PlaybackParameters playbackParameters;
		TrackSelectionParameters trackSelparams;
		List list;
		Tracks tracks;
		DeviceInfo deviceInfo;
		Metadata metadata;
		VideoSize videoSize;
		Player.Commands commands;
		CueGroup cueGroup;
		
		final AnalyticsListener analyticsListener;
		switch(this.kind) {
			case 4:
				audioAttributes = (AudioAttributes) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.first, audioAttributes, analyticsListener);
				break;
			case 5:
				playbackParameters = (PlaybackParameters) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.first, playbackParameters, analyticsListener);
				break;
			case 7:
				cueGroup = (CueGroup) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.first, cueGroup, analyticsListener);
				break;
			case 8:
				commands = (Player.Commands) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.first, commands, analyticsListener);
				break;
			case 9:
				trackSelparams = (TrackSelectionParameters) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) this.first, trackSelparams, analyticsListener);
				break;
			case 10:
				list = (List) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) this.first, list, analyticsListener);
				break;
			case 11:
				tracks = (Tracks) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.first, tracks, analyticsListener);
				break;
			case 12:
				deviceInfo = (DeviceInfo) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.first, deviceInfo, analyticsListener);
				break;
			case 13:
				metadata = (Metadata) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.X((AnalyticsListener.EventTime) this.first, metadata, analyticsListener);
				break;
			default:
				videoSize = (VideoSize) this.second;
				analyticsListener = (AnalyticsListener) param1;
				DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.first, videoSize, analyticsListener);
				break;
		}
	}
	
	@Override
	public void onResult(final boolean error, final Object data) {
		switch(this.kind) {
			case 20:
				// Filter result; only data decides here and error is not read. A non-null premium
				// AddItem makes the tapped item the only checked one among the first three and
				// sets sortOrder from its order; anything else falls back to item 0.
				final AddItem addItem = (AddItem) data;
				final Main main = (Main) this.first;
				final MenuItem item = (MenuItem) this.second;
				
				if(addItem != null && addItem.premium) {
					main.menuItems[0].setChecked(false);
					main.menuItems[1].setChecked(false);
					main.menuItems[2].setChecked(false);
					
					item.setChecked(true);
					
					// Orders 1 and 2 carry over as sortOrder; any other order, such as 0 or 3,
					// resets it to 0.
					switch(item.getOrder()) {
						case 1:
							main.sortOrder = 1;
							break;
						case 2:
							main.sortOrder = 2;
							break;
						default:
							main.sortOrder = 0;
							break;
					}
					
					main.updateTitle();
					
					// binding can be null at this point, so the toolbar is only updated when it
					// exists.
					if(main.binding != null) {
						if(main.currentTab == null) {
							main.binding.toolbar.setTitle("Snap");
						} else {
							main.binding.toolbar.setTitle(main.currentTab.title);
						}
						
						main.binding.toolbar.setSubtitle(main.sortOrder == 1 ? "Males only" : (main.sortOrder == 2 ? "Females only" : "All"));
					}
				} else {
					// A non-premium user cannot keep a filter: item 0 is forced back on, and the
					// subscription query is requested again with a MainCallback of kind 2 as its
					// listener.
					item.setChecked(false);
					main.menuItems[2].setChecked(false);
					main.menuItems[1].setChecked(false);
					main.menuItems[0].setChecked(true);
					main.sortOrder = 0;
					main.updateTitle();
					main.billingClient.load(Main.subsParams, new MainCallback(main, 2));
				}
				break;
			case 17:
				// On success second must be an int array whose element 0 is stored; Main is
				// started from the application context before this screen's task is finished and
				// removed.
				final FirstScreen fs = (FirstScreen) this.first;
				if (error) {
					Toast.makeText(fs, "Unknown error occurred!", Toast.LENGTH_SHORT).show();
				} else {
					// apply writes to disk asynchronously, but the in-memory preferences already
					// hold the value when Main starts.
					Main.prefs.edit().putInt("selected", ((int[]) this.second)[0]).apply();
					
					final Context context = fs.getApplicationContext();
					context.startActivity(new Intent(context, Main.class).addFlags(338206720));
					
					fs.finishAndRemoveTask();
				}
				break;
			case 18:
				// error is not read. The progress bar is always hidden and the animation always
				// starts; only the copying of settings depends on a non-null AddItem.
				final AddItem addItem1 = (AddItem) data;
				final FirstScreen firstScreen = (FirstScreen) this.first;
				
				FirstScreenBinding binding = (FirstScreenBinding) this.second;
				binding.progressBar.setVisibility(View.GONE);
				
				if(addItem1 != null) {
					firstScreen.lastAdded = addItem1.lastAdded;
					firstScreen.premium = addItem1.premium;
					
					// Posted with runOnUiThread, which runs the task at once when already on the
					// UI thread.
					firstScreen.runOnUiThread(new ActionTask(firstScreen, 19, addItem1, binding));
					
					SharedPreferences.Editor editor = Main.prefs.edit();
					
					// A value of 0 means no color was sent, so the field and the stored value keep
					// their previous values; each accepted color is assigned to the screen field
					// and written to prefs in one expression.
					if(addItem1.postColor != 0) {
						editor.putInt("postCol", firstScreen.postColor = addItem1.postColor);
					}
					
					if(addItem1.userColor != 0) {
						editor.putInt("usrCol", firstScreen.userColor = addItem1.userColor);
					}
					
					if(addItem1.descColor != 0) {
						editor.putInt("descCol", firstScreen.descriptionColor = addItem1.descColor);
					}
					
					if(addItem1.genColor != 0) {
						editor.putInt("genCol", firstScreen.genderColor = addItem1.genColor);
					}
					
					// Accepted only as a valid index into AppUtils.iconIds: with 4 ids, values 0
					// to 3 pass and -1 or 4 are dropped.
					if(addItem1.iconIndex >= 0 && addItem1.iconIndex < AppUtils.iconIds.length) {
						editor.putInt("genIcoIdx", firstScreen.genderIconIndex = addItem1.iconIndex);
					}
					
					editor.apply();
				}
				
				// A 1200 ms animation from 0 to 1, whose per-frame and end handling come from the
				// kind 1 listeners.
				ValueAnimator textColorAnim = ValueAnimator.ofFloat(0f, 1f).setDuration(1200);
				
				textColorAnim.addListener(new AnimationEndListener(binding, 1));
				textColorAnim.addUpdateListener(new AnimationUpdater(binding, 1));
				textColorAnim.start();
				break;
			case 23:
				// The nested ResultCallback in second is told the outcome, with null data, before
				// any follow-up. On success the time is stored under "la", and the owning Main is
				// taken from mainActivity or, failing that, from the fragment's context.
				final ItemListFragment itemListFragment = (ItemListFragment) this.first;
				itemListFragment.showResultToast(false, !error);
				((ResultCallback) second).onResult(error, null);
				
				if(!error) {
					Main.prefs.edit().putLong("la", System.currentTimeMillis()).apply();
					
					final Main itemListParent = itemListFragment.mainActivity;
					
					if(itemListParent != null) {
						// A rewarded ad is loaded only when none is held yet, then
						// ServerRequestTask kind 4 runs with uidPair.
						if(itemListParent.rewardedAd == null) {
							itemListParent.loadRewardedAd();
						}
						
						ServerRequestTask.execute(4, new MainCallback(itemListParent, 1), itemListParent.uidPair);
					} else if(itemListFragment.context instanceof Main) {
						final Main main0 = (Main) itemListFragment.context;
						
						if(main0.rewardedAd == null) {
							main0.loadRewardedAd();
						}
						
						ServerRequestTask.execute(4, new MainCallback(main0, 1), main0.uidPair);
					}
					
					// Runs on success even when no Main could be found.
					itemListFragment.onRefresh();
				}
				
				break;
			default:
				// Every other kind expects a Settings screen; unlike kind 17, it stores the choice
				// and finishes without starting Main.
				final Settings st = (Settings) this.first;
				if (error) {
					Toast.makeText(st, "Unknown error occurred!", Toast.LENGTH_SHORT).show();
				} else {
					Main.prefs.edit().putInt("selected", ((int[]) this.second)[0]).apply();
					
					st.finishAndRemoveTask();
				}
				
				break;
		}
	}
	
	@Override
	public void invoke(final Object o, final FlagSet set) {
		// Ignores kind: first is the collector, second the Player, and the FlagSet from the
		// listener set is passed on together with the listener.
		final DefaultAnalyticsCollector colObj = (DefaultAnalyticsCollector) this.first;
		final Player player = (Player) this.second;
		final AnalyticsListener analyticsListener = (AnalyticsListener) o;
		DefaultAnalyticsCollector.W(colObj, player, analyticsListener, set);
	}
}
