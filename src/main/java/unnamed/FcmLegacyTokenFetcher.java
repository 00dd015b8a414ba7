/*
 * Fetches an FCM token for a sender id, preferring the default FirebaseApp and otherwise falling
 * back to fetchWithOwnApp. The default app is used only when its gcmSenderId and the project
 * number taken from its applicationId both equal the sender id, and when it has not been rejected
 * earlier. If its token task fails with an FIS_AUTH_ERROR IOException or a matching
 * FirebaseInstallationsException, the app and the reason are recorded on the TokenProvider, so
 * later calls go straight to the fallback. Every fallback path logs why it was taken.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

public final class FcmLegacyTokenFetcher extends LambdaBase implements Supplier2 {
	public final TokenProvider provider;

	public final String senderId;

	public final DefaultAppHandle credentials;

	public FcmLegacyTokenFetcher(TokenProvider provider, String senderId, DefaultAppHandle credentials) {
		super(0);
		this.provider = provider;
		this.senderId = senderId;
		this.credentials = credentials;
	}

	@Override
	public final Object compute() {
		TokenProvider tokenProvider = provider;
		String senderId = this.senderId;
		DefaultAppHandle app = this.credentials;
		String reason = null;
		AppOptions options = null;
		if (app != null) {
			// This identity check is against the app recorded after an earlier rejection; once
			// that field is set, every later call for the same app skips to the fallback.
			if (app == tokenProvider.rejectedApp) {
				TaskHandle task = tokenProvider.fetchWithOwnApp(senderId);
				FirebaseAppDiagnostics.logFallback(task, "the default FirebaseApp credentials were rejected earlier this session (" + tokenProvider.rejectionReason + ")");
				return task;
			}
			AppOptions appOptions = app.options;
			app.checkNotDeleted();
			String applicationId = appOptions.applicationId;
			String gcmSenderId = appOptions.gcmSenderId;
			// Both the sender id and the applicationId project number must match; if either
			// differs, control falls through to the logging path below.
			if (Objects2.areEqual(gcmSenderId, senderId)) {
				if (Objects2.areEqual(FirebaseAppDiagnostics.projectNumberOf(applicationId), senderId)) {
					TaskHandle task = ((FirebaseMessaging) app.getComponent(FirebaseMessaging.class)).d();
					Exception exception;
					try {
						// Blocks the calling thread until the task ends; on an ExecutionException,
						// the task's own exception replaces it when there is one.
						TaskAwaiter.await(task);
						exception = null;
					} catch (ExecutionException e) {
						exception = e;
						Exception exception2 = task.getException();
						if (exception2 != null) {
							exception = exception2;
						}
					}
					if (exception != null) {
						// Walks the sequence that CauseSelector generates from the exception and
						// stops at the first element that maps to a reason.
						for (Iterator it = SequenceBuilders.generate(exception, CauseSelector.INSTANCE).iterator(); it.hasNext();) {
							Throwable cause = (Throwable) it.next();
							String candidate;
							match: {
								if (cause instanceof IOException) {
									String message = cause.getMessage();
									// candidate is set in advance so that the labeled break leaves
									// with FIS_AUTH_ERROR; an IOException with any other message
									// still reaches the check below.
									candidate = "FIS_AUTH_ERROR";
									if (Objects2.areEqual(message, "FIS_AUTH_ERROR")) {
										break match;
									}
								}
								if (cause instanceof FirebaseInstallationsException
										&& ((FirebaseInstallationsException) cause).a == 1) {
									candidate = "BAD_CONFIG";
								} else {
									candidate = null;
								}
							}
							if (candidate != null) {
								reason = candidate;
								break;
							}
						}
						// A failure with no recognised reason returns the original failed task,
						// with no fallback.
						if (reason != null) {
							app.checkNotDeleted();
							String errorMessage = BuilderConcat.appendAll(new StringBuilder("FCM legacy token registration through the default FirebaseApp (gcmSenderId=")
									.append(gcmSenderId).append(", applicationId="), applicationId, ") was rejected by Firebase with ", reason,
									" because its API key or application id is invalid. Using OneSignal's FirebaseApp instead. Check the api_key and mobilesdk_app_id in google-services.json.");
							Logging.log(LogLevel.ERROR, errorMessage, exception);
							tokenProvider.rejectedApp = app;
							tokenProvider.rejectionReason = reason;
							task = tokenProvider.fetchWithOwnApp(senderId);
							FirebaseAppDiagnostics.logFallback(task, "Firebase rejected the default FirebaseApp credentials (" + reason + ")");
						}
					}
					// Returns the default app's task, or the fallback task when a reason was
					// found.
					return task;
				}
			}
		}
		if (app != null) {
			app.checkNotDeleted();
			options = app.options;
		}
		String reasonText;
		if (options == null) {
			reasonText = "the default FirebaseApp is absent";
		} else {
			String applicationId = options.applicationId;
			String gcmSenderId = options.gcmSenderId;
			// Builds the reason for the debug log; for example, gcmSenderId 111 against senderId
			// 222 gives "its gcmSenderId (111) does not match 222".
			if (!Objects2.areEqual(gcmSenderId, senderId)) {
				reasonText = BuilderConcat.concat4("its gcmSenderId (", gcmSenderId, ") does not match ", senderId);
			} else {
				reasonText = FirebaseAppDiagnostics.projectNumberOf(applicationId) == null
						? StringConcat.concat3("its applicationId (", applicationId, ") has no parseable project number")
						: "its applicationId project number (" + FirebaseAppDiagnostics.projectNumberOf(applicationId) + ") does not match " + senderId;
			}
		}
		Logging.debug("FCM legacy token registration is using OneSignal's FirebaseApp because " + reasonText + ".");
		return tokenProvider.fetchWithOwnApp(senderId);
	}
}
