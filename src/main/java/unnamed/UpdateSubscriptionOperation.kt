/*
 * Keeps a subscription update as named properties of the base operation, written once by the
 * secondary constructor and read back by the getters. The comparison keys group operations by app
 * and user, or by one subscription of that user. canStartExecute is false while either id is
 * local, and applyProperties swaps those ids for the values mapped to them.
 */
package unnamed

/**
 * Operation that updates a subscription on the backend.
 */
class UpdateSubscriptionOperation() : ExecutableOperation("update-subscription") {
    override val groupComparisonType = ComparisonType.ALTER

    constructor(
        appId: String,
        onesignalId: String,
        linkedId: String?,
        subscriptionId: String,
        type: SubscriptionType,
        enabled: Boolean,
        address: String,
        status: PermissionStatus
    ) : this() {
        setStringProperty("appId", appId)
        setStringProperty("onesignalId", onesignalId)
        setLinkedId(linkedId)
        setStringProperty("subscriptionId", subscriptionId)
        // Enums are stored in their toString() form and read back through getOptEnumProperty.
        setStringProperty("type", type.toString(), "NORMAL", false)
        setBooleanProperty("enabled", enabled)
        setStringProperty("address", address)
        setStringProperty("status", status.toString(), "NORMAL", false)
    }

    val appId: String
        get() = getStringProperty(::appId.name)

    val onesignalId: String
        get() = getStringProperty(::onesignalId.name)

    val subscriptionId: String
        get() = getStringProperty(::subscriptionId.name)

    /**
     * With no stored type, the cast to the non-null type throws, whereas a missing status falls
     * back to SUBSCRIBED.
     */
    val type: SubscriptionType
        get() = getOptEnumProperty<SubscriptionType>(::type.name) as SubscriptionType

    val enabled: Boolean
        get() = getBooleanProperty(::enabled.name)

    val address: String
        get() = getStringProperty(::address.name)

    val status: PermissionStatus
        get() = getOptEnumProperty<PermissionStatus>(::status.name) ?: PermissionStatus.SUBSCRIBED

    override val createComparisonKey: String
        get() = "$appId.User.$onesignalId"

    /**
     * For appId "a", user "u" and subscription "s", this gives "a.User.u.Subscription.s"; the
     * create key stops at "a.User.u".
     */
    override val modifyComparisonKey: String
        get() = "$appId.User.$onesignalId.Subscription.$subscriptionId"

    override val applyToRecordId: String
        get() = subscriptionId

    override val canStartExecute: Boolean
        get() = !OneSignalUtils.isLocalId(onesignalId) && !OneSignalUtils.isLocalId(subscriptionId)

    override fun applyProperties(modelProperty: Map<String, Any>) {
        // The map is keyed by the current ids; a matching entry replaces the id.
        if (modelProperty.containsKey(onesignalId)) {
            setStringProperty(::onesignalId.name, modelProperty[onesignalId] as String)
        }

        if (modelProperty.containsKey(subscriptionId)) {
            // For example, subscriptionId "local-2" with an entry mapping "local-2" to "s-7"
            // becomes "s-7"; a value that is not a String makes the cast throw.
            setStringProperty(::subscriptionId.name, modelProperty[subscriptionId] as String)
        }
    }
}
