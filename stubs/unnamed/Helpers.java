package unnamed;


/**
 * Stands in, under this version's other name, for what Utils stands in for (AndroidX
 * ViewBindings.findChildViewById, Hilt's Preconditions.checkState...): its members are Utils'.
 */
public final class Helpers extends Utils {
    private Helpers() {
    }
}
