package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin's (Throwable) -> Unit handler under this version's name (a cancel or completion handler). */
public interface ThrowableHandler extends Function1<Object, Object> {
}
