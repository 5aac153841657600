// Stands for an R8-generated helper the billing flow calls on its (always empty) SKU details list; does nothing.
package androidx.recyclerview.widget;

public final class c_2 {
    public static void v(Object o) {
    }
}
