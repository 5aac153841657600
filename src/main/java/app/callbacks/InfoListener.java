/*
 * Lets one MediaPlayer info listener class serve two owners: kind 0 forwards to q0_2.a, every
 * other kind to j9.b, and source must be of the matching type.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0_2;
import com.inmobi.media.j9;

/** MediaPlayer info listener. */
public final class InfoListener implements MediaPlayer.OnInfoListener {
	public final int kind;

	public final Object source;

	public InfoListener(final Object source, final int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final boolean onInfo(final MediaPlayer player, final int what, final int extra) {
		// The boolean result goes back to MediaPlayer unchanged, and a wrong source type throws
		// ClassCastException here.
		switch(kind) {
			case 0:
				return q0_2.a((q0_2) source, player, what, extra);
			default:
				return j9.b((j9) source, player, what, extra);
		}
	}
}
