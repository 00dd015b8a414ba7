/*
 * Holds one payload whose runtime type is fixed by the constructor that ran, and records that
 * choice in a one-byte kind tag. The same object serves as a latch callback, an HTTP request
 * performer, a header map, a work-data builder, a connection pool, a protobuf writer, a popup
 * position provider and more. Each method casts value to the type it expects, so a method only
 * works on a holder built with the matching kind, and any other kind throws ClassCastException.
 * State shared between calls lives inside the payload, for example the header map, the latch count
 * or the pooled connection queue.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Window;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class TaggedHolder
        implements OnSuccessListener, OnFailureListener, PositionProvider, ActivityProvider, CompletionSignal,
        AnalyticsEventSink, SettingsContinuation
{
    /**
     * A process-wide holder slot; being volatile, a write from one thread is seen by readers on
     * other threads without locking.
     */
    public static volatile TaggedHolder instance;

    /**
     * Tag chosen at construction that tells which payload type value has; toString switches on it
     * and every other method relies on it through its cast.
     */
    public final byte kind;
    /**
     * Payload; its concrete type depends on kind, and kind 23 leaves it null.
     */
    public Object value;
    /** Where it holds a subscription plan's purchase details: the product (Play Billing's ProductDetails). */
    public ProductInfo product;

    /**
     * Picks an empty container by kind; any kind not listed, including ones handled by other
     * constructors, falls to a CopyOnWriteArrayList. For example, kind 13 gets a latch with count
     * 1, so the first signal, onSuccess or onFailure call releases every waiter.
     */
    public TaggedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                value = new CopyOnWriteArrayList<>();
                break;
            case 6:
                value = new AtomicBoolean(false);
                break;
            case 7:
                value = new AtomicReference(null);
                break;
            case 10:
                // Sixteen initial slots back the observer array that cancelAll and finishAll walk.
                QueueNode[] nodes = new QueueNode[16];
                value = new ObserverArray(nodes);
                break;
            case 11:
                value = new TaggedStore((byte) 8);
                break;
            case 13:
                value = new CountDownLatch(1);
                break;
            case 18:
                value = new LinkedHashMap();
                break;
            case 19:
                // Bound to the main looper, so anything posted to this handler runs on the UI
                // thread.
                Looper mainLooper = Looper.getMainLooper();
                value = FlowsKt.createHandler(mainLooper);
                break;
            case 21:
                value = new ConcurrentHashMap(16);
                break;
            case 23:
                break;
            case 27:
                value = new ResponsePayload((byte) 2);
                break;
            case 28:
                value = new HashMap();
                break;
        }
    }

    /** The kind-chosen initial value, for a kind given as an int. */
    public TaggedHolder(int kind) {
        // The int is narrowed to a byte, so 256 becomes 0 and lands in the default branch.
        this((byte) kind);
    }

    public TaggedHolder(CrashCore crashlytics, String name) {
        // Kind 16 keeps the crash core whose controller sendUnsentReports uses.
        kind = 16;
        value = crashlytics;
    }

    public TaggedHolder(CompatHelper compatHelper) {
        // Kind 8 owns the byte pool that performRequest reads response bodies through.
        kind = 8;
        BytePool bytePool = new BytePool((byte) 0);
        value = bytePool;
    }

    public TaggedHolder(ProtoOutput output) {
        kind = 12;
        byte[] bArr = ProtoInternals.EMPTY_BYTES;
        value = output;
        // Back-link so the output can call into this holder, which writeMessage passes to the
        // schema as the writer.
        output.owner = this;
    }

    public TaggedHolder(int[] iArr, float[] fArr, float[][] fArr2) {
        // Kind 5 turns per-region codes and coordinate rows into arc segments: fArr holds region
        // boundaries (n boundaries give n-1 regions), iArr a code per region, and fArr2 a
        // coordinate row per boundary, so fArr2 needs as many rows as fArr has entries.
        kind = 5;
        int length = fArr.length - 1;
        ArcSegment[][] polygonRegions = new ArcSegment[length][];
        // Remembers the last 1-or-2 choice so code 3 can alternate between them.
        int currentRegionColor = 1;
        // the mode carries over to the next segment when its code is unknown
        int region2 = 1;
        for (int i = 0; i < length; i++) {
            int region = iArr[i];
            // Code mapping: 0 gives mode 3, 1 sets and uses 1, 2 sets and uses 2, 3 flips between
            // 1 and 2, 4 gives 4, 5 gives 5. With codes {3, 3} and the start value 1, the first
            // region gets 2 and the second gets 1.
            if (region != 0) {
                if (region != 1) {
                    if (region != 2) {
                        if (region != 3) {
                            if (region != 4) {
                                if (region == 5) {
                                    region2 = 5;
                                }
                            } else {
                                region2 = 4;
                            }
                        } else {
                            currentRegionColor = currentRegionColor == 1 ? 2 : 1;
                            region2 = currentRegionColor;
                        }
                    } else {
                        currentRegionColor = 2;
                        region2 = currentRegionColor;
                    }
                } else {
                    currentRegionColor = 1;
                    region2 = currentRegionColor;
                }
            } else {
                region2 = 3;
            }
            // Each region runs from its own boundary row to the next one, so region i reads rows i
            // and i+1.
            float[] fArr3 = fArr2[i];
            float[] fArr4 = fArr2[i + 1];
            float f = fArr[i];
            float f2 = fArr[i + 1];
            // Rounds half the row length up; a row of 4 values yields 2 segments, built from the
            // pairs (0,1) and (2,3).
            int size = (fArr3.length >> 1) + (fArr3.length % 2);
            ArcSegment[] segments = new ArcSegment[size];
            for (int i2 = 0; i2 < size; i2++) {
                int i22 = i2 << 1;
                // A segment joins the coordinate pair at the start boundary to the same pair at
                // the end boundary, spanning f to f2.
                segments[i2] = new ArcSegment(region2, f, f2, fArr3[i22], fArr3[i22 + 1], fArr4[i22], fArr4[i22 + 1]);
            }
            polygonRegions[i] = segments;
        }
        value = polygonRegions;
    }

    public TaggedHolder(Handler handler) {
        // Kind 24 wraps the handler in an executor; postResponse delivers results through it, so
        // they run on the handler's thread.
        kind = 24;
        value = new MainThreadExecutor(handler, (byte) 1);
    }

    public TaggedHolder(JSONObject jSONObject, long j) {
        kind = 25;
        value = jSONObject;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
     * without being declared; performRequest relies on this to let Volley's checked errors escape.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public TaggedHolder(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        // Kind 14 builds a connection pool; the idle limit is narrowed to a byte and the
        // keep-alive is converted to nanoseconds, so 5 minutes becomes 300,000,000,000.
        kind = 14;
        // getClass here only forces a NullPointerException when the argument is null.
        timeUnit.getClass();
        TaskScheduler taskRunner = TaskScheduler.INSTANCE;
        taskRunner.getClass();
        ConnectionPoolState connectionPool = new ConnectionPoolState();
        connectionPool.maxIdleConnections = (byte) maxIdleConnections;
        connectionPool.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
        connectionPool.backend = taskRunner.newQueue();
        String name = StringFormat2.buildString(new StringBuilder(), DurationUtils.clientName, " ConnectionPool connection closer");
        // The cleanup task is named after the client name followed by the fixed suffix, which
        // labels it in the task queue.
        connectionPool.cleanupTask = new ConnectionCleanupTask(connectionPool, name);
        connectionPool.connections = new ConcurrentLinkedQueue();
        // Only a positive keep-alive is accepted; zero or less goes to the failure reporter with
        // the value in the message.
        if (keepAliveDuration > 0) {
            value = connectionPool;
            return;
        }
        IllegalStateReporter.fail(StringFormat2.withValue(keepAliveDuration, "keepAliveDuration <= 0: "));
        throw null;
    }

    public TaggedHolder(Object obj, byte kind) {
        // Generic constructor for any payload whose kind is given explicitly.
        this.kind = kind;
        value = obj;
    }

    @Override
    public final long calculatePosition(long j, long j2, RectF2 rectF2, LayoutDir layoutDir) {
        TimeoutCommand command = (TimeoutCommand) ((Supplier2) value).get();
        long j3 = command.timeout;
        int i = (int) (j3 >> 32);
        int i2 = (int) (4294967295L & j3);
        int i3 = rectF2.x;
        int i4 = rectF2.y;
        int i5 = (int) (j >> 32);
        int i6 = (int) (j & 4294967295L);
        int i7 = (int) (j2 >> 32);
        int i8 = (int) (j2 & 4294967295L);
        int horizontal = AlignmentMath.align(i3 + i, i7, i5, layoutDir == LayoutDir.Ltr);
        return (AlignmentMath.align(i4 + i2, i8, i6, true) & 4294967295L) | (((long) horizontal) << 32);
    }

    /** Kind 24's handler: the one its main-thread executor posts to. */
    public final Handler getHandler() {
        return ((MainThreadExecutor) value).handler;
    }

    @Override
    public final Object apply() {
        ((BaseFragment) value).requireActivity();
        throw null;
    }

    @Override
    public final void signal() {
        ((CountDownLatch) value).countDown();
    }

    @Override
    public final void logAnalyticsEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) ((AnalyticsBridge) value)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Wraps the kind-18 map filled by putValue, so keys keep their insertion order.
     */
    public final WorkData snapshot() {
        WorkData workData = new WorkData((LinkedHashMap) value);
        CollectionUtils2.serialize(workData);
        return workData;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Cancels every pending sender of the kind-10 observer array.
     */
    public final void cancelAll(CancellationException cancellationException) {
        ObserverArray observerArray = (ObserverArray) value;
        int length = observerArray.count;
        // Senders are copied out before any is cancelled, because the check below expects
        // cancelling to empty the array; walking it live while it shrinks would skip entries.
        ChannelSender[] channelSenderArr = new ChannelSender[length];
        for (int i = 0; i < length; i++) {
            channelSenderArr[i] = ((QueueNode) observerArray.items[i]).sender;
        }
        for (int i2 = 0; i2 < length; i2++) {
            channelSenderArr[i2].cancelWith(cancellationException);
        }
        // Any node left after cancelling is treated as an illegal state.
        if (observerArray.count != 0) {
            Errors.illegalState("uncancelled requests present");
        }
    }

    /**
     * Closes each pooled connection that has no allocations, and stops the pool's cleanup tasks
     * once the queue is empty; connections still in use are left alone.
     */
    public final void closeIdleConnections() {
        ConnectionPoolState connectionPool = (ConnectionPoolState) value;
        Iterator it = ((ConcurrentLinkedQueue) connectionPool.connections).iterator();
        it.getClass();
        while (it.hasNext()) {
            PooledConnection realConnection = (PooledConnection) it.next();
            realConnection.getClass();
            Socket socket = null;
            // Removal, the no-new-streams flag and taking the socket happen under the connection's
            // lock, so no allocation can slip in between the empty check and retirement.
            synchronized (realConnection) {
                if (realConnection.allocations.isEmpty()) {
                    it.remove();
                    realConnection.noNewStreams = true;
                    socket = realConnection.socket;
                }
            }
            // The socket is closed after the lock is released, so a slow close does not hold the
            // connection's monitor.
            if (socket != null) {
                DurationUtils.closeQuietly(socket);
            }
        }
        if (((ConcurrentLinkedQueue) connectionPool.connections).isEmpty()) {
            ((ScheduledQueue) connectionPool.backend).cancelAll();
        }
    }

    /**
     * Names are lower-cased with Locale.US, so lookups ignore case and do not depend on the
     * default locale; an unknown name returns the shared empty list rather than null.
     */
    public final List getHeaderValues(String str) {
        Locale locale = Locale.US;
        List list = (List) ((HashMap) value).get(str.toLowerCase(locale));
        if (list != null) {
            return list;
        }
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        return ArrayFrozenList.EMPTY;
    }

    /**
     * Joins a header's values with commas and skips nulls, so {"a", null, "b"} gives "a,b"; an
     * unknown name gives null, and a name whose values are all null gives "".
     */
    public final String getHeader(String str) {
        Locale locale = Locale.US;
        if (!((HashMap) value).containsKey(str.toLowerCase(locale))) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (String str2 : (List<String>) ((HashMap) value).get(str.toLowerCase(locale))) {
            if (str2 != null) {
                if (!z) {
                    sb.append(",");
                }
                sb.append(str2);
                z = false;
            }
        }
        return sb.toString();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Runs one request on the calling thread, retrying once at most. Each attempt sends
     * conditional headers taken from the cache entry. A 304 becomes a not-modified response, and a
     * 2xx returns the body. Every other outcome is mapped to a Volley error, which is either
     * retried or thrown.
     */
    public final ResponsePayload performRequest(Request2 request2) {
        try {
            String str = request2.url;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            while (true) {
                RawHttpResponse httpResponse = null;
                byte[] bArr = null;
                IOException e;
                try {
                    CachedEntry cachedEntry = request2.cacheEntry;
                    Map map;
                    if (cachedEntry == null) {
                        map = Collections.EMPTY_MAP;
                    } else {
                        // The etag becomes If-None-Match, and a positive lastModified becomes
                        // If-Modified-Since, formatted in the HTTP date style in GMT.
                        HashMap hashMap = new HashMap();
                        if (cachedEntry.etag != null) {
                            hashMap.put("If-None-Match", cachedEntry.etag);
                        }
                        long j = cachedEntry.lastModified;
                        if (j > 0) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            hashMap.put("If-Modified-Since", simpleDateFormat.format(new Date(j)));
                        }
                        map = hashMap;
                    }
                    httpResponse = CompatHelper.performHttpRequest(request2, map);
                    int i = httpResponse.statusCode;
                    List unmodifiableList = Collections.unmodifiableList((ArrayList) httpResponse.headers);
                    // 304 means the cached copy is still valid, so the response is built from the
                    // cache with the fresh headers.
                    if (i == 304) {
                        SystemClock.elapsedRealtime();
                        return ResponseUtils.notModified(request2, unmodifiableList);
                    }
                    ResponseStream content = (ResponseStream) httpResponse.content;
                    if (content == null) {
                        content = null;
                    }
                    // A body is read through the kind-8 byte pool; a response without content
                    // yields an empty array rather than null.
                    if (content != null) {
                        bArr = ResponseUtils.readFully(content, httpResponse.contentLength, (BytePool) value);
                    } else {
                        bArr = new byte[0];
                    }
                    long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                    // A response is logged when debug logging is on, or when it took more than
                    // 3000 ms since the first attempt began.
                    if (NetLog.DEBUG || elapsedRealtime2 > 3000) {
                        Object[] objArr = new Object[5];
                        objArr[0] = request2;
                        objArr[1] = Long.valueOf(elapsedRealtime2);
                        objArr[2] = bArr != null ? Integer.valueOf(bArr.length) : "null";
                        objArr[3] = Integer.valueOf(i);
                        objArr[4] = Integer.valueOf(request2.retryPolicy.retryCount);
                        NetLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", objArr);
                    }
                    // A non-2xx status is turned into an IOException so it shares the error
                    // mapping below, with bArr already set.
                    if (i < 200 || i > 299) {
                        throw new IOException();
                    }
                    SystemClock.elapsedRealtime();
                    return new ResponsePayload(bArr, false, unmodifiableList);
                } catch (IOException e2) {
                    e = e2;
                }
                ErrorWrapper errorWrapper;
                // Mapping: a socket timeout is retried under "socket"; a malformed URL raises a
                // runtime error; no response at all throws NoConnectionError.
                if (e instanceof SocketTimeoutException) {
                    TimeoutError timeoutError = new TimeoutError();
                    errorWrapper = new ErrorWrapper("socket", timeoutError, (byte) 16);
                } else {
                    if (e instanceof MalformedURLException) {
                        ErrorHandler.throwRuntimeWithCause(StringFormatter.concat("Bad URL ", str), e);
                        return null;
                    }
                    if (httpResponse == null) {
                        throw new NoConnectionError(e);
                    }
                    int i2 = httpResponse.statusCode;
                    Object[] objArr2 = new Object[2];
                    objArr2[0] = Integer.valueOf(i2);
                    objArr2[1] = str;
                    NetLog.error("Unexpected response code %d for %s", objArr2);
                    // A non-null body means a status arrived: 401 and 403 are retried as auth
                    // failures, other 4xx codes throw ClientError and everything else throws
                    // ServerError. A null body means reading failed, which is retried as a network
                    // error.
                    if (bArr != null) {
                        List unmodifiableList2 = Collections.unmodifiableList((ArrayList) httpResponse.headers);
                        SystemClock.elapsedRealtime();
                        ResponsePayload networkResponse = new ResponsePayload(bArr, false, unmodifiableList2);
                        if (i2 == 401 || i2 == 403) {
                            AuthFailureError authFailureError = new AuthFailureError(networkResponse);
                            errorWrapper = new ErrorWrapper("auth", authFailureError, (byte) 16);
                        } else if (i2 < 400 || i2 > 499) {
                            throw new ServerError(networkResponse);
                        } else {
                            throw new ClientError(networkResponse);
                        }
                    } else {
                        NetworkError networkError = new NetworkError();
                        errorWrapper = new ErrorWrapper("network", networkError, (byte) 16);
                    }
                }
                String marker = (String) errorWrapper.message;
                RetryState retryPolicy = request2.retryPolicy;
                int i3 = retryPolicy.currentTimeout;
                try {
                    VolleyError cause = (VolleyError) errorWrapper.cause;
                    // Each failure raises the count and grows the timeout by itself times a 1.0
                    // multiplier, doubling it. Starting from a count of 0, the second failure
                    // passes 1 and gives up, so a 2500 ms timeout is retried once at 5000 ms.
                    int retryCount = ++retryPolicy.retryCount;
                    retryPolicy.currentTimeout = (int) (((float) i3) * 1.0f) + i3;
                    if (retryCount > 1) {
                        throw cause;
                    }
                } catch (VolleyError e3) {
                    // The give-up marker records the timeout of the attempt that just failed
                    // before the error propagates.
                    request2.addMarker(marker + "-timeout-giveup [timeout=" + i3 + "]");
                    throw e3;
                }
                // After the retry marker the loop repeats the whole attempt, including rebuilding
                // the conditional headers.
                request2.addMarker(marker + "-retry [timeout=" + i3 + "]");
            }
        } catch (Throwable th) {
            // Catches everything so checked Volley errors can leave a method that declares none.
            throw rethrowUnchecked(th);
        }
    }

    public final void postResponse(Request2 request2, ResponsePayload networkResponse, DeliveryAction action) {
        // The delivered flag is set under the request's lock, so other threads reading it under
        // that lock see it.
        synchronized (request2.lock) {
            request2.delivered = true;
        }
        request2.addMarker("post-response");
        ((MainThreadExecutor) value).execute(new ResponseDeliveryRunnable(request2, networkResponse, action, (byte) 0));
    }

    /** Stores a boolean under key, as putValue does, and answers this holder so puts chain. */
    public final TaggedHolder putValue(boolean value, String key) {
        putValue((Object) Boolean.valueOf(value), key);
        return this;
    }

    /**
     * Validates a value for the kind-18 map. Null is stored as null. The listed scalar types,
     * String, and arrays of boxed types or strings are stored as given. Primitive arrays are
     * copied into boxed arrays, so int[]{1, 2} becomes Integer[]{1, 2}. Any other type raises an
     * error naming the key and the type, and nothing is stored.
     */
    public final void putValue(Object obj, String str) {
        // Forces a NullPointerException on a null key.
        str.getClass();
        Object obj2 = null;
        if (obj != null) {
            ClassRef type = ClassRefs.of(obj.getClass());
            if (type.equals(ClassRefs.of(Boolean.TYPE)) || type.equals(ClassRefs.of(Byte.TYPE)) || type.equals(ClassRefs.of(Integer.TYPE)) || type.equals(ClassRefs.of(Long.TYPE)) || type.equals(ClassRefs.of(Float.TYPE)) || type.equals(ClassRefs.of(Double.TYPE)) || type.equals(ClassRefs.of(String.class)) || type.equals(ClassRefs.of(Boolean[].class)) || type.equals(ClassRefs.of(Byte[].class)) || type.equals(ClassRefs.of(Integer[].class)) || type.equals(ClassRefs.of(Long[].class)) || type.equals(ClassRefs.of(Float[].class)) || type.equals(ClassRefs.of(Double[].class)) || type.equals(ClassRefs.of(String[].class))) {
                obj2 = obj;
            } else if (type.equals(ClassRefs.of(boolean[].class))) {
                boolean[] zArr = (boolean[]) obj;
                String str2 = WorkDataLog.TAG;
                int length = zArr.length;
                Boolean[] boolArr = new Boolean[length];
                for (int i = 0; i < length; i++) {
                    boolArr[i] = Boolean.valueOf(zArr[i]);
                }
                obj2 = boolArr;
            } else if (type.equals(ClassRefs.of(byte[].class))) {
                byte[] bArr = (byte[]) obj;
                String str3 = WorkDataLog.TAG;
                int length2 = bArr.length;
                Byte[] bArr2 = new Byte[length2];
                for (int i2 = 0; i2 < length2; i2++) {
                    bArr2[i2] = Byte.valueOf(bArr[i2]);
                }
                obj2 = bArr2;
            } else if (type.equals(ClassRefs.of(int[].class))) {
                int[] iArr = (int[]) obj;
                String str4 = WorkDataLog.TAG;
                int length3 = iArr.length;
                Integer[] numArr = new Integer[length3];
                for (int i3 = 0; i3 < length3; i3++) {
                    numArr[i3] = Integer.valueOf(iArr[i3]);
                }
                obj2 = numArr;
            } else if (type.equals(ClassRefs.of(long[].class))) {
                long[] jArr = (long[]) obj;
                String str5 = WorkDataLog.TAG;
                int length4 = jArr.length;
                Long[] lArr = new Long[length4];
                for (int i4 = 0; i4 < length4; i4++) {
                    lArr[i4] = Long.valueOf(jArr[i4]);
                }
                obj2 = lArr;
            } else if (type.equals(ClassRefs.of(float[].class))) {
                float[] fArr = (float[]) obj;
                String str6 = WorkDataLog.TAG;
                int length5 = fArr.length;
                Float[] fArr2 = new Float[length5];
                for (int i5 = 0; i5 < length5; i5++) {
                    fArr2[i5] = Float.valueOf(fArr[i5]);
                }
                obj2 = fArr2;
            } else if (type.equals(ClassRefs.of(double[].class))) {
                double[] dArr = (double[]) obj;
                String str7 = WorkDataLog.TAG;
                int length6 = dArr.length;
                Double[] dArr2 = new Double[length6];
                for (int i6 = 0; i6 < length6; i6++) {
                    dArr2[i6] = Double.valueOf(dArr[i6]);
                }
                obj2 = dArr2;
            } else {
                ArgumentErrors.raise("Key ", str, " has invalid type ", type);
                return;
            }
        }
        ((LinkedHashMap) value).put(str, obj2);
    }

    /**
     * Every entry passes through putValue under the same type rules; entries stored before a
     * rejected one stay in the map.
     */
    public final void putAllValues(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            putValue(entry.getValue(), str);
        }
    }

    /**
     * Kind 27: drops the first weak reference to this activity and detaches the frame-metrics
     * listener from its window.
     */
    public final void unregisterActivity(Activity activity) {
        ResponsePayload payload = (ResponsePayload) value;
        ArrayList arrayList = (ArrayList) payload.listeners;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            if (weakReference.get() == activity) {
                arrayList.remove(weakReference);
                // Stopping right after the removal matters, because continuing the iterator over
                // an ArrayList changed behind its back would throw
                // ConcurrentModificationException.
                break;
            }
        }
        Window window = activity.getWindow();
        window.removeOnFrameMetricsAvailableListener((FrameStatsListener) payload.frameListener);
    }

    public final void finishAll() {
        ObserverArray observerArray = (ObserverArray) value;
        // The loop runs from range.first through range.last inclusive; when first exceeds last,
        // nothing is completed.
        IndexRange range = IndexRanges.until(0, observerArray.count);
        int i = range.first;
        int i2 = range.last;
        if (i <= i2) {
            while (true) {
                ((QueueNode) observerArray.items[i]).sender.complete(UnitValue.INSTANCE);
                if (i == i2) {
                    break;
                }
                i++;
            }
        }
        // Cleared only after every sender is completed, so no node is dropped before its
        // completion.
        observerArray.clear();
    }

    /**
     * Stores the value under the lower-cased name. A fresh list replaces any earlier one, so
     * adding "A" then "a" keeps only the second value. An empty name throws
     * IllegalArgumentException, and a null value throws NullPointerException.
     */
    public final void addHeader(String str, String str2) {
        HashMap hashMap = (HashMap) value;
        if (!str.isEmpty()) {
            str2.getClass();
            Locale locale = Locale.US;
            String lowerCase = str.toLowerCase(locale);
            hashMap.put(lowerCase, new ArrayList());
            ((List) hashMap.get(lowerCase)).add(str2);
            return;
        }
        ThrowHelper.throwIllegalArgumentNoMessage();
    }

    /**
     * Writes a nested message as a length-delimited field: the tag uses wire type 2, for example
     * field 3 gives (3 << 3) | 2 = 26. The message size follows as a varint, then the schema
     * writes the fields back through this holder.
     */
    public final void writeMessage(int i, Object obj, MessageSchema schema) {
        com.google.protobuf.a aVar = (com.google.protobuf.a) obj;
        ProtoOutput protoOutput = (ProtoOutput) value;
        protoOutput.writeTag(i, 2);
        protoOutput.writeUInt32(aVar.b(schema));
        schema.writeTo(aVar, this);
    }

    @Override
    public final Task sendUnsentReports(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        CrashController controller = ((CrashCore) value).controller;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return AppUtils.forResult(null);
        }
        MarkerFilter markerFilter = CrashController.markerFilter;
        return AppUtils.whenAllSucceed(Arrays.asList(new Task[]{controller.flushReports(), controller.reportManager.sendReports(null, (WorkerExecutor) controller.backgroundWorker.executor)}));
    }

    @Override
    public final String toString() {
        // Kind 28 prints its map as {key=value, ...} in the comparator's order, so the output does
        // not depend on hash order; every other kind uses Object's default.
        switch (kind) {
            case 28:
                ArrayList arrayList = new ArrayList(((HashMap) value).entrySet());
                Collections.sort(arrayList, new EntryComparator((byte) 7));
                StringBuilder sb = new StringBuilder();
                sb.append('{');
                String valueOf = String.valueOf('=');
                valueOf.getClass();
                Iterator it = arrayList.iterator();
                try {
                    if (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        ((Appendable) sb).append(MixpanelLogger.stringify(entry.getKey()));
                        ((Appendable) sb).append(valueOf);
                        ((Appendable) sb).append(MixpanelLogger.stringify(entry.getValue()));
                        while (it.hasNext()) {
                            ((Appendable) sb).append(", ");
                            Map.Entry entry2 = (Map.Entry) it.next();
                            ((Appendable) sb).append(MixpanelLogger.stringify(entry2.getKey()));
                            ((Appendable) sb).append(valueOf);
                            ((Appendable) sb).append(MixpanelLogger.stringify(entry2.getValue()));
                        }
                    }
                    sb.append('}');
                    return sb.toString();
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            default:
                return super.toString();
        }
    }
}
