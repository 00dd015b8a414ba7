/*
 * Modifier whose apply writes the buffer at index 0 of the modifier context to the writer. The
 * options, request queue and frame are not used, and INSTANCE is the shared instance.
 */
package unnamed;

public final class StartPlaceModifier extends BaseModifier {
    public static final StartPlaceModifier INSTANCE = new StartPlaceModifier(0, 1, 1);

    public StartPlaceModifier(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(ModifierContext modifierContext, Options options, Writer writer, RequestQueue requestQueue, Frame frame) {
        writer.writeBuffer(modifierContext.get(0));
    }
}
