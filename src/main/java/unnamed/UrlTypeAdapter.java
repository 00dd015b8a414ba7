/*
 * Converts java.net.URL values to and from JSON strings, writing null for a null URL.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      URL url = (URL)value;
      String text;
      if (url == null) {
         text = null;
      } else {
         text = url.toExternalForm();
      }

      writer.value(text);
   }

   @Override
   public final Object read(JsonReader reader) throws MalformedURLException {
      // When peek returns 9, the value is consumed with nextNull and null is returned; the text
      // "null" also reads as null, and other malformed text throws MalformedURLException.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         String text = reader.nextString();
         return text.equals("null") ? null : new URL(text);
      }
   }
}
