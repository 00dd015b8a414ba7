/*
 * Holds the connected strip state, equal by icon and text characters.
 */
package unnamed;

/** The strip's status: connected, surfing from the place given by its flag icon and text. */
public final class StripStatusConnected extends StripStatus {
    public final int icon;
    public final CharSequence text;

    public StripStatusConnected(int icon, CharSequence text) {
        this.icon = icon;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StripStatusConnected)) return false;
        StripStatusConnected other = (StripStatusConnected) obj;
        // Text is compared by its string form, so styled and plain text with the same characters
        // are equal; null text reads as "null".
        return icon == other.icon && String.valueOf(text).equals(String.valueOf(other.text));
    }

    @Override
    public int hashCode() {
        // Uses the same string form as equals, so equal statuses hash alike; icon 2 with text "A"
        // gives 31*2+65 = 127.
        return 31 * icon + String.valueOf(text).hashCode();
    }

    @Override
    public String toString() {
        return "Connected(icon=" + icon + ", text=" + text + ")";
    }
}
