/*
 * Shows an editor for the look of the user's post. It binds the views by hand, loads saved colors
 * and an icon index from Main.prefs, draws a sample post with them and routes every button to one
 * SettingsClickListener. applyColors pushes userColor, descColor, postColor, genColor and
 * genIconIndex into the preview, the avatar and the color buttons. It therefore runs only after
 * binding and avatarView are set, and the screen matches those fields only after it runs again.
 * Stored text colors of Color.TRANSPARENT are replaced by the preview layout's own colors.
 */
package raltalix.addme;

import databinding.XSettingsBinding;
import databinding.PostItemBinding;

import ads.AdCallbackHub;
import ads.AppUtils;

import tint.ViewTint;

import app.ui.ItemClickListener;
import app.ui.SettingsClickListener;

import androidx.appcompat.app.AlertDialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class XSettings extends AppCompatActivity {
    public final ItemClickListener clickListener = new ItemClickListener(this, 1);

    public XSettingsBinding binding;

    /**
     * accentColor and hintColor are the two text colors for the color buttons, chosen by how light
     * each button's tint is; genIconIndex indexes AppUtils.iconIds.
     */
    public int defaultUserColor, defaultDescColor, hintColor, accentColor, genIconIndex;
    public int userColor, descColor, postColor, genColor;
    public AppCompatImageView avatarView;
    public AlertDialog iconDialog;

    /**
     * AppUtils.iconIds is read at genIconIndex directly, so the index has to be in range.
     */
    public final void applyColors() {
        binding.preview.genIcon.setImageResource(AppUtils.iconIds[genIconIndex]);
        avatarView.setImageResource(AppUtils.iconIds[genIconIndex]);
        binding.preview.usernameText.setTextColor(userColor);
        // The time text reuses the username RGB at alpha 0x8a, matching how FeedAdapter draws
        // posts.
        binding.preview.timeText.setTextColor(0x8a000000 | (userColor & 0xffffff));
        binding.preview.descText.setTextColor(0x8a000000 | (descColor & 0xffffff));
        // Each button's text switches to accentColor on a light tint and to hintColor on a dark
        // one.
        binding.userColorButton.setTextColor(AppUtils.isLight(userColor) ? accentColor : hintColor);
        binding.descColorButton.setTextColor(AppUtils.isLight(descColor) ? accentColor : hintColor);
        binding.postColorButton.setTextColor(AppUtils.isLight(postColor) ? accentColor : hintColor);
        binding.genColorButton.setTextColor(AppUtils.isLight(genColor) ? accentColor : hintColor);
        // tints the color buttons and the preview
        ViewCompat.setBackgroundTintList(binding.userColorButton, ColorStateList.valueOf(userColor));
        ViewCompat.setBackgroundTintList(binding.descColorButton, ColorStateList.valueOf(descColor));
        final ColorStateList postColorList = ColorStateList.valueOf(postColor);
        // The same post color list tints both the preview card and its button.
        ViewCompat.setBackgroundTintList(binding.preview.card, postColorList);
        ViewCompat.setBackgroundTintList(binding.postColorButton, postColorList);
        ColorStateList genColorList = ColorStateList.valueOf(genColor);
        ViewCompat.setBackgroundTintList(binding.genColorButton, genColorList);
        ViewTint.applyTint(avatarView, genColorList);
        ViewTint.applyTint(binding.preview.genIcon, genColorList);
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View root = getLayoutInflater().inflate(R.layout.xsettings, null, false);
        // id of the view being looked up, reported when it's missing
        int missingId;
        // Each lookup stores its id in missingId first, so a break out of this labeled block
        // leaves the id of the first missing view for the exception below.
        views:
        {
            missingId = R.id.postColorButton;
            final MaterialButton postColorButton = (MaterialButton) ViewBindings.findChildViewById(root, missingId);
            if (postColorButton == null) break views;
            missingId = R.id.descColorButton;
            final MaterialButton descColorButton = (MaterialButton) ViewBindings.findChildViewById(root, missingId);
            if (descColorButton == null) break views;
            missingId = R.id.genColorButton;
            final MaterialButton genColorButton = (MaterialButton) ViewBindings.findChildViewById(root, missingId);
            if (genColorButton == null) break views;
            missingId = R.id.genIconCard;
            final CardView genIconCard = (CardView) ViewBindings.findChildViewById(root, missingId);
            if (genIconCard == null) break views;
            missingId = R.id.firstButton;
            final MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(root, missingId);
            if (cancelButton == null) break views;
            missingId = R.id.submitButton;
            final MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(root, missingId);
            if (saveButton == null) break views;
            missingId = R.id.userColorButton;
            final MaterialButton userColorButton = (MaterialButton) ViewBindings.findChildViewById(root, missingId);
            if (userColorButton == null) break views;
            missingId = R.id.resetPostColor;
            final AppCompatImageView resetPostColor = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (resetPostColor == null) break views;
            missingId = R.id.resetUserColor;
            final AppCompatImageView resetUserColor = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (resetUserColor == null) break views;
            missingId = R.id.resetDescColor;
            final AppCompatImageView resetDescColor = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (resetDescColor == null) break views;
            missingId = R.id.resetGen;
            final AppCompatImageView resetGen = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (resetGen == null) break views;
            missingId = R.id.preview;
            final View previewView = ViewBindings.findChildViewById(root, missingId);
            if (previewView == null) break views;
            final PostItemBinding preview = PostItemBinding.bind(previewView);
            missingId = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(root, missingId) == null) break views;

            // binding is assigned only after every view is found; the toolbar is checked but not
            // kept.
            binding = new XSettingsBinding((LinearLayout) root, postColorButton, descColorButton,
                    genColorButton, genIconCard, cancelButton, saveButton, userColorButton,
                    resetPostColor, resetUserColor, resetDescColor, resetGen, preview);

            // The gen preference picks which of the two default gender colors and icon indexes
            // apply when nothing is stored.
            final boolean gen = Main.prefs.getBoolean("gen", true);
            final int defaultPostColor = -16733701, defaultGenColorPos = -16615491, defaultGenColorNeg = -47466,
                    defaultAvatarIndexPos = 0, defaultAvatarIndexNeg = 1;

            postColor = Main.prefs.getInt("postCol", defaultPostColor);
            // TRANSPARENT marks an unset text color and is replaced further down by the layout
            // default.
            userColor = Main.prefs.getInt("usrCol", Color.TRANSPARENT);
            descColor = Main.prefs.getInt("descCol", Color.TRANSPARENT);
            genColor = Main.prefs.getInt("genCol", gen ? defaultGenColorPos : defaultGenColorNeg);
            genIconIndex = Main.prefs.getInt("genIcoIdx", gen ? defaultAvatarIndexPos : defaultAvatarIndexNeg);

            final AdCallbackHub colorCallback = new AdCallbackHub(this, 21);

            // This local listener, not the clickListener field, receives every button click below.
            final SettingsClickListener clickListener = new SettingsClickListener(this, colorCallback, gen);
            binding.preview.descText.setVisibility(View.VISIBLE);
            // The avatar image is taken as the first child of genIconCard.
            avatarView = (AppCompatImageView) binding.genIconCard.getChildAt(0);

            // Forcing alpha to 0xff makes the default fully opaque, so 0x8a333333 becomes
            // 0xff333333, which also keeps it distinct from TRANSPARENT.
            defaultUserColor = binding.preview.usernameText.getTextColors().getDefaultColor() | 0xff000000;
            defaultDescColor = binding.preview.descText.getTextColors().getDefaultColor() | 0xff000000;

            if (userColor == Color.TRANSPARENT) {
                userColor = defaultUserColor;
            }
            if (descColor == Color.TRANSPARENT) {
                descColor = defaultDescColor;
            }

            final int buttonTextColor = binding.userColorButton.getTextColors().getDefaultColor() & 0xffffff;
            accentColor = buttonTextColor | 0xff000000;
            // hintColor is the inverted RGB of the button text at alpha 0xde: text 0x202020 gives
            // ~0x202020 = 0xffdfdfdf, masked to 0xdedfdfdf.
            hintColor = 0xdeffffff & ~buttonTextColor;

            // Demo/sample username and description that shows in the preview
            final String usernameDemo = "Your username", descDemo = "About you.\nMulti-lines supported.";

            binding.preview.timeText.setText("Posted at 12:34 PM");
            binding.preview.usernameText.setText(usernameDemo);
            binding.preview.descText.setText(descDemo);

            // applyColors reads avatarView and the resolved colors, so it runs only after both are
            // set.
            applyColors();
            binding.postColorButton.setOnClickListener(clickListener);
            binding.userColorButton.setOnClickListener(clickListener);
            binding.descColorButton.setOnClickListener(clickListener);
            binding.genIconCard.setOnClickListener(clickListener);
            binding.genColorButton.setOnClickListener(clickListener);
            binding.resetPostColor.setOnClickListener(clickListener);
            binding.resetGen.setOnClickListener(clickListener);
            binding.resetUserColor.setOnClickListener(clickListener);
            binding.resetDescColor.setOnClickListener(clickListener);
            binding.saveButton.setOnClickListener(clickListener);
            binding.cancelButton.setOnClickListener(clickListener);

            // The content view is set only after every view is found; otherwise the exception
            // below is thrown and nothing is shown.
            setContentView(binding.root);
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
