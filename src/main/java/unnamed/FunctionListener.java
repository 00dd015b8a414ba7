/*
 * Adapts an EventHandler to the EventListener type by passing each event to it; a null event
 * throws NullPointerException before the handler is reached.
 */
package unnamed;

public final class FunctionListener extends EventListener {
    public final EventHandler callback;

    public FunctionListener(EventHandler eventHandler) {
        this.callback = eventHandler;
    }

    @Override
    public final void onEvent(Event event) {
        event.getClass();
        this.callback.invoke(event);
    }
}
