// Stand-in for the Google Data Transport library's class of that name (compile-only; no job of the app runs through it).
package com.google.android.datatransport.runtime.synchronization;

/**
 * Lacks the library's runCriticalSection, and CriticalSection here is not generic in its result.
 */
public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
