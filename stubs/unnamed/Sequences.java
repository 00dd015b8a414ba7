package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for kotlin.sequences' extension functions as this version names them. */
public final class Sequences {
    private Sequences() {
    }

    /** Sequence.toList: every value of the sequence, in order. */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
