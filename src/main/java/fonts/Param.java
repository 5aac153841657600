/*
 * Carries one key-value field of a server request; build() casts first to String, so any other
 * first throws ClassCastException.
 */
package fonts;

/**
 * A request parameter (key and value), or, with first and second, a pair that build() turns into one.
 */
public final class Param {
    public String key;
    public Object value;
    public Object first, second;

    public Param() {
    }

    public Param(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Param build() {
        return new Param((String) first, second);
    }
}
