package unnamed;

import java.util.List;

/** A screen text of literal parts under this version's name sc6 (a uc6): a, joined. */
public final class sc6 extends uc6 {
    public final List a;

    public sc6(List a) {
        this.a = a;
    }
}
