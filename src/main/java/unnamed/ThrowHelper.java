/*
 * Holds static helpers that throw one exception type each, with messages mostly built by joining
 * their arguments, plus a variant-tagged object serving several callback interfaces. Each static
 * helper except elementError ends by throwing; elementError returns its exception for the caller
 * to throw. Callers may follow a helper call with an unreachable throw, as Base64Alphabet does. As
 * a callback, the object logs review-flow failures, returns doubles unchanged, ignores exceptions,
 * reports Crashlytics enqueue results and picks a TransportRegistrar factory by variant.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.DependencyException;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

public final class ThrowHelper implements OnFailureListener, TaskResultHandler, ExceptionHandler, DoubleTransform, ComponentCreator {

    public static final int DEFAULT = 0;

    /**
     * Read only by getComponents: 24 and 25 pick their own factory, and any other value picks the
     * third.
     */
    public final byte variant;

    public ThrowHelper(byte b) {
        this.variant = b;
    }

    public ThrowHelper(FactoryToken token) {
        // Variant 17 lands in the default branch of getComponents.
        this.variant = (byte) 17;
    }

    /** The error for an element the caller cannot take: names the next element's class. */
    public static RuntimeException elementError(java.util.Iterator<?> iterator) {
        // Advances the iterator by one and returns rather than throws; an exhausted iterator
        // throws NoSuchElementException from next(), and a null element is reported as "null".
        Object element = iterator.next();
        return new ClassCastException((element == null ? "null" : element.getClass().getName()) + " element cannot be taken here");
    }

    public static final void throwStateWithIndex(int index, String message) {
        // The message is the text with the index appended, e.g. ("bad slot ", 3) gives "bad slot
        // 3".
        String text = new StringBuilder(message).append(index).toString();
        throw new IllegalStateException(text.toString());
    }

    /** Fails with message alone: an IllegalStateException (a cancelled search, a negative skip). */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(StringConcat.withIndex(index, "An unknown field for index "));
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwNoSuchElementEmpty() {
        throw new NoSuchElementException();
    }

    @Override
    public final void onFailure(Exception exc) {
        // A null exc throws NullPointerException here; otherwise the failure is logged and not
        // rethrown.
        exc.getClass();
        AppLog.logger.error(exc, "RateUs: launchReviewFlow failed");
    }

    @Override
    public final double identity(double d) {
        // As a DoubleTransform it is the identity: 2.5 gives 2.5.
        return d;
    }

    /**
     * Every exception handed to this handler is dropped.
     */
    @Override
    public final void onException(Exception exc) {
    }

    @Override
    public final Object handleEnqueueResult(Task task) {
        // A successful enqueue yields true even when deleting the report file fails, which is only
        // warned about; a failed enqueue is logged with its exception and yields false.
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;
            StringBuilder sb = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
            sb.append(report.sessionId);
            logger.debug(sb.toString());
            File file = report.reportFile;
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
                return true;
            }
            logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            return true;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }

    public static final void throwIllegalArgumentWithTwo(String intro, Object subject, Object target) {
        // Parts join with no separator: ("Bad key ", "x", "!") gives "Bad key x!".
        throw new IllegalArgumentException(new StringBuilder(intro).append(subject).append(target).toString());
    }

    public static final void throwIllegalArgumentWithValues(String intro, Object subject, int targetRank, Object toFloat32, int targetType) {
        // The two ints are appended in decimal between the object parts.
        throw new IllegalArgumentException(new StringBuilder(intro).append(subject).append(targetRank).append(toFloat32).append(targetType).toString());
    }

    /** Fails with IllegalArgumentException, its message the five parts in order (Kotlin's require). */
    public static final void fail(String intro, Object subject, String middle, Object target, String closing) {
        throw new IllegalArgumentException(new StringBuilder(intro).append(subject).append(middle).append(target).append(closing).toString());
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwRuntimeWithCause(String message, Object subject, Throwable cause) {
        // cause becomes the RuntimeException's cause, so its stack trace is kept.
        throw new RuntimeException(new StringBuilder(message).append(subject).toString(), cause);
    }

    public static void throwIllegalArgumentFromTwo(String intro, Object subject, Object target) {
        throw new IllegalArgumentException(new StringBuilder(intro).append(subject).append(target).toString());
    }

    public static void throwIllegalArgumentFromParts(String intro, Object subject, Object target, Object toFloat32, Object body) {
        String string = new StringBuilder(intro).append(subject).append(target).append(toFloat32).append(body).toString();
        throw new IllegalArgumentException(string);
    }

    public static void throwIllegalArgumentFromFourParts(String intro, Object subject, Object target, Object toFloat32, Object body) {
        throw new IllegalArgumentException(new StringBuilder(intro).append(subject).append(target).append(toFloat32).append(body).toString());
    }

    public static void throwDependencyException(String message, Object component, Object dependency) {
        // DependencyException comes from the Firebase components library; message, component and
        // dependency are joined without separators.
        throw new DependencyException(new StringBuilder(message).append(component).append(dependency).toString());
    }

    /** Kotlin's error(...) with its message in five parts: thrown as IllegalStateException. */
    public static void throwWithMessage(String intro, Object subject, String middle, Object target, String closing) {
        throw new IllegalStateException(intro + subject + middle + target + closing);
    }

    /** Kotlin's require(...) failing with its message in three parts: thrown as IllegalArgumentException. */
    public static void throwWithKey(String intro, Object key, String closing) {
        throw new IllegalArgumentException(intro + key + closing);
    }

    public static void throwIllegalArgumentNoMessage() {
        throw new IllegalArgumentException();
    }

    public static final void throwIllegalArgumentWithObject(Object subject, String target) {
        // The message is target followed by subject: (5, "bad id ") gives "bad id 5".
        String text = new StringBuilder(target).append(subject).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static final void throwIllegalStateWithObject(Object subject, String target) {
        // Same order as above, target then subject, but thrown as IllegalStateException.
        String text = new StringBuilder(target).append(subject).toString();
        throw new IllegalStateException(text);
    }

    @Override
    public final Object getComponents(ComponentContext componentContext) {
        // Variant 24 calls c and 25 calls b; every other value, such as 17 from the token
        // constructor, calls a.
        switch (this.variant) {
            case 24:
                return TransportRegistrar.c(componentContext);
            case 25:
                return TransportRegistrar.b(componentContext);
            default:
                return TransportRegistrar.a(componentContext);
        }
    }
}
