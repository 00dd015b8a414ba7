package unnamed;

/**
 * The callbacks Compose's LegacyTextFieldState makes for itself (PlayerState here), by kind:
 * 1 onValueChange (clears the preview highlights, then hands the value to the field's own
 * callback), 2 onImeActionPerformed (runs the IME action's keyboard action), 3 the same telling
 * whether an action was set for it.
 */
public final class PlayerStateAction implements Function3 {
    public final PlayerState state;
    public final byte kind;

    public PlayerStateAction(PlayerState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                state.setDragStart(TimeValue.DEFAULT);
                state.setDragEnd(TimeValue.DEFAULT);
                state.viewConfig.invoke(value);
                return UnitValue.INSTANCE;
            case 2:
                state.gestureDetector.invoke(value);
                return UnitValue.INSTANCE;
            default:
                return state.gestureDetector.scope.actions.perform((Integer) value);
        }
    }
}
