package unnamed;

import javax.inject.Provider;

/**
 * One binding of the component: get() hands out the binding's instance, built or cached by the
 * provider behind it.
 */
public interface Dependency extends Provider {

    @Override
    Object get();
}
