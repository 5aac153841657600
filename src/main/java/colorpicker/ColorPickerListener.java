/*
 * A single-method callback interface, so a lambda can implement it.
 */
package colorpicker;

/**
 * Told which colour was picked in the picker with the given id.
 */
public interface ColorPickerListener {
    void onColorSelected(int pickerId, int color);
}
