/*
 * Mutable pair of a Date and an int count with public fields.
 */
package unnamed;

import java.util.Date;

public final class DatedCount {

    public Date date;
    public int count;
}
