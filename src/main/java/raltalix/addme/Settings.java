/*
 * Lets a signed-in user edit the accounts, description and gender stored on the server and in
 * Main.prefs. onCreate binds the view by hand and fills the account inputs from the preferences.
 * It also starts a server request for the user's data through AdCallbackHub, leaving submit
 * disabled and without a listener. onClick checks that at least one account is filled, saves every
 * account to the preferences and sends all fields as strings in a server request.
 */
package raltalix.addme;

import ads.AdCallbackHub;
import ads.AppUtils;
import ads.ServerRequestTask;

import databinding.SettingsBinding;
import app.callbacks.DispatchCallback;

import fonts.Param;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The binding and the current user are set in onCreate; onClick reads both.
 */
public final class Settings extends AppCompatActivity implements View.OnClickListener {
    public SettingsBinding binding;
    public FirebaseUser currentUser;
    public Boolean genderSelected;

    @Override
    public void onClick(final View view) {
        // Clicks that arrive before the binding exists are ignored.
        if (binding == null) return;
        else if (view == binding.submitButton) {
            final String snap = AppUtils.toStringSafe(binding.snapInput.getText()), insta = AppUtils.toStringSafe(binding.instaInput.getText()), kik = AppUtils.toStringSafe(binding.kikInput
                    .getText()), telegram = AppUtils.toStringSafe(binding.telegramInput.getText()), line = AppUtils.toStringSafe(binding.lineInput.getText());
            final boolean isEmptySnap = AppUtils.isEmpty(snap);
            final boolean isEmptyInsta = AppUtils.isEmpty(insta);
            final boolean isEmptyKik = AppUtils.isEmpty(kik);
            final boolean isEmptyTel = AppUtils.isEmpty(telegram);
            final boolean isEmptyLine = AppUtils.isEmpty(line);
            final String descr = binding != null ? AppUtils.toStringSafe(binding.descrInput.getText()) : null;
            final boolean isDescrEmpty = AppUtils.isEmpty(descr);
            // As on the first screen, at least one of the five accounts is required; focus moves
            // to the Snapchat field.
            if (isEmptySnap && isEmptyInsta && isEmptyKik && isEmptyTel && isEmptyLine) {
                Toast.makeText(this, "Add at least one account information!", Toast.LENGTH_SHORT).show();
                binding.snapInput.requestFocus();
            } else {
                // Counts the filled accounts for the callback; for example, insta and kik alone
                // give 2.
                final int[] i = {0};
                final HashMap<String, Object> formData = new HashMap<>();
                final SharedPreferences.Editor editor = Main.prefs.edit();
                final boolean gender;
                // Resolves to false only when genderFalse is checked; with neither button checked
                // it defaults to true.
                if (!binding.genderTrueRadio.isChecked()) {
                    if (binding.genderFalseRadio.isChecked()) gender = false;
                    else gender = true;
                } else gender = true;
                // All five accounts are written even when empty, so clearing a field replaces the
                // saved value with whatever toStringSafe returned.
                editor.putString("snap", snap);
                editor.putString("insta", insta);
                editor.putString("kik", kik);
                editor.putString("telegram", telegram);
                editor.putString("line", line);
                editor.putBoolean("gen", gender);
                // Identity fields come from the Firebase user on every submit, not from any stored
                // form.
                formData.put("uid", currentUser.getUid());
                formData.put("email", currentUser.getEmail());
                formData.put("name", currentUser.getDisplayName());
                formData.put("gender", gender);
                if (!isEmptySnap) {
                    ++i[0];
                    formData.put("snap", snap);
                }
                if (!isEmptyInsta) {
                    ++i[0];
                    formData.put("insta", insta);
                }
                if (!isEmptyKik) {
                    ++i[0];
                    formData.put("kik", kik);
                }
                if (!isEmptyTel) {
                    ++i[0];
                    formData.put("telegram", telegram);
                }
                if (!isEmptyLine) {
                    ++i[0];
                    formData.put("line", line);
                }
                if (!isDescrEmpty) formData.put("descr", descr);
                // "descAdded" becomes true even if the description is empty, and the description
                // itself is never saved to preferences.
                editor.putBoolean("descAdded", true);
                // The preferences are saved before the request starts, so local values change even
                // if the server call fails.
                editor.apply();
                final Set<Map.Entry<String, Object>> s = formData.entrySet();
                final Param[] p = new Param[s.size()];
                int c = 0;
                // Every value is turned into a string, so gender is sent as "true" or "false"; a
                // missing name or email stays absent. The first screen sends the raw objects instead.
                for (final Map.Entry<String, Object> e : s) p[c++] = new Param(e.getKey(), Objects.toString(e.getValue(), null));
                // Request 3, the same as the first screen's submit, goes to a DispatchCallback of
                // kind 24 with this activity and the count.
                ServerRequestTask.execute(3, new DispatchCallback(24, this, i), p);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = getLayoutInflater().inflate(R.layout.settings, null, false);
        // tracks the id of the view being looked up, for the error message
        int id = R.id.submitButton;
        final MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submitButton);
        if (submitButton != null) {
            id = R.id.descrInput;
            final TextInputEditText descrInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.descrInput);
            if (descrInput != null) {
                id = R.id.instaInput;
                final TextInputEditText instaInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.instaInput);
                if (instaInput != null) {
                    id = R.id.kikInput;
                    final TextInputEditText kikInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.kikInput);
                    if (kikInput != null) {
                        id = R.id.lineInput;
                        final TextInputEditText lineInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.lineInput);
                        if (lineInput != null) {
                            id = R.id.snapInput;
                            final TextInputEditText snapInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.snapInput);
                            if (snapInput != null) {
                                id = R.id.telegramInput;
                                final TextInputEditText telegramInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.telegramInput);
                                if (telegramInput != null) {
                                    id = R.id.genderFalse;
                                    final MaterialRadioButton genderFalseRadio = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.genderFalse);
                                    if (genderFalseRadio != null) {
                                        id = R.id.genderTrue;
                                        final MaterialRadioButton genderTrueRadio = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.genderTrue);
                                        if (genderTrueRadio != null) {
                                            // The layout root must be a NestedScrollView, or this
                                            // cast throws.
                                            final NestedScrollView root = (NestedScrollView) view;
                                            binding = new SettingsBinding(root, submitButton, descrInput, instaInput, kikInput,
                                                    lineInput, snapInput, telegramInput, genderFalseRadio, genderTrueRadio);
                                            // Assumes a signed-in user: the uid is read from it a
                                            // few lines below.
                                            currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                            // Submit starts disabled with no click listener, and
                                            // this class never sets one on it.
                                            binding.submitButton.setEnabled(false);
                                            binding.submitButton.setOnClickListener(null);
                                            // Prefs are opened here only if no other screen has
                                            // already set them in this process.
                                            if (Main.prefs == null) Main.prefs = getSharedPreferences("settings", MODE_PRIVATE);
                                            // Request 4 fetches the user's data by uid; the result
                                            // goes to AdCallbackHub with this activity and 20.
                                            ServerRequestTask.execute(4, new AdCallbackHub(this, 20),
                                                    new Param("uid", currentUser.getUid())
                                            );
                                            // Pre-fills inputs from the last saved values; a
                                            // missing key yields null, which the field shows as
                                            // empty.
                                            binding.snapInput.setText(Main.prefs.getString("snap", null));
                                            binding.instaInput.setText(Main.prefs.getString("insta", null));
                                            binding.kikInput.setText(Main.prefs.getString("kik", null));
                                            binding.telegramInput.setText(Main.prefs.getString("telegram", null));
                                            binding.lineInput.setText(Main.prefs.getString("line", null));
                                            setContentView(binding.root);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the view whose id was last
        // stored.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
