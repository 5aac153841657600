// The execution context with no elements.
package context;

import functions.BinaryFunction;

public final class EmptyContext implements ExecutionContext {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        // With no elements the operation is never called, so initial comes back unchanged.
        return initial;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        // Empty is the identity for plus: the result is the other context itself.
        return other;
    }
}
