/*
 * Wraps a list of rollout assignments and compares, hashes and prints it by the list's contents.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends AbstractRolloutsState {
    public final List rolloutAssignments;

    public RolloutsState(List list) {
        // The list is kept by reference, so later changes to the caller's list show here and
        // change equals and hashCode.
        this.rolloutAssignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractRolloutsState)) {
            return false;
        }
        return this.rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1 under the List contract, giving 1 ^ 1000003 = 1000002.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + String.valueOf(this.rolloutAssignments) + "}";
    }
}
