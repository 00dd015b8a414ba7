package unnamed;

/** Byte amounts of speed-test transfers: comparison and a readable form in decimal units. */
public final class AmountUnits {
    private AmountUnits() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** For example 500 gives "500 B", 1500 gives "1.5 kB", 10000000 gives "10 MB". */
    public static String format(long bytes) {
        long abs = Math.abs(bytes);
        // Below 1000 the plain byte count is kept, sign included: -500 gives "-500 B".
        if (abs < 1_000L) {
            return bytes + " B";
        }
        String[] units = {"kB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // Stops at TB: 5000000000000000 bytes gives "5000 TB".
        while (Math.abs(value) >= 1_000.0 && unit < units.length - 1) {
            value /= 1_000.0;
            unit++;
        }
        // Two decimals rounded half up, with trailing zeros dropped: 1234 gives "1.23 kB".
        String number = new java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        return number + " " + units[unit];
    }
}
