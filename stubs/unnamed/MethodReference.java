package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for the classes the Kotlin compiler makes for a bound function reference
 * ({@code viewModel::onUserVpnProtocolSelected}, a kotlin.jvm.internal.FunctionReferenceImpl): bound
 * to the receiver, its invoke calls the named method of the owner class on it. The method is the
 * one of that name taking as many parameters as the JVM signature lists; when the reference is
 * adapted to a suspend function type (one more argument, the continuation) and the method takes
 * none, that last argument is left out. The kind tells the compiled classes apart.
 */
public class MethodReference implements Function0<Object>, Function1<Object, Object>, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, Callback {
    public final int arity;
    public final Object receiver;
    public final String signature;
    public final int flags;
    public final int kind;
    private final Class ownerClass;
    private final String methodName;
    private final int parameterCount;
    private volatile Method method;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
        this.ownerClass = owner;
        this.methodName = name;
        this.parameterCount = countParameters(signature);
    }

    @Override
    public final Object invoke() {
        return callMethod(new Object[0]);
    }

    @Override
    public final Object invoke(Object first) {
        return callMethod(new Object[]{first});
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return callMethod(new Object[]{first, second});
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return callMethod(new Object[]{first, second, third});
    }

    private Object callMethod(Object[] args) {
        Object[] callArgs = args;
        if (args.length > parameterCount) {
            callArgs = new Object[parameterCount];
            System.arraycopy(args, 0, callArgs, 0, parameterCount);
        }
        try {
            return target().invoke(receiver, callArgs);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked exception comes back wrapped in RuntimeException, while the direct call a
            // compiled Kotlin reference makes throws it unchanged.
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + methodName, e);
        }
    }

    private Method target() {
        Method found = method;
        if (found == null) {
            for (Class c = ownerClass; c != null && found == null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    // Overloads are told apart only by parameter count and the first one found
                    // wins, unlike a compiled Kotlin reference, which calls the one method its
                    // signature names.
                    if (m.getName().equals(methodName) && m.getParameterCount() == parameterCount) {
                        found = m;
                        break;
                    }
                }
            }
            if (found == null) {
                for (Method m : ownerClass.getMethods()) {
                    if (m.getName().equals(methodName) && m.getParameterCount() == parameterCount) {
                        found = m;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new IllegalStateException("No method " + methodName + " with " + parameterCount
                        + " parameters in " + ownerClass.getName());
            }
            found.setAccessible(true);
            method = found;
        }
        return found;
    }

    /** The number of parameters a JVM method signature lists, e.g. 2 for "f(JLjava/lang/String;)V". */
    static int countParameters(String signature) {
        int i = signature.indexOf('(') + 1;
        int count = 0;
        while (i > 0 && i < signature.length() && signature.charAt(i) != ')') {
            char c = signature.charAt(i);
            while (c == '[') {
                c = signature.charAt(++i);
            }
            if (c == 'L') {
                i = signature.indexOf(';', i);
            }
            i++;
            count++;
        }
        return count;
    }
}
