package unnamed;

/**
 * Stand-in for the click lambda Compose's toggleable node hands its clickable base
 * ({@code onClick = { onValueChange(!value) }}): it asks for the opposite of the value it was
 * built with.
 */
public final class ToggleClick implements FlowProducer {
    public final Function3 onValueChange;
    public final boolean value;

    public ToggleClick(Function3 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public Object invoke() {
        this.onValueChange.invoke(!this.value);
        return UnitValue.INSTANCE;
    }
}
