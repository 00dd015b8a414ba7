package unnamed

/** A screen as analytics tracks it: the name it is reported under. */
class TrackedScreen(@JvmField val name: String) {
    override fun toString(): String = "TrackedScreen(name=$name)"
}
