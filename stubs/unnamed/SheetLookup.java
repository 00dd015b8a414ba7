package unnamed;

/** Reads the current state of a {@link SheetController}. */
public final class SheetLookup {
    private SheetLookup() {
    }

    public static SheetController.SheetState stateOf(SheetController controller) {
        return controller.state;
    }
}
