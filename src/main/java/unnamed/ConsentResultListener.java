package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

/** A fragment-result listener (kind 8: the browser's consent answer) that hands the key and result on to a lambda. */
public final class ConsentResultListener implements FragmentHostManager.ResultListener {
    public final Function2 callback;
    public final byte kind;

    public ConsentResultListener(Function2 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        callback.invoke(requestKey, result);
    }
}
