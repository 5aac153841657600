/*
 * Mutable holder of the product list for a details request.
 */
package app.billing;

import java.util.List;

/** The products BillingClient.load asks about: fonts.Param entries, key = product id, value = product type. */
public final class ProductsBuilder {
    public List productList;

    public ProductsBuilder() {
    }

    public ProductsBuilder(ProductsBuilder builder) {
        // The copy constructor shares the same list object, so a change to that list shows in both
        // builders.
        productList = builder.productList;
    }

    public void setProductList(List productList) {
        this.productList = productList;
    }
}
