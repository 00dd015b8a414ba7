/*
 * Adapts a java.text character BreakIterator to the ProtoWriter2 preceding/following contract, so
 * both calls return the nearest user-character boundary before or after an offset.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends ProtoWriter2 {
    public final BreakIterator breakIterator;

    @Override
    public final int preceding(int offset) {
        return this.breakIterator.preceding(offset);
    }

    @Override
    public final int following(int offset) {
        return this.breakIterator.following(offset);
    }

    public CharacterBreakIterator(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // setText takes a String, so the text is copied once here; later edits to a mutable
        // CharSequence are not seen by the iterator.
        characterInstance.setText(text.toString());
        this.breakIterator = characterInstance;
    }
}
