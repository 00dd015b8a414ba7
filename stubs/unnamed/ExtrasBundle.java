package unnamed;

/**
 * Stands in for AndroidX lifecycle's CreationExtras as some files name it: the extras a view model
 * is created with ({@link Extras} is the mutable kind every owner hands out).
 */
public abstract class ExtrasBundle {
}
