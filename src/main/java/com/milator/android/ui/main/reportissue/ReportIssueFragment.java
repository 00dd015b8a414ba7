/*
 * Shows a form for reporting an issue, with a reason spinner, comment and email fields with error
 * texts, and a send button. State for the form is held in a lazily resolved ReportIssueViewModel;
 * a MainViewModel delegate is built with its own store, extras and factory producers. createView
 * binds nine required child views, and setupViews registers the back callback, fills the spinner
 * through populateReasonSpinner, seeds comment and email state from the fields, attaches focus,
 * text, click and touch listeners, and then collects state in the view lifecycle scope.
 * clearFocusAndHideKeyboard moves focus off the text fields and closes the keyboard. Component
 * injection follows a once-only pattern: a context wrapper, a holder built under a lock, and
 * injection on first attach.
 */
package com.milator.android.ui.main.reportissue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import unnamed.BaseFragment;
import unnamed.BooleanHolder;
import unnamed.CollectionUtil;
import unnamed.CommonUtils;
import unnamed.ComponentHolder;
import unnamed.CoroutineBuilders;
import unnamed.DevOptionsBinding;
import unnamed.EntriesIterator;
import unnamed.EntryList;
import unnamed.Equality;
import unnamed.ErrorUtil;
import unnamed.FragmentBackCallback;
import unnamed.FragmentBindingAction;
import unnamed.FragmentComponentHolder;
import unnamed.OwnerProducer;
import unnamed.LazyFactoryProducer;
import unnamed.ContextFix;
import unnamed.InjectedContextWrapper;
import unnamed.IssueReason;
import unnamed.IterableUtil;
import unnamed.ClassRef;
import unnamed.LazyMode;
import unnamed.ViewModelProducer;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.ReasonSelectedListener;
import unnamed.ReasonSpinnerAdapter;
import unnamed.ClassRefs;
import unnamed.ReportIssueClickListener;
import unnamed.ReportIssueFocusListener;
import unnamed.ReportIssueFragmentInjector;
import unnamed.ActivityViewModelProducer;
import unnamed.ReportIssueStateCollector;
import unnamed.ReportIssueTextWatcher;
import unnamed.ReportIssueTouchListener;
import unnamed.ReportIssueViewModel;
import unnamed.MainViewModel;
import unnamed.ViewClicks;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactories;
import unnamed.ModelFactory;

public final class ReportIssueFragment extends BaseFragment implements ComponentHolder {
    /**
     * Null outside the createView–destroyView window; setupViews reads it without a check, while
     * clearFocusAndHideKeyboard checks for null first.
     */
    public DevOptionsBinding binding;
    public final ViewModelDelegate viewModel;
    public final ViewModelDelegate secondaryViewModel;

    /**
     * Volatile so the unlocked check in generatedComponent never sees a half-built holder.
     */
    public volatile FragmentComponentHolder componentManager;

    public final Object componentManagerLock = new Object();

    public InjectedContextWrapper componentContext;

    /**
     * Set from ContextFix.isDisabled; when true, getContext returns the wrapper even without a
     * base context.
     */
    public boolean contextInjected = false;

    /**
     * Made once here but registered again in each setupViews, tied to that view's lifecycle owner.
     */
    public final FragmentBackCallback backPressedCallback;
    /**
     * Shared by both onAttach overloads so that injection runs only once.
     */
    public boolean injected = false;

