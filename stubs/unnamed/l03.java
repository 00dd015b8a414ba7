package unnamed;

/**
 * Stands in for the modifier element a slider is laid out by under this version's name l03: its
 * state, its configuration and the axis it runs along. Equal elements leave the node as it is.
 */
public final class l03 implements UiModifier {
    public final SliderState state;
    public final SliderLayoutConfig config;
    public final bb4 orientation;

    public l03(SliderState state, SliderLayoutConfig config, bb4 orientation) {
        this.state = state;
        this.config = config;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof l03)) {
            return false;
        }
        l03 that = (l03) other;
        return state.equals(that.state) && config.equals(that.config) && orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        return (state.hashCode() * 31 + config.hashCode()) * 31 + orientation.hashCode();
    }
}
