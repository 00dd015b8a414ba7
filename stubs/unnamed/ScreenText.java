package unnamed;

/** Stands in for a screen text: either literal parts (LiteralText) or a string resource (ResourceText). */
public abstract class ScreenText {
}
