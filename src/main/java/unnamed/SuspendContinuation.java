/*
 * Carries the state of a suspended VpnSession operation between resumptions: the last result,
 * state flags and a ratio. Each resume re-enters the owner's process method with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
  public final VpnSession owner;
  public Object result;
  public int stateBits;
  public float ratio;

  public SuspendContinuation(final VpnSession owner, final Continuation2 downstream) {
    super(downstream);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the highest bit and keeps the other flags, before process reads them again.
    stateBits |= Integer.MIN_VALUE;
    return owner.process(this);
  }
}
