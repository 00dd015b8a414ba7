package unnamed

/** The connection's status as the home screen shows it. */
enum class HomeConnectionStatus {
    /**
     * The constants' declaration order fixes their ordinals. Anything that stores or compares a
     * status by ordinal depends on this order.
     */
    IDLE,
    PREPARING,
    ACTIVE,
    ERROR,
}

/** The country the home screen shows for a connection: its name and its flag. */
data class HomeCountry(val name: String, val flagRes: Int) {
    /**
     * DEFAULT is one shared instance. Because this is a data class, any HomeCountry with the same
     * name and flag equals it, so tell the default apart by equality, not identity.
     */
    companion object {
        /** No country chosen yet: the automatic choice, with the unknown flag. */
        @JvmField
        val DEFAULT = HomeCountry("", com.milator.android.R.drawable.ic_flag_unknown)
    }
}

/**
 * The connection as the home screen shows it: its status, whether the tunnel is up, when it came
 * up (elapsed-realtime milliseconds, 0 when it is not up), the traffic received and sent as text,
 * and the connection's country.
 */
data class HomeConnectionUiModel(
    val status: HomeConnectionStatus,
    val active: Boolean,
    val duration: Long,
    val received: String,
    val sent: String,
    val country: HomeCountry,
)

/** How the server location was chosen: by the app (the best one) or by the user. */
enum class SelectionMode {
    /**
     * AUTO is listed first, so its ordinal is 0.
     */
    AUTO,
    MANUAL,
}

/**
 * Where the selected location stands in the list of locations: x is its country, y the scope
 * within that country (automatic, any server, one city...).
 */
data class MapPosition(val x: CountryInfo, val y: LocationScope?)

/** The location selection as the home screen reads it (LocationViewModel.location). */
data class LocationSnapshot(val point: MapPosition)

/**
 * The server location the home screen shows: where it is, its country and how it was chosen, the
 * VPN protocol the user picked and the user's own (original) location.
 */
data class ServerSelection(
    val position: MapPosition,
    val country: HomeCountry,
    val mode: SelectionMode,
    val protocol: VpnProtocol = VpnProtocol.DEFAULT,
    val original: OriginalLocationInfo? = null,
)

/**
 * Everything the home screen shows: the connection, the selected location and the user's session
 * (their access and limits).
 */
data class HomeUiState(
    val connection: HomeConnectionUiModel,
    val selection: ServerSelection,
    val session: Any?,
) {
    /** When the connection came up, in elapsed-realtime milliseconds; the timer counts from it. */
    @JvmField
    val connectedAt: Long = connection.duration
}

/** The home view model's traffic amounts as text. */
object Formatters {
    /** Bytes in binary units, e.g. 1572864 gives "1.5 MB". */
    @JvmStatic
    fun format(bytes: Long): String = FormatterLambda.formatBytes(bytes)
}

/**
 * The home screen's access: the traffic limit it shows and whether use is restricted. The
 * locations screen's access (LocationsAccessUiModel) is made from it by LocationsAccessMapper.
 */
data class HomeAccessUiModel(@JvmField val accessLevel: TrafficLimit, @JvmField val restricted: Boolean)

/** The home screen, the receiver of LocationsAccessMapper's bound reference. */
object HomeScreen
