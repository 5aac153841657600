// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl.sdk;

public class k_2 {}
