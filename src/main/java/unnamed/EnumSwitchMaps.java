/*
 * Builds tables that map each enum constant's ordinal to a 1-based case number, EMAIL to 1 and SMS
 * to 2 for both enums, so switches can branch on a fixed int. A NoSuchFieldError for a constant
 * that no longer exists is caught and leaves that entry 0. Ordinals of any other constants also
 * read 0.
 */
package unnamed;

/** Ordinal lookup tables for switches over {@link ContactMethod} and {@link CodeDeliveryMethod}. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ContactMethod;
    public static final int[] $SwitchMap$unnamed$CodeDeliveryMethod;

    static {
        int[] contactMap = new int[ContactMethod.values().length];
        try {
            contactMap[ContactMethod.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            contactMap[ContactMethod.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ContactMethod = contactMap;
        int[] deliveryMap = new int[CodeDeliveryMethod.values().length];
        try {
            deliveryMap[CodeDeliveryMethod.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryMap[CodeDeliveryMethod.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$CodeDeliveryMethod = deliveryMap;
    }
}
