package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for kotlin.sequences' toList as the deep-link parser calls it. */
public final class Sequences {
    private Sequences() {
    }

    public static List toList(GeneratorSequence sequence) {
        ArrayList<RegexMatch> items = new ArrayList<>();
        for (RegexMatch match = sequence.seed.first(); match != null; match = sequence.step.apply(match)) {
            items.add(match);
        }
        return items;
    }
}
