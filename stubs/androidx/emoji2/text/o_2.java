// Stand-in for the emoji2 library's internal class (compile-only; no job of the app runs through it).
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class o_2 {
    public final Object f_3 = new Object();
    public Executor h;

    public void h(k_2 callback) {}
}
