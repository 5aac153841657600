/*
 * Handles every button on the XSettings screen by comparing the clicked view with the binding's
 * views and changing the color and icon fields stored in XSettings. Color buttons open a picker
 * that reports to the shared callback, the icon card opens a tinted grid dialog, and reset buttons
 * restore one value and repaint through applyColors. Pickers, the grid and the resets return
 * early, which keeps the screen open. Save uploads and stores all five values and then closes the
 * screen.
 */
package app.ui;

import android.view.View;
import android.widget.GridView;

import raltalix.addme.Main;
import raltalix.addme.XSettings;

import colorpicker.ColorPickerDialog;
import colorpicker.ColorPickerListener;

import databinding.XSettingsBinding;

import ads.AdCallbackHub;
import ads.ServerRequestTask;

import dialogs.ThemedDialogBuilder;

import fonts.Param;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Simple OnClickListener for the XSettings buttons.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final XSettings settings;
    public final ColorPickerListener colorCallback;
    public final boolean darkMode;

    /**
     * The AdCallbackHub is stored as a ColorPickerListener and attached to every picker. darkMode
     * only changes the default general color that resetGen uses.
     */
    public SettingsClickListener(final XSettings settings, final AdCallbackHub callback, final boolean darkMode) {
        this.settings = settings;
        this.colorCallback = callback;
        this.darkMode = darkMode;
    }

    @Override
    public void onClick(final View v) {
        final XSettingsBinding binding = this.settings.binding;
        if (v == binding.genColorButton) {
            // Each picker gets its own number, 1 to 4 for general, post, user and description, and
            // starts from the current value of that color.
            final ColorPickerDialog picker = new ColorPickerDialog(this.settings, 1, this.settings.genColor);
            picker.listener = this.colorCallback;
            picker.show();
            return;
        }
        if (v == binding.postColorButton) {
            final ColorPickerDialog picker = new ColorPickerDialog(this.settings, 2, this.settings.postColor);
            picker.listener = this.colorCallback;
            picker.show();
            return;
        }
        if (v == binding.userColorButton) {
            final ColorPickerDialog picker = new ColorPickerDialog(this.settings, 3, this.settings.userColor);
            picker.listener = this.colorCallback;
            picker.show();
            return;
        }
        if (v == binding.descColorButton) {
            final ColorPickerDialog picker = new ColorPickerDialog(this.settings, 4, this.settings.descColor);
            picker.listener = this.colorCallback;
            picker.show();
            return;
        }
        if (v == binding.genIconCard) {
            // The grid is tinted with the current genColor, item clicks go to
            // settings.clickListener, and the shown dialog is stored in iconDialog.
            final GridView grid = new GridView(this.settings);
            grid.setAdapter(new ColorIconAdapter(this.settings, this.settings.genColor));
            grid.setNumColumns(4);
            // Icon clicks go to XSettings' own listener, which can close the dialog through the
            // stored iconDialog.
            grid.setOnItemClickListener(this.settings.clickListener);
            final ThemedDialogBuilder builder = new ThemedDialogBuilder(this.settings);
            builder.setView(grid);
            this.settings.iconDialog = builder.show();
            return;
        }
        if (v == binding.resetPostColor) {
            // The post color resets to a fixed constant, while the user and description colors
            // reset to defaults held by XSettings.
            this.settings.postColor = -16733701;
            this.settings.applyColors();
            return;
        }
        if (v == binding.resetUserColor) {
            this.settings.userColor = this.settings.defaultUserColor;
            this.settings.applyColors();
            return;
        }
        if (v == binding.resetDescColor) {
            this.settings.descColor = this.settings.defaultDescColor;
            this.settings.applyColors();
            return;
        }
        if (v == binding.resetGen) {
            this.settings.genIconIndex = 0;
            // Resetting the general setting restores both icon index 0 and a color chosen by the
            // theme.
            this.settings.genColor = this.darkMode ? -16615491 : -47466;
            this.settings.applyColors();
            return;
        }
        if (v == binding.saveButton) {
            // With no callback given, the upload result is not seen here. The same five values are
            // then written to Main.prefs under keys that differ from the request parameter names.
            ServerRequestTask.execute(7, null,
                    new Param("uid", FirebaseAuth.getInstance().getUid()),
                    new Param("usrcol", Integer.toString(this.settings.userColor)),
                    new Param("postcol", Integer.toString(this.settings.postColor)),
                    new Param("gencol", Integer.toString(this.settings.genColor)),
                    new Param("desccol", Integer.toString(this.settings.descColor)),
                    new Param("genicoidx", Integer.toString(this.settings.genIconIndex))
            );
            Main.prefs.edit()
                    .putInt("postCol", this.settings.postColor)
                    .putInt("usrCol", this.settings.userColor)
                    .putInt("descCol", this.settings.descColor)
                    .putInt("genCol", this.settings.genColor)
                    .putInt("genIcoIdx", this.settings.genIconIndex)
                    .apply();
        }
        // Reached after saving and for any view not matched above; both cases close the screen.
        this.settings.finish();
    }
}
