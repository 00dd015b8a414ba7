package unnamed;

import android.webkit.WebView;

public final class ActionRunner implements Supplier2 {
    public final StateHolder state;
    public final ActionCallback callback;
    public final byte kind;
    public ActionRunner(ActionCallback callback, StateHolder state, byte i) {
        this.kind = i;
        this.callback = callback;
        this.state = state;
    }
    // The do-nothing runners a handler starts with (kinds 25, 27, 28).
    public ActionRunner(byte i) {
        this(null, null, i);
    }
    @Override
    public final Object run() {

        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;

        StateHolder state = this.state;
        ActionCallback callback = this.callback;
        // Kind 0 sends the text and then clears it, kind 1 sends it and keeps it, and any other
        // kind but 25, 27 and 28 (which do nothing) goes back in the web view.
        switch (kind) {
            case 0:
                callback.invoke((String)state.getValue());

                state.setValue("");
                return unit;
            case 1:
                callback.invoke((String)state.getValue());

                return unit;
            case 25: case 27: case 28:
                return unit;
            default:
                WebView currentPage = (PageWebView)state.getValue();
                // With no page or no history, a close request is sent instead of navigating back.
                if(currentPage != null && currentPage.canGoBack()) {
                    currentPage.goBack();
                }
                else {
                    callback.invoke(CloseRequest.INSTANCE);
                }

                return unit;
        }


    }
}
