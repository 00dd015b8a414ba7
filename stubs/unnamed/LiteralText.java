package unnamed;

import java.util.List;

/** A screen text of literal parts (a ScreenText): a, joined. */
public final class LiteralText extends ScreenText {
    public final List a;

    public LiteralText(List a) {
        this.a = a;
    }
}
