package unnamed;

/** Stands in for Material 3's theme local under this version's name lk3: a provides the jk3 theme values; MaterialTheme provides it. */
public final class lk3 {
    public static final db1 a = new db1(() -> {
        throw new IllegalStateException("No MaterialTheme provided");
    }, (byte) 1);

    private lk3() {
    }
}
