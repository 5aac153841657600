// Stand-in for the InMobi SDK's class of that name (compile-only; no job of the app runs through it).
package com.inmobi.unifiedId;

/**
 * Declares no onFetchCompleted callback, unlike InMobi's interface.
 */
public interface InMobiUnifiedIdInterface {}
