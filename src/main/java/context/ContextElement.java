// An element held by an execution context.
package context;

/**
 * Declares no methods; ExecutionContext.get hands back values typed as this marker.
 */
public interface ContextElement {}
