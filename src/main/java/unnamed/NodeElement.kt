/*
 * Describes one chain element carrying a source, a sink and a mode. create builds a PositionedNode
 * from these three, and update copies them onto an existing node. equals and hashCode use the same
 * fields, so elements that compare equal produce the same node state.
 */
package unnamed

internal class NodeElement(
    @JvmField val source: ValueSource,
    @JvmField val sink: EventSink,
    @JvmField val mode: ModeKind
) : ChainElement() {

    /**
     * The mode is compared by identity, while source and sink go through Utils.areEqual.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other is NodeElement &&
        Utils.areEqual(source, other.source) &&
        Utils.areEqual(sink, other.sink) &&
        mode === other.mode
        )

    override fun create(): ChainNode {
        return PositionedNode().apply {
            source = this@NodeElement.source
            sink = this@NodeElement.sink
            mode = this@NodeElement.mode
        }
    }

    override fun update(node: ChainNode) {
        (node as PositionedNode).apply {
            source = this@NodeElement.source
            sink = this@NodeElement.sink
            mode = this@NodeElement.mode
        }
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + sink.hashCode()
        // 1237 == false.hashCode()
        result = result * 31 + 1237
        result = result * 31 + mode.hashCode()
        return result
    }
}
