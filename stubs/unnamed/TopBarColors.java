package unnamed;

/**
 * Stand-in for Material 3's {@code TopAppBarColors}: the packed colors of a top app bar. The
 * container color is used when the content is not scrolled under the bar, the scrolled container
 * color when it is.
 */
public final class TopBarColors {
    public final long contentColor;
    public final long containerColor;
    public final long navigationIconContentColor;
    public final long titleContentColor;
    public final long actionIconContentColor;
    public final long scrolledContainerColor;

    public TopBarColors(long contentColor, long containerColor, long navigationIconContentColor,
            long titleContentColor, long actionIconContentColor, long scrolledContainerColor) {
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.navigationIconContentColor = navigationIconContentColor;
        this.titleContentColor = titleContentColor;
        this.actionIconContentColor = actionIconContentColor;
        this.scrolledContainerColor = scrolledContainerColor;
    }
}
