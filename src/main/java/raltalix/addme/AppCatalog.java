/*
 * Holds a single entry: this app's own package, using icon index 0.
 */
package raltalix.addme;

import app.ui.IconEntry;

/**
 * The apps the "Support my apps" grid offers, in grid order: label, package name, icon index into
 * AppUtils.iconIds.
 */
public abstract class AppCatalog {
    public static final IconEntry[] apps = {
            new IconEntry("Add Me", "raltalix.addme", 0),
    };
}
