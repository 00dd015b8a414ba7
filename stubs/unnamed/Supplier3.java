package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under another name some screens give it (a no-argument callback). */
public interface Supplier3 extends Supplier2 {
}
