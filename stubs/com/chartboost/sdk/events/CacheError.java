// Stand-in for the Chartboost SDK's class of that name (compile-only; no job of the app runs through it).
package com.chartboost.sdk.events;

public class CacheError {}
