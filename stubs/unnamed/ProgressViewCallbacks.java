package unnamed;

import android.content.Context;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view callbacks of ScrollableBox's AndroidView, by kind: 3 makes
 * the view (an indeterminate ProgressBar in the given context), 4 updates it (nothing changes).
 */
public final class ProgressViewCallbacks implements Function1<Object, Object> {
    public final byte kind;

    public ProgressViewCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3:
                ProgressBar progressBar = new ProgressBar((Context) argument);
                progressBar.setIndeterminate(true);
                return progressBar;
            case 4:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
