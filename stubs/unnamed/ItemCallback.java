package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin.jvm.functions.Function1 as a state observer's onChanged callback: it is
 * handed each scope whose observed state changed.
 */
public interface ItemCallback extends Function1<Object, Object> {
}
