package unnamed;

/** Stands in for Compose's TextDecoration under this version's name ra6: a is its mask (1 underline, 2 line-through). */
public final class ra6 {
    public final int a;

    public ra6(int a) {
        this.a = a;
    }
}
