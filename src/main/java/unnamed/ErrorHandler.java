/*
 * Gathers several unrelated callback implementations in one class. The byte kind picks the branch
 * taken in apply and create, while the other callbacks log or return fixed values. apply turns a
 * message into bytes, handleResult maps a task's result bundle to a string or a thrown
 * IOException, and create hands a component context to one of two registrar factories. The static
 * helpers build a message and always throw, so their void return never completes normally; rethrow
 * lets the IOException ones escape without a throws clause.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ErrorHandler implements ValueMapper, FlagProvider, CancelCallback, TaskResultHandler, ComponentCreator, EventHandler, OnCompleteListener, TaskSuccessHandler {

    /**
     * Set once per instance. apply tells 4 apart from any other value, and create tells 0 and 2
     * apart from any other value.
     */
    public final byte kind;

    public ErrorHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                {
                    com.google.protobuf.e message = (ProtoMessage) obj;
                    byte[] bytes = null;
                    try {
                        // The int from b sizes both the buffer and the output, so the output
                        // writes into exactly that array, which is returned once finish has run.
                        int size = message.b(null);
                        byte[] buffer = new byte[size];
                        ProtoOutput output = new ProtoOutputImpl(size, buffer);
                        message.s(output);
                        output.finish();
                        bytes = buffer;
                    } catch (IOException e) {
                        // The helper always throws, wrapping the IOException in a
                        // RuntimeException, so this path never returns bytes as null.
                        throwRuntimeWithCause("Serializing " + message.getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
                    }
                    return bytes;
                }
            default:
                {
                    EncodableMessage event = (EncodableMessage) obj;
                    EncoderHolder encoder = EncoderHolder.ENCODER;
                    encoder.getClass();
                    // The encoder writes into an in-memory stream, and the stream's whole contents
                    // become the result.
                    ByteArrayOutputStream analyticsEventStream = new ByteArrayOutputStream();
                    try {
                        encoder.encodeTo(event, analyticsEventStream);
                    } catch (IOException ignored) {
                    }
                    return analyticsEventStream.toByteArray();
                }
        }
    }

    @Override
    public final void onCanceled() {
        AppLog.INSTANCE.log("RateUs: launchReviewFlow canceled");
    }

    @Override
    public final void handle(ReviewEvent reviewEvent) {
    }

    @Override
    public final Object handleResult(Task task) throws IOException {
        // A task that failed with an IOException has that exception thrown from here unchanged.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // Keys are tried in order: registration_id, then unregistered, then error, and the first
        // non-null string is returned. For example, a bundle holding only error RST throws
        // IOException INSTANCE_ID_RESET, and any other error text becomes the IOException message.
        // A bundle with none of the three keys is logged with a stack trace before
        // SERVICE_NOT_AVAILABLE is thrown.
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            if ("RST".equals(string3)) {
                throwIoError("INSTANCE_ID_RESET");
                // throwIoError never returns; the return only satisfies the compiler.
                return null;
            } else if (string3 != null) {
                throwIoError(string3);
                return null;
            } else {
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throwIoError("SERVICE_NOT_AVAILABLE");
                return null;
            }
        } else {
            // A null bundle gives SERVICE_NOT_AVAILABLE without logging.
            throwIoError("SERVICE_NOT_AVAILABLE");
            return null;
        }
    }

    @Override
    public final Object create(ComponentContext componentContext) {
        // Kind 0 uses the performance registrar and kind 2 uses the sessions registrar's b. Every
        // other kind, including 6 from the context constructor, uses the sessions registrar's a.
        switch (this.kind) {
            case 0:
                return FirebasePerfRegistrar.a(componentContext);
            case 2:
                return FirebaseSessionsRegistrar.b(componentContext);
            default:
                return FirebaseSessionsRegistrar.a(componentContext);
        }
    }

    @Override
    public final void onComplete(Task task) {
        AppLog.INSTANCE.log("RateUs: launchReviewFlow completed");
    }

    @Override
    public final Task then(Object obj) {
        // The cast fails with ClassCastException for other types; the returned task completes with
        // null.
        ReviewManagerImpl reviewManager = (ReviewManagerImpl) obj;
        return AppUtils.forResult(null);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public ErrorHandler(ComponentContext context) {
        // The context is not kept, and kind 6 falls to the default branch in both apply and
        // create.
        this.kind = 6;
    }

    public static void throwNullSubfield(int e, Object field) {
        throw new IllegalStateException("Source subfield " + e + " is present but null: " + field);
    }

    /**
     * where comes first, then e: where "index " with e 3 gives the message "index 3".
     */
    public static void throwIllegalStateAt(int e, String where) {
        throw new IllegalStateException(new StringBuilder(where).append(e).toString().toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgument(Object field, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(field).toString());
    }

    public static void throwException(Object field, String message) throws Exception {
        throw new Exception(new StringBuilder(message).append(field).toString());
    }

    public static void throwIllegalState(Object field) {
        throw new IllegalStateException(field.toString());
    }

    public static void throwIllegalStateMessage(Object field, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(field).toString());
    }

    public static void throwIoMessage(Object field, String message) throws IOException {
        throw new IOException(new StringBuilder(message).append(field).toString());
    }

    public static void throwIoMessageUnchecked(Object field, String message) {
        // The IOException leaves without a throws clause because rethrow hides its checked type.
        throw rethrow(new IOException(new StringBuilder(message).append(field).toString()));
    }

    public static void throwIoError(String message) {
        throw rethrow(new IOException(message));
    }

    public static void throwIllegalArgumentMessage(Object field, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(field).toString());
    }

    public static void throwIllegalStateJoined(Object field, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(field).toString().toString());
    }

    /**
     * The fields are appended with no separator, so message "a" with 1, 2 and 3 reads "a123".
     */
    public static void throwIllegalArgumentFields(String message, Object firstField, Object secondField, Object thirdField) {
        throw new IllegalArgumentException(new StringBuilder(message).append(firstField).append(secondField).append(thirdField).toString().toString());
    }

    public static void throwIllegalStateDetailed(String message, Object firstField, Object secondField, Object thirdField, Object fourthField) {
        throw new IllegalStateException(new StringBuilder(message).append(firstField).append(secondField).append(thirdField).append(fourthField).toString().toString());
    }

    public static void throwIllegalArgumentDetailed(String message, Object firstField, Object secondField, Object thirdField, Object fourthField) {
        throw new IllegalArgumentException(new StringBuilder(message).append(firstField).append(secondField).append(thirdField).append(fourthField).toString());
    }

    /**
     * The value is appended to the caller's builder, which stays changed after the throw.
     */
    public static void throwIndexOutOfBounds(int value, StringBuilder message) {
        message.append(value);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static void throwUnresolvedIntent(Intent intent) throws ShortcutBadgeException {
        throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    // Throws a checked exception without the caller having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // At call sites T is inferred as RuntimeException and is erased at run time, so the cast
        // does nothing and the original checked exception propagates. The RuntimeException return
        // type lets callers write throw rethrow(...) so the compiler sees a throw.
        throw (T) cause;
    }
}
