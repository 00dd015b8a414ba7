/*
 * Routes each incoming value to the target collector according to a byte kind fixed at
 * construction. invoke switches on kind and then does one of four things: drops the value,
 * forwards it unchanged, unwraps a field, or builds a new value from it. Branches that test with
 * `is` silently drop values of other types. Branches that cast throw ClassCastException instead.
 * Beyond its two fields, the wrapper keeps no state between calls.
 */
package unnamed

/**
 * A [Collector] wrapper that forwards values to [target], filtered or mapped
 * by the rule that [kind] selects.
 *
 * @param target Destination collector to receive forwarded values.
 * @param kind   Numeric selector for the filter/map rule used by this instance.
 */
internal class SuspendCallWrapper(
    private val target: Collector,
    private val kind: Byte
) : Collector {

    /** Creates the wrapper that maps purchase results (rule 0xb). */
    constructor(target: Collector, billingRepository: BillingRepositoryImpl) : this(target, 0xb)

    override suspend fun invoke(value: Any?) {
        // Any kind not listed, including negative byte values, falls through to the else branch.
        when (kind.toInt()) {
            0x0 -> if (value is ValueHolder) target.invoke(value)
            0x1 -> target.invoke((value as ValueHolder).value)
            0x2 -> if (value is WrappedValue) target.invoke(value)
            0x3 -> if (!(value as BooleanProvider).get()) target.invoke(value)
            0x4 -> if (value as Boolean) target.invoke(value)
            0x5 -> target.invoke(
                WrappedValue(
                    value as VpnLimitCheckState
                )
            )
            0x6 -> if (value is ValueHolder) target.invoke(value)
            0x7 -> target.invoke((value as ValueHolder).value)
            // Converts a count to a flag. For example, 3 gives true, while 0 and -1 both give
            // false.
            0x8 -> target.invoke((value as Number).toInt() > 0)
            0x9 -> if (value is ResultHolder) target.invoke(value)
            // A holder whose value is null emits nothing.
            0xa -> (value as ResultHolder).value?.let { target.invoke(it) }
            0xb -> target.invoke(
                when (val result = value as ResultOrHolder) {
                    // The empty marker is forwarded unchanged, without being rewrapped.
                    EmptyMarker -> result
                    is ResultHolder -> ResultHolder(
                        // The most recent purchase; null when there is none or it has no product id.
                        result.value?.maxByOrNull {
                            // A purchase with no purchaseTime counts as 0, so it is picked only
                            // when no purchase has a later time.
                            it.jsonObject.optLong("purchaseTime")
                        }?.let { purchase ->
                            purchase.productIds.firstOrNull()?.let { productId ->
                                PurchaseResult(
                                    productId = productId,
                                    token = purchase.token,
                                    isActive = purchase.jsonObject.optInt("purchaseState", 1) != 4
                                )
                            }
                        },
                        false
                    )
                }
            )
            0xc -> target.invoke((value as StateWrapper).state is ErrorState)
            0xd -> (value as ValueEntry).asBooleanOrNull()?.let { target.invoke(it) }
            // A failure rethrows its own exception to the caller. Only a success emits a value,
            // and every other state ends in ErrorUtil.fail.
            0xe -> when (val rs = value as ResultState) {
                is FailureState -> throw rs.exception
                is SuccessState -> target.invoke(rs.value)
                is DataStoreState, is ClosedState, is UnknownState ->
                    ErrorUtil.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            0xf -> if (value is BooleanProvider) target.invoke(value)
            0x10 -> value?.let { target.invoke(it) }
            0x11 -> target.invoke((value as VpnProtocol).get())
            0x12 -> target.invoke(
                (value as ConfigData).let { config ->
                    val map = TagMap<ConfigKey, ConfigEntry>()
                    // Each plain map entry gets a key with a null qualifier.
                    for ((k, v) in config.valueMap) {
                        map[ConfigKey(k, null)] = ConfigEntry(v.priority, v.lastConnectionTime)
                    }
                    // Source entries are put after the plain entries, so when the two produce
                    // equal keys, these are the later writes.
                    for (source in config.sources) {
                        val key = ConfigKey(source.name, source.qualifier)
                        val entry = source.value
                        map[key] = ConfigEntry(entry.priority, entry.lastConnectionTime)
                    }
                    // The map is built once, after all the puts, and that single result is what
                    // gets emitted.
                    map.build()
                }
            )
            0x13 -> if (value as Boolean) target.invoke(value)
            0x14 -> if (!(value as Boolean)) target.invoke(value)
            0x15 -> target.invoke((value as BooleanHolder).value)
            0x16 -> (value as ValueEntry).asBooleanOrNull()?.let { target.invoke(it) }
            // Emits nothing if either the entry or its value is null.
            0x17 -> (value as ValueEntry?)?.value?.let { target.invoke(it) }
            0x18 -> if (value as Boolean) target.invoke(value)
            0x19 -> target.invoke((value as FlagHolder).value)
            // Each lookup emits its result as is, including a missing value, rather than skipping
            // it.
            0x1a -> target.invoke((value as StateScope)[AppSettingsStore.accessTokenKey])
            0x1b -> target.invoke((value as StateScope)[AppSettingsStore.firstAppStartDateKey])
            0x1c -> target.invoke((value as StateScope)[AppSettingsStore.locationCityKey])
            else -> target.invoke((value as StateScope)[AppSettingsStore.originalLocationIsoKey])
        }
    }
}
