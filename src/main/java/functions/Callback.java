// A callback handed to the ad SDKs' listener entry points.
package functions;

/**
 * An empty interface; it adds a type name and no methods.
 */
public interface Callback {}