    /**
     * Neither delegate resolves anything here; each builds its view model on first getValue
     * through the producers it is given.
     */
    public ReportIssueFragment() {
        ActivityViewModelProducer fragmentProducer = new ActivityViewModelProducer(this, (byte) 3);
        OwnerProducer ownerProducer = new OwnerProducer(fragmentProducer, (byte) 11);
        LazyValue owner = CommonUtils.lazy(LazyMode.NONE, ownerProducer);
        ClassRef modelClass = ClassRefs.of(ReportIssueViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 14);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 15);
        LazyFactoryProducer factoryProducer = new LazyFactoryProducer(this, owner, (byte) 7);
        this.viewModel = new ViewModelDelegate(modelClass, storeProducer, factoryProducer, extrasProducer);
        // The second delegate gets separate store, extras and factory producers instead of the
        // lazy owner chain used above.
        ClassRef sharedModelClass = ClassRefs.of(MainViewModel.class);
        ActivityViewModelProducer sharedStoreProducer = new ActivityViewModelProducer(this, (byte) 0);
        ActivityViewModelProducer sharedExtrasProducer = new ActivityViewModelProducer(this, (byte) 1);
        ActivityViewModelProducer sharedFactoryProducer = new ActivityViewModelProducer(this, (byte) 2);
        this.secondaryViewModel =
                new ViewModelDelegate(sharedModelClass,
                        sharedStoreProducer,
                        sharedFactoryProducer,
                        sharedExtrasProducer);
        this.backPressedCallback = new FragmentBackCallback(this, (byte) 6);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        int rootId;
        // Inflated without attaching to parent; the caller attaches the returned root.
        View rootView = inflater.inflate(com.milator.android.R.layout.fragment_report_issue, parent, false);
        // Each lookup first assigns its ID to rootId, so after a failed lookup rootId names the
        // view that was missing.
        TextView commentErrorText = (TextView) CommonUtils.findChildViewById(
                rootView,
                (rootId = com.milator.android.R.id.commentErrorText));
        int viewId;
        if (commentErrorText != null) {
            EditText commentInput = (EditText) CommonUtils.findChildViewById(
                    rootView,
                    (rootId = com.milator.android.R.id.commentInput));
            if (commentInput != null) {
                TextView emailErrorText = (TextView) CommonUtils.findChildViewById(
                        rootView,
                        (rootId = com.milator.android.R.id.emailErrorText));
                if (emailErrorText != null) {
                    EditText emailInput = (EditText) CommonUtils.findChildViewById(
                            rootView,
                            (rootId = com.milator.android.R.id.emailInput));
                    if (emailInput != null) {
                        AppCompatSpinner reasonSpinner = (AppCompatSpinner) CommonUtils.findChildViewById(
                                rootView,
                                (rootId = com.milator.android.R.id.reasonSpinner));
                        if (reasonSpinner != null) {
                            LinearLayout reportIssueForm = (LinearLayout) CommonUtils.findChildViewById(
                                    rootView,
                                    (rootId = com.milator.android.R.id.reportIssueForm));
                            if (reportIssueForm != null) {
                                NestedScrollView reportIssueScroll = (NestedScrollView) CommonUtils.findChildViewById(
                                        rootView,
                                        (rootId = com.milator.android.R.id.reportIssueScroll));
                                if (reportIssueScroll != null) {
                                    MaterialToolbar reportIssueToolbar = (MaterialToolbar) CommonUtils.findChildViewById(
                                            rootView,
                                            (rootId = com.milator.android.R.id.reportIssueToolbar));
                                    if (reportIssueToolbar != null) {
                                        MaterialButton sendReportButton = (MaterialButton) CommonUtils.findChildViewById(
                                                rootView,
                                                (rootId = com.milator.android.R.id.sendReportButton));
                                        if (sendReportButton != null) {
                                            // Reached only when all nine lookups found a view; any
                                            // null skips to the error below.
                                            this.binding = new DevOptionsBinding((LinearLayout)
                                                    rootView,
                                                    commentErrorText, commentInput, emailErrorText, emailInput, reasonSpinner, reportIssueForm,
                                                    reportIssueScroll, reportIssueToolbar, sendReportButton);
                                            return (LinearLayout) rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            viewId = rootId;
        } else {
            viewId = rootId;
        }

        // Example: if the first four views are found but reasonSpinner is not, rootId was last set
        // to R.id.reasonSpinner and the message names it. The null return is reached only if this
        // call returns.
        ErrorUtil.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
        return null;
    }

    @Override
    public final void destroyView() {
        called = true;
        binding = null;
    }

    @Override
    public final LayoutInflater createLayoutInflater(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.createLayoutInflater(bundle);
        // The clone inflates this fragment's views with the injected wrapper context.
        return defaultLayoutInflater.cloneInContext(new InjectedContextWrapper(defaultLayoutInflater, this));
    }

    @Override
    public final void setupViews(final View view) {
        FragmentBackCallback backPressed = this.backPressedCallback;
        // Registered against the view lifecycle owner, so each new view adds the callback again
        // under its own lifecycle.
        requireActivity().getBackDispatcher()
                .addCallback(getViewLifecycleOwner(), backPressed);

        final DevOptionsBinding binding = this.binding;
        final MaterialToolbar toolbar = (MaterialToolbar) binding.toolbar;
        final MaterialButton sendReportButton = (MaterialButton) binding.sendButton;
        final AppCompatSpinner reasonSpinner = (AppCompatSpinner) binding.reasonSpinner;

        toolbar.setNavigationOnClickListener(new ReportIssueClickListener(this, (byte) 0));

        // True when the view model already holds a reason. The same holder goes to the selection
        // listener and to populateReasonSpinner, so both see any change to it.
        BooleanHolder ref = new BooleanHolder();
        ref.value = getIssueViewModel().reasonState.flow.getValue() != null;
        // Set while the spinner is being repopulated so the selection listener can ignore it
        BooleanHolder updatingSpinner = new BooleanHolder();
        // The listener is attached before the spinner is filled, which is why
        // populateReasonSpinner raises updatingSpinner around its adapter and selection changes.
        reasonSpinner.setOnItemSelectedListener(new ReasonSelectedListener(binding, updatingSpinner, ref, this));
        populateReasonSpinner(binding, ref, updatingSpinner, this);


        ReportIssueViewModel viewModel = getIssueViewModel();
        EditText commentInput = (EditText) binding.commentInput;
        EditText emailInput = (EditText) binding.emailInput;

        Editable commentEditable = commentInput.getText();
        // A null Editable becomes an empty string, so the view model's comment state is never
        // given null.
        String commentText = commentEditable != null
                ? commentEditable.toString()
                : null;

        if (commentText == null)
            commentText = "";

        // State is seeded before the text watchers are attached below, so this initial value does
        // not also pass through them.
        viewModel.comment.updateState(null, (String) commentText);

        ReportIssueViewModel emailViewModel = getIssueViewModel();
        Editable emailText = emailInput.getText();
        String emailInputText = emailText != null
                ? emailText.toString()
                : null;

        if (emailInputText == null)
            emailInputText = "";

        // Same seeding as the comment: the email state starts from the field's current text, or
        // from an empty string.
        emailViewModel.email.updateState(null, (String) emailInputText);

        // Each text field reports both focus changes and text edits back to this fragment.
        emailInput.setOnFocusChangeListener(new ReportIssueFocusListener(this, (byte) 0));
        emailInput.addTextChangedListener(new ReportIssueTextWatcher(this, (byte) 0));

        commentInput.setOnFocusChangeListener(new ReportIssueFocusListener(this, (byte) 1));
        commentInput.addTextChangedListener(new ReportIssueTextWatcher(this, (byte) 1));

        // The send action gets the binding, so it can read the form's current views when clicked.
        ViewClicks.setOnClick(sendReportButton,
                new FragmentBindingAction(this,
                        binding, (byte) 11));

        // One touch listener is shared by the root, toolbar, scroll view, form, spinner and
        // button, so a touch on any of them is handled in the same way.
        ReportIssueTouchListener focusClearedListener = new ReportIssueTouchListener(this, binding);

        LinearLayout background = (LinearLayout) binding.root;
        background.setOnTouchListener(focusClearedListener);

        toolbar.setOnTouchListener(focusClearedListener);
        ((NestedScrollView) binding.scrollView).setOnTouchListener(focusClearedListener);

        ((LinearLayout) binding.form).setOnTouchListener(focusClearedListener);
        reasonSpinner.setOnTouchListener(focusClearedListener);
        sendReportButton.setOnTouchListener(focusClearedListener);

        // Collects view-model state in the view lifecycle scope, so collection stops when this
        // view is destroyed.
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this.getViewLifecycleOwner()), null, null,
                new ReportIssueStateCollector(this, null, (byte) 8), 3);
    }

    /**
     * Fills the reason spinner from IssueReason.ENTRIES. Example: with no saved reason the list is
     * the placeholder followed by every reason label, and index 0, the placeholder, is selected.
     * With a saved reason of ordinal 2 there is no placeholder, so index 2 picks that reason's
     * label. If the flag is true but the stored value has since become null, index 0 selects the
     * first real reason.
     */
    public static final void populateReasonSpinner(DevOptionsBinding binding, BooleanHolder hasSavedReason, BooleanHolder isUpdatingSpinner, ReportIssueFragment fragment) {
        EntryList reasons = IssueReason.ENTRIES;
        // The list capacity is the entries' size if known, else 10; it is only a sizing hint.
        ArrayList<String> labels = new ArrayList<String>(IterableUtil.sizeOrDefault(reasons, 10));

        EntriesIterator iterator = new EntriesIterator(reasons, (byte) 0);

        boolean showPlaceholder = !hasSavedReason.value;

        // Labels follow the iteration order of ENTRIES; selection by ordinal below depends on that
        // order matching ordinal order.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            labels.add(fragment.getString(((IssueReason) next).labelRes));
        }

        ArrayList spinnerItems = labels;

        // Without a chosen reason, a placeholder label heads the list
        if (showPlaceholder) {
            spinnerItems = CollectionUtil.plus(
                    CommonUtils.listOf(fragment.getString(com.milator.android.R.string.report_issue_reason_label)),
                    labels);
        }

        // The flag is true only across setAdapter and setSelection, which lets the selection
        // listener tell these programmatic changes apart from a user's choice.
        isUpdatingSpinner.value = true;

        int selectedIndex = 0;
        Context ctx = fragment.requireContext();
        ((AppCompatSpinner) binding.reasonSpinner).setAdapter(new ReasonSpinnerAdapter(ctx, !hasSavedReason.value, spinnerItems));

        Object selectedReason;

        // Only with a saved reason is the selection taken from the view model; otherwise it stays
        // 0.
        boolean restoreSelection = hasSavedReason.value;

        if (restoreSelection) {
            selectedReason = fragment.getIssueViewModel().reasonState.flow.getValue();

            if (selectedReason != null) {
                selectedIndex = ((IssueReason) selectedReason).ordinal();
            }
        }

        ((AppCompatSpinner) binding.reasonSpinner).setSelection(selectedIndex, false);
        isUpdatingSpinner.value = false;
    }

    /**
     * Does nothing when there is no view. Focus is cleared and moved to the root only when the
     * email or comment field holds it, but the keyboard is hidden whenever an activity and an
     * InputMethodManager are available.
     */
    public final void clearFocusAndHideKeyboard() {
        DevOptionsBinding existingBinding = binding;

        if (existingBinding != null) {
            DevOptionsBinding currentBinding = this.binding;

            View backgroundRoot = (LinearLayout) currentBinding.root;
            Object activityRef = getActivity();

            View focusedView = null;

            if (activityRef != null) {
                focusedView = ((Activity)
                        activityRef).getCurrentFocus();
            }

            boolean clear = false;

            // With no activity, or nothing focused, focusedView stays null, and neither comparison
            // matches as long as the inputs are present.
            clear = Equality.areEqual(focusedView, (EditText) currentBinding.emailInput);

            if (!clear) {
                clear = Equality.areEqual(focusedView, (EditText) currentBinding.commentInput);
            }

            if (clear) {
                focusedView.clearFocus();

                // Giving focus to the root keeps focus from jumping to another field after it is
                // cleared.
                backgroundRoot.requestFocus();
            }

            Context ctx = getActivity();
            InputMethodManager imm = null;

            if (ctx != null) {
                Object service = ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

                if (service != null) {
                    if (service instanceof InputMethodManager) {
                        imm = (InputMethodManager) service;
                    }

                    if (imm != null) {
                        IBinder token = backgroundRoot.getWindowToken();
                        imm.hideSoftInputFromWindow(token, 0);
                    }
                }
            }
        }
    }

    public final ReportIssueViewModel getIssueViewModel() {
        // The first call creates the view model through the producers set up in the constructor.
        return (ReportIssueViewModel) this.viewModel.getValue();
    }

    public final void initComponentManager() {
        // Builds the wrapper only once; super.getContext() may still be null here.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new InjectedContextWrapper(context, this);
            contextInjected = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the holder is missing, and the
        // second check stops a second holder from being built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models it creates use this fragment's component.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the disabled flag is false;
        // otherwise it returns the single wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        InjectedContextWrapper c = componentContext;
        // Fails when a wrapper exists for a different activity, that is, when a retained fragment
        // is attached again.
        CommonUtils.checkState(
                c == null || FragmentComponentHolder.unwrapContext(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The cast requires the generated component to implement ReportIssueFragmentInjector, so a
        // wrong component fails here on first attach.
        if (!injected) {
            injected = true;
            ((ReportIssueFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that the wrapper is built from a base context that is
        // already set.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((ReportIssueFragmentInjector) generatedComponent()).getClass();
        }
    }
}
