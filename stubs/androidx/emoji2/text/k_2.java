// Stand-in for the emoji2 library's internal class (compile-only; no job of the app runs through it).
package androidx.emoji2.text;

import common.CompatSupport;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 {
    public k_2(CompatSupport callback, ThreadPoolExecutor executor) {}
}
