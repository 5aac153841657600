/*
 * Adapts a function into a raw Comparator. compare() hands the stored delegate and both operands
 * to f3$a.a and returns that int unchanged, so the ordering and null handling come entirely from
 * there.
 */
package app.callbacks;

import com.chartboost.sdk.impl.f3$a;
import com.chartboost.sdk.impl.f3$a$a;

import functions.BinaryFunction;

import java.util.Comparator;

/** Comparator that delegates the comparison to the given function. */
@SuppressWarnings("RedundantSuppression")
public final class FieldComparator implements Comparator {

    public final BinaryFunction delegate;

    public FieldComparator(f3$a$a delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(final Object a, final Object b) {
        return f3$a.a(delegate, a, b);
    }

}
