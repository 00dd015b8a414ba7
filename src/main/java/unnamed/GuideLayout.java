package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** Where the guide's controls were laid out: each step's anchor point (a packed offset). */
public final class GuideLayout {
    /**
     * An EnumMap refuses null keys and iterates in GuideStep's declared order.
     */
    public final Map<GuideStep, FlowSignal> anchors = new EnumMap<>(GuideStep.class);
}
