/*
 * Converts each value reaching this collector into what the downstream collector expects, with the
 * conversion chosen by a fixed case number. Cases 0 to 8 read one settings entry and put a default
 * in place of a missing one, later cases derive flags, summaries or text from other result types,
 * and several cases forward only when a condition holds. For any case except 13 and 24, an input
 * of the wrong type makes the cast throw ClassCastException instead of being skipped.
 */
package unnamed

/**
 * Maps or filters each emitted value according to [caseId] before passing it on to [next].
 */
class ChainedSuspendCall(@JvmField val next: FlowCollector2, @JvmField val caseId: Byte) : FlowCollector2 {

    /**
     * Each branch calls next at most once, so one input never produces more than one downstream
     * value.
     */
    override suspend fun invokeSuspend(value: Any?) {
        when (caseId) {
            // Unlike cases 1 to 8, a missing entry is forwarded as null with no default.
            0.toByte() -> next.invokeSuspend((value as KeyedValueSource).get<Any>(ConfigKeys.userIdKey))
            1.toByte() -> next.invokeSuspend((value as KeyedValueSource).get<Int>(ConfigKeys.vpnStopTimesKey) ?: 0)
            2.toByte() -> next.invokeSuspend((value as KeyedValueSource).get<Boolean>(ConfigKeys.eulaAcceptedKey) ?: false)
            3.toByte() -> next.invokeSuspend((value as KeyedValueSource).get<Boolean>(ConfigKeys.safeBrowsingConsentShownOnceKey) ?: false)
            4.toByte() -> next.invokeSuspend((value as KeyedValueSource).get<Boolean>(ConfigKeys.safeBrowsingInsightsAcceptedKey) ?: false)
            5.toByte() -> next.invokeSuspend((value as KeyedValueSource).get<String>(ConfigKeys.locationIsoKey) ?: "US")
            // An unset entry, a name that Mode.valueOf rejects, and a valid mode outside
            // allowedModes all end up as Mode.AUTO.
            6.toByte() -> next.invokeSuspend(
                (value as KeyedValueSource).get<String>(ConfigKeys.userVpnProtocolKey)
                    ?.let { runCatching { Mode.valueOf(it) }.getOrNull() }
                    ?.let { mode ->
                        when {
                            mode in Mode.allowedModes -> mode
                            else -> Mode.AUTO
                        }
                    } ?: Mode.AUTO
            )
            7.toByte() -> next.invokeSuspend(
                (value as KeyedValueSource).get<Set<String>>(ConfigKeys.vpnAllowedAppsKey) ?: emptySet<String>()
            )
            8.toByte() -> next.invokeSuspend((value as KeyedValueSource).get<Boolean>(ConfigKeys.splitTunnelingEnabledKey) ?: false)
            // Forwards true only for a trimmed comment of 1 to 14 characters, so "  short  " gives
            // true, while an empty comment or one of 15 or more characters gives false.
            9.toByte() -> next.invokeSuspend(
                (value as ReportIssueInput)
                    .comment
                    .trim()
                    .let { it.isEmpty() || it.length >= 15 }
                    .not()
            )
            // Drops the input when it is null or when its value is null.
            10.toByte() -> (value as StatusResult?).takeIf { it?.value != null }?.let { next.invokeSuspend(it) }
            11.toByte() -> next.invokeSuspend((value as StatusResult?) != null)
            // Only true passes and false is dropped, the same as in cases 20 and 21, while case 15
            // is the reverse.
            12.toByte() -> (value as Boolean).let { if (it) next.invokeSuspend(it) else null }
            13.toByte() -> (value as? Holder<*>)?.let { next.invokeSuspend(it) }
            14.toByte() -> if ((value as ConnectionStatus?) == ConnectionStatus.CONNECTED) next.invokeSuspend(value)
            15.toByte() -> (value as Boolean).let { if (!it) next.invokeSuspend(it) else null }
            16.toByte() -> next.invokeSuspend((value as StatusResult?) != null)
            17.toByte() -> next.invokeSuspend((value as StatusResult?) != null)
            18.toByte() -> next.invokeSuspend((value as StatusResult?)?.active ?: false)
            19.toByte() -> next.invokeSuspend((value as ValueSource).text)
            20.toByte() -> (value as Boolean).let { if (it) next.invokeSuspend(it) else null }
            21.toByte() -> (value as Boolean).let { if (it) next.invokeSuspend(it) else null }
            // first() is asserted non-null, so a null there throws NullPointerException.
            22.toByte() -> next.invokeSuspend((value as RawValueSource).let { ValueSource(it.first()!!, it.second()) })
            // A null or empty suffix, or empty text, replaces the input with ValueSource.EMPTY.
            23.toByte() -> next.invokeSuspend(
                (value as ValueSource)
                    .takeIf { it.text.isNotEmpty() && it.suffix?.isNotEmpty() == true }
                    ?: ValueSource.EMPTY
            )
            24.toByte() -> (value as? Holder<*>)?.let { next.invokeSuspend(it) }
            25.toByte() -> next.invokeSuspend((value as MeteredUsage).primaryUsage())
            26.toByte() -> next.invokeSuspend((value as MeteredUsage).secondaryUsage())
            27.toByte() -> {
                val usage = value as MeteredUsage
                val primary = usage.primaryUsage()
                val primaryAmount = primary.amount
                val secondary = usage.secondaryUsage()
                val secondaryAmount = secondary.amount
                // Each flag is true only for a strictly positive amount, so a primary amount of 3
                // and a secondary amount of 0 give true and false.
                next.invokeSuspend(
                    UsageSummary(
                        primary.label(),
                        secondary.label(),
                        primaryAmount.toLong() > 0L,
                        secondaryAmount.toLong() > 0L,
                        primaryAmount.toLong(),
                        secondaryAmount.toLong()
                    )
                )
            }
            else -> next.invokeSuspend((value as MeteredUsage).status)
        }
    }

    /**
     * The middle argument is discarded.
     */
    constructor(next: FlowCollector2, ignored: Any?, caseId: Byte) : this(next, caseId)
}
