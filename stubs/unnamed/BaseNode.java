package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * Stands in for a Compose Modifier.Node as the image and request nodes of this version extend it:
 * whether it is attached, whether its drawing or its measure has been invalidated, and the jobs it
 * launched, which are cancelled when it is detached or reset.
 */
public abstract class BaseNode extends ModifierNode {
    public boolean attached;
    public boolean drawInvalid;
    public boolean measureInvalid;
    public final List<Job> jobs = new ArrayList<>();

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        FlowsKt.cancelAll(this);
    }
}
