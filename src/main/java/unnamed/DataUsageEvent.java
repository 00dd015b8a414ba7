/*
 * A suspend lambda that builds the analytics Bundle for a data-usage report, in one of two forms
 * chosen by variant. invoke creates a fresh copy bound to the given continuation and runs
 * continueWith on it, so the Bundle is what invoke returns. Both forms record server info from the
 * UploadSource, duration_seconds, and the downloaded and uploaded counts in millions. Variant 0
 * adds connection details from a ConnectionConfig payload, and any other variant adds the screen
 * name from a ScreenType payload.
 */
package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DataUsageEvent extends SuspendLambda implements Function1 {
    /**
     * 0 means the payload is a ConnectionConfig. Any other value means it is a ScreenType, and the
     * cast in each branch depends on this pairing.
     */
    public final byte variant;
    public final AnalyticsReporter tracker;
    public final UploadSource source;
    public final Object payload;
    public final long elapsed;
    public final long bytesDownloaded;
    public final long bytesUploaded;

    public DataUsageEvent(AnalyticsReporter analyticsReporter, UploadSource uploadSource, Object payload, long j, long j2, long j3, Continuation continuation, byte value) {
        super(1, continuation);
        this.variant = value;
        this.tracker = analyticsReporter;
        this.source = uploadSource;
        this.payload = payload;
        this.elapsed = j;
        this.bytesDownloaded = j2;
        this.bytesUploaded = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object payload = this.payload;
        // Any non-zero variant becomes 1 in the copy, and both take the same default branch.
        switch (variant) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                ConnectionConfig connectionConfig = (ConnectionConfig) payload;
                long j = bytesUploaded;
                // The copy is resumed with Unit, so continueWith runs at once on the new instance.
                return new DataUsageEvent(tracker, source, connectionConfig, elapsed, bytesDownloaded, j, continuation, (byte) 0).continueWith(unitValue);
            }
            default: {
                Continuation continuation = (Continuation) obj;
                ScreenType screenType = (ScreenType) payload;
                long j = bytesUploaded;
                return new DataUsageEvent(tracker, source, screenType, elapsed, bytesDownloaded, j, continuation, (byte) 1).continueWith(unitValue);
            }
        }
    }

    @Override
    public final Object continueWith(Object result) {
        byte variant = this.variant;
        long l = 0L;
        TimeUnitEnum unit = TimeUnitEnum.SECONDS;
        long j = bytesUploaded;
        long j2 = bytesDownloaded;
        long j3 = elapsed;
        Object obj = payload;
        UploadSource uploadSource = source;
        AnalyticsReporter analyticsReporter = tracker;
        switch (variant) {
            case 0: {
                ResultUtil.checkResult(result);
                Bundle bundle = new Bundle();
                // getClass() on the captured reporter acts as a null check before the static
                // helpers are called.
                analyticsReporter.getClass();
                AnalyticsReporter.putServerInfo(bundle, uploadSource);
                AnalyticsReporter.putConnectionInfo(bundle, (ConnectionConfig) obj);
                DurationCompanion duration2 = Duration2.INSTANCE;
                // Converted with Duration2.toDuration using TimeUnitEnum.SECONDS.
                bundle.putLong("duration_seconds", Duration2.toDuration(j3, unit));
                long downloaded = new Long(j2).longValue();
                // Negative counts are clamped to 0 before division by 1,000,000. Example:
                // 2,500,000 is reported as 2.5, and -5 is reported as 0.0.
                bundle.putDouble("data_downloaded", (downloaded < 0L ? 0L : downloaded) / 1.0E6d);
                long uploaded = new Long(j).longValue();
                // The same clamp written the other way round: l is 0, so a negative uploaded count
                // becomes 0.0.
                bundle.putDouble("data_uploaded", (uploaded >= 0L ? uploaded : l) / 1.0E6d);
                return bundle;
            }
            default: {
                ResultUtil.checkResult(result);
                Bundle bundle2 = new Bundle();
                analyticsReporter.getClass();
                AnalyticsReporter.putServerInfo(bundle2, uploadSource);
                // Only this variant records the screen, taken from ScreenType.getValue(), and it
                // records no connection info.
                bundle2.putString("screen", ((ScreenType) obj).getValue());
                DurationCompanion duration22 = Duration2.INSTANCE;
                bundle2.putLong("duration_seconds", Duration2.toDuration(j3, unit));
                long downloaded = new Long(j2).longValue();
                bundle2.putDouble("data_downloaded", (downloaded < 0L ? 0L : downloaded) / 1.0E6d);
                long uploaded = new Long(j).longValue();
                bundle2.putDouble("data_uploaded", (uploaded >= 0L ? uploaded : l) / 1.0E6d);
                return bundle2;
            }
        }
    }
}
