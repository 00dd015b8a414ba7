package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlinx.coroutines.CoroutineScope;

import com.milator.android.worker.limit.refresh.VpnLimitsDailyRefreshWorker;
import com.milator.android.worker.speedtest.SpeedTestWorker;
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
        // Dependencies are read from the component on each create, not when the factory is built.
        ServiceComponent component = this.provider.appComponent;
        // workerId must be 0 to 3; any other id throws AssertionError with the id as its message,
        // rather than returning no worker.
        switch (this.workerId) {
            case 0:
                // The runner's own parameters are replaced by each run's (runTest).
                return new SpeedTestWorker(appContext, workerParameters, new SpeedTestRunner(
                        new SpeedTestClient((AnalyticsReporter) component.appConfig.get(), (VpnController) component.listenerRegistry.get(),
                                (LocationService) component.clockSource.get(), ConnectionProvider.of(component.vpnProfile),
                                (CoroutineScope) component.cacheStore.get(), ConnectionProvider.of(component.themeController)),
                        new SpeedTestParams(false)));
            case 1:
                // Workers 1 to 3 all read the vpnProfile provider and cast it to their limits
                // source; a provider of another type throws ClassCastException when the worker is
                // created.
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
