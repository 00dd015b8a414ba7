/*
 * Maps each RequirementLevel ordinal to a fixed case number from 1 to 3 for switch statements, so
 * they don't depend on declaration order; unmapped ordinals stay 0.
 */
package unnamed;

public abstract class RequirementSwitchMap {
    public static final int[] $SwitchMap$unnamed$RequirementLevel;

    static {
        int[] is = new int[RequirementLevel.values().length];
        // A constant missing at runtime is simply left unmapped.
        try {
            is[RequirementLevel.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RequirementLevel.NOT_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RequirementLevel.REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RequirementLevel = is;
    }
}
