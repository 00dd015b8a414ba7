/*
 * Function3 callback whose one invoke serves many unrelated behaviours chosen by the kind byte:
 * kinds 0 to 14 each have a branch, and any other value takes the default branch. Each branch
 * casts the four untyped slots to its own types and expects p1 of a matching type, so a mismatch
 * fails with ClassCastException. The slots are final, but many branches mutate the refs, states
 * and animators they hold, so results reach the code that built the action through those shared
 * objects. Branches cover animation frame steps, input polling, registrations, permission and menu
 * events, change-only callbacks and accessibility semantics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;
import com.milator.android.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import unnamed.effect.Result;

public final class StateAction implements Function3 {
    /**
     * Selects the invoke branch; three constructors fix it at 12, 13 or 14, while the general
     * constructor takes any byte.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the four arguments in slot order whatever their parameter names, plus the kind as
     * given; the caller must put in each slot the type its kind's branch casts it to.
     */
    public StateAction(Object agg, Object dragScope, Object onDragStart, Object onDragStop, byte type) {
        kind = type;
        this.first = agg;
        this.second = dragScope;
        this.third = onDragStart;
        this.fourth = onDragStop;
    }

    /**
     * Slot order differs from argument order: the first argument, called with a GrantedAction on a
     * grant, goes to third; the second, called on dismissal, to first; the retry supplier to
     * second; and the activity used to open a denial URL to fourth.
     */
    public StateAction(Function3 onDragStart, Function3 onDrag, Supplier2 onDragCancel, Activity onDragStop) {
        kind = 12;
        this.third = onDragStart;
        this.first = onDrag;
        this.second = onDragCancel;
        this.fourth = onDragStop;
    }

    /**
     * The second argument goes to third and receives each newly seen screen name; the third stores
     * every snapshot; the fourth holds the last name sent, with the first argument standing in
     * until one is sent.
     */
    public StateAction(String tag, Function3 result, StateHolder pending, StateHolder body) {
        kind = 13;
        this.first = tag;
        this.third = result;
        this.second = pending;
        this.fourth = body;
    }

    /**
     * Kind 14: a text field's value callback over mutable states (PaymentCardKt.PaymentCardBody):
     * the field state takes each new value; the text goes to the result callback when it differs
     * from the last one passed on (or, before any, from the initial text).
     */
    public StateAction(String text, Function3 onValueChange, MutableState fieldState, MutableState lastText) {
        kind = 14;
        this.first = text;
        this.third = onValueChange;
        this.second = fieldState;
        this.fourth = lastText;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(this.kind) {
            case 0 -> {
                var animatable = (AnimatableFloat) this.first;
                var animatable2 = (Options) this.second;
                var pos = (Function3) this.third;
                var modified = (BooleanRef) this.fourth;
                var flow = (Flow) p1;
                Launcher.syncState(flow, animatable.state);
                var value = flow.valueState.getValue();
                value = animatable.clamp(value);
                var curValue = flow.valueState.getValue();
                // When clamp changes the flow's value, the clamped value is written to both
                // states, the flow is stopped through runningState and onCancel, and modified
                // records that clamping happened; in both branches pos, if present, is called with
                // the animatable.
                if (!Objects2.equal(value, curValue)) {
                    animatable.state.valueState.setValue(value);
                    animatable2.valueState.setValue(value);
                    if (pos != null) {
                        pos.invoke(animatable);
                    }
                    flow.runningState.setValue(false);
                    flow.onCancel.invoke();
                    modified.value = true;
                } else {
                    if (pos != null) {
                        pos.invoke(animatable);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                var client = (Session) this.first;
                var binding = (Binding) this.second;
                var onReady = (Snapshot) this.third;
                var onFailure = (Host) this.fourth;
                var origin = (Scope) p1;
                // Registration happens only for an enabled client; the Result is returned in
                // either case.
                if (client.isEnabled()) {
                    var state = client.state;
                    var viewModel2 = client.primaryListener;
                    var viewModel22 = client.secondaryListener;
                    // The registrar lambda is built before the registration exists, so it receives
                    // this empty ObjectRef, which is filled once the Completion is created; the
                    // lambda can reach the registration only through that ref.
                    var messageEncoder = new ObjectRef();
                    var registrar = new ActionLambda2(state, viewModel2, messageEncoder, (byte) 28);
                    var onReady_ = binding.registry;
                    onReady_.register(onReady, onFailure, registrar, viewModel22);
                    // The new Completion is published to binding.current, to the lambda's ref and
                    // to client.registration.
                    var newRegistration = new Completion(binding, onReady_);
                    binding.current.set(newRegistration);
                    messageEncoder.value = newRegistration;
                    client.registration = newRegistration;
                }
                return new Result((byte) 1);
            }
            case 2 -> {
                var newState = (Set) this.first;
                var onDispose = (Set) this.third;
                var inputSchema = (StateHolder) this.fourth;
                var nextLogicalIndex = (Scope) p1;
                // Adds the second slot to the shared set, then builds the Lookup over that same
                // set; adding an element already present leaves the set unchanged.
                newState.add(this.second);
                return new Lookup(newState, this.second, onDispose, inputSchema);
            }
            case 3 -> {
                var curValuePx = (FloatRef) this.first;
                var rawDelta = (AnimationPredicate) this.second;
                var action = (FloatRef) this.third;
                var scope = (AnimationContext) this.fourth;
                var animationSpec = (Flow) p1;
                var curValue = (Number) animationSpec.valueState.getValue();
                // delta is the movement since the previous frame: if the last value was 40 and the
                // flow now reads 55, 15 is dispatched.
                var delta = curValue.floatValue();
                delta = delta - curValuePx.value;
                var deltaUsed = rawDelta.dispatch(delta);
                var newCurValue = (Number) animationSpec.valueState.getValue();
                var newDelta = newCurValue.floatValue();
                // The value read after dispatch becomes the baseline for the next frame, and the
                // velocity is converted from the flow's velocity vector into the shared FloatRef.
                curValuePx.value = newDelta;
                var newVelocity = (Number) animationSpec.converter.fromVector.invoke(animationSpec.velocityVector);
                action.value = newVelocity.floatValue();
                // Stops the animation when the dispatcher's use differs from the request by more
                // than 0.5: asking 15 and using 14.3 stops it, using 14.6 does not.
                if (Math.abs((float)delta - (float)deltaUsed) > 0.5f) {
                    animationSpec.runningState.setValue(false);
                    animationSpec.onCancel.invoke();
                }
                scope.getClass();
                return UnitValue.INSTANCE;
            }
            case 4 -> {
                var start = (Animator) this.first;
                var useCenter = start.originAnimation;
                var centerY = start.scaleYAnimation;
                var centerX = start.scaleXAnimation;
                var startValue = (AnimatedTarget) this.second;
                var type = (AnimatedTarget) this.third;
                var origin = (AnimatedTarget) this.fourth;
                var observer = (Ends) p1;
                // The X target comes from the state, or 1.0 without one, and is recorded as
                // targetScaleX before any override below.
                float goalX;
                if (startValue != null) {
                    goalX = ((Number) startValue.getValue()).floatValue();
                } else {
                    goalX = 1.0f;
                }
                var animationSpec = start.spec;
                var startX = (Measurer) animationSpec.scaleXState;
                var startY = (Measurer) animationSpec.scaleYState;
                start.targetScaleX = goalX;
                var useCenterX = ((start.isActive() && animationSpec.hasScaleX()) ? 1 : 0);
                // While catching up with a running scale animation, the goal is the measured scale
                // minus the recorded offset plus the animated value, e.g. 1.5 - 0.3 + 0.1 = 1.3;
                // if that animation has stopped, the next branch applies and the measured scale is
                // used as is.
                if ((useCenterX != 0) && (start.phase() == Phase.MutatingCatchingUp) && ((AnimatableFloat) centerX.getValue()).isRunning()) {
                    var animatedDiff = ((Number) ((AnimatableFloat) centerX.getValue()).value()).floatValue();
                    goalX = startX.current() - start.scaleXOffset + animatedDiff;
                } else if (useCenterX != 0 && ((start.phase() == Phase.MutatingCatchingUp) || (start.phase() == Phase.Mutating))) {
                    goalX = startX.current();
                }
                // The animator's own fields change only while it is active; the observer receives
                // the goal in every case.
                if (start.isActive()) {
                    start.scaleX = goalX;
                }
                observer.setScaleX(goalX);
                float goalY;
                if (type != null) {
                    goalY = ((Number) type.getValue()).floatValue();
                } else {
                    goalY = 1.0f;
                }
                // Y follows the same rules as X, with extra bookkeeping while active.
                start.targetScaleY = goalY;
                var useCenterY = ((start.isActive() && animationSpec.hasScaleY()) ? 1 : 0);
                if ((useCenterY != 0) && (start.phase() == Phase.MutatingCatchingUp) && ((AnimatableFloat) centerY.getValue()).isRunning()) {
                    var animatedDiff = ((Number) ((AnimatableFloat) centerY.getValue()).value()).floatValue();
                    goalY = startY.current() - start.scaleYOffset + animatedDiff;
                } else if (useCenterY != 0 && ((start.phase() == Phase.MutatingCatchingUp) || (start.phase() == Phase.Mutating))) {
                    goalY = startY.current();
                }
                if (start.isActive()) {
                    start.scaleY = goalY;
                    // appliedScaleY holds the measured scale when the Y axis is driven and 1.0
                    // otherwise.
                    start.appliedScaleY = useCenterY != 0 ? startY.current() : 1.0f;
                    if (useCenterY != 0) {
                        var timeline = start.timeline;
                        // The timeline is created on first use and then added to, keyed by the
                        // normalized packed position; each stored long carries goalY's float bits
                        // in its upper 32 bits and zeros below.
                        if (timeline == null) {
                            timeline = new Buffer();
                            start.timeline = timeline;
                        }
                        var d = Duration2.normalize(Conv.pack(start.position));
                        var v8 = (long) Float.floatToRawIntBits(goalY) << 32;
                        timeline.entries.put(d, v8);
                    }
                }
                observer.setScaleY(goalY);
                observer.updateScaleY(goalY);
                long startVec;
                // The transform origin uses the same phase rules, defaulting to the centre (0.5,
                // 0.5) without an origin state and taking its enable flag from originActive.
                if (origin != null) {
                    var centerVec = (Offset) origin.getValue();
                    startVec = centerVec.packed;
                } else {
                    startVec = OffsetUtil.of(0.5f, 0.5f);
                }
                start.targetOrigin = startVec;
                var useType = ((start.isActive() && (Boolean) ((MutableValue) animationSpec.originActive).getValue()) ? 1 : 0);
                var delta = startVec;
                if ((useType != 0) && (start.phase() == Phase.MutatingCatchingUp) && ((AnimatableFloat) useCenter.getValue()).isRunning()) {
                    var animatedDiff = (Offset) ((AnimatableFloat) useCenter.getValue()).value();
                    delta = animatedDiff.packed;
                } else if (useType != 0 && ((start.phase() == Phase.MutatingCatchingUp) || (start.phase() == Phase.Mutating))) {
                    var centerVec = (Offset) ((MutableValue) animationSpec.originState).getValue();
                    delta = centerVec.packed;
                }
                if (start.isActive()) {
                    start.origin = delta;
                }
                observer.setTransformOrigin(delta);
                return UnitValue.INSTANCE;
            }
            case 5 -> {
                var anim = (StateHolder) this.first;
                var lastAspectRatio = (Animatable2) this.second;
                var sign = (FloatRef) this.third;
                var deltaX = (CoroutineScope) this.fourth;
                var time = ((Long) p1);
                var curValue = (StateValue) anim.getValue();
                // A value in the first state, when present, replaces the frame time for play time;
                // the restart check below still uses the frame time.
                var fullyExhausted = curValue != null ? ((Number) curValue.getValue()).longValue() : time;
                var prevTime = lastAspectRatio.startTime;
                var animations = lastAspectRatio.animations;
                // Long.MIN_VALUE marks timing that has not started; a changed duration scale from
                // the coroutine context also restarts timing at this frame and flags every child
                // to take a new start time.
                if ((prevTime == Long.MIN_VALUE) || (sign.value != Launcher.durationScale(deltaX.getCoroutineContext()))) {
                    lastAspectRatio.startTime = time;
                    var items = animations.content;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        var animatable = (ChildAnimation) items[index];
                        animatable.resetStart = true;
                    }
                    sign.value = Launcher.durationScale(deltaX.getCoroutineContext());
                }
                var fraction = sign.value;
                // A zero scale would divide by zero, so every child jumps to its target value and
                // stays flagged for a fresh start; runningState is left as it was.
                if (fraction == 0.0f) {
                    var items = animations.content;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        var animatable = (ChildAnimation) items[index];
                        var targetValue = animatable.animation.targetValue;
                        animatable.valueState.setValue(targetValue);
                        animatable.resetStart = true;
                    }
                } else {
                    // Play time is elapsed time divided by the scale: start 1000, time 3000 and
                    // scale 2 give 1000.
                    var delta = (long) ((fullyExhausted - lastAspectRatio.startTime) / fraction);
                    var items = animations.content;
                    int count = animations.size;
                    // finishedCount stays 1 only while every child is finished and drops to 0 at
                    // the first unfinished one, so runningState is true while any child still
                    // runs.
                    var finishedCount = 1;
                    for (int index = 0; index < count; index++) {
                        var animatable = (ChildAnimation) items[index];
                        var isFinished = animatable.finished;
                        if (!isFinished) {
                            animatable.running.valueState.setValue(false);
                            // A flagged child takes the current play time as its start, so its own
                            // elapsed time is 0 on this frame; finished children are skipped and
                            // keep their last value.
                            if (animatable.resetStart) {
                                animatable.resetStart = false;
                                animatable.startTime = delta;
                            }
                            var target = (delta - animatable.startTime);
                            var value = animatable.animation.valueAt(target);
                            animatable.valueState.setValue(value);
                            isFinished = animatable.animation.isFinishedAt(target);
                            animatable.finished = isFinished;
                        }
                        if (!isFinished) {
                            finishedCount = 0;
                        }
                    }
                    lastAspectRatio.runningState.setValue(finishedCount != 0 ? Boolean.FALSE : Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            }
            case 6 -> {
                var sink = (Holder3) this.first;
                var context = (Holder4) this.second;
                var interceptorContext = (Holder5) this.third;
                var onResponse = (Holder6) this.fourth;
                var scope = (Scope) p1;
                // Builds an active response tying the three holders together and stores it as the
                // sink's pending entry, replacing any earlier one; the returned Pending wraps the
                // same sink.
                var response = new NetworkResponse();
                response.owner = context;
                response.target = interceptorContext;
                response.listener = onResponse;
                response.active = true;
                sink.pending = response;
                return new Pending(sink, (byte) 7);
            }
            case 7 -> {
                var activity = (Activity) this.first;
                var state = (JsState) this.second;
                var onNavigate = (Function3) this.third;
                var onAction = (Function3) this.fourth;
                var event = (AppEvent) p1;
                // Events that need an activity do nothing when it is null; the navigation events
                // use only the JsState.
                if (event instanceof OpenLinkEvent) {
                    var link = ((OpenLinkEvent) event).url;
                    if (activity != null) {
                        LimitUiUtils.openUrl(activity, link);
                    }
                } else if (event.equals(InviteEvent.INSTANCE)) {
                    if (activity != null) {
                        var logger = AppLog.log;
                        // The shared link is built from the app's own package name.
                        var link = StringFormatter.concat("https://play.google.com/store/apps/details?id=", activity.getPackageName());
                        var inviteText = activity.getString(R.string.invite_friend_intent_message, link);
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.invite_friend_intent_title));
                        sendIntent.putExtra("android.intent.extra.TEXT", inviteText);
                        Object outcome;
                        // A failure from createChooser or startActivity becomes a Failure value
                        // instead of propagating and is logged as an error; the outcome is logged
                        // in both cases.
                        try {
                            var chooser = Intent.createChooser(sendIntent, activity.getString(R.string.invite_friend_intent_chooser_title));
                            activity.startActivity(chooser);
                            outcome = UnitValue.INSTANCE;
                        } catch (Throwable failure) {
                            outcome = new Failure(failure);
                        }
                        var error = ResultExtractor.exceptionOf(outcome);
                        if (error != null) {
                            AppLog.log.error(error);
                        }
                        logger.info("inviteFriendResult=".concat(ResultExtractor.describe(outcome)));
                    }
                } else if (event.equals(ContactEvent.INSTANCE)) {
                    RandomKt.navigate(state, ContactRoute.INSTANCE);
                } else if (event.equals(ShareEvent.INSTANCE)) {
                    RandomKt.navigate(state, ShareRoute.INSTANCE);
                } else if (event.equals(RateEvent.INSTANCE)) {
                    RandomKt.navigate(state, RateRoute.INSTANCE);
                } else if (event.equals(ReviewEvent.INSTANCE)) {
                    RandomKt.navigate(state, ReviewRoute.INSTANCE);
                } else if (event.equals(SupportEvent.INSTANCE)) {
                    // Support passes a snapshot of the current route to onNavigate as a
                    // RouteCommand rather than navigating itself.
                    var route = RandomKt.currentRoute(state);
                    var routes = PrefsHelper.snapshot(route);
                    var msg = new RouteCommand(routes);
                    onNavigate.invoke(msg);
                } else if (event.equals(VpnEvent.INSTANCE)) {
                    if (activity != null) {
                        LimitUiUtils.openVpnSettings(activity);
                    }
                } else {
                    // An event matched neither above nor as a review request goes to
                    // noBranchMatched, and invoke returns null instead of UnitValue.
                    if (!event.equals(ReviewRequestEvent.INSTANCE)) {
                        Coroutines.noBranchMatched();
                        return null;
                    }
                    if (activity != null) {
                        var appContext = activity.getApplicationContext();
                        // Uses the application context and falls back to the activity when that is
                        // null.
                        Context activityContext = appContext == null ? activity : appContext;
                        var args = new Object[1];
                        var manager = new ReviewHelper(activityContext);
                        var helper = new ReviewWrapper(manager);
                        var reviewHelper = (ReviewHelper) helper.helper;
                        args[0] = reviewHelper.packageName;
                        var reviewLogger = ReviewHelper.LOGGER;
                        reviewLogger.info("requestInAppReview (%s)", args);
                        var service = reviewHelper.service;
                        PlayTask task;
                        // Without a review service the task starts out failed, holding a
                        // ReviewException whose Status code is -1 and whose message adds the
                        // ReviewErrors text for -1 when one exists; level 6 is Log.ERROR.
                        if (service == null) {
                            var formatArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore",
                                        PlayLogger.format(reviewLogger.tag,
                                        "Play Store app is either not installed or not the official version", formatArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Integer errorCode = -1;
                            HashMap messages = ReviewErrors.messages;
                            Integer key = -1;
                            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                    !messages.containsKey(key) ? ""
                                    : (String) messages.get(key)
                                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                    + (String) ReviewErrors.anchors.get(key) + ")");
                            Status status = new Status(-1, message);
                            task = TaskFactory.failed(new ReviewException(status));
                        } else {
                            // Otherwise the request is posted on the service's handler, and the
                            // task completes through the shared TaskSource.
                            var source = new TaskSource();
                            var callback = new ReviewCallback(reviewHelper, source, source);
                            var request = new ReviewRequest(service, source, source, callback);
                            service.handler().post(request);
                            task = source.task;
                        }
                        // The completion listener is attached to either task; onAction runs at
                        // once, not when the review flow finishes.
                        task.addOnCompleteListener(new SuccessListener(helper, activity, (byte) 10));
                        onAction.invoke(ReviewRequestedAction.INSTANCE);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 8 -> {
                var target = (Viewer) this.first;
                var delta = (LongRef) this.second;
                var prev = (StateSnapshot) this.third;
                var diff = (StateAction) this.fourth;
                var result = (Flow) p1;
                var animationSpec = result.valueState;
                var stopSignal = result.onCancel;
                var animationState = result.runningState;
                var arithmeticOps = animationSpec.getValue();
                // First pushes the movement since the last frame through the scroller: the flow's
                // value is converted to packed form and compared with the last applied value in
                // the LongRef.
                var packedValue = target.converter.toPacked(arithmeticOps);
                var min = delta.value;
                var arithmeticOps2 = target.converter;
                var remaining = arithmeticOps2.minus(packedValue, min);
                if (!arithmeticOps2.isZero(remaining)) {
                    var available = arithmeticOps2.consumable(remaining);
                    var spec = prev.scroller;
                    // If the scroller leaves any part of the remaining delta unconsumed, the
                    // animation stops and the input queue is not polled on this frame.
                    if (!arithmeticOps2.isZero(arithmeticOps2.minus(remaining, arithmeticOps2.fromRaw(spec.scrollBy(spec.source, available, 1))))) {
                        animationState.setValue(false);
                        stopSignal.invoke();
                        return UnitValue.INSTANCE;
                    }
                    // Only a fully consumed delta advances the applied value.
                    delta.value = arithmeticOps2.plus(delta.value, remaining);
                }
                var current = delta.value;
                // The fourth slot is another StateAction laid out as kind 9; its slots are read
                // directly, not through its invoke.
                var eff3 = (Viewer) diff.first;
                var amplitude = (ObjectRef) diff.second;
                var eff2 = (LongRef) diff.third;
                var label2 = (BooleanRef) diff.fourth;
                var positionBiasRatio = eff3.events;
                var arithmeticOps3 = eff3.converter;
                var valueDiff3 = Viewer.poll(positionBiasRatio);
                var stopped = false;
                if (valueDiff3 != null) {
                    var targetPosition = eff3.velocityTracker;
                    var nanosTime2 = valueDiff3.time;
                    var valueDiff4 = valueDiff3.delta;
                    // Each queued event packs x as float bits in its upper 32 bits and y in its
                    // lower 32; both feed the velocity trackers at the event's time.
                    var distancePerUnit = Float.intBitsToFloat(((int) (valueDiff4 >> 32)));
                    ((Vector) targetPosition.xTracker).add(distancePerUnit, nanosTime2);
                    distancePerUnit = Float.intBitsToFloat((int) (valueDiff4 & 4294967295L));
                    ((Vector) targetPosition.yTracker).add(distancePerUnit, nanosTime2);
                    var posData = ((Snapshot2) amplitude.value).merge(valueDiff3);
                    amplitude.value = posData;
                    var delta4 = arithmeticOps3.fromRaw(posData.delta);
                    eff2.value = delta4;
                    // The flag records whether the accumulated drag differs from the value just
                    // applied; any polled event stops the animation.
                    label2.value = !arithmeticOps3.isZero(arithmeticOps3.minus(delta4, current));
                    stopped = true;
                }
                if (stopped) {
                    animationState.setValue(false);
                    stopSignal.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 9 -> {
                var target = (Viewer) this.first;
                var delta = (ObjectRef) this.second;
                var prev = (LongRef) this.third;
                var diff = (BooleanRef) this.fourth;
                var result = (Result2) p1;
                var positionBiasRatio = target.events;
                var arithmeticOps = target.converter;
                // The same polling as the second half of kind 8, but with nothing applied yet, so
                // the flag compares the accumulated drag with zero; the returned Boolean says
                // whether an event was taken.
                var valueDiff3 = Viewer.poll(positionBiasRatio);
                var condition = false;
                if (valueDiff3 != null) {
                    var targetPosition = target.velocityTracker;
                    var nanosTime = valueDiff3.time;
                    var distancePerUnit = valueDiff3.delta;
                    var distanceDiff = Float.intBitsToFloat(((int) (distancePerUnit >> 32)));
                    ((Vector) targetPosition.xTracker).add(distanceDiff, nanosTime);
                    distanceDiff = Float.intBitsToFloat((int) (distancePerUnit & 4294967295L));
                    ((Vector) targetPosition.yTracker).add(distanceDiff, nanosTime);
                    var posData = ((Snapshot2) delta.value).merge(valueDiff3);
                    delta.value = posData;
                    var eff2 = arithmeticOps.fromRaw(posData.delta);
                    prev.value = eff2;
                    // getClass throws NullPointerException when p1 is null.
                    result.getClass();
                    diff.value = !arithmeticOps.isZero(arithmeticOps.minus(eff2, 0L));
                    condition = true;
                }
                return condition;
            }
            case 10 -> {
                var clock = (Clock) this.first;
                var analytics = (AnalyticsReporter) this.second;
                var pendingState = (StateHolder) this.third;
                var onAutoDenied = (StateHolder) this.fourth;
                var event = (ActivityResult) p1;
                var isGranted = event.resultCode == Activity.RESULT_OK;
                // Elapsed milliseconds since the time held by clock.
                var diff = SystemClock.elapsedRealtime() - clock.longValue();
                AppLog.log.info("vpnPermission result isGranted=" + isGranted + " elapsedMillis=" + diff);
                // A denial under 350 ms is reported as an automatic denial and triggers
                // onAutoDenied: a denial after 120 ms takes this branch, one after 400 ms is a
                // plain deny.
                if (!isGranted && diff < 350L) {
                    var companion = Duration2.COMPANION;
                    var elapsed = TimeUnitEnum.MILLISECONDS;
                    var d = RuntimeSupport.durationOfLong(diff, elapsed);
                    var d2 = RuntimeSupport.durationOfLong(350L, elapsed);
                    analytics.getClass();
                    AnalyticsReporter.reportEvent(analytics, "vpn_permission_deny_auto", new DenyParams(d, d2, null), 2);
                    ((Supplier2) onAutoDenied.getValue()).invoke();
                } else {
                    analytics.getClass();
                    var text = isGranted ? "vpn_permission_grant" : "vpn_permission_deny";
                    AnalyticsReporter.reportEvent(analytics, text, null, 6);
                }
                // A waiting callback, if any, gets the grant result; clearing the holder
                // afterwards stops a later result from completing it again.
                var callback = ((CoroutineScope2) pendingState.getValue());
                if (callback != null) {
                    Boolean granted = isGranted;
                    ((ResultCompleter) callback).complete(granted);
                }
                pendingState.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 11 -> {
                var view = (String) this.first;
                var message = (String) this.second;
                var value = (String) this.third;
                var error = (Supplier2) this.fourth;
                var semanticsScope = (SemanticsScope) p1;
                semanticsScope.getClass();
                // The label comes from the first slot and the state description from the second;
                // the custom action under actionKey pairs the third string with a callback built
                // around the fourth supplier.
                SemanticsProperties.setLabel(semanticsScope, view);
                var key = SemanticsKeys.stateKey;
                var arrayId2 = SemanticsProperties.properties[1];
                key.getClass();
                semanticsScope.set(key, message);
                var key2 = 0;
                SemanticsProperties.setRole(semanticsScope, key2);
                var callback = new Callback2(error, (byte) 11);
                var observer2 = new Callback3(value, callback);
                semanticsScope.set(ContentKeys.actionKey, observer2);
                return UnitValue.INSTANCE;
            }
            case 12 -> {
                var onDragStart = (Function3) this.third;
                var onDrag = (Function3) this.first;
                var onDragCancel = (Supplier2) this.second;
                var onDragStop = (Activity) this.fourth;
                var result = (Event2) p1;
                // A grant carries its value into a GrantedAction, dismissal and retry use the
                // other two callbacks, and a denial opens its URL only when an activity is
                // present; any other event returns null after noBranchMatched.
                if (result instanceof PermissionGranted) {
                    var granted = new GrantedAction(((PermissionGranted) result).value);
                    onDragStart.invoke(granted);
                } else if (result.equals(PermissionDismissed.INSTANCE)) {
                    onDrag.invoke(Dismiss.INSTANCE);
                } else if (result.equals(PermissionRetry.INSTANCE)) {
                    onDragCancel.invoke();
                } else {
                    if (!(result instanceof PermissionDenied)) {
                        Coroutines.noBranchMatched();
                        return null;
                    }
                    var activity = onDragStop;
                    if (activity != null) {
                        var action = ((PermissionDenied) result).url;
                        LimitUiUtils.openUrl(activity, action);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 13 -> {
                var tag = (String) this.first;
                var currentAnalytics = (StateHolder) this.second;
                var onUpdate = (Function3) this.third;
                var lastSentScreen = (StateHolder) this.fourth;
                var newValue = (Snapshot) p1;
                // Every snapshot is stored, but onUpdate fires only when the screen name changes:
                // with tag "home", a first snapshot named home sends nothing, a later settings is
                // sent and remembered, and a repeated settings is not sent.
                currentAnalytics.setValue(newValue);
                var tagValue = newValue.screen.name;
                var lastSentValue = (String) lastSentScreen.getValue();
                if (!Objects2.equal(tagValue, lastSentValue != null ? lastSentValue : tag)) {
                    lastSentScreen.setValue(tagValue);
                    onUpdate.invoke(tagValue);
                }
                return UnitValue.INSTANCE;
            }
            case 14 -> {
                var text = (String) this.first;
                var fieldState = (MutableState) this.second;
                var onValueChange = (Function3) this.third;
                var lastText = (MutableState) this.fourth;
                var newValue = (ResultValue) p1;
                // The field state takes every value, including ones whose text is unchanged; those
                // update the field without reaching the callback.
                fieldState.setValue(newValue);
                var newText = newValue.annotated.text;
                var lastValue = (String) lastText.getValue();
                if (!Objects2.equal(newText, lastValue != null ? lastValue : text)) {
                    lastText.setValue(newText);
                    onValueChange.invoke(newText);
                }
                return UnitValue.INSTANCE;
            }
            default -> {
                var value = (String) this.first;
                var state = (ContentSlot) this.second;
                var contentDesc1 = (String) this.third;
                var contentDesc2 = (String) this.fourth;
                // Any kind outside 0 to 14 lands here: the label is set in every case, and the
                // state description only for PREPARING, from the third slot, or ERROR, from the
                // fourth; any other slot state leaves it unset.
                var semanticsScope = (SemanticsScope) p1;
                semanticsScope.getClass();
                SemanticsProperties.setLabel(semanticsScope, value);
                if (state == ContentSlot.PREPARING) {
                    var key = SemanticsKeys.stateKey;
                    var arrayId = SemanticsProperties.properties[1];
                    key.getClass();
                    semanticsScope.set(key, contentDesc1);
                }
                if (state == ContentSlot.ERROR) {
                    var key = SemanticsKeys.stateKey;
                    var arrayId = SemanticsProperties.properties[1];
                    key.getClass();
                    semanticsScope.set(key, contentDesc2);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
