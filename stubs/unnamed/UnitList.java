package unnamed;

/** The units a scaled number is shown in, smallest first (each 1000 times the one before). */
public interface UnitList {
    Object get(int index);

    int count();
}
