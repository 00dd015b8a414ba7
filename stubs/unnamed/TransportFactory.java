package unnamed;

/**
 * Stands in for Google's data-transport TransportFactory: transports to one destination.
 */
public final class TransportFactory {
    public final TransportConfig destination;

    public TransportFactory(TransportConfig destination) {
        this.destination = destination;
    }

    public final TransportImpl getTransport(String name, ProtoEncoding encoding, ProtoTransformer transformer) {
        return new TransportImpl(name, encoding, transformer);
    }
}
