// A listener that maps one input to a result.
package listeners;

public interface Listener {
    /**
     * The sole abstract method, so a lambda can implement Listener.
     */
    Object apply(Object input);
}
