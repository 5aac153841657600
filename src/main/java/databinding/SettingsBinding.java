/*
 * Holds Settings' form views in public final fields that the constructor sets once; these are
 * FirstScreenBinding's form fields, without the sign-in panel, progress bar or card.
 */
package databinding;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of Settings' layout: the profile form.
 */
public final class SettingsBinding {
    public final NestedScrollView root;
    public final MaterialButton submitButton;
    /**
     * Six inputs share one type, and the constructor takes them in this order; a swapped pair
     * compiles but binds the wrong field.
     */
    public final TextInputEditText descrInput, instaInput, kikInput, lineInput, snapInput, telegramInput;
    /**
     * The gender pair; the false radio comes first in the constructor.
     */
    public final MaterialRadioButton genderFalseRadio, genderTrueRadio;

    public SettingsBinding(NestedScrollView root, MaterialButton submitButton, TextInputEditText descrInput,
                           TextInputEditText instaInput, TextInputEditText kikInput, TextInputEditText lineInput,
                           TextInputEditText snapInput, TextInputEditText telegramInput,
                           MaterialRadioButton genderFalseRadio, MaterialRadioButton genderTrueRadio) {
        this.root = root;
        this.submitButton = submitButton;
        this.descrInput = descrInput;
        this.instaInput = instaInput;
        this.kikInput = kikInput;
        this.lineInput = lineInput;
        this.snapInput = snapInput;
        this.telegramInput = telegramInput;
        this.genderFalseRadio = genderFalseRadio;
        this.genderTrueRadio = genderTrueRadio;
    }
}
