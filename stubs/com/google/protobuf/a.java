package com.google.protobuf;

/**
 * Stands in for protobuf-lite's AbstractMessageLite under the short name R8 left in the writer
 * (TaggedHolder.writeMessage): b is the serialized size for a schema. The messages' schemas did
 * not survive, so no message here has a wire form.
 */
public abstract class a {
    public int b(Object schema) {
        throw new UnsupportedOperationException("No wire schema for " + getClass().getName());
    }
}
