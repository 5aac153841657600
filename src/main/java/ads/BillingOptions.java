package ads;

/** Option flags of the billing client: 1 enables pending purchases, 4 alternative billing; other bits are not read. */
public final class BillingOptions {
    public final int flags;

    public BillingOptions(int flags) {
        this.flags = flags;
    }
}
