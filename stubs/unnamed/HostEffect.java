package unnamed;

/**
 * Kind 0: tints the host's status bar with argb while the effect is in the composition and puts
 * the earlier color back when it leaves. Without a host nothing is tinted.
 */
public final class HostEffect extends EffectBlock {
    public final byte kind;
    public final int argb;
    public final LocalHost host;

    public HostEffect(byte kind, int argb, LocalHost host) {
        this.kind = kind;
        this.argb = argb;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope) {
        LocalHost target = host;
        if (target == null) {
            return (Runnable) () -> {
            };
        }
        int previous = target.getStatusBarColor();
        target.setStatusBarColor(argb);
        return (Runnable) () -> target.setStatusBarColor(previous);
    }
}
