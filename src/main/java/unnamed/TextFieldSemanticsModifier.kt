/*
 * Builds and refreshes a ConfigLine node from the text field's state. create copies every property
 * onto a new node and registers a callback on the manager. update overwrites the same properties,
 * invalidates semantics only for certain changes, and re-registers the callback only when the
 * manager is a new object. equals and hashCode define when two elements count as the same.
 */
package unnamed

/**
 * Modifier element that holds the core text field semantics properties and copies them onto a
 * [ConfigLine] node. The text field is never read-only and never a password field.
 */

internal class TextFieldSemanticsModifier(
    private val textHolder: TransformedTextState,
    private val value: TextValue,
    private val state: PlayerState,
    private val enabled: Boolean,
    private val offsetMapping: PositionRange,
    private val manager: TextManager,
    private val imeOptions: ImeOptions,
    private val focusRequester: FocusRequester,
) : ModifierNodeElement<ConfigLine>() {
    override fun create(): ConfigLine {
        val config = ConfigLine()
        config.transformedText = textHolder
        config.value = value
        config.state = state
        config.enabled = enabled
        config.offsetMapping = offsetMapping
        config.manager = manager
        config.imeOptions = imeOptions
        config.focusRequester = focusRequester
        // The callback is set after manager is assigned, so it targets the manager this node now
        // holds.
        config.manager.callback = ConfigLineCallback(config, 4)
        return config
    }

    override fun update(node: ConfigLine) {
        // Old values are read before the overwrite below because the change checks need them.
        val oldEnabled = node.enabled
        val oldImeOptions = node.imeOptions
        val oldManager = node.manager

        node.transformedText = textHolder
        node.value = value
        node.state = state
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // Semantics are invalidated when enabled or imeOptions differ, or whenever the selection
        // is not collapsed, even if nothing else changed.
        if (enabled != oldEnabled ||
            enabled != oldEnabled ||
            imeOptions != oldImeOptions ||
            !SelectionRanges.isCollapsed(value.selection)
        ) {
            NodeInvalidator.invalidateSemantics(node)
        }

        // This is an identity check, so an equal but distinct manager still gets a fresh callback
        // bound to this node.
        if (manager !== oldManager) {
            manager.callback = ConfigLineCallback(node, 0)
        }
    }

    override fun hashCode(): Int {
        var result = textHolder.hashCode()
        result = result * 31 + value.hashCode()
        result = result * 31 + state.hashCode()
        // Two constant false terms fill the read-only and password slots, so they add the same
        // amount to every hash.
        result = result * 31 + false.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + offsetMapping.hashCode()
        result = result * 31 + manager.hashCode()
        result = result * 31 + imeOptions.hashCode()
        result = result * 31 + focusRequester.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldSemanticsModifier) return false
        if (textHolder != other.textHolder) return false
        if (value != other.value) return false
        // state and manager compare by identity and the rest by equals; identical objects hash
        // alike, so hashCode stays consistent with this.
        if (state !== other.state) return false
        if (enabled != other.enabled) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier" + "(" +
            "transformedText=$textHolder, " +
            "value=$value, " +
            "state=$state, " +
            "readOnly=${false}, " +
            "enabled=$enabled, " +
            "isPassword=${false}, " +
            "offsetMapping=$offsetMapping, " +
            "manager=$manager, " +
            "imeOptions=$imeOptions, " +
            "focusRequester=$focusRequester" +
            ")"
    }
}
