package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.milator.android.worker.limit.refresh.VpnLimitsDailyRefreshWorker;
import com.milator.android.worker.limit.report.VpnUsageReportWorker;
import com.milator.android.worker.limit.retrieve.VpnLimitsRetrieveWorker;

/**
 * The assisted factory of one of the app's workers (the component's bindings 59, 63, 64 and 65,
 * which App maps to the worker class names): the worker gets the run's context and parameters
 * from WorkManager and its other dependencies from the component. workerId 0 is the speed test,
 * 1 the daily limits refresh, 2 the limits retrieve and 3 the usage report.
 */
public final class ServiceFactory implements WorkerAssistedFactory {
    public final ComponentProvider2 provider;
    public final byte workerId;

    public ServiceFactory(ComponentProvider2 provider, byte workerId) {
        this.provider = provider;
        this.workerId = workerId;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        ServiceComponent component = this.provider.appComponent;
        switch (this.workerId) {
            // case 0 (speed test) joins once SpeedTestWorker compiles: it needs SpeedTestRunner's
            // constructor from the VPN side, e.g.
            //   return new SpeedTestWorker(appContext, workerParameters, new SpeedTestRunner(<SpeedTestClient from the component>, ...));
            // Until then nothing can enqueue SpeedTestWorker (SpeedTestScheduler waits with it).
            case 1:
                return new VpnLimitsDailyRefreshWorker(appContext, workerParameters, (VpnLimitsSource) component.vpnProfile.get());
            case 2:
                return new VpnLimitsRetrieveWorker(appContext, workerParameters, (VpnLimitsSource) component.vpnProfile.get());
            case 3:
                return new VpnUsageReportWorker(appContext, workerParameters, (VpnLimitsSource) component.vpnProfile.get());
            default:
                throw new AssertionError(Byte.valueOf(this.workerId));
        }
    }
}
