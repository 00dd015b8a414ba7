package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A node whose layer alpha follows an animated value.
 */
public class AnimatedNode {
    public final MutableState<Object> alpha;

    public AnimatedNode(MutableState<Object> alpha) {
        this.alpha = alpha;
    }
}
