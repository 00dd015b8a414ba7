package unnamed;

/** Stands in for a screen text under this version's name uc6: either literal parts (sc6) or a string resource (tc6). */
public abstract class uc6 {
}
