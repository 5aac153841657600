/*
 * One listener class serves many click targets. The mode given at construction decides how target
 * is cast and what a click does, so mode and target type must match or onClick throws
 * ClassCastException. Modes 1 to 5 forward the target and clicked view to static methods on the
 * given SDK types, 0 and 6 close dialogs, and 7 opens the purchase popup. Every other mode treats
 * target as an ItemListFragment and acts on the clicked view's tag.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.BannerRunnable;
import app.ui.ItemListFragment;

import raltalix.addme.R;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.chartboost.sdk.impl.e6;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.inmobi.media.i9;
import com.inmobi.media.t4;
import com.inmobi.media.u7;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                VipDialog d = (VipDialog) target;
                // The dialog's action runs first, if present, and the dialog is then dismissed
                // either way.
                if (d.item != null) d.item.launch();
                d.dismiss();
                break;
            case 5:
                MaxNativeAdView.b((MaxNativeAd) target, v);
                break;
            case 3:
                t4.a((t4) target, v);
                break;
            case 4:
                u7.a((u7) target, v);
                break;
            case 2:
                i9.a((i9) target, v);
                break;
            case 1:
                e6.a((e6) target, v);
                break;
            case 6:
                ((MaterialDatePicker<?>) target).dismiss();
                break;
            case 7: {
                ((BannerRunnable) target).activity.purchasePopup.show();
            }
            break;
            // Reached for every mode not matched above, including negative values.
            default: {
                ItemListFragment f = (ItemListFragment) target;
                Object tag = v.getTag();
                // An AddItem tag toggles its expanded state. Selected shows the description and
                // action button; unselected hides them with GONE, so the row collapses rather than
                // leaving blank space.
                if (tag instanceof AddItem) {
                    AddItem item = (AddItem) tag;
                    item.selected = !item.selected;
                    int visibility = item.selected ? View.VISIBLE : View.GONE;
                    item.binding.binding.descText.setVisibility(visibility);
                    item.binding.binding.actionButton.setVisibility(visibility);
                } else if (tag instanceof CharSequence) {
                    // A text tag is a user handle, and the fragment's platform icon picks the
                    // profile address prefix, e.g. the telegram icon puts the handle after the
                    // telegram profile address. An icon matching none of the five leaves uri null.
                    Uri uri = Uri.parse(f.icon == R.drawable.ic_telegram_white_24dp ? ("https://t.me/" + tag) : f.icon == R.drawable.ic_snap_white_24dp ? ("https://www.snapchat.com/add/" + tag) : f.icon == R.drawable.ic_kik_white_24dp ? ("https://kik.me/" + tag) : f.icon == R.drawable.ic_linewhite_24dp ? ("https://line.me/R/ti/p/" + tag) : f.icon == R.drawable.ic_insta_white_24dp ? ("https://instagram.com/" + tag) : null);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Hands the address to whichever app handles ACTION_VIEW for it.
                    f.startActivity(intent);
                }
                break;
            }
        }
    }
}
