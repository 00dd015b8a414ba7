package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Composer} under the name the UI files of this version
 * use; the same composer as {@link Composer}.
 */
public class UiComposer extends Composer {
}
