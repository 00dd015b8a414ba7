/*
 * Stands in for the OneSignal push SDK's state of a notification fetch (what NotificationRepository.fetch
 * goes on from when it resumes).
 */
package unnamed;

public interface FetchState {
}
