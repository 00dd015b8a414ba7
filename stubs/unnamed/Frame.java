package unnamed;

/** Stands in for Compose runtime's DisposableEffectScope: what an effect block runs in. */
public class Frame {

}
