/*
 * Writes a registry's saved state into an outgoing Bundle. saveState starts from the registry's
 * restored state, then, under the registry's lock, asks each Bundler in its component cache to
 * save and puts each result under its string key. The merged bundle is nested under one fixed key,
 * and only when it is non-empty.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class SavedStateSaver {
    public final BundleSaver bundler;
    public final SavedStateOwner registry;

    public SavedStateSaver(SavedStateOwner savedStateRegistry) {
        this.registry = savedStateRegistry;
        this.bundler = new BundleSaver(savedStateRegistry);
    }

    public final void saveState(Bundle outBundle) {
        SavedStateOwner savedStateRegistry = this.registry;
        Bundle savedState = FlowHelpers.bundleOf(Arrays.copyOf(new Entry[0], 0));
        Bundle restoredState = savedStateRegistry.restoredState;
        if (restoredState != null) {
            // Restored entries go in first, so keys without a live component carry over, while a
            // live component overwrites a restored entry with the same key.
            savedState.putAll(restoredState);
        }
        synchronized (savedStateRegistry.lock) {
            LruCache components = savedStateRegistry.savedComponents;
            Object[] objArr = components.keys;
            Object[] objArr2 = components.values;
            long[] jArr = components.metadata;
            // Groups 0 to length are scanned, one long of slot bytes each; a four-long metadata
            // array gives length 2, so groups 0, 1 and 2 are read.
            int length = jArr.length - 2;
            int i = 7;
            int i2 = 8;
            if (length >= 0) {
                int i3 = 0;
                while (true) {
                    long j = jArr[i3];
                    // a metadata group with at least one occupied slot
                    if ((((~j) << i) & j & -9187201950435737472L) != -9187201950435737472L) {
                        // Every group but the last scans eight slots and the last scans seven: for
                        // i3 < length the shifted sign bit is 0, for i3 == length it is 1.
                        int i4 = 8 - ((~(i3 - length)) >>> 31);
                        int i5 = 0;
                        while (i5 < i4) {
                            // A slot byte with its top bit clear holds an entry; shifting j right
                            // by 8 brings the next slot's byte into place.
                            if ((255 & j) < 128) {
                                int i6 = (i3 << 3) + i5;
                                Object obj = objArr[i6];
                                Bundler bundler2 = (Bundler) objArr2[i6];
                                String str = (String) obj;
                                Bundle save = bundler2.save();
                                // getClass throws NullPointerException on a null key or saved
                                // bundle before anything is stored.
                                str.getClass();
                                save.getClass();
                                savedState.putBundle(str, save);
                            }
                            j >>= 8;
                            i5++;
                        }
                        if (i4 != i2) {
                            break;
                        }
                    }
                    if (i3 == length) {
                        break;
                    }
                    i3++;
                    i = 7;
                    i2 = 8;
                }
            }
        }
        if (!savedState.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
    }
}
