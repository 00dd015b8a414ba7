package unnamed

/** Stands in for Compose's MutableState of a Boolean: a flag readers observe. */
class BooleanState(@JvmField var value: Boolean = false) {
    override fun toString(): String = "MutableState(value=$value)"
}
