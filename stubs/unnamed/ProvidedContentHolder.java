package unnamed;

/**
 * The holder TextStyleProvider provides under its local (rememberPaymentState keeps one per
 * content): the content it was made for, active from when its effect (t kind 16) starts until it
 * is disposed.
 */
public final class ProvidedContentHolder {
    public final ComposableLambda content;
    public boolean active;

    public ProvidedContentHolder(ComposableLambda content) {
        this.content = content;
    }
}
