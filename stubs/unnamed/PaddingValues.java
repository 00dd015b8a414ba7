package unnamed;

/** Stands in for Compose's PaddingValues (ContentPadding is one). */
public interface PaddingValues {
}
