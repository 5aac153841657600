/*
 * Plain mutable flags with no synchronisation; Main keeps one instance in its static cocklet
 * field, and AppTest resets part of it before each test.
 */
package raltalix.addme;

/** Billing and purchase state shared by Main and its callbacks. */
public final class Cocklet {
    public boolean enabled;
    public boolean visible;
    public boolean adsRemoved;
    public boolean adsRemovedSaved;
    public boolean vipUser;
    public boolean vipUserSaved;
    public boolean subVip;
    public boolean removeAds;
    public boolean subsLoaded;
    public boolean inAppLoaded;
}
