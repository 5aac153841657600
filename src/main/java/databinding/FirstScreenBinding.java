/*
 * Holds direct references to FirstScreen's views, set once through the constructor and kept in
 * public final fields; it does no view lookup itself. FirstScreenTest drives the screen through
 * these fields: it taps signInButton's inner child, fills the text inputs, checks the gender
 * radios and clicks submitButton and cardView.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of FirstScreen's layout: the sign-in panel (contentLayout with the logo imageView and the
 * sign-in button), the profile form in scrollView, the progress bar and the card link.
 */
public final class FirstScreenBinding {
    public final RelativeLayout root;
    public final SignInButton signInButton;
    public final MaterialButton submitButton;
    public final LinearLayoutCompat contentLayout;
    /**
     * Six inputs share one type, and the constructor takes them in this same order; a swapped pair
     * still compiles but binds the wrong field.
     */
    public final TextInputEditText descrInput, instaInput, kikInput, lineInput, snapInput, telegramInput;
    /**
     * The gender choice; a stored profile with gender false leaves genderFalseRadio checked after
     * sign-in, as FirstScreenTest asserts.
     */
    public final MaterialRadioButton genderFalseRadio, genderTrueRadio;
    public final AppCompatImageView imageView;
    public final MaterialCardView cardView;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;

    /**
     * Sixteen positional arguments in field order; the compiler checks only the distinct types.
     */
    public FirstScreenBinding(RelativeLayout root, SignInButton signInButton, MaterialButton submitButton,
                        LinearLayoutCompat contentLayout, TextInputEditText descrInput, TextInputEditText instaInput,
                        TextInputEditText kikInput, TextInputEditText lineInput, TextInputEditText snapInput,
                        TextInputEditText telegramInput, MaterialRadioButton genderFalseRadio,
                        MaterialRadioButton genderTrueRadio, AppCompatImageView imageView, MaterialCardView cardView,
                        ProgressBar progressBar, NestedScrollView scrollView) {
        this.root = root;
        this.signInButton = signInButton;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.descrInput = descrInput;
        this.instaInput = instaInput;
        this.kikInput = kikInput;
        this.lineInput = lineInput;
        this.snapInput = snapInput;
        this.telegramInput = telegramInput;
        this.genderFalseRadio = genderFalseRadio;
        this.genderTrueRadio = genderTrueRadio;
        this.imageView = imageView;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }
}
