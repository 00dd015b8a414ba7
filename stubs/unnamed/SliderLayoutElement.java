package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Stands in for the modifier element a slider is laid out by: its
 * state, its configuration and the axis it runs along. Equal elements leave the node as it is.
 */
public final class SliderLayoutElement implements UiModifier {
    public final SliderState state;
    public final SliderLayoutConfig config;
    public final Orientation orientation;

    public SliderLayoutElement(SliderState state, SliderLayoutConfig config, Orientation orientation) {
        this.state = state;
        this.config = config;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SliderLayoutElement)) {
            return false;
        }
        SliderLayoutElement that = (SliderLayoutElement) other;
        return state.equals(that.state) && config.equals(that.config) && orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        return (state.hashCode() * 31 + config.hashCode()) * 31 + orientation.hashCode();
    }
}
