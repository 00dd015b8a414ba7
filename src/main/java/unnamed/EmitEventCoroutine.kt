/*
 * Stamps the source with the supplier's next index, emits the value through the step, and can post
 * a SuccessState.
 */
package unnamed

object EmitEventCoroutine {
    suspend fun emit(source: EventSource, host: EventHost, step: EventStep, value: Any?, notify: Boolean) {
        source.index = (host.supplier().next() as Number).toInt();
        step.emit(value);
        if (notify) {
            // A null value posts hash 0.
            host.events.post(SuccessState(if (value != null) value.hashCode() else 0, source.index, value));
        }
    }
}
