package coroutine;

import java.util.concurrent.CancellationException;

import flow.Collector;

/**
 * Cancellation used to end collection early. It keeps the given collector in continuation, which
 * is transient, so it is never serialized.
 */
public final class AbortFlowException extends CancellationException {
    public final transient Collector continuation;

    public AbortFlowException(Collector collector) {
        super("Flow was aborted, no more elements needed");
        this.continuation = collector;
    }

    // Used for control flow only, so no stack trace is captured.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
