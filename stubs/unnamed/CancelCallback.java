package unnamed;

/**
 * Stands in for Play services' OnCanceledListener as this version names it: told when the work it
 * waits for was cancelled. Callers name the call onCancel or onCanceled; both reach onCanceled.
 */
public interface CancelCallback {
    void onCanceled();

    default void onCancel() {
        onCanceled();
    }
}
