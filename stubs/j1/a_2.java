// Stand-in for an ad SDK's internal class (compile-only; no job of the app runs through it).
package j1;

public class a_2 {}
