/*
 * Gson adapter that converts java.sql.Time to and from strings in 12-hour "hh:mm:ss a" form, with
 * null written as JSON null. The nested factory returns a new adapter only for the raw type Time
 * and null for any other type, so Gson keeps looking for another adapter. Read and write share one
 * SimpleDateFormat, so both lock the adapter around it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter {

    public final SimpleDateFormat timeFormat;

    public static final SqlTimeTypeAdapterFactory FACTORY = new SqlTimeTypeAdapterFactory();

    private SqlTimeTypeAdapter() {
        // Uses the default locale and time zone, so the AM/PM marker and the resulting instant
        // depend on device settings. For example, "01:30:00 PM" parses to 13:30 in the default
        // zone.
        this.timeFormat = new SimpleDateFormat("hh:mm:ss a");
    }

    public static final class SqlTimeTypeAdapterFactory implements TypeAdapterFactory {

        @Override
        public final com.google.gson.TypeAdapter create(Gson gson, TypeToken typeToken) {
            if (typeToken.getRawType() == Time.class) {
                return new SqlTimeTypeAdapter();
            }
            return null;
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // This branch consumes the value with nextNull and returns null without parsing.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }

        String dateString = jsonReader.nextString();
        synchronized (this) {
            // The zone is saved here and restored in finally because parse may change the shared
            // formatter's zone.
            TimeZone timeZone = this.timeFormat.getTimeZone();
            try {
                Date date = this.timeFormat.parse(dateString);
                return new Time(date.getTime());
            } catch (ParseException e) {
                // The message includes the raw text and the JSON path so the bad value can be
                // located.
                throw new JsonSyntaxException("Failed parsing '" + dateString + "' as SQL Time; at path " + jsonReader.getPath(true), e);
            } finally {
                this.timeFormat.setTimeZone(timeZone);
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        Time time = (Time) object;
        if (time == null) {
            jsonWriter.nullValue();
            return;
        }

        String timeString;
        synchronized (this) {
            // Formatting takes the same lock because SimpleDateFormat keeps mutable state and is
            // not thread-safe.
            timeString = this.timeFormat.format(time);
        }
        jsonWriter.value(timeString);
    }
}
