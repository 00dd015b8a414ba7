/*
 * Builder for a PayloadMessage: each setter or clearer calls ensureMutable, then writes through a
 * static PayloadMessage method on the instance held by BuilderBase.
 */
package unnamed;

public class MessageBuilder extends BuilderBase {

    public final void setIntValue(int i) {
        // Keep ensureMutable ahead of the write in any new setter, as every method here does.
        ensureMutable();
        PayloadMessage.setIntValue((PayloadMessage) this.instance, i);
    }

    public final void setEnumValue(int i) {
        ensureMutable();
        PayloadMessage.setEnumValue((PayloadMessage) this.instance, i);
    }

    public final void setLongValue(long j) {
        ensureMutable();
        PayloadMessage.setLongValue((PayloadMessage) this.instance, j);
    }

    public final void clearPayload() {
        ensureMutable();
        PayloadMessage.clearPayload((PayloadMessage) this.instance);
    }

    public final void setName(String str) {
        ensureMutable();
        PayloadMessage.setName((PayloadMessage) this.instance, str);
    }

    public final void clearLabel() {
        ensureMutable();
        PayloadMessage.clearLabel((PayloadMessage) this.instance);
    }

    public MessageBuilder(MessageBase defaults) {
        // defaults goes straight to BuilderBase.
        super(defaults);
    }
}
