/*
 * Type adapter whose kind selects one of three behaviours. Kind 0 reads and writes a collection as
 * a JSON array through an element adapter. Kind 1 maps an OffsetDateTime to an object with
 * dateTime and offset fields. Kind 2 delegates to a context adapter and checks the runtime class
 * of what it reads. The two Object fields change meaning with the kind, so each branch casts them
 * back to what its constructor stored.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collection;

public final class MultiTypeAdapter extends TypeAdapter {
    public final byte kind;
    public final Object elementAdapter, factory;

    /**
     * For kind 2, factory holds the context whose typeAdapter does the work, and elementAdapter
     * holds the class that each read value must be an instance of.
     */
    public MultiTypeAdapter(GsonContext context, Class cls) {
        this.kind = 2;
        this.factory = context;
        this.elementAdapter = cls;
    }

    /**
     * Used for kinds 0 and 1. For kind 0, elementAdapter is a ListAdapter and factory a
     * CollectionFactory; for kind 1, elementAdapter is a LocalDateTimeAdapter and factory the
     * TypeAdapter for the ZoneOffset.
     */
    public MultiTypeAdapter(TypeAdapter typeAdapter, Object obj, byte kind) {
        this.kind = kind;
        this.elementAdapter = typeAdapter;
        this.factory = obj;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        Object result = null;
        LocalDateTime localDateTime = null;
        ZoneOffset zoneOffset = null;
        Object factoryValue = this.factory;
        Object adapterValue = this.elementAdapter;
        switch (this.kind) {
            case 0:
                // 9 is the unboxed NULL token
                if (jsonReader.peek() == 9) {
                    jsonReader.nextNull();
                } else {
                    // A fresh collection is built on each read, so an empty array yields an empty
                    // collection rather than null.
                    Collection instantiate = (Collection) ((CollectionFactory) factoryValue).construct();
                    result = instantiate;
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        instantiate.add(((ListAdapter) adapterValue).delegate.read(jsonReader));
                    }
                    jsonReader.endArray();
                }
                return result;
            case 1:
                jsonReader.beginObject();
                // 4 is the unboxed END_OBJECT token
                while (jsonReader.peek() != 4) {
                    String nextName = jsonReader.nextName();
                    if (nextName.equals("offset")) {
                        zoneOffset = (ZoneOffset) ((TypeAdapter) factoryValue).read(jsonReader);
                    } else if (nextName.equals("dateTime")) {
                        localDateTime = (LocalDateTime) ((LocalDateTimeAdapter) adapterValue).read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // These checks run after endObject, so the whole object is consumed before a
                // missing dateTime or offset is reported.
                JsonUtils.requireField(localDateTime, "dateTime", jsonReader);
                JsonUtils.requireField(zoneOffset, "offset", jsonReader);
                return OffsetDateTime.of(localDateTime, zoneOffset);
            default:
                Class cls = (Class) adapterValue;
                Object value = ((GsonContext) factoryValue).typeAdapter.read(jsonReader);
                // A JSON null passes through as null. Any other value must be an instance of cls;
                // for example, a String read where an Integer is expected throws with the reader's
                // path.
                if (value != null && !cls.isInstance(value)) {
                    throw new JsonSyntaxException("Expected a " + cls.getName() + " but was " + value.getClass().getName() + "; at path " + jsonReader.getPath(true));
                }
                return value;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Object adapterValue = this.elementAdapter;
        Object factoryValue = this.factory;
        switch (this.kind) {
            case 0:
                Collection collection = (Collection) obj;
                if (collection == null) {
                    jsonWriter.nullValue();
                    return;
                }
                // Every element, including null ones, is handed to the element adapter.
                jsonWriter.beginArray();
                for (Object element : collection) {
                    ((ListAdapter) adapterValue).write(jsonWriter, element);
                }
                jsonWriter.endArray();
                return;
            case 1:
                OffsetDateTime offsetDateTime = (OffsetDateTime) obj;
                jsonWriter.beginObject();
                // dateTime is always written before offset, while read accepts the two fields in
                // either order.
                jsonWriter.name("dateTime");
                ((LocalDateTimeAdapter) adapterValue).write(jsonWriter, offsetDateTime.toLocalDateTime());
                jsonWriter.name("offset");
                ((TypeAdapter) factoryValue).write(jsonWriter, offsetDateTime.getOffset());
                jsonWriter.endObject();
                return;
            default:
                ((GsonContext) factoryValue).typeAdapter.write(jsonWriter, obj);
                return;
        }
    }
}
