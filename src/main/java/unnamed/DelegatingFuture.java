/*
 * A future that takes on its delegate's outcome when run. afterDone drops the delegate reference,
 * and pendingToString describes the delegate while it is still set.
 */
package unnamed;

/** A future that takes on the outcome of its delegate when run. */
public final class DelegatingFuture extends AbstractFutureBase implements Runnable {
  public FutureSource delegate;

  @Override
  public final void afterDone() {
    this.delegate = null;
  }

  @Override
  public final String pendingToString() {
    FutureSource localDelegate = delegate;
    if (localDelegate != null) {
      String value = String.valueOf(localDelegate);
      // The size hint of 11 is the length of "delegate=[" (10) plus "]" (1).
      return StringConcat.concatSized(value.length() + 11, "delegate=[", value, "]");
    }
    return null;
  }

  @Override
  public final void run() {
    FutureSource trustedDelegate = delegate;
    if (trustedDelegate != null) {
      setFuture(trustedDelegate);
    }
  }
}
