package unnamed;

/** Stands in for Compose's BaselineShift under this version's name pz: a is the shift as a fraction of the ascent. */
public final class pz {
    public final float a;

    public pz(float a) {
        this.a = a;
    }
}
