// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import functions.BinaryFunction;

public class f3$a$a implements BinaryFunction {}
