// Stand-in for Play services' com.google.android.gms.common.api.internal.zaaa (the API manager's
// bookkeeping of pending task sources): zag() is the set of sources still waiting.
package com.google.android.gms.common.api.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class zaaa {
    private final Set<Object> pending = Collections.synchronizedSet(new HashSet<>());

    public Set<Object> zag() {
        return pending;
    }
}
