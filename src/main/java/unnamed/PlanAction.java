package unnamed;

import kotlin.jvm.functions.Function0;

/** What a tap on a plan card (or on its trial section) runs. */
public interface PlanAction extends Action, Function0<Object> {
}
