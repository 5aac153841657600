/*
 * Holds XSettings' views in public final fields that the constructor sets once. The preview is a
 * full PostItemBinding, so it offers the same card, gender icon and text views a real post row
 * has.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of XSettings' layout: the four colour buttons, the gender icon card, cancel and save,
 * the reset icons of post, user, description and gender, and the post preview.
 */
public final class XSettingsBinding {
    public final LinearLayout root;
    public final MaterialButton postColorButton, descColorButton, genColorButton;
    public final CardView genIconCard;
    public final MaterialButton cancelButton, saveButton, userColorButton;
    public final AppCompatImageView resetPostColor, resetUserColor, resetDescColor, resetGen;
    public final PostItemBinding preview;

    /**
     * Arguments run post, description and gender colour buttons, the icon card, cancel, save, then
     * the user colour button, which does not follow the Javadoc's grouping. The four reset icons
     * share one type, so a swapped pair still compiles.
     */
    public XSettingsBinding(LinearLayout root, MaterialButton postColorButton, MaterialButton descColorButton,
                                   MaterialButton genColorButton, CardView genIconCard, MaterialButton cancelButton,
                                   MaterialButton saveButton, MaterialButton userColorButton,
                                   AppCompatImageView resetPostColor, AppCompatImageView resetUserColor,
                                   AppCompatImageView resetDescColor, AppCompatImageView resetGen,
                                   PostItemBinding preview) {
        this.root = root;
        this.postColorButton = postColorButton;
        this.descColorButton = descColorButton;
        this.genColorButton = genColorButton;
        this.genIconCard = genIconCard;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.userColorButton = userColorButton;
        this.resetPostColor = resetPostColor;
        this.resetUserColor = resetUserColor;
        this.resetDescColor = resetDescColor;
        this.resetGen = resetGen;
        this.preview = preview;
    }
}
