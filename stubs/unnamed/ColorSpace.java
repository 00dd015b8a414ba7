package unnamed;

/**
 * Stands in for Compose's ColorSpace: its name and its id (0 is
 * sRGB, whose colors pack as 8-bit ARGB; the others pack as half floats with the id).
 */
public final class ColorSpace {
    public final String name;
    public final int id;

    public ColorSpace(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public boolean isSrgb() {
        return id == 0;
    }
}
