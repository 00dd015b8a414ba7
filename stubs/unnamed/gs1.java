package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** Stands in for Compose's FocusInteraction.Focus under this version's name gs1: an interaction a surface's elevation follows. */
public final class gs1 implements Interaction {
}
