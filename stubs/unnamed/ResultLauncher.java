package unnamed;

/**
 * Stand-in for AndroidX Activity's ActivityResultLauncher: starts its contract's request from its
 * activity and hands the parsed answer to its callback.
 */
public final class ResultLauncher {
    /** Stand-in for ActivityResultCallback. */
    public interface Callback {
        void onActivityResult(Object result);
    }

    public final BaseCompatActivity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final Callback callback;
    public boolean registered = true;

    public ResultLauncher(BaseCompatActivity activity, int requestCode, ResultContract contract, Callback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        if (!registered) {
            throw new IllegalStateException("Attempting to launch an unregistered ResultLauncher");
        }
        // An answer the contract already knows reaches the callback before launch returns, whereas
        // AndroidX posts it to the main thread to be delivered later.
        Object known = contract.getSynchronousResult(activity, input);
        if (known != null) {
            callback.onActivityResult(known);
            return;
        }
        if (contract.asksPermission()) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        }
    }

    public final void unregister() {
        registered = false;
        activity.resultLaunchers.remove(requestCode);
    }
}
