/*
 * Builder mutators for a toggle message: each calls copyOnWrite first, then applies the change to
 * the builder's instance through ToggleMessage's static methods.
 */
package unnamed;

public final class StateToggler extends MessageBuilder
{
    public final void setEnabled(final boolean b) {
        this.copyOnWrite();
        ToggleMessage.setEnabled((ToggleMessage)super.instance, b);
    }

    public final void reset() {
        this.copyOnWrite();
        ToggleMessage.reset((ToggleMessage)super.instance);
    }

    public StateToggler(final BaseMessage message) {
        super(message);
    }
}
