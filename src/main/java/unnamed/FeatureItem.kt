package unnamed

/** One feature of the backend's feature list: its entry as sent, under its name. */
data class FeatureItem(
    @JvmField val entry: FeatureEntry,
    @JvmField val name: String,
) : RemoteConfigEntry {
    override fun getValues(): Map<String, Any?> = entry

    override fun getName(): String = name
}
