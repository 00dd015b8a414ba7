package unnamed;

public final class CancelHandler implements Cancellable {
  public final CancelCallback callback;
  public final AtomicIntRef cancelled;

  static {
    // Reading the field makes sure AtomicIntRef is initialized together with this class.
    int defaultValue = AtomicIntRef.DEFAULT_VALUE;
  }

  public CancelHandler(CancelCallback callback) {
    this.callback = callback;
    // The flag starts at 0, and cancel returns early only while it holds 1.
    this.cancelled = new AtomicIntRef(0);
  }

  @Override
  public final void cancel() {
    if (!this.cancelled.compareAndSet(0, 1)) {
      return;
    }
    this.callback.onCancel();
  }
}
