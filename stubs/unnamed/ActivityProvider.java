package unnamed;

/** Gives the activity a component works with (a fragment's host activity). */
public interface ActivityProvider {
    Object apply();
}
