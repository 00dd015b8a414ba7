/*
 * Modifier whose apply passes the writer and request queue to RandomKt.fillBuffer, ignoring the
 * context, options and frame; INSTANCE is the shared instance.
 */
package unnamed;

public final class TrailingPlaceModifier extends BaseModifier {
    public static final TrailingPlaceModifier INSTANCE = new TrailingPlaceModifier(0, 0, 3);

    public TrailingPlaceModifier(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(ModifierContext modifierContext, Options options, Writer writer, RequestQueue requestQueue, Frame frame) {
        RandomKt.fillBuffer(writer, requestQueue);
    }
}
