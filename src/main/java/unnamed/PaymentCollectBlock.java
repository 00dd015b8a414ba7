package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milator.android.R;
import com.milator.android.ui.activity.MainActivity;
import com.milator.android.ui.launch.payment.PaymentFragment;
import com.milator.android.ui.launch.payment.view.PaymentPlanView;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The paywall's collector (kind 2), run in the view's scope: it draws the view model's state (the
 * plans, the loading indicator, the buttons), starts the plans' query through the billing manager
 * once, runs a waiting purchase, and carries out the view model's events (leaving the paywall,
 * opening a link).
 */
public final class PaymentCollectBlock extends FlowCollectLambda {
    public final PaymentFragment fragment;
    public final byte kind;

    public PaymentCollectBlock(PaymentFragment fragment, Continuation completion, byte kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected final Flow<?> flow() {
        PaymentViewModel viewModel = fragment.getPaymentViewModel();
        // State and events come through one merged flow, in whatever order each emits; handle
        // tells them apart by type.
        return FlowKt.merge(new Flow[] {viewModel.o, viewModel.m});
    }

    @Override
    protected final void handle(Object value) {
        // Values of any other type are ignored.
        if (value instanceof PaymentUiState) {
            render((PaymentUiState) value);
        } else if (value instanceof BillingEventNavigate) {
            leave();
        } else if (value instanceof BillingEventOpenLink) {
            openLink(((BillingEventOpenLink) value).url);
        }
    }

    private void render(PaymentUiState state) {
        FragmentPaymentBinding binding = fragment.binding;
        // Without a binding the view is gone, and this state is dropped.
        if (binding == null) {
            return;
        }
        PaymentViewModel viewModel = fragment.getPaymentViewModel();
        // Plans are queried only while state.c is false and this fragment has not stored a query
        // job yet. Repeated states therefore start at most one query.
        if (!state.c && fragment.plansJob == null) {
            loadPlans(binding);
        }
        // The spinner shows until state.c is set, and again while state.f is set.
        binding.paymentLoading.setVisibility(!state.c || state.f ? View.VISIBLE : View.GONE);
        // The list is rebuilt from scratch on every state.
        binding.paymentPlansContainer.removeAllViews();
        List plans = state.a;
        for (int index = 0; index < plans.size(); index++) {
            // Folded, the list shows the selected plan only; opened, every plan.
            if (!state.h && index != state.b) {
                continue;
            }
            PaymentPlanView planView = new PaymentPlanView(fragment.requireContext());
            PaymentPlan plan = (PaymentPlan) plans.get(index);
            // A plan without a free trial shows its plain price (bit 16), not the trial's.
            PaymentPlanView.bindPlan(planView, plan, false, null, null, 2 | 32 | 64 | (plan.trialDays > 0 ? 0 : 16));
            planView.setSelected(index == state.b);
            // An effectively final copy of index for the click lambda.
            int planIndex = index;
            planView.setOnClickListener(
                    clicked -> viewModel.handleAction(new PaymentAction(PaymentAction.SELECT_PLAN, planIndex)));
            binding.paymentPlansContainer.addView(planView);
        }
        // The all-plans button hides once the list is open, or when there are fewer than two
        // plans.
        binding.paymentAllPlansButton.setVisibility(state.h || plans.size() < 2 ? View.GONE : View.VISIBLE);
        // Subscribe is off with no plans, or while a purchase (state.g) waits.
        binding.paymentSubscribeButton.setEnabled(!plans.isEmpty() && state.g == null);
        // While a purchase waits the paywall keeps the back press.
        fragment.backCallback.setEnabled(state.g != null);
        if (state.g != null || state.f) {
            // At most one loading dialog. It is dropped once neither a purchase waits nor state.f
            // is set.
            if (fragment.loadingDialog == null) {
                fragment.loadingDialog = new LoadingDialog(fragment.requireContext());
                fragment.loadingDialog.show();
            }
        } else if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
            fragment.loadingDialog = null;
        }
        if (state.g != null) {
            // state.g is the index of the plan to buy and must lie within plans.
            PaymentPlan plan = (PaymentPlan) plans.get(state.g);
            boolean started = fragment.billingClient.purchase(fragment.requireActivity(), plan);
            // If the store cannot start the purchase, the pending state is dismissed rather than
            // left waiting.
            if (!started) {
                viewModel.handleAction(new PaymentAction(PaymentAction.DISMISS_PENDING, null));
            }
        } else if (state.d) {
            // A completed purchase (state.d) moves on past the confirmation only when nothing else
            // waits.
            viewModel.handleAction(new PaymentAction(PaymentAction.CONTINUE_PURCHASED, null));
        }
    }

    /**
     * Asks the store for the plans once per view; when the query ends the view model gets what the
     * store answered, and an answer with no plans shows the load-error dialog.
     */
    private void loadPlans(FragmentPaymentBinding binding) {
        Job job = fragment.billingClient.loadProducts();
        // Stored at once, so the check in render sees a query in flight.
        fragment.plansJob = job;
        job.invokeOnCompletion(cause -> {
            // The completion handler does not run on the view's thread; posting to the view's root
            // moves the view model and dialog work onto the main thread.
            binding.root.post(() -> {
                // A result meant for an older or cleared binding, or from a cancelled query, is
                // dropped.
                if (fragment.binding != binding || cause instanceof CancellationException) {
                    return;
                }
                List<PaymentPlan> plans = fragment.billingClient.plans();
                fragment.getPaymentViewModel().onPlansLoaded(plans);
                if (plans.isEmpty()) {
                    showLoadError();
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void showLoadError() {
        // At most one error dialog. Its button clears the field and leaves the paywall through
        // CLOSE.
        if (fragment.errorDialog != null) {
            return;
        }
        fragment.errorDialog = AppDialog.message(fragment.requireContext(), fragment.getString(R.string.payment_load_error_title),
                fragment.getString(R.string.payment_load_error_message), fragment.getString(R.string.payment_load_error_close), () -> {
                    fragment.errorDialog = null;
                    fragment.getPaymentViewModel().handleAction(new PaymentAction(PaymentAction.CLOSE, null));
                });
        fragment.errorDialog.show();
    }

    /** Leaves the paywall for the screen below it, or for home when it is the first screen. */
    private void leave() {
        Activity activity = fragment.requireActivity();
        AppNavHost navHost = (AppNavHost) activity.findViewById(R.id.nav_host_fragment);
        // Falls back to MainActivity with R.id.home_fragment only when nothing could be popped.
        // Any other activity stays as it is.
        if ((navHost == null || !navHost.getNavController().popBackStack()) && activity instanceof MainActivity) {
            ((MainActivity) activity).A(R.id.home_fragment);
        }
    }

    private void openLink(String url) {
        try {
            fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException noBrowser) {
            AppLog.log("no activity opens " + url);
        }
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        // The copy keeps the fragment and kind under the new completion.
        return new PaymentCollectBlock(fragment, completion, kind);
    }
}
