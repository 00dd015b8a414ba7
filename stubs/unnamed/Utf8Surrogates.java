package unnamed;

/** Stands in for protobuf's Utf8.encodedLengthGeneral under this version's name. */
public final class Utf8Surrogates {
    private Utf8Surrogates() {
    }

    /**
     * The UTF-8 bytes beyond one per char from start on: one more for chars from 0x80, two for
     * chars from 0x800; a surrogate pair counts 4 bytes for its two chars. A lone surrogate throws.
     */
    public static int encodedLength(int start, String sequence) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < '\u0800') {
                utf8Length += (0x7f - c) >>> 31;
            } else {
                utf8Length += 2;
                if (Character.isSurrogate(c)) {
                    int codePoint = Character.codePointAt(sequence, i);
                    if (codePoint < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new Utf8Exception(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }
}
