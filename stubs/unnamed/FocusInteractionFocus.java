package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** Stands in for Compose's FocusInteraction.Focus: an interaction a surface's elevation follows. */
public final class FocusInteractionFocus implements Interaction {
}
