package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.milator.android.ui.launch.eula.EulaFragment;

/** Button actions of the launch screens, by kind: 5 is the EULA screen's accept button. */
public final class ClickAction implements Function1<Object, Object> {
    public final EulaFragment fragment;
    public final byte kind;

    public ClickAction(EulaFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        ((EulaViewModel) fragment.viewModel.getValue()).onAcceptClick();
        return Unit.INSTANCE;
    }
}
