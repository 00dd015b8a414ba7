package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** Stands in for Compose's HoverInteraction.Enter under this version's name d72: an interaction a surface's elevation follows. */
public final class d72 implements Interaction {
}
