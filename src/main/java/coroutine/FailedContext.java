/*
 * ExecutionContext that pairs a context with a Throwable and forwards every fold, lookup, removal
 * and combination to the wrapped context. It therefore acts as that context while also holding the
 * error.
 */
package coroutine;

import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;

import functions.BinaryFunction;

public final class FailedContext implements ExecutionContext {
    public final Throwable throwable;
    public final ExecutionContext context;

    public FailedContext(ExecutionContext context, Throwable throwable) {
        this.throwable = throwable;
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        // minusKey and plus return whatever the wrapped context builds, without this wrapper
        // around the result.
        return this.context.minusKey(key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext other) {
        return this.context.plus(other);
    }
}
