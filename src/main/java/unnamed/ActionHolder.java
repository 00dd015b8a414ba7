package unnamed;

public abstract class ActionHolder {
    public EventListener handler;

    public abstract void perform(ActionTarget target);

    /**
     * Returns the handler field by default. Subclasses can override it to supply another invoker.
     */
    public Function3 getInvoker() {
        return this.handler;
    }

    // Passes this holder to the current invoker, if one is set.
    public final void dispatch() {
        Function3 invoker = getInvoker();
        if (invoker != null) {
            invoker.invoke(this);
        }
    }

    public void setHandler(EventListener handler) {
        this.handler = handler;
    }
}
