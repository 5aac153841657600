/*
 * Routes the results of one callback object by its mode. A loaded native ad makes its feed row
 * bind again, fetched posts fill a feed fragment's list, and a fetched profile fills the form in
 * Settings; a picked colour updates XSettings. Each branch casts target without checking, so the
 * target's type must match the mode or a ClassCastException is thrown. onColorSelected never reads
 * mode and always treats target as XSettings.
 */
package ads;

import android.text.TextUtils;

import app.ui.ItemListFragment;

import colorpicker.ColorPickerListener;

import raltalix.addme.FeedAdapter;
import raltalix.addme.Settings;
import raltalix.addme.XSettings;

/**
 * Callbacks chosen by mode. 18: a feed's native ad loaded, so its row is bound again. 19: a feed's
 * posts arrived (GETA). 20: Settings got the profile (GUSR). 21: XSettings got a picked colour.
 */
public final class AdCallbackHub implements ResultCallback, ColorPickerListener {
    /**
     * Cast on use to FeedAdapter, ItemListFragment, Settings or XSettings, depending on the path
     * taken.
     */
    public final Object target;
    public final int mode;

    public AdCallbackHub(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onResult(boolean error, Object data) {
        switch (mode) {
            case 18:
                ((FeedAdapter) target).notifyItemChanged(((AdViewHolder) data).getBindingAdapterPosition());
                return;
            case 19: {
                final ItemListFragment fragment = (ItemListFragment) target;
                // On failure showResultToast gets true twice; on success the posts go to the
                // adapter together with the fragment's gender.
                if (error) fragment.showResultToast(true, true);
                else fragment.adapter.submitItems((AddItem[]) data, fragment.gender);
                // setLoading(true) is called on both paths, after the toast or the new posts.
                fragment.setLoading(true);
                return;
            }
            // Every mode other than 18 and 19 lands here, so any unknown mode is handled as the
            // profile answer.
            default: {
                // The saved preferences hold the names; the description and gender come from here.
                final Settings settings = (Settings) target;
                final AddItem profile = (AddItem) data;
                // A null profile, the error case, skips the form but still enables the button
                // below.
                if (profile != null) {
                    // A description the user already typed is kept; only an empty field is filled.
                    if (TextUtils.isEmpty(settings.binding.descrInput.getText())) {
                        settings.binding.descrInput.setText(profile.description);
                    }
                    (profile.gender ? settings.binding.genderTrueRadio : settings.binding.genderFalseRadio).setChecked(true);
                }
                // The submit button is enabled and wired to Settings only once the profile answer
                // is in, whether it succeeded or not.
                settings.binding.submitButton.setEnabled(true);
                settings.binding.submitButton.setOnClickListener(settings);
            }
        }
    }

    /** Picker ids: 1 gender icon colour, 2 post colour, 3 username colour, 4 description colour. */
    @Override
    public void onColorSelected(int pickerId, int color) {
        final XSettings settings = (XSettings) target;
        // Any id other than 1 to 3 sets the description colour.
        switch (pickerId) {
            case 1:
                settings.genColor = color;
                break;
            case 2:
                settings.postColor = color;
                break;
            case 3:
                settings.userColor = color;
                break;
            default:
                settings.descColor = color;
                break;
        }
        // The colours are applied after every single pick.
        settings.applyColors();
    }
}
