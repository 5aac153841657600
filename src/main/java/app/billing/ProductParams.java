/*
 * Unpacks a fonts.Param pair into a product to buy.
 */
package app.billing;

import fonts.Param;

/** A product to buy: its details (pair.first) and the offer token (pair.second, may be null). */
public final class ProductParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductParams(Param pair) {
        // The casts throw ClassCastException if the pair holds other types.
        productDetails = (ProductDetails) pair.first;
        offerToken = (String) pair.second;
    }
}
