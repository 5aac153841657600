/*
 * Single-method callback through which server answers and ad loads are delivered.
 */
package ads;

/**
 * Receives a server answer: error true with null data, or error false with the parsed data.
 */
public interface ResultCallback {
    void onResult(boolean error, Object data);
}
