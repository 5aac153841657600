// A result callback handed to the ad SDKs' controllers.
package functions;

/**
 * Declares nothing to implement; it only tags the type.
 */
public interface ResultCallback {}
