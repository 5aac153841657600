/*
 * Holds the two views in final fields that the constructor sets once, so neither can be replaced
 * after creation.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of VipDialog's layout: the card with the title and the content below it.
 */
public final class DialogViewBinding {
    public final MaterialCardView card;
    public final LinearLayoutCompat content;

    public DialogViewBinding(MaterialCardView card, LinearLayoutCompat content) {
        this.card = card;
        this.content = content;
    }
}
