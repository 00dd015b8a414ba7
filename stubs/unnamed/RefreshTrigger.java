package unnamed;

/**
 * Stands in for Compose's invalidation trigger: a state written with Unit under the never-equal
 * policy, so every write makes its readers run again (ToggleAutofillHelper kind 18).
 */
public final class RefreshTrigger {
    public final StateCell state = new MutableState(UnitValue.INSTANCE, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
}
