/*
 * Holds one shared Symbol named NULL, an object distinct from a Java null reference.
 */
package coroutine;

import app.billing.Symbol;

public abstract class Symbols {
    public static final Symbol NULL_SYMBOL = new Symbol("NULL");
}
