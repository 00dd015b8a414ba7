package unnamed;

/** Stands in for Compose's PaddingValues under this version's name zd4 (ContentPadding is one). */
public interface zd4 {
}
