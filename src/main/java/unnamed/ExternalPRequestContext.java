/*
 * Value object wrapping one nullable product id, with equality, hashing and text form based on
 * that id alone.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RequestContext) {
            Integer num = this.originAssociatedProductId;
            ExternalPRequestContext other = (ExternalPRequestContext) ((RequestContext) obj);
            // Two contexts with null ids are equal, and a null id never equals a non-null one.
            if (num == null) {
                return other.originAssociatedProductId == null;
            }
            return num.equals(other.originAssociatedProductId);
        }
        return false;
    }

    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id hashes as 0 ^ 1000003 = 1000003; an id of 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalPRequestContext{originAssociatedProductId=");
        sb.append(this.originAssociatedProductId);
        sb.append("}");
        return sb.toString();
    }
}
