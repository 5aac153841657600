// Compile-time holder of the context that ActionTask's SDK-callback branch reads; it loads no font.
package startup;

import android.content.Context;

public class BackgroundLoader {
    /**
     * Public and mutable; this class never assigns it, so it starts null.
     */
    public Context context;
}
