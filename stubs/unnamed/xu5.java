package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's SnapshotStateList under this version's name xu5: the interactions in progress, the latest last. */
public final class xu5 extends ArrayList<Object> {
}
