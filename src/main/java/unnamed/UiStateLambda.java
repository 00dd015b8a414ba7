package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * The home view model's combine of its sources (arity 5: four values and the continuation): the
 * connection, the selected location, the user's session, and the empty source's first value
 * (which carries nothing) make the home screen's state.
 */
public final class UiStateLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final int arity;
    public final Continuation completion;

    public UiStateLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object connection, Object selection, Object session, Object start, Object continuation) {
        // Arguments arrive in the combine's source order, so reordering the sources breaks these
        // casts. The fourth value is dropped.
        return new HomeUiState((HomeConnectionUiModel) connection, (ServerSelection) selection, session);
    }
}
