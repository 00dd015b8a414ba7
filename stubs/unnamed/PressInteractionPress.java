package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** Stands in for Compose's PressInteraction.Press: an interaction a surface's elevation follows. */
public final class PressInteractionPress implements Interaction {
}
