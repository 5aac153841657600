// A continuation that is resumed with a result in its execution context.
package context;

public interface Continuation {
    ExecutionContext getContext();

    /**
     * The result arrives as a plain Object, so an implementation must cast it.
     */
    void resumeWith(Object result);
}
