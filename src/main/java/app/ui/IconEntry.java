/*
 * Immutable label, value and icon index; the constructor takes the label before the value.
 */
package app.ui;

public final class IconEntry {
    public final String value;
    public final String label;
    public final int iconIndex;

    public IconEntry(final String label, final String value, final int iconIndex) {
        this.value = value;
        this.label = label;
        this.iconIndex = iconIndex;
    }
}
