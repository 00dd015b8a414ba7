package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * items(list)'s item content by index: the content of the item at the index (with the scope).
 * Nothing is composed by this build's composer.
 */
public final class LazyItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Invokable content;
    public final LazyScope scope;

    public LazyItemContent(List items, Invokable content, LazyScope scope) {
        this.items = items;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
