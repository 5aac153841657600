/*
 * Shows a cancelable VIP offer whose title carries the plan's monthly price. onCreate inflates the
 * layout once and checks that the card and content views exist. It paints the title view and the
 * content with matching diagonal gradients and wires a card click to ClickHandler mode 0, which
 * runs the stored DialogAction and dismisses.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import raltalix.addme.Main;
import raltalix.addme.R;

import app.billing.VipPlan;
import actions.DialogAction;
import databinding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class VipDialog extends Dialog {
    public final String title;
    public final DialogAction item;
    public Context context;
    public DialogViewBinding binding;

    public VipDialog(Main context, DialogAction item, VipPlan plan) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.item = item;
        // Built once from the plan's price, e.g. price 2.99 gives "Get VIP @ 2.99 / Month".
        title = "Get VIP @ " + plan.price + " / " + "Month";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView
        // below.
        requestWindowFeature(1);
        Window w = getWindow();
        if (w != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to
            // the content.
            w.setLayout(-1, -2);
        }
        if (context == null) {
            context = getContext();
        }
        // A binding that is already set skips inflation, so the views are built at most once per
        // binding.
        if (binding == null) {
            View root = LayoutInflater.from(context).inflate(R.layout.vip_dialog, null, false);
            // missingId always names the first required view not found, so the exception below
            // reports exactly which id is absent.
            int missingId = R.id.vipCard;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.vipCard);
            if (cardView != null) {
                missingId = R.id.vipContent;
                LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.vipContent);
                if (content != null) {
                    // the layout's root has to be a ScrollView
                    ScrollView scrollView = (ScrollView) root;
                    binding = new DialogViewBinding(cardView, content);
                    setContentView(scrollView);
                }
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
        }
        final DialogViewBinding v = binding;
        final MaterialCardView card = v.card;
        final View o = v.content;
        // The card's first child must be a TextView, since it is cast below to receive the title.
        final View t = card.getChildAt(0);
        int[] color = {
                0xffaf8929,
                0xfff4bd0f,
                0xfff4bd0f,
                0xffaf8929
        };
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
        // Two separate drawables, one per view, because a Drawable keeps a single bounds and
        // callback and cannot back two views at once.
        GradientDrawable[] dr = new GradientDrawable[]{new GradientDrawable(orientation, color), new GradientDrawable(orientation, color)};
        for (GradientDrawable d : dr) {
            d.setDither(true);
            // 8dp converted to pixels for this display, e.g. 16px at density 2.
            d.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
            // GradientDrawable.setPadding exists only from API 29, hence the guard.
            if (Build.VERSION.SDK_INT >= 29) {
                InsetsCompat.clearPadding(d);
            }
        }
        ((TextView) t).setText(title);
        t.setBackground(dr[0]);
        o.setBackground(dr[1]);

        card.setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public void show() {
        // Reapplies the full-width, content-height layout each time the dialog is shown, after the
        // window is displayed.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
    }
}
