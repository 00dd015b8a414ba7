package unnamed;

/**
 * Stands in for Compose's AnimationSpec of offsets under this version's name wz5.
 */
public interface wz5 {
}
