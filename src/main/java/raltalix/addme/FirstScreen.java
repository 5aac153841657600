/*
 * Signs a user in with Google through Firebase, then collects their messaging accounts, a
 * description and a gender and sends them to the server. onCreate builds the view binding by hand.
 * If Firebase has no user yet, it waits for a sign-in button click; otherwise it calls initForm.
 * initForm sends the user on to Main when the saved preferences show setup is finished. Otherwise
 * it reveals the form, starts a server request for the user and seeds formData with the account's
 * uid, name and email. A submit click adds the filled fields, gender and style values to formData,
 * sends them as a server request and mirrors the accounts into the shared Main.prefs.
 */
package raltalix.addme;

import ads.AppUtils;
import ads.ServerRequestTask;

import databinding.FirstScreenBinding;
import app.callbacks.DispatchCallback;
import app.ui.AnimationEndListener;
import app.ui.AnimationUpdater;
import app.ui.MoreAppsActivity;
import app.ui.SignInListener;

import fonts.Param;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the state that sign-in, initForm and the submit click share: the signed-in user, the
 * binding and the formData map that initForm creates and submit fills.
 */
public final class FirstScreen extends MoreAppsActivity implements View.OnClickListener {
    public RadioGroup genderGroup;
    public FirebaseUser currentUser;
    public FirstScreenBinding binding;
    public final FirebaseAuth auth = FirebaseAuth.getInstance();
    public boolean premium;
    /**
     * Created only in initForm, in the same branch that attaches the submit listener, so a submit
     * click never finds it null.
     */
    public HashMap formData;
    public final GoogleApiAvailabilityLight googleApi = GoogleApiAvailabilityLight.getInstance();
    /**
     * Zero means not set: each of these is added to the request only when it is non-zero.
     */
    public int postColor, userColor, descriptionColor, genderColor, genderIconIndex;
    /**
     * initForm adds this only when it is above 100, but a successful submit always sends it, even
     * when it is still 0.
     */
    public long lastAdded = 0L;
    /**
     * Registered in a field initializer, so it is in place before the activity starts, as the
     * Activity Result API requires; the sign-in result is delivered to a SignInListener built with
     * this activity and 0.
     */
    public final ActivityResultLauncher signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignInListener(this, 0));

    static {
        // Runs once when the class loads, before any instance inflates layouts, so that AppCompat
        // can load vector drawables from resources.
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Re-enables the sign-in button that onClick disabled, so a user who sees an error can try
     * again.
     */
    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (!binding.signInButton.isEnabled()) binding.signInButton.setEnabled(true);
    }

    /**
     * Runs only when a Firebase user exists, either at creation or from elsewhere after sign-in;
     * the sign-in button is disabled first because it is no longer needed.
     */
    public final void initForm() {
        FirstScreenBinding binding = this.binding;
        binding.signInButton.setEnabled(false);
        // Setup counts as finished only when "selected" is positive and "descAdded" is true. For
        // example, selected=3 with descAdded=false still shows the form, and so does selected=0
        // with descAdded=true.
        if (!(Main.prefs.getInt("selected", 0) > 0 && Main.prefs.getBoolean("descAdded", false))) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setAlpha(0f);
            binding.scrollView.setVisibility(View.VISIBLE);
            // A one-second animation from 1 to 0; its end and update listeners receive the
            // binding, which lets them work on the progress bar and the scroll view made visible
            // just above.
            final ValueAnimator anim = ValueAnimator.ofFloat(1f, 0f).setDuration(1000L);
            anim.addListener(new AnimationEndListener(binding, 0));
            anim.addUpdateListener(new AnimationUpdater(binding, 0));
            anim.start();
            // Request 4 carries only the uid; its result goes to a DispatchCallback of kind 18
            // that holds this activity and the binding.
            ServerRequestTask.execute(4, new DispatchCallback(18, this, binding),
                    new Param("uid", currentUser.getUid())
            );
            formData = new HashMap();
            formData.put("uid", currentUser.getUid());
            formData.put("name", currentUser.getDisplayName());
            formData.put("email", currentUser.getEmail());
            // A value of 100 or less is treated as unset here and left out of the seed data.
            if (lastAdded > 100L) formData.put("last_added", lastAdded);
            // The submit listener is attached only on this path, after formData exists.
            binding.submitButton.setOnClickListener(this);
        } else {
            final Context applicationContext = getApplicationContext();
            // The application context starts Main with the given flags. finishAndRemoveTask then
            // closes this screen, and overridePendingTransition(0, 0) suppresses the switch
            // animation.
            applicationContext.startActivity(new Intent(applicationContext, Main.class).addFlags(338206720));
            finishAndRemoveTask();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        final FirstScreenBinding binding = this.binding;
        // One listener serves three views, so each click is routed by comparing the view with the
        // bound instances.
        if (view == binding.cardView) {
            startActivity(AddMe.cardIntent);
        } else if (view == binding.signInButton) {
            // Disabled at once to block repeat taps; only showMessage turns it back on, on the
            // failure path below.
            binding.signInButton.setEnabled(false);
            final int i = googleApi.isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // Records the availability result as a crash-report key holding both the code and its
            // name. For example, SERVICE_VERSION_UPDATE_REQUIRED (2) is stored as "2:
            // SERVICE_VERSION_UPDATE_REQUIRED", and any code not listed ends in "UNKNOWN".
            FirebaseCrashlytics.getInstance().setCustomKey("servicesAvailable:12451000"
                    , i + ": " + (i == ConnectionResult.SUCCESS ? "SUCCESS"
                            : i == ConnectionResult.SERVICE_MISSING ? "SERVICE_MISSING"
                            : i == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ? "SERVICE_VERSION_UPDATE_REQUIRED"
                            : i == ConnectionResult.SERVICE_DISABLED ? "SERVICE_DISABLED"
                            : i == ConnectionResult.SIGN_IN_REQUIRED ? "SIGN_IN_REQUIRED"
                            : i == ConnectionResult.INVALID_ACCOUNT ? "INVALID_ACCOUNT"
                            : i == ConnectionResult.RESOLUTION_REQUIRED ? "RESOLUTION_REQUIRED"
                            : i == ConnectionResult.NETWORK_ERROR ? "NETWORK_ERROR"
                            : i == ConnectionResult.INTERNAL_ERROR ? "INTERNAL_ERROR"
                            : i == ConnectionResult.SERVICE_INVALID ? "SERVICE_INVALID"
                            : i == ConnectionResult.DEVELOPER_ERROR ? "DEVELOPER_ERROR"
                            : i == ConnectionResult.LICENSE_CHECK_FAILED ? "LICENSE_CHECK_FAILED"
                            : i == ConnectionResult.CANCELED ? "CANCELED"
                            : i == ConnectionResult.TIMEOUT ? "TIMEOUT"
                            : i == ConnectionResult.INTERRUPTED ? "INTERRUPTED"
                            : i == ConnectionResult.API_UNAVAILABLE ? "API_UNAVAILABLE"
                            : i == ConnectionResult.SIGN_IN_FAILED ? "SIGN_IN_FAILED"
                            : i == ConnectionResult.SERVICE_UPDATING ? "SERVICE_UPDATING"
                            : i == ConnectionResult.SERVICE_MISSING_PERMISSION ? "SERVICE_MISSING_PERMISSION"
                            : i == ConnectionResult.RESTRICTED_PROFILE ? "RESTRICTED_PROFILE" : "UNKNOWN"));
            if (i != ConnectionResult.SUCCESS) {
                // Stays "???" if the Play services package cannot be found or read, because the
                // exception is swallowed.
                String v = "???";
                try {
                    final PackageInfo packageInfo = getPackageManager().getPackageInfo(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
                    // API 28 and later expose the full long version code; older releases only have
                    // the int field.
                    v = Long.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode()
                            : packageInfo.versionCode);
                } catch (Exception ignored) {
                }
                final String message;
                // Only the update-required code gets the version message; every other non-success
                // code, including disabled or invalid, gets the not-installed text.
                if (i == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    message = "Your current Google Play services version is " + v + "\nPlease update Google Play services to at least "
                            + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                } else {
                    message = "No Google Play services installed.\nMake sure Play Services are installed and not disabled.";
                }
                showMessage(message);
            } else {
                // Requests an ID token for the web client id in resources, plus the profile, email
                // and id, from the default sign-in configuration.
                final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id)).requestProfile().requestEmail().requestId().build();
                final Intent signInIntent = GoogleSignIn.getClient(this, gso).getSignInIntent();
                // The button stays disabled while the sign-in activity runs; the result goes to
                // the SignInListener registered on signInLauncher.
                signInLauncher.launch(signInIntent);
            }
        } else if (view == binding.submitButton) {
            // Each input is read through toStringSafe and then checked with isEmpty.
            final String snap = AppUtils.toStringSafe(binding.snapInput.getText()), insta = AppUtils.toStringSafe(binding.instaInput.getText()), kik = AppUtils.toStringSafe(binding.kikInput
                    .getText()), telegram = AppUtils.toStringSafe(binding.telegramInput.getText()), line = AppUtils.toStringSafe(binding.lineInput.getText());
            final boolean isEmptySnap = AppUtils.isEmpty(snap), isEmptyInsta = AppUtils.isEmpty(insta), isEmptyKik = AppUtils.isEmpty(kik), isEmptyTel = AppUtils.isEmpty
                    (telegram), isEmptyLine = AppUtils.isEmpty(line);
            final String descr = AppUtils.toStringSafe(binding.descrInput.getText());
            final boolean isEmptyDesc = AppUtils.isEmpty(descr);
            // At least one of the five accounts must be filled; a description alone is not enough.
            // Focus moves to the Snapchat field so the user can start typing there.
            if (isEmptySnap && isEmptyInsta && isEmptyKik && isEmptyTel && isEmptyLine) {
                final TextInputEditText tv = binding.snapInput;
                tv.requestFocus();
                tv.requestFocusFromTouch();
                Toast.makeText(this, "Add at least one account information!", Toast.LENGTH_SHORT).show();
            } else {
                // A one-element array counts the filled accounts and is handed to the callback.
                // For example, filling only snap and line gives i[0] = 2.
                final int[] i = {0};
                final SharedPreferences.Editor editor = Main.prefs.edit();
                // Each non-empty account goes into both the request and the preferences. An empty
                // one writes nothing, so any value saved earlier under that key stays in place.
                if (!isEmptySnap) {
                    ++i[0];
                    formData.put("snap", snap);
                    editor.putString("snap", snap);
                }
                if (!isEmptyInsta) {
                    ++i[0];
                    formData.put("insta", insta);
                    editor.putString("insta", insta);
                }
                if (!isEmptyKik) {
                    ++i[0];
                    formData.put("kik", kik);
                    editor.putString("kik", kik);
                }
                if (!isEmptyTel) {
                    ++i[0];
                    formData.put("telegram", telegram);
                    editor.putString("telegram", telegram);
                }
                if (!isEmptyLine) {
                    ++i[0];
                    formData.put("line", line);
                    editor.putString("line", line);
                }
                // The description is sent but never saved locally, and "descAdded" is set to true
                // even when the description is empty.
                if (!isEmptyDesc) formData.put("descr", descr);
                editor.putBoolean("descAdded", true);
                // Checked genderTrue gives true and checked genderFalse gives false. If neither is
                // checked, a toast asks for a gender and no request is sent.
                final boolean gender = binding.genderTrueRadio.isChecked();
                if (gender || binding.genderFalseRadio.isChecked()) {
                    formData.put("last_added", lastAdded);
                    formData.put("gender", gender);
                    formData.put("premium", premium);
                    // Style values are sent under short keys, and only when they are non-zero.
                    if (postColor != 0) formData.put("postCol", postColor);
                    if (userColor != 0) formData.put("usrCol", userColor);
                    if (descriptionColor != 0) formData.put("descCol", descriptionColor);
                    if (genderColor != 0) formData.put("genCol", genderColor);
                    if (genderIconIndex != 0) formData.put("genIcoIdx", genderIconIndex);

                    // Flattens formData into a Param array. The order follows HashMap iteration,
                    // not the order in which the entries were put.
                    final Set<Map.Entry> s = formData.entrySet();
                    final Param[] p = new Param[s.size()];
                    int c = 0;
                    for (final Map.Entry e : s) p[c++] = new Param((String) e.getKey(), e.getValue());
                    editor.putBoolean("gen", gender);
                    // Request 3 sends the whole form; a DispatchCallback of kind 17 receives this
                    // activity and the account count.
                    ServerRequestTask.execute(3, new DispatchCallback(17, this, i), p);
                } else
                    Toast.makeText(this, "Select your gender!", Toast.LENGTH_SHORT).show();
                // Runs on both branches, so accounts and "descAdded" are saved even when a missing
                // gender stopped the request.
                editor.apply();
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content out under the status bar, which is made transparent so the layout draws
        // behind it.
        final Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        //noinspection deprecation
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        w.setStatusBarColor(Color.TRANSPARENT);
        // Main.prefs is assigned here before initForm reads it; Settings reads the same store.
        Main.prefs = getSharedPreferences("settings", MODE_PRIVATE);
        currentUser = auth.getCurrentUser();
        final View view = getLayoutInflater().inflate(R.layout.first_screen, null, false);
        // tracks the id of the view being looked up, for the error message
        int id = R.id.firstButton;
        // Every required view is looked up in a nested chain; the binding is built only when all
        // fifteen are found.
        final SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(view, R.id.firstButton);
        if (signInButton != null) {
            id = R.id.submitButton;
            final MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submitButton);
            if (submitButton != null) {
                id = R.id.signInLayout;
                final LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.signInLayout);
                if (contentLayout != null) {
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
                                                    id = R.id.logo;
                                                    final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                                    if (imageView != null) {
                                                        id = R.id.cardView;
                                                        final MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardView);
                                                        if (cardView != null) {
                                                            id = R.id.progressBar;
                                                            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                            if (progressBar != null) {
                                                                id = R.id.scrollView;
                                                                final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                                if (scrollView != null) {
                                                                    binding = new FirstScreenBinding((RelativeLayout) view, signInButton,
                                                                            submitButton, contentLayout, descrInput, instaInput, kikInput,
                                                                            lineInput, snapInput, telegramInput, genderFalseRadio,
                                                                            genderTrueRadio, imageView, cardView, progressBar, scrollView);
                                                                    // Assumes the radio buttons sit directly inside a
                                                                    // RadioGroup; any other parent makes this cast
                                                                    // throw.
                                                                    genderGroup = (RadioGroup) genderTrueRadio.getParent();
                                                                    // Removes the "new_server" key each time this screen
                                                                    // is created.
                                                                    Main.prefs.edit().remove("new_server").apply();
                                                                    binding.cardView.setOnClickListener(this);
                                                                    // Without a user, only the sign-in button is live;
                                                                    // with one, the form is prepared right away.
                                                                    if (currentUser == null) binding.signInButton.setOnClickListener(this);
                                                                    else initForm();
                                                                    // Comes after initForm, which touches only views
                                                                    // held by the binding, so the order is allowed.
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
