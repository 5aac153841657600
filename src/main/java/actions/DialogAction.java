/*
 * Single-method callback that a confirmed dialog runs to start its action.
 */
package actions;

/**
 * What a confirmed dialog starts.
 */
public interface DialogAction {
    void launch();
}
