package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** Stands in for Compose's PressInteraction.Press under this version's name ks4: an interaction a surface's elevation follows. */
public final class ks4 implements Interaction {
}
