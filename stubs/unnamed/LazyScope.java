package unnamed;

/** Stands in for the scope a lazy list's item content gets (Compose's LazyItemScope). */
public class LazyScope {
}
