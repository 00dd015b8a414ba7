package unnamed;

/** Stand-in for the alignments Compose's Box and Column take by default (TopStart and Start). */
public final class Defaults2 {
    public static final BiasAlignment defaultBoxAlignment = Alignments.TOP_START;

    private Defaults2() {
    }
}
