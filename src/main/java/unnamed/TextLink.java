package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One link inside a screen's text: the string that is the link's text (it appears within the
 * whole text) and what a tap on it runs. The flags are the compiled call's default mask and are
 * kept as given.
 */
public final class TextLink {
    public final byte flags;
    public final int textRes;
    public final Function0 onClick;

    /**
     * textRes is a string resource whose text must occur in the whole text, or the link gets no
     * span.
     */
    public TextLink(byte flags, int textRes, Function0 onClick) {
        this.flags = flags;
        this.textRes = textRes;
        this.onClick = onClick;
    }
}
