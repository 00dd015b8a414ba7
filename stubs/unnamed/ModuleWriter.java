package unnamed;

/** Collects entries and hands out a snapshot of them. */
public class ModuleWriter {
    public final java.util.List<Object> entries = new java.util.ArrayList<>();

    public static java.util.List<Object> snapshot(ModuleWriter writer) {
        return new java.util.ArrayList<>(writer.entries);
    }
}
