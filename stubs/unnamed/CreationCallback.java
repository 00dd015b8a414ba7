package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the creation callback Hilt reads from CreationExtras
 * (HiltViewModelFactory.CREATION_CALLBACK_KEY): given the view model's assisted factory, it builds
 * the view model.
 */
public interface CreationCallback extends Function1<Object, Object> {
}
