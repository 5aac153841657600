/*
 * Lets one MediaPlayer error listener class serve two owners: kind 0 forwards to q0_2.b, every
 * other kind to j9.a, and source must match that choice.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0_2;
import com.inmobi.media.j9;

/** MediaPlayer error listener. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
	public final int kind;
	public final Object source;

	public ErrorListener(final Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final boolean onError(final MediaPlayer player, final int what, final int extra) {
		// The delegate's boolean goes back to MediaPlayer unchanged; false means the error was not
		// handled, and MediaPlayer then calls the completion listener.
		switch(kind) {
			case 0:
				return q0_2.b((q0_2) source, player, what, extra);
			default:
				return j9.a((j9) source, player, what, extra);
		}
	}
}
