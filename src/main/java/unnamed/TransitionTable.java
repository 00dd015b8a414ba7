/*
 * Builds, once at class load, a map from packed channel-pair codes to entries: the primary channel
 * paired with itself, and each direction between primary and secondary.
 */
package unnamed;

public abstract class TransitionTable {

    public static final SpecMap TRANSITIONS;

    static {
        ChannelSpec primary = ChannelConstants.PRIMARY;
        int primaryCode = primary.code;
        Key identity = new Key(primary, primary, 1);
        ChannelSpec secondary = ChannelConstants.SECONDARY;

        int secondaryCode = secondary.code;
        // A key is the first channel's code OR-ed with the second channel's code shifted left by six
        int forwardCode = primaryCode | secondaryCode << 6;
        Link forward = new Link(primary, secondary, 0);

        int backwardCode = secondaryCode | primaryCode << 6;
        Link backward = new Link(secondary, primary, 0);

        SpecMap defaults = SpecMaps.DEFAULT;
        SpecMap map = new SpecMap();
        map.put(primaryCode | primaryCode << 6, identity);
        map.put(forwardCode, forward);
        map.put(backwardCode, backward);
        TRANSITIONS = map;
    }
}
