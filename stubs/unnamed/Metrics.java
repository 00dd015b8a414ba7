package unnamed;

/** Stands in for a text layout's line metrics: the line an offset falls on, from the offsets the lines start at. */
public class Metrics {
    public int[] lineStarts = {0};

    public int lineOf(int offset) {
        int line = 0;
        while (line + 1 < lineStarts.length && lineStarts[line + 1] <= offset) {
            line++;
        }
        return line;
    }
}
