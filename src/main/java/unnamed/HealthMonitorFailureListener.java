/*
 * Serves several roles chosen by kind. As a failure listener it either passes the stored limit and
 * the exception to its target, or stores limit into a TelemetryReporter's lastReportTime. It also
 * reads name:value lines from a BufferedSource under a shared length budget, and resets the
 * health_monitor counters in a HealthMonitorStore's preferences. Each constructor fixes kind and
 * target, and each method's cast on target holds only for its matching constructor.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.zzd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.EOFException;

public final class HealthMonitorFailureListener implements OnFailureListener
{
    public final byte kind;
    public long limit;
    public final Object target;
    
    public HealthMonitorFailureListener(final Clock clock) {
        this.kind = 4;
        Preconditions.checkNotNull(clock);
        this.target = clock;
    }
    
    /**
     * Kind 3 needs a positive limit; checkArgument rejects 0 or a negative value at construction.
     */
    public HealthMonitorFailureListener(final HealthMonitorStore target, final long limit) {
        this.kind = 3;
        this.target = target;
        Preconditions.checkNotEmpty("health_monitor");
        Preconditions.checkArgument(limit > 0L);
        this.limit = limit;
    }
    
    public HealthMonitorFailureListener(final Object target, final long limit, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.limit = limit;
    }
    
    /**
     * Kind 0 reads headers with a budget of 262144 characters shared by all lines.
     */
    public HealthMonitorFailureListener(final BufferedSource target) {
        this.kind = 0;
        this.target = target;
        this.limit = 262144L;
    }
    
    public final Headers readHeaders() throws EOFException {
        final HeadersBuilder headersBuilder = new HeadersBuilder((byte)0);
        while (true) {
            // Each line's length is subtracted from the remaining limit, so later reads get a
            // smaller cap. After a 100-character line, for example, the next read is passed
            // 262044.
            final String line = ((BufferedSource)this.target).readLine(this.limit);
            this.limit -= line.length();
            // An empty line ends the header block.
            if (line.length() == 0) {
                break;
            }
            // A line is split at the colon that is found, so "Host:a" gives the name Host and the
            // value a. With no match, a leading colon is dropped and the rest becomes the value
            // under an empty name; otherwise the whole line becomes that value.
            final int indexOf = TextUtil.indexOf(line, ':', 1, 4);
            if (indexOf != -1) {
                SerializationHelpers.appendNameValue(headersBuilder, line.substring(0, indexOf), line.substring(indexOf + 1));
            }
            else if (line.charAt(0) == ':') {
                SerializationHelpers.appendNameValue(headersBuilder, "", line.substring(1));
            }
            else {
                SerializationHelpers.appendNameValue(headersBuilder, "", line);
            }
        }
        return SerializationHelpers.buildHeaders(headersBuilder);
    }
    
    public final void resetCounters() {
        final HealthMonitorStore healthMonitorStore = (HealthMonitorStore)this.target;
        healthMonitorStore.ensureInitialized();
        final long currentTimeMillis = ((MeasurementHost)healthMonitorStore.owner).clock.currentTimeMillis();
        final SharedPreferences.Editor edit = healthMonitorStore.getPreferences().edit();
        edit.remove("health_monitor:count");
        edit.remove("health_monitor:value");
        // The start key is stamped with the owner's clock so the new counting window begins now.
        // apply writes the edits asynchronously.
        edit.putLong("health_monitor:start", currentTimeMillis);
        edit.apply();
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        switch (this.kind) {
            case 1: {
                ((zzd)this.target).zzc(this.limit, ex);
                return;
            }
            // Every kind other than 1 expects target to be a TelemetryReporter.
            default: {
                ((TelemetryReporter)this.target).lastReportTime.set(this.limit);
                return;
            }
        }
    }
}
