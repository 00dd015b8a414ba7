/*
 * Holds a non-null VPN controller and profile repository together; getClass() rejects nulls with
 * NullPointerException.
 */
package unnamed;

public final class FieldPair
{
    public final VpnController first;
    public final ProfileRepository second;
    
    public FieldPair(final VpnController a, final ProfileRepository b) {
        a.getClass();
        b.getClass();
        this.first = a;
        this.second = b;
    }
}
