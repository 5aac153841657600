// A collector of flow elements.
package flow;

/**
 * Declares no methods; implementing it only tags a type as a collector.
 */
public interface Collector {}
