package unnamed;

/** Stands in for Compose runtime's DisposableEffectScope as some effects name it. */
public class Scope {

}
