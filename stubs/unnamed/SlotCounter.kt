package unnamed

/**
 * Stands in for the interaction tracker of a Compose modifier node: [state] holds one bit for each
 * kind of interaction in progress (1 focused, 2 hovered, 4 pressed), which readers observe.
 */
class SlotCounter {
    @JvmField
    val state = IntValue()

    /** Stands in for Compose's MutableIntState. */
    class IntValue(@JvmField var value: Int = 0) {
        fun getIntValue(): Int = value

        fun setIntValue(newValue: Int) {
            value = newValue
        }
    }
}
