/*
 * Builds an uppercase hex identifier from the creation time, a shared counter, the process id and
 * a random seed made once for the class.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueId {
   public static final AtomicLong COUNTER = new AtomicLong(0L);
   /**
    * Computed once when the class loads, from a random UUID and the current time, so every id made
    * by this loaded class ends with the same twelve seed characters.
    */
   public static final String SESSION_SEED;
   public final String value;

   public UniqueId() {
      long time = (new Date()).getTime();
      // Example: 1234567 ms gives 1234 whole seconds, whose int fills four bytes, and 567
      // milliseconds, stored as the two bytes 0x02 0x37.
      long seconds = time / 1000L;
      time %= 1000L;
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.putInt((int) seconds);
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer) buffer).position(0);
      byte[] bytes = buffer.array();
      byte seconds0 = bytes[0];
      byte seconds1 = bytes[1];
      byte seconds2 = bytes[2];
      byte seconds3 = bytes[3];
      bytes = toShortBytes(time);
      byte millis0 = bytes[0];
      byte millis1 = bytes[1];
      // The counter starts at 0, so the first id uses 1; the counter and the pid keep only their
      // low 16 bits, so counter values 1 and 65537 give the same two bytes.
      bytes = toShortBytes(COUNTER.incrementAndGet());
      byte counter0 = bytes[0];
      byte counter1 = bytes[1];
      bytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
      byte pid0 = bytes[0];
      byte pid1 = bytes[1];
      byte[] idBytes = new byte[10];
      idBytes[0] = seconds0;
      idBytes[1] = seconds1;
      idBytes[2] = seconds2;
      idBytes[3] = seconds3;
      idBytes[4] = millis0;
      idBytes[5] = millis1;
      idBytes[6] = counter0;
      idBytes[7] = counter1;
      idBytes[8] = pid0;
      idBytes[9] = pid1;
      String hex = Hashing.toHex(idBytes);
      Locale locale = Locale.US;
      // The three substrings take the first twenty hex characters, then twelve seed characters are
      // appended.
      String part1 = hex.substring(0, 12);
      String part2 = hex.substring(12, 16);
      String part3 = hex.substring(16, 20);
      String part4 = SESSION_SEED.substring(0, 12);
      hex = String.format(locale, "%s%s%s%s", new Object[]{part1, part2, part3, part4});
      hex = hex.toUpperCase(locale);
      this.value = hex;
   }

   public static byte[] toShortBytes(long value) {
      ByteBuffer buffer = ByteBuffer.allocate(2);
      buffer.putShort((short) ((int) value));
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer) buffer).position(0);
      return buffer.array();
   }

   @Override
   public final String toString() {
      return this.value;
   }

   static {
      String uuid = UUID.randomUUID().toString();
      SESSION_SEED = Hashing.digestHex(uuid + System.currentTimeMillis());
   }
}
