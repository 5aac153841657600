/*
 * Looks up one post row's views once, at bind time, and keeps them in final fields for later
 * reuse.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import raltalix.addme.R;

/**
 * The views of one post (layout holder): the card, gender icon, username, time, description and the
 * button that opens the profile.
 */
public final class PostItemBinding {
    public final View root;
    public final MaterialCardView card;
    public final ImageView genIcon, actionButton;
    public final TextView usernameText, timeText, descText;

    private PostItemBinding(View root) {
        this.root = root;
        // The root must itself be the MaterialCardView; any other root throws ClassCastException.
        card = (MaterialCardView) root;
        // findViewById returns null when the id is absent, which leaves that field null.
        genIcon = root.findViewById(R.id.genIcon);
        actionButton = root.findViewById(R.id.actionButton);
        usernameText = root.findViewById(R.id.usernameText);
        timeText = root.findViewById(R.id.timeText);
        descText = root.findViewById(R.id.descText);
    }

    public static PostItemBinding bind(View root) {
        return new PostItemBinding(root);
    }
}
