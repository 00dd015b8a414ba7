package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Google's data-transport Transport: the local replacement of the logging backend.
 * Sent events are kept in memory (the latest 100) instead of being uploaded.
 */
public final class TransportImpl {
    private static final int KEPT = 100;

    public final String name;
    public final ProtoEncoding encoding;
    public final ProtoTransformer transformer;
    private final List<Object> sent = new ArrayList<>();

    public TransportImpl(String name, ProtoEncoding encoding, ProtoTransformer transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public final synchronized void send(Object event) {
        sent.add(transformer.apply(event));
        if (sent.size() > KEPT) {
            sent.remove(0);
        }
    }
}
