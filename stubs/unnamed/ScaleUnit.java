package unnamed;

/** A unit of a scaled number: how many base units it is. */
public interface ScaleUnit {
    double factor();
}
