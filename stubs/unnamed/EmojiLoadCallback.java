/*
 * Stands in for AndroidX EmojiCompat's MetadataRepoLoaderCallback (under this version's name).
 */
package unnamed;

public interface EmojiLoadCallback {
    void onLoaded(MetadataRepo repo);

    void onError(Throwable error);
}
