/*
 * Immutable record of one logged event, checked on construction.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class TrackedEvent {
  public final String namespace;
  public final String tag;
  public final String name;
  public final long timestamp;
  public final Object payload;

  public TrackedEvent(String namespace, String tag, String name, long timestamp, Object payload) {
    // An empty or null namespace or name, or a null payload, makes construction throw. tag and
    // timestamp are not checked.
    Preconditions.checkNotEmpty(namespace);
    Preconditions.checkNotEmpty(name);
    Preconditions.checkNotNull(payload);
    this.namespace = namespace;
    this.tag = tag;
    this.name = name;
    this.timestamp = timestamp;
    this.payload = payload;
  }
}
