// Loads the emoji font in the background for the given context.
package startup;

import android.content.Context;

public class BackgroundLoader {
    public Context context;
}
