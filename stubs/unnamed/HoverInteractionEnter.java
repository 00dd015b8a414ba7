package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** Stands in for Compose's HoverInteraction.Enter: an interaction a surface's elevation follows. */
public final class HoverInteractionEnter implements Interaction {
}
