package unnamed;

/** Stands in for a Dagger/javax.inject Provider: get hands out the value, made when first asked for. */
public interface LazyProvider {
    Object get();
}
