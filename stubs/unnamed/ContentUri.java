/*
 * Stand-in for WorkManager's androidx.work.Constraints.ContentUriTrigger under this version's
 * name: a content URI whose change a work request waits for.
 */
package unnamed;

import android.net.Uri;

public final class ContentUri {
    public final Uri uri;
    public final boolean triggeredForDescendants;

    public ContentUri(Uri uri, boolean triggeredForDescendants) {
        this.uri = uri;
        this.triggeredForDescendants = triggeredForDescendants;
    }
}
