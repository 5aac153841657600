// A two-argument function, used for comparators and context folding.
package functions;

/**
 * Declares no methods, so it fixes no argument or result types.
 */
public interface BinaryFunction {}
