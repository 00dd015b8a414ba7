package com.google.protobuf;

/**
 * Stands in for protobuf-lite's AbstractMessageLite under the short names R8 left: b is the
 * serialized size (given the schema, null for the message's own) and s writes the message to a
 * coded output. The messages' schemas did not survive (see unnamed.LiteMessage), so no message
 * here has a wire form.
 */
public abstract class e {
    public int b(Object schema) {
        throw new UnsupportedOperationException("No wire schema for " + getClass().getName());
    }

    public void s(Object output) throws java.io.IOException {
        throw new UnsupportedOperationException("No wire schema for " + getClass().getName());
    }
}
