package recycler;

/**
 * The view type the feed gives its posts.
 */
public final class ViewTypeResolver {
    public final int postType;

    public ViewTypeResolver(int postType) {
        this.postType = postType;
    }
}
