/*
 * Bundles nine small two-argument suspend blocks in one class, chosen by variant. Variant 0 merges
 * restored subscription purchases into the billing repository's query state; 1 handles a received
 * channel result; 2 and 4 write preferences; 3 launches two child coroutines. Variant 5 syncs a
 * text field with incoming text, 6 and 7 rebuild an interval message, and the default rewrites a
 * request message. invoke always calls create to get a fresh instance with the first argument
 * bound as receiver, then runs invokeSuspend on it with Unit.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RestorePurchasesContinuation extends SuspendLambda implements Function2 {
    // Selects which of the bundled coroutine bodies this instance runs.
    public final byte variant;
    public final Object first;
    public final Object second;
    public Object receiver;

    /**
     * The fields are assigned after the super call. The receiver stays unset until create binds
     * the call argument to it.
     */
    public RestorePurchasesContinuation(Object first, Object second, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Variant 5 receives its text here rather than through create. create copies this receiver
     * into the new instance and ignores the value passed to it.
     */
    public RestorePurchasesContinuation(String text, MutableState pendingText, MutableState fieldValue, Continuation continuation) {
        super(2, continuation);
        variant = 5;
        receiver = text;
        first = pendingText;
        second = fieldValue;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        // Variants 0, 1, 2, 4 and 5 discard what invokeSuspend returns and give Unit. Variants 3,
        // 6, 7 and the default pass that result on.
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) object0;
                ((RestorePurchasesContinuation) create((Continuation) object1, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ChannelResult channelResult = (ChannelResult) object0;
                Object holder = channelResult.holder;
                ((RestorePurchasesContinuation) create((Continuation) object1, channelResult)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                MutablePreferences preferences = (MutablePreferences) object0;
                ((RestorePurchasesContinuation) create((Continuation) object1, preferences)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) object0;
                return ((RestorePurchasesContinuation) create((Continuation) object1, coroutineScope)).invokeSuspend(unit);
            }
            case 4: {
                MutablePreferences preferences = (MutablePreferences) object0;
                ((RestorePurchasesContinuation) create((Continuation) object1, preferences)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) object0;
                ((RestorePurchasesContinuation) create((Continuation) object1, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                IntervalMessage interval = (IntervalMessage) object0;
                return ((RestorePurchasesContinuation) create((Continuation) object1, interval)).invokeSuspend(unit);
            }
            case 7: {
                IntervalMessage interval = (IntervalMessage) object0;
                return ((RestorePurchasesContinuation) create((Continuation) object1, interval)).invokeSuspend(unit);
            }
            default: {
                RequestMessage request = (RequestMessage) object0;
                return ((RestorePurchasesContinuation) create((Continuation) object1, request)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies first and second into a new instance of the same variant, casting them to that
        // variant's types, and binds value as receiver. A value of the wrong type for the variant
        // fails here with ClassCastException.
        byte variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                RestorePurchasesContinuation restorePurchasesContinuation = new RestorePurchasesContinuation((List) first, (BillingRepositoryImpl) second, continuation, (byte) 0);
                restorePurchasesContinuation.receiver = value;
                return restorePurchasesContinuation;
            }
            case 1: {
                RestorePurchasesContinuation restorePurchasesContinuation = new RestorePurchasesContinuation((ValueRef) first, (ChannelScope) second, continuation, (byte) 1);
                restorePurchasesContinuation.receiver = value;
                return restorePurchasesContinuation;
            }
            case 2: {
                RestorePurchasesContinuation restorePurchasesContinuation = new RestorePurchasesContinuation((PreferenceKey) first, (Long) second, continuation, (byte) 2);
                restorePurchasesContinuation.receiver = value;
                return restorePurchasesContinuation;
            }
            case 3: {
                RestorePurchasesContinuation restorePurchasesContinuation = new RestorePurchasesContinuation((ConfigMarker) first, (TargetState) second, continuation, (byte) 3);
                restorePurchasesContinuation.receiver = value;
                return restorePurchasesContinuation;
            }
            case 4: {
                RestorePurchasesContinuation restorePurchasesContinuation = new RestorePurchasesContinuation((Set) first, (ResultFlag) second, continuation, (byte) 4);
                restorePurchasesContinuation.receiver = value;
                return restorePurchasesContinuation;
            }
            case 5:
                return new RestorePurchasesContinuation((String) this.receiver, (MutableState) first, (MutableState) second, continuation);
            case 6: {
                RestorePurchasesContinuation restorePurchasesContinuation = new RestorePurchasesContinuation((IntervalValues) first, (ObjectHolder) second, continuation, (byte) 6);
                restorePurchasesContinuation.receiver = value;
                return restorePurchasesContinuation;
            }
            case 7: {
                RestorePurchasesContinuation restorePurchasesContinuation = new RestorePurchasesContinuation((ClickHandler2) first, (ObjectHolder) second, continuation, (byte) 7);
                restorePurchasesContinuation.receiver = value;
                return restorePurchasesContinuation;
            }
            default: {
                RestorePurchasesContinuation restorePurchasesContinuation = new RestorePurchasesContinuation((MessageEncoder) first, (RequestMapper) second, continuation, (byte) 8);
                restorePurchasesContinuation.receiver = value;
                return restorePurchasesContinuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        try {
            byte variant = this.variant;
            UnitValue result = null;
            switch (variant) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultUtil.throwOnFailure(object0);
                    // A LinkedHashSet keeps purchase order and holds each purchase once, even when
                    // several of its product ids are subscriptions.
                    AbstractCollection collection = new LinkedHashSet<>();
                    Iterable purchases = (List) this.first;
                    BillingRepositoryImpl repository = (BillingRepositoryImpl) this.second;
                    for (Purchase purchase : (Iterable<Purchase>) purchases) {
                        AppLog.INSTANCE.debug("purchase=" + purchase);
                        for (String productId : (ArrayList<String>) purchase.getProductIds()) {
                            BillingClientWrapper billingClientWrapper = repository.billingClient;
                            // A product counts as a subscription only when the billing client
                            // exists and lists its id. Otherwise the warning below is logged for
                            // that product id.
                            if (billingClientWrapper != null) {
                                ProductType productType;
                                if (billingClientWrapper.subscriptionProductIds.contains(productId)) {
                                    productType = ProductType.SUB;
                                } else {
                                    productType = null;
                                }
                                if (productType != null) {
                                    AppLog.INSTANCE.debug("productType=" + productType);
                                    switch (productType) {
                                        case SUB:
                                            collection.add(purchase);
                                            // Moves on to the purchase's next product id, skipping
                                            // the warning.
                                            continue;
                                        default:
                                            Errors.noWhenBranchMatched();
                                            return result;
                                    }
                                }
                            }
                            AppLog.INSTANCE.warn("unknown productType of " + purchase);
                        }
                    }
                    AppLog.INSTANCE.debug("purchasedSubscriptions=".concat(CollectionUtils.joinToString(collection, null, null, null, null, 63)));
                    MutableFlag queryStatusFlow = ((BillingRepositoryImpl) this.second).queryStatusFlow;
                    List list = CollectionUtils.toList(collection);
                    // An empty result leaves the query state untouched.
                    if (!list.isEmpty()) {
                        ResultOrHolder resultOrHolder = (ResultOrHolder) queryStatusFlow.getValue();
                        // Against the empty marker the new list is stored as is. Against a held
                        // result it is appended after the current data, with null data treated as
                        // empty: current [A] and new [B] give [A, B]. Any other state type ends
                        // via noWhenBranchMatched.
                        if (!Intrinsics.areEqual(resultOrHolder, EmptyMarker.INSTANCE)) {
                            if (!(resultOrHolder instanceof ResultHolder)) {
                                Errors.noWhenBranchMatched();
                                return result;
                            }
                            List current = (List) ((ResultHolder) resultOrHolder).data;
                            list = CollectionUtils.plus(current == null ? EmptyList.INSTANCE : current, list);
                        }
                        // The merged list is published as a new ResultHolder that replaces the
                        // previous state object.
                        queryStatusFlow.updateState(null, new ResultHolder(list, false));
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
                case 1: {
                    ResultUtil.throwOnFailure(object0);
                    Object holder = ((ChannelResult) this.receiver).holder;
                    ValueRef lastValue = (ValueRef) this.first;
                    // A value that is not a closed result is stored in lastValue. A closed result
                    // with a cause rethrows that cause. One without a cause cancels the scope with
                    // ChildCancelledException and stores the DONE marker instead.
                    boolean closed = holder instanceof ClosedResult;
                    if (!closed) {
                        lastValue.element = holder;
                    }
                    ChannelScope channelScope = (ChannelScope) this.second;
                    if (closed) {
                        Throwable cause = ChannelResult.exceptionOrNull(holder);
                        if (cause != null) {
                            throw cause;
                        }
                        channelScope.cancel(new ChildCancelledException());
                        lastValue.element = Intrinsics.DONE;
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    ResultUtil.throwOnFailure(object0);
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    PreferenceKey preferenceKey = (PreferenceKey) this.first;
                    Long value = (Long) this.second;
                    // Writes the Long under the key without comparing it to the stored value.
                    preferences.set(preferenceKey, value);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultUtil.throwOnFailure(object0);
                    // UNDISPATCHED starts each child in the current thread until its first
                    // suspension, so block 1 runs that far before block 2 is launched. The second
                    // launch's job is the result.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    ConfigMarker configMarker = (ConfigMarker) this.first;
                    TargetState targetState = (TargetState) this.second;
                    CoroutineBuilders.launch(coroutineScope, null, start, new ScopedBlock(configMarker, targetState, null, (byte) 1), 1);
                    return CoroutineBuilders.launch(coroutineScope, null, start, new ScopedBlock(configMarker, targetState, null, (byte) 2), 1);
                }
                case 4: {
                    Set allowedApps = (Set) this.first;
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultUtil.throwOnFailure(object0);
                    PreferenceKey preferenceKey = ConfigKeys.vpnAllowedAppsKey;
                    Set stored = (Set) preferences.get(preferenceKey);
                    // A missing stored set counts as empty, so an empty desired set causes no
                    // write. Only an actual change writes the set and raises the flag.
                    if (!(stored == null ? EmptySet.INSTANCE : stored).equals(allowedApps)) {
                        preferences.set(preferenceKey, allowedApps);
                        ((ResultFlag) this.second).value = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    MutableState fieldValue = (MutableState) this.second;
                    ResultUtil.throwOnFailure(object0);
                    String text = (String) this.receiver;
                    MutableState pendingText = (MutableState) this.first;
                    CardSpec cardSpec = PaymentCardKt.DefaultCardSpec;
                    // Text that equals the pending value clears the pending entry and leaves the
                    // field alone. Otherwise, with nothing pending and text that differs from the
                    // field's current text, the field is replaced with the cursor at the end:
                    // "abc" gives selection 3..3. While a different value is pending, nothing
                    // changes.
                    if (Intrinsics.areEqual(text, (String) pendingText.getValue())) {
                        pendingText.setValue(null);
                    } else if ((String) pendingText.getValue() == null && !Intrinsics.areEqual(text, ((TextFieldValue) fieldValue.getValue()).annotatedString.text)) {
                        int length = text.length();
                        long selection = TextRanges.pack(length, length);
                        fieldValue.setValue(new TextFieldValue(text, 4, selection));
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    IntervalMessage interval = (IntervalMessage) this.receiver;
                    ResultUtil.throwOnFailure(object0);
                    IntervalValues values = (IntervalValues) this.first;
                    IntervalMessage updated;
                    // Non-null values yield a copy of interval carrying them; null falls back to
                    // the default message instance.
                    if (values != null) {
                        updated = ObjectHolder.withValues(interval, values);
                    } else {
                        updated = IntervalMessage.getDefaultInstance();
                    }
                    return updated;
                }
                case 7: {
                    IntervalMessage interval = (IntervalMessage) this.receiver;
                    ResultUtil.throwOnFailure(object0);
                    ClickHandler2 transform = (ClickHandler2) this.first;
                    // The three components are passed through transform, and its result is written
                    // into a copy of interval.
                    long firstComponent = interval.getFirstComponent();
                    long secondComponent = interval.getSecondComponent();
                    long thirdComponent = interval.getThirdComponent();
                    return ObjectHolder.withValues(interval, (IntervalValues) transform.invoke(new IntervalValues(firstComponent, secondComponent, thirdComponent)));
                }
                default: {
                    RequestMessage request = (RequestMessage) this.receiver;
                    ResultUtil.throwOnFailure(object0);
                    // A null first field throws NullPointerException before the mapper runs.
                    RequestParams params = (RequestParams) ((RequestMapper) this.second).invoke(new RequestParams(Objects.requireNonNull(request.getFirst()), request.getSecond()));
                    MessageBuilder builder = RequestMessage.newBuilder();
                    String firstValue = params.first;
                    // ensureMutable comes before each setter so the builder's instance can be
                    // written.
                    builder.ensureMutable();
                    ((RequestMessage) builder.instance).setFirst(firstValue);
                    String secondValue = params.second;
                    // A null mapped second value is stored as an empty string.
                    String s2 = secondValue == null ? "" : secondValue;
                    builder.ensureMutable();
                    ((RequestMessage) builder.instance).setSecond(s2);
                    return (RequestMessage) builder.build();
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from a body, checked or not, leaves through rethrow as the same
            // object.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown as is. The
        // declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
