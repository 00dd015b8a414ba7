/*
 * A callable reference whose two-argument invoke forwards to invokeSelf, which in turn calls
 * invokeSelf on the reflected object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReflectiveMethodHandle extends CallableReferenceBase implements ConfigEntryArray, Function2 {


    
    @Override
    public final CallableRef getOwnerReference() {
        ReflectionFactory.INSTANCE.getClass();
        // Returns this reference itself after touching the reflection factory.
        return this;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invokeSelf();
        // invoke never returns normally: if invokeSelf returns, throwing null raises a
        // NullPointerException.
        throw null;
    }

    
    public final void invokeSelf() {
        ((ReflectiveMethodHandle) getReflected()).invokeSelf();
    }

    public ReflectiveMethodHandle(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
