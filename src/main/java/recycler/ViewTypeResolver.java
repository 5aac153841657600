/*
 * The constructor discards postType, so instances hold no state.
 */
package recycler;

/**
 * The view type the feed gives its posts.
 */
public final class ViewTypeResolver {
    public ViewTypeResolver(int postType) {
    }
}
