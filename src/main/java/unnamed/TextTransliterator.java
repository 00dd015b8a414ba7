/*
 * Consumes code points and appends a simplified form of each to the shared builder. It checks, in
 * order, a replacement table, Hiragana, optional Hangul decomposition and the decomposition table.
 * Otherwise letters and digits are kept, and every other character becomes a space.
 */
package unnamed;

import java.util.Map;
import java.util.function.IntConsumer;

public final class TextTransliterator implements IntConsumer {

    public final boolean decomposeHangul;
    public final StringBuilder builder;

    public TextTransliterator(boolean decomposeHangul, StringBuilder builder) {
        this.decomposeHangul = decomposeHangul;
        this.builder = builder;
    }

    @Override
    public final void accept(int codePoint) {
        Map map = TransliterationTables.decompositions;
        char c = (char) codePoint;

        // The BMP check keeps the char cast from truncating a supplementary code point into a
        // wrong table key.
        String transliteration = Character.isBmpCodePoint(codePoint) ? (String) TransliterationTables.replacements.get(c) : null;

        // When decomposeHangul is false, the decomposition table is never consulted, for Hangul or
        // anything else.
        int[] decomposition = this.decomposeHangul ? (int[]) map.get(codePoint) : null;

        StringBuilder sb = this.builder;

        if (transliteration != null) {
            sb.append(transliteration);
        } else if (12353 <= codePoint && codePoint < 12439) {
            // Hiragana is shifted into the Katakana block
            sb.appendCodePoint(96 + codePoint);
        } else if (decomposeHangul && 44032 <= codePoint && codePoint < 55204) {
            // Hangul syllable split into leading, vowel and optional trailing jamo
            int syllableIndex = codePoint - 44032;
            // For example, 44033 gives index 1: leading 1 / 588 + 4352 = 4352 and vowel (1 % 588)
            // / 28 + 4449 = 4449.
            sb.appendCodePoint((syllableIndex / 588) + 4352);
            sb.appendCodePoint(((syllableIndex % 588) / 28) + 4449);
            // Index 1 leaves trailing index 1, so 4520 is looked up in the decomposition table and
            // its parts are appended. A trailing index of 0 adds nothing.
            int trailingIndex = syllableIndex % 28;
            if (trailingIndex != 0) {
                int trailingJamo = trailingIndex + 4519;
                int[] trailing = (int[]) MapLookups.getValue(trailingJamo, map);
                for (int jamo : trailing) {
                    sb.appendCodePoint(jamo);
                }
            }
        } else if (decomposition != null) {
            for (int part : decomposition) {
                sb.appendCodePoint(part);
            }
        } else {
            if (Character.isLetterOrDigit(codePoint)) {
                sb.appendCodePoint(codePoint);
            } else {
                sb.append(' ');
            }
        }
    }
}
