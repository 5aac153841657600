// Key of an element in an execution context.
package context;

/**
 * Declares no methods; ExecutionContext takes it to look up and remove elements.
 */
public interface ContextKey {}
