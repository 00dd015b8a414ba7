/*
 * Padded encoding over a caller-given 64-char alphabet, padded with '='; any other size fails with
 * IllegalArgumentException during construction.
 */
package unnamed;

public final class Base64Alphabet extends PaddedEncoding {
   public Base64Alphabet(String name, String alphabetChars) {
      super(createAlphabet(name, alphabetChars), (char)'=');
   }

   // a Base64 alphabet must hold exactly 64 symbols
   private static EncodingAlphabet createAlphabet(String name, String alphabetChars) {
      EncodingAlphabet alphabet = new EncodingAlphabet(name, alphabetChars.toCharArray());
      if (alphabet.chars.length == 64) {
         return alphabet;
      } else {
         ThrowHelper.throwIllegalArgumentNoMessage();
         // Unreachable, since the helper always throws; it lets the method end without a return.
         throw null;
      }
   }
}
