// Stand-in for the emoji2 library's internal class (compile-only; no job of the app runs through it).
package androidx.emoji2.text;

public class p_2 {
    public o_2 a;
}
