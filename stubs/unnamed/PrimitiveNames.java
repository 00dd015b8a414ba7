package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for kotlinx.serialization's check that a new primitive descriptor does not take the
 * serial name of a built-in one (checkNameIsNotAPrimitive).
 */
public final class PrimitiveNames {
    private static final List<String> BUILT_IN = Arrays.asList(
            "kotlin.String", "kotlin.Char", "kotlin.Double", "kotlin.Float", "kotlin.Long", "kotlin.Int",
            "kotlin.Short", "kotlin.Byte", "kotlin.Boolean", "kotlin.Unit", "kotlin.ULong", "kotlin.UInt",
            "kotlin.UShort", "kotlin.UByte", "kotlin.time.Duration");

    private PrimitiveNames() {
    }

    /** Fails when serialName is a built-in primitive's name, in full or by its simple name. */
    public static void checkNotReserved(String serialName) {
        for (String builtIn : BUILT_IN) {
            String simpleName = builtIn.substring(builtIn.lastIndexOf('.') + 1);
            if (serialName.equals(builtIn) || serialName.equalsIgnoreCase(simpleName)) {
                throw new IllegalArgumentException("The name of serial descriptor should uniquely identify associated serializer.\n"
                        + "For serial name " + serialName + " there already exist " + simpleName + "Serializer.\n"
                        + "Please refer to SerialDescriptor documentation for additional information.");
            }
        }
    }
}
