/*
 * Modifier node for a checkable control. It passes a ToggleClick, built from the value callback
 * and the initial checked state, to its base. On each semantics pass it publishes an on/off toggle
 * state, a toggle role, an autofill toggle value and a click action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleNode extends ModifierNodeBase {
    public boolean checked;
    public final ToggleAutofillHelper toggleHelper;
    public Function3 valueSource;

    public AutofillToggleNode(boolean checked, LayoutModifier interactionSource, boolean localIndication, boolean enabled, NodeProperties interaction, Function3 value) {
        super(interactionSource, null, localIndication, enabled, null, interaction, new ToggleClick(value, checked));
        this.checked = checked;
        this.valueSource = value;
        this.toggleHelper = new ToggleAutofillHelper(this, (byte) 15);
    }

    @Override
    public final void applySemantics(SemanticsScope scope) {
        SemanticsSetters.setToggleState(scope, this.checked ? ContentBuilder.On : ContentBuilder.Off);
        SemanticsSetters.setRole(scope, NavigationUtils.toggleRole);
        // Autofill values are created once and then reused.
        AutofillValueHolder holder;
        // Picks the static holder that matches checked, one per state and shared by every node. A
        // node toggled on and then off reads checkedValue and then uncheckedValue, and builds each
        // one only while its slot is still null.
        if (this.checked) {
            holder = AutofillCache.checkedValue;
            if (holder == null) {
                holder = new AutofillValueHolder(AutofillValue.forToggle(true));
                AutofillCache.checkedValue = holder;
            }
        } else {
            holder = AutofillCache.uncheckedValue;
            if (holder == null) {
                holder = new AutofillValueHolder(AutofillValue.forToggle(false));
                AutofillCache.uncheckedValue = holder;
            }
        }
        SemanticsSetters.setContentValue(scope, holder);
        // A new ClickHandler2 bound to this node is set every time semantics are applied.
        SemanticsSetters.setOnClick(scope, new ClickHandler2(this, (byte) 24));
    }
}
