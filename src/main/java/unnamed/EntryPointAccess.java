package unnamed;

import android.content.Context;

/**
 * Looks an entry point up on the component of a holder (the Application, an activity, a
 * fragment): the component implements every entry point interface, so the lookup is a checked
 * cast of the holder's component.
 */
public final class EntryPointAccess {

    private EntryPointAccess() {
    }

    /**
     * Throws IllegalStateException when neither the holder nor its application context is a
     * ComponentHolder. A component lacking the entry point fails the cast with ClassCastException.
     */
    public static Object get(Object holder, Class entryPoint) {
        Object source = holder;
        // A context that is not itself a holder reaches the component through its Application.
        if (!(source instanceof ComponentHolder) && source instanceof Context) {
            Context app = ((Context) source).getApplicationContext();
            // With no application context, the original context stays and then fails the check
            // below.
            if (app != null) {
                source = app;
            }
        }
        if (source instanceof ComponentHolder) {
            return entryPoint.cast(((ComponentHolder) source).component());
        }
        throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement " + ComponentHolder.class);
    }
}
