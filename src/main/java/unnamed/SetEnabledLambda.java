/*
 * Turns a one-argument call into running a SetEnabledAction on the view model, then returns the
 * unit value.
 */
package unnamed;

/**
 * One-argument lambda that runs a {@link SetEnabledAction} for the given flag.
 */
public final class SetEnabledLambda extends LambdaBase implements UnaryFunction {
    public final ScreenViewModel viewModel;

    public SetEnabledLambda(ScreenViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing throws if p1 is null or is not a Boolean.
        boolean enabled = (Boolean) p1;
        ScreenViewModel viewModel = this.viewModel;
        ActionRunner.run(new SetEnabledAction(viewModel, enabled, null), true);
        return UnitValue.INSTANCE;
    }
}
