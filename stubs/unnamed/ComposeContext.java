package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Composer} under the name the slot-table readers of this
 * version use; the same composer as {@link Composer} (the names form one chain, so that a
 * composer made under this name passes as each of them).
 */
public class ComposeContext extends UiComposer {
}
