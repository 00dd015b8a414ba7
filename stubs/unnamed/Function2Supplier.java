package unnamed;

/** Stands in for a supplier of one value as some grab-bag lambdas implement it (kotlin.jvm.functions.Function0 under another name). */
public interface Function2Supplier {
    Object get();
}
