// Stands in for the base of DataStore's shaded protobuf messages as the app's code names it (its
// obfuscated AbstractMessageLite): a message knows its serialized size (a) and writes itself to a
// coded output (k).
package androidx.datastore.preferences.protobuf;

public abstract class e {
    /** The number of bytes the message takes; the schema argument may be null. */
    public abstract int a(Object schema);

    /** Writes the message to the coded output. */
    public abstract void k(unnamed.StreamEncoder output);
}
