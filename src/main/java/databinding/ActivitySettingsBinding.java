package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of XSettings' layout: the four colour buttons, the gender icon card, cancel and save
 * (firstActionButton, secondActionButton), the reset icons of post, user, description and gender
 * (iconOption1 to iconOption4) and the post preview.
 */
public final class ActivitySettingsBinding {
    public final LinearLayout root;
    public final MaterialButton postColorButton, descColorButton, genColorButton;
    public final CardView genIconCard;
    public final MaterialButton firstActionButton, secondActionButton, userColorButton;
    public final AppCompatImageView iconOption1, iconOption2, iconOption3, iconOption4;
    public final PostItemBinding preview;

    public ActivitySettingsBinding(LinearLayout root, MaterialButton postColorButton, MaterialButton descColorButton,
                                   MaterialButton genColorButton, CardView genIconCard, MaterialButton firstActionButton,
                                   MaterialButton secondActionButton, MaterialButton userColorButton,
                                   AppCompatImageView iconOption1, AppCompatImageView iconOption2,
                                   AppCompatImageView iconOption3, AppCompatImageView iconOption4,
                                   PostItemBinding preview) {
        this.root = root;
        this.postColorButton = postColorButton;
        this.descColorButton = descColorButton;
        this.genColorButton = genColorButton;
        this.genIconCard = genIconCard;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.userColorButton = userColorButton;
        this.iconOption1 = iconOption1;
        this.iconOption2 = iconOption2;
        this.iconOption3 = iconOption3;
        this.iconOption4 = iconOption4;
        this.preview = preview;
    }
}
