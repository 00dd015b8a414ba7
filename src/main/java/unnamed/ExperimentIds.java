/*
 * Value holder for a byte array and a list. equals and hashCode treat the array by content and the
 * list by its own equals, allowing a null list, and toString prints both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExperimentIds extends AbstractExperimentIds {
    public final byte[] clearBlob;
    public final ArrayList encryptedBlob;

    public ExperimentIds(byte[] clearBlob, ArrayList encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only ExperimentIds instances are expected here; the cast below throws ClassCastException
        // for any other subclass.
        if (obj instanceof AbstractExperimentIds) {
            AbstractExperimentIds other = (AbstractExperimentIds) obj;
            ExperimentIds that = (ExperimentIds) other;
            if (Arrays.equals(this.clearBlob, that.clearBlob)) {
                ArrayList blob = this.encryptedBlob;
                ArrayList otherBlob = that.encryptedBlob;
                if (blob == null ? otherBlob == null : blob.equals(otherBlob)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs a part's hash into a running value and multiplies by 1000003. A null list
        // adds 0, which matches equals treating two null lists as equal.
        int h = (1000003 ^ Arrays.hashCode(this.clearBlob)) * 1000003;
        ArrayList blob = this.encryptedBlob;
        return h ^ (blob == null ? 0 : blob.hashCode());
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + this.encryptedBlob + "}";
    }
}
