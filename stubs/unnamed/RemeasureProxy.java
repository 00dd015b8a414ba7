package unnamed;

/**
 * Stands in for a Compose node that derives a value from the size it was last measured at: state
 * holds that size (a PackedSize), and mapper turns a known size into the value
 * (ToggleAutofillHelper kind 1).
 */
public final class RemeasureProxy {
    /** Maps a packed size to the value derived from it. */
    public interface SizeMapper {
        Object map(long packedSize);
    }

    public final StateCell state;
    public final SizeMapper mapper;

    public RemeasureProxy(StateCell state, SizeMapper mapper) {
        this.state = state;
        this.mapper = mapper;
    }
}
