package unnamed;

import kotlin.Unit;

/**
 * Constants: c is Alignment.TopStart (a Box's default), G is
 * Alignment.Start (a Column's), A is Alignment.BottomCenter; M is Unit, the value a semantics
 * flag such as InvisibleToUser holds once set.
 */
public final class AlignmentConstants {
    public static final Alignment c = Alignments.TOP_START;
    public static final HorizontalBias G = Alignments.START;
    public static final Alignment A = new BiasAlignment(0.0F, 1.0F);
    public static final Unit M = Unit.INSTANCE;

    private AlignmentConstants() {
    }
}
