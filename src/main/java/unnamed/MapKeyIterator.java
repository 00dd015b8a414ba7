/*
 * Walks a JSON object's entries for a decoder, exposing each key and then its value as consecutive
 * element positions until all are visited.
 */
package unnamed;

import java.util.List;

public final class MapKeyIterator extends TreeDecoder {
    public final List keys;
    public final int size;
    public int position;

    public MapKeyIterator(JsonContext base, JsonObjectNode tag, Descriptor sink) {
        super(base, tag, sink, null, 24);
        this.keys = CollectionUtils.toList((Iterable) tag.content.keySet());
        // There are two positions per key, so an object with 3 keys gives size 6.
        this.size = this.keys.size() << 1;
        this.position = -1;
    }

    @Override
    public final JsonValue currentElement(String value) {
        // even positions are keys, odd positions are values
        if (this.position % 2 == 0) {
            JsonNullValue nullMarker = JsonValues.NULL_MARKER;
            return new JsonLiteral(value, true);
        }
        return (JsonValue) MapUtils.getValue(value, jsonObject);
    }

    @Override
    public final String elementName(Descriptor descriptor, int index) {
        // The key slot and the value slot both map to the same key: indexes 4 and 5 return
        // keys[2].
        int i = index / 2;
        return (String) this.keys.get(i);
    }

    @Override
    public final int decodeElementIndex(Descriptor descriptor) {
        // position starts at -1, so with 3 keys successive calls return 0 through 5 and then -1,
        // which ends the walk.
        int i = this.position;
        if (i < this.size - 1) {
            int next = i + 1;
            this.position = next;
            return next;
        }
        return -1;
    }

    @Override
    public final void endStructure(Descriptor descriptor) {
    }
}
