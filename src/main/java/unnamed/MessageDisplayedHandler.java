/*
 * Runs when an in-app message has been shown. It notifies the lifecycle handler, or logs when
 * there is none, then records the first impression of the message. A new impression is stored in
 * displayedIds, and if a key can be derived for the message and session, it is persisted by a
 * coroutine started on the main thread.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageDisplayedHandler extends Lambda implements Function1 {
        public final ImpressionInfo message;

        public MessageDisplayedHandler(ImpressionInfo impressionInfo) {
            super(1);
            this.message = impressionInfo;
        }

        @Override
        public final Object invoke(Object pref) {
            // The argument must be an ImpressionRepository, or the cast throws. The getClass()
            // call fails fast on null.
            Host host = (Host) pref;
            host.getClass();
            ImpressionRepository repository = (ImpressionRepository) host;
            Set impression_store = repository.displayedIds;
            ImpressionInfo message = this.message;
            message.getClass();
            String impression_id = message.id;
            LifecycleHandler lifecycle_handler = repository.lifecycle;
            // With no handler, only a verbose log line is written, and impression tracking still
            // runs.
            if (CollectionUtils.hasValue(lifecycle_handler.handler)) {
                lifecycle_handler.dispatch(new DisplayedEvent(message));
            } else {
                Logging logger = Logging.INSTANCE;
                Logging.log(LogLevel.VERBOSE, "InAppMessagesManager.onMessageWasDisplayed: inAppMessageLifecycleHandler is null", null);
            }
            // Dismissed messages are skipped, and each id is recorded at most once per repository.
            // The id is added before the key lookup, so a message with no key still counts as seen
            // and is not tried again.
            if (!message.dismissed && !impression_store.contains(impression_id)) {
                impression_store.add(impression_id);
                ImpressionUtils impression_utils = ImpressionUtils.INSTANCE;
                SessionInfo session_info = repository.session;
                impression_utils.getClass();
                String impression_generated_key = ImpressionUtils.keyFor(message, session_info);
                if (impression_generated_key != null) {
                    MainDispatcherHelpersKt.invokeOnMain(new ImpressionPersistCoroutine(repository, impression_generated_key, message, null), true);
                }
            }
            return UnitValue.INSTANCE;
        }
    }
