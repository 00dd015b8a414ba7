package unnamed;

/**
 * A modifier node that handles gesture input in its coroutine scope.
 */
public abstract class GestureNode extends AttachedNode {
    public abstract void onInput(InputEvent event);
}
