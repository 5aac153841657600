// An execution context: a set of elements looked up by key.
package context;

import functions.BinaryFunction;

public interface ExecutionContext {
    /**
     * Combines the elements into an accumulator seeded with initial; on EmptyContext the result is
     * initial itself.
     */
    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext other);
}
