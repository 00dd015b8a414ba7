/*
 * Stands in for the OneSignal SDK's notification ingress (obfuscated name b): its suspending
 * entry b, resumed through IngressContinuation. Push is not used here; nothing implements it.
 */
package com.onesignal.notifications.internal.ingress;

import kotlin.coroutines.Continuation;

public interface b {
    Object b(Object input, Continuation continuation);
}
