package unnamed;

/** A screen text from a string resource (a ScreenText): a is its id. */
public final class ResourceText extends ScreenText {
    public final int a;

    public ResourceText(int a) {
        this.a = a;
    }
}
