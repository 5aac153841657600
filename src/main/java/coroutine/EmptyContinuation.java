/*
 * Shared continuation whose context is EmptyContext and whose resumeWith discards every result or
 * failure it is given.
 */
package coroutine;

import context.Continuation;
import context.EmptyContext;
import context.ExecutionContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
