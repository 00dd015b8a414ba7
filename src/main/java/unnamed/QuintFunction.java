/*
 * Function of five typed arguments returning R; also a ContentSource.
 */
package unnamed;

public interface QuintFunction<T1, T2, T3, T4, T5, R> extends ContentSource {
    R invoke(T1 t, T2 t2, T3 t3, T4 t4, T5 t5);
}
