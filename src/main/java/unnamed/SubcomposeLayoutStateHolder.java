/*
 * Links an Owner to its SubcomposeState and to three SubcomposeCallback instances, told apart by
 * codes 0, 1 and 2, each of which holds this holder.
 */
package unnamed;

public final class SubcomposeLayoutStateHolder
{
    public final StateCallback dependencyCallback;
    public final StateCallback measureCallback;
    public final Owner owner;
    public final StateCallback placementCallback;
    public SubcomposeState subcomposeState;
    
    public SubcomposeLayoutStateHolder(final Owner owner) {
        this.owner = owner;
        this.measureCallback = new SubcomposeCallback(this, (byte)0);
        this.placementCallback = new SubcomposeCallback(this, (byte)1);
        this.dependencyCallback = new SubcomposeCallback(this, (byte)2);
    }
    
    /**
     * subcomposeState must be attached first. Otherwise an illegal state is reported, and null is
     * returned if that report does not throw.
     */
    public final SubcomposeState getSubcomposeState() {
        final SubcomposeState subcomposeState = this.subcomposeState;
        if (subcomposeState != null) {
            return subcomposeState;
        }
        ErrorUtil.reportIllegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
