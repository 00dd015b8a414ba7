package unnamed;

/**
 * Stands in for Compose's KeyboardActionRunner under this version's name GestureHandler, made by a
 * text field's state for its keyboard controller: invoked with an IME action, it runs the action
 * set for it (see {@link ImeActionHandler.Actions}).
 */
public final class GestureHandler extends ImeActionHandler {
    public final PlayerHost keyboardController;

    public GestureHandler(PlayerHost keyboardController) {
        this.keyboardController = keyboardController;
    }

    @Override
    public Object invoke(Object imeAction) {
        scope.actions.perform((Integer) imeAction);
        return UnitValue.INSTANCE;
    }
}
