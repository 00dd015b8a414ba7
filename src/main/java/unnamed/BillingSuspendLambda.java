/*
 * Collects paywall and billing flow values into one PaywallViewModel, with the byte kind choosing
 * how each emitted value is handled. The values are plan lists, kill-switch flags, billing
 * statuses, purchase results, and a boolean that triggers an error report. Most kinds update the
 * host or launch work and return unit. Only the purchase kind can suspend, and it passes the
 * coroutine suspension marker back to the caller.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class BillingSuspendLambda implements FlowCollector {
    public final byte kind;
    public final PaywallViewModel host;
    /** The paywall whose plans the billing start-up waits for (CoroutineStateMachine's case 2). */
    public final PaywallViewModel plansState;
    /** The paywall's billing events (BillingReady once its plans are known). */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public BillingSuspendLambda(PaywallViewModel host, byte kind) {
        this.kind = kind;
        this.host = host;
        // plansState is the same view model as host.
        this.plansState = host;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                List planList = (List) value;
                PaywallViewModel paywallViewModel = host;

                int initialIndex = PaywallViewModel.initialIndex;
                // Replaces the host's plans with the emitted list, cast without a check.
                paywallViewModel.updatePlans(planList);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Boolean killSwitchResult = (Boolean) value;
                AppLog.tree.debug("isKillSwitchEnabled=" + killSwitchResult);
                BillingRepositoryImpl productsStateFlow = host.getStore().repository;
                // Whatever the flag value, this only logs it and starts a kind-1 worker in the
                // billing repository's own scope.
                CoroutineBuilders.launch(productsStateFlow.scope, null, null, new WorkerBlock(productsStateFlow, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
            case 2: {
                BillingStatus productStatus = (BillingStatus) value;
                AppLog.tree.debug("purchaseStatus=" + productStatus);
                PaywallViewModel controller = host;
                // The lockdown notice is shown only for NETWORK_ERROR while the scheme handler is
                // active. Any other status sets it to false.
                boolean networkError = productStatus == BillingStatus.NETWORK_ERROR && controller.getSchemeHandler().isActive();
                int initialIndex = PaywallViewModel.initialIndex;
                controller.setVpnLockdownShown(networkError);
                return UnitValue.INSTANCE;
            }
            case 3: {
                PurchaseResult purchaseResult = (PurchaseResult) value;
                Object obj = UnitValue.INSTANCE;
                AppLog.tree.debug("subscriptionPurchaseProduct: " + purchaseResult);
                if (purchaseResult.success) {
                    // Marked before the purchase is handled, so a paywall left after a purchase is
                    // not reported as dismissed.
                    host.setTrackDismissOnClear(false);
                    Object result = host.evaluateProduct(purchaseResult.productId, continuation);
                    // When evaluateProduct suspends, the suspension marker is returned so the
                    // collector suspends as well. A failed purchase is only logged.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj = result;
                    }
                }
                return obj;
            }
            default: {
                ((Boolean) value).getClass();
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) host.getPixelTrackerApi();
                analyticsReporter.getClass();
                AnalyticsReporter.reportEvent(analyticsReporter, "kill_switch_error", new Param2(1, null, (byte) 1), 2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
