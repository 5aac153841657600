/*
 * Lets one MediaPlayer completion listener class serve two owners: kind 0 treats source as a q0_2
 * and calls q0_2.a, and every other kind treats it as a j9.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0_2;
import com.inmobi.media.j9;

/** MediaPlayer completion listener. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
	public final int kind;
	public final Object source;

	public CompletionListener(final Object source, final int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final void onCompletion(final MediaPlayer player) {
		switch(kind) {
			case 0:
				q0_2.a((q0_2) source, player);
				break;
			// The cast throws ClassCastException if source is not a j9, so kind and source must be
			// paired at construction.
			default:
				j9.a((j9) source, player);
				break;
		}

	}
}
