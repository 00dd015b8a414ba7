package unnamed;

/**
 * Stands in for the OneSignal push SDK's IApplicationService (under this version's name); the
 * SDK's implementation is com.onesignal.core.internal.application.impl.a.
 */
public interface ApplicationService {
}
