/*
 * Stands in for the OneSignal SDK's notification ingress (obfuscated name b): its suspending
 * entries b and c, resumed through IngressContinuation and NotificationIngressContinuation. Push is
 * not used here; nothing implements it.
 */
package com.onesignal.notifications.internal.ingress;

import kotlin.coroutines.Continuation;

public interface b {
    Object b(Object input, Continuation continuation);

    Object c(Object first, Object second, Object third, Continuation continuation);
}
