// Stand-in for the AppLovin SDK's class of that name (compile-only; no job of the app runs through it).
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {}
