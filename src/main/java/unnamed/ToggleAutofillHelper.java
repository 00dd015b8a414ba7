/*
 * Packs many unrelated deferred actions into one supplier: the constructor stores a target and a
 * case number, and get() switches on that number, casts the target to the type that case expects
 * and runs it. Cases cover layout and animation updates, listener dispatch, device id lookup,
 * compiling a deep-link pattern into regular expressions, creating services and stores, and
 * enqueueing work. A target of the wrong type for its case fails with a ClassCastException at the
 * cast, and any number without its own case falls to the default, which treats the target as a
 * Worker.
 */
package unnamed;

import android.app.RemoteAction;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import app.vpn.core.service.VpnSessionManager;
import app.vpn.wireguard.WireGuardVpnService;

import com.milator.android.ui.activity.MainActivity;
import com.milator.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ToggleAutofillHelper implements Function2Supplier {
    /**
     * Selects the branch of get(); it is fixed at construction, so an instance performs the same
     * action on every call.
     */
    public final byte caseId;
    public final Object target;

    public ToggleAutofillHelper(Object obj, byte b1) {
        super();
        this.caseId = b1;
        this.target = obj;
    }

    /**
     * Runs the action chosen by caseId on target; side-effect-only cases return UnitValue.INSTANCE
     * or Boolean.TRUE, and some cases return null, as for a missing device id or a rejected
     * deep-link pattern.
     */
    @Override
    public final Object get() {
        byte caseId = this.caseId;
        UnitValue enqueueResult = null;
        switch (caseId) {
            case 0: {
                Descriptor descriptor = (Descriptor) this.target;
                return FontCallbackHolder.computeNodeHash(descriptor, descriptor.children);
            }
            case 1: {
                RemeasureProxy remeasureProxy = (RemeasureProxy) this.target;
                StateCell state = remeasureProxy.state;
                // The mapper runs only for a stored size that is neither the constant compared
                // here nor unspecified; otherwise this case yields null.
                return ((PackedSize) state.getValue()).packed != 9205357640488583168L && !PackedSize.isUnspecified(((PackedSize) state.getValue()).packed)
                        ? remeasureProxy.mapper.map(((PackedSize) state.getValue()).packed) : null;
            }
            case 2: {
                SharedElementInterceptorNode sharedElementInterceptorNode = (SharedElementInterceptorNode) this.target;
                boolean applied = sharedElementInterceptorNode.applied;
                ShapeAnimation animation = sharedElementInterceptorNode.animation;
                ScopeHandle scopeHandle = sharedElementInterceptorNode.scopeHandle;
                // The shape swap happens at most once per node: applied guards it, and it also
                // waits until the scope is active and the animation is running.
                if (!applied && scopeHandle.isActive() && animation.isRunning()) {
                    List items = sharedElementInterceptorNode.items();
                    int size = items.size();
                    Object o = null;

                    // Takes the first entry whose matches() is true; o stays null when none
                    // matches, and then nothing is marked applied.
                    for (int i = 0; i < size; ++i) {
                        Object candidate = items.get(i);
                        if (((SharedElementEntry) candidate).matches()) {
                            o = candidate;
                            break;
                        }
                    }

                    SharedElementEntry item = (SharedElementEntry) o;
                    if (item != null) {
                        ClipShape oldShape = item.layout().shape;
                        if (oldShape instanceof ActionRef) {
                            ActionRef oldRef = (ActionRef) oldShape;
                            float width = oldRef.width;
                            float height = oldRef.height;
                            // The replacement keeps the old width and height and only changes the
                            // signal passed to the new shape.
                            FlowSignal signal = new FlowSignal(4575657222473777152L);
                            ActionRef newShape = new ActionRef(width, height, signal);
                            ButtonSpecs.launch(scopeHandle.scope, null, null, new ServiceRunnerCoroutine2(sharedElementInterceptorNode, newShape, null, (byte) 29), 3);
                        }

                        // Set even when the matched shape is not an ActionRef, so later calls
                        // never retry this node.
                        sharedElementInterceptorNode.applied = true;
                    }
                }

                // Returned on every path, whether or not a swap was launched.
                return (FlowSignal) animation.currentValue();
            }
            case 3:
                return ((ProviderHolder) this.target).load();
            case 4:
                ((Refresher) this.target).refresh();
                return Boolean.TRUE;
            case 5: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                // Repeats while the dispatcher reports pending work, so work queued during a pass
                // gets a pass of its own.
                do {
                    synchronized (dispatcher.lock) {
                        // A call that finds dispatching already true skips the pass and goes on to
                        // the pending check.
                        if (!dispatcher.dispatching) {
                            dispatcher.dispatching = true;
                            try {
                                ArrayStore listeners = dispatcher.listeners;
                                Object[] slots = listeners.slots;
                                int count = listeners.count;
                                for (int i = 0; i < count; i++) {
                                    ListenerEntry entry = (ListenerEntry) slots[i];
                                    SlotSet set = entry.set;
                                    ItemCallback action = entry.action;
                                    Object[] keys = set.keys;
                                    long[] control = set.control;
                                    // Each control word holds one byte per slot, eight slots to a
                                    // word; lastGroup is the index of the last word scanned, and a
                                    // control array shorter than two words is not scanned at all.
                                    int lastGroup = control.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = control[group];
                                            // skips groups that hold no full slot
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Each group before the last covers 8 slots and the
                                                // last covers 7: with lastGroup 2, group 0 gives
                                                // ~(0-2) = 1 and 1>>>31 = 0, so 8; group 2 gives ~0
                                                // = -1 and -1>>>31 = 1, so 7.
                                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                                for (int j = 0; j < slotsInGroup; j++) {
                                                    // A control byte below 128, with the high bit clear,
                                                    // marks a full slot; its key sits at group*8+j, so
                                                    // group 1 and j 3 give key 11.
                                                    if ((word & 0xffL) < 128L) {
                                                        action.invoke(keys[(group << 3) + j]);
                                                    }
                                                    // Moves the next slot's control byte into the low
                                                    // eight bits.
                                                    word >>= 8;
                                                }
                                                // Only the last group has fewer than 8 slots, so the
                                                // scan ends after it.
                                                if (slotsInGroup != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Each set is compacted only after all its keys have gone to
                                    // the action.
                                    set.compact();
                                }
                            } finally {
                                // Cleared in finally, so an exception thrown by a callback does
                                // not leave the flag set and block later passes.
                                dispatcher.dispatching = false;
                            }
                        }
                    }
                } while (dispatcher.hasPending());
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Inflates the splash layout with the holder's primary object as its context,
                // without a parent to attach to.
                View view = View.inflate((MainActivity) ((KeyPairHolder) this.target).primary, R.layout.splash_screen_view, null);
                return (ViewGroup) view;
            }
            case 7: {
                SubcomposeState subcomposeState = ((SubcomposeLayoutStateHolder) this.target).getSubcomposeState();
                LayoutTreeNode root = subcomposeState.root;
                // The root's live child count is read from the backing store of its children list.
                int count = ((ArrayStore) ((DelegateList) root.getChildren()).delegate).count;
                // Nothing changes while the recorded count still equals the live count.
                if (subcomposeState.knownChildCount != count) {
                    NodeStateMap nodeStates = subcomposeState.nodeStates;
                    Object[] values = nodeStates.values;
                    long[] control = nodeStates.control;
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // skips groups that hold no full slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for each group but the last, which gets 7, as in
                                // the listener scan of case 5.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int j = 0; j < slotsInGroup; j++) {
                                    // Only slots whose control byte is below 128 hold a node state
                                    // to flag.
                                    if ((word & 0xffL) < 128L) {
                                        ((NodeState) values[(group << 3) + j]).isStale = true;
                                    }
                                    word >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }

                    // With a pending owner, a measure is requested unless one is already pending.
                    // Without one, an attached root gets a measure unless one is already pending,
                    // and a root that is not attached gets a layout request.
                    if (root.pendingOwner != null) {
                        if (!root.layoutState.measurePending) {
                            LayoutTreeNode.markDirty(root, false, 7);
                        }
                    } else if (root.isAttached()) {
                        if (!root.layoutState.measurePending) {
                            LayoutTreeNode.markDirty(root, false, 7);
                        }
                    } else {
                        LayoutTreeNode.markLayoutDirty(root, false, 7);
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 8: {
                DeviceIdStore store = (DeviceIdStore) this.target;
                String id;
                try {
                    // Reads the secure setting holding the device id; any exception from the
                    // lookup is caught below and yields null.
                    String string = Settings.Secure.getString(store.context.getContentResolver(), "android_id");
                    valid: {
                        if (string != null) {
                            id = TextUtil.trim(string).toString();
                            if (id != null && id.length() > 0) {
                                // an id made only of zeros is a placeholder
                                for (int i = 0; i < id.length(); i++) {
                                    // Any non-zero character accepts the id and jumps past the
                                    // reset to null; an empty id, or one such as "0000" made only
                                    // of zeros, falls through to null.
                                    if (id.charAt(i) != '0') {
                                        break valid;
                                    }
                                }
                            }
                        }
                        id = null;
                    }
                    // A missing or rejected id is only logged as a warning and returned as null,
                    // not thrown.
                    if (id == null) {
                        AppLog.logger.warn("ANDROID_ID is missing or a placeholder");
                    }
                } catch (Exception e) {
                    AppLog.logger.error(e, "ANDROID_ID could not be read");
                    id = null;
                }
                return id;
            }
            case 9: {
                ParamsNode paramsNode = (ParamsNode) this.target;
                // Clears the params first, then invalidates and resets the node and cancels its
                // flows, in that order; case 14 does the same for a request node.
                paramsNode.params = null;
                NodeInvalidator.invalidate(paramsNode);
                ButtonSpecs.reset(paramsNode);
                FlowsKt.cancelAll(paramsNode);
                return Boolean.TRUE;
            }
            case 10:
                RectMapper.sendIntent(((RemoteAction) this.target).getActionIntent());
                return UnitValue.INSTANCE;
            case 11: {
                BaseNode node = (SourceNode) this.target;
                // A detached node yields the shared empty result instead of collecting its flows.
                return node.attached ? Flows.collectAll(node) : ResultValues.EMPTY;
            }
            case 12: {
                HostView view = ((InputConnectionHolder) this.target).view;
                // The false argument makes this a connection that is not a full editor.
                return new BaseInputConnection(view, false);
            }
            case 13: {
                long timeout = ((RectF2) this.target).getTimeoutMillis();
                return new RectMetrics(timeout);
            }
            case 14: {
                RequestNode requestNode = (RequestNode) this.target;
                requestNode.request = null;
                NodeInvalidator.invalidate(requestNode);
                ButtonSpecs.reset(requestNode);
                FlowsKt.cancelAll(requestNode);
                return Boolean.TRUE;
            }
            case 15: {
                AutofillToggleNode toggleNode = (AutofillToggleNode) this.target;
                // Passes the opposite of the current checked value, so each call requests a flip;
                // checked itself is not changed here.
                toggleNode.valueSource.invoke(!toggleNode.checked);
                return UnitValue.INSTANCE;
            }
            case 16:
                ((EventSink) this.target).dispatch(DefaultEvent.INSTANCE);
                return UnitValue.INSTANCE;
            case 17: {
                UrlPattern urlPattern = (UrlPattern) this.target;
                // Gathers every placeholder name across path, query and fragment, so a name used
                // twice anywhere in the pattern rejects it.
                LinkedHashSet placeholderNames = new LinkedHashSet<>();
                Uri uri = urlPattern.pattern;
                StringBuilder builder = new StringBuilder("^");
                List<String> pathSegments = uri.getPathSegments();
                int size = pathSegments.size();
                // Empty path segments are dropped, so a doubled slash adds no empty segment to the
                // expression.
                ArrayList nonEmptySegments = new ArrayList<>(size);
                int segmentCount = pathSegments.size();
                for (int i = 0; i < segmentCount; i++) {
                    String segment = pathSegments.get(i);
                    if (segment.length() > 0) {
                        nonEmptySegments.add(segment);
                    }
                }

                String scheme = uri.getScheme();
                // A missing scheme or http matches either http or https, https matches only https,
                // and any other scheme is quoted to match literally.
                if (scheme == null) {
                    builder.append("http[s]?://");
                } else if (scheme.equalsIgnoreCase("https")) {
                    builder.append("https://");
                } else if (scheme.equalsIgnoreCase("http")) {
                    builder.append("http[s]?://");
                } else {
                    String quotedScheme = Pattern.quote(scheme);
                    quotedScheme.getClass();
                    builder.append(quotedScheme);
                    builder.append("://");
                }

                String authority = uri.getAuthority();
                if (authority != null) {
                    // The authority is quoted so dots and other regex characters match literally;
                    // a slash follows only when path segments come next.
                    String quotedAuthority = Pattern.quote(authority);
                    quotedAuthority.getClass();
                    builder.append(quotedAuthority);
                    if (!nonEmptySegments.isEmpty()) {
                        builder.append("/");
                    }
                }

                ArrayList params = new ArrayList<>();
                int nonEmptyCount = nonEmptySegments.size();
                for (int i = 0; i < nonEmptyCount; i++) {
                    // appendSegment adds each segment's expression to builder and its parameter
                    // names to params, with a slash between segments but none after the last.
                    RectMapper.appendSegment(uri, (String) nonEmptySegments.get(i), params, builder, placeholderNames);
                    if (i != nonEmptySegments.size() - 1) {
                        builder.append("/");
                    }
                }

                // A trailing slash in the pattern, checked after cutting off query and fragment,
                // is kept in the expression.
                if (StringOps.endsWith(TextUtil.substringBefore(TextUtil.substringBefore(uri.toString(), '?'), '#'), "/", false)) {
                    builder.append("/");
                }

                // The tail lets a matched URL end after the path or go on with any query or
                // fragment.
                String regex = builder.append("($|(\\?(.)*)|(#(.)*))").toString();
                // With quoted literals present, each .* becomes \E.*\Q so it acts as a wildcard
                // between quoted parts, so \Qa.*b\E turns into \Qa\E.*\Qb\E; without them an
                // escaped \.\* is turned back into .*.
                if (TextUtil.contains(regex, "\\Q", false) && TextUtil.contains(regex, "\\E", false)) {
                    regex = StringOps.replace(regex, ".*", "\\E.*\\Q");
                } else if (TextUtil.contains(regex, "\\.\\*", false)) {
                    regex = StringOps.replace(regex, "\\.\\*", ".*");
                }

                RegexHolder pathRegex = new RegexHolder(regex, 0);
                PatternParts pathPattern = new PatternParts(pathRegex, params);
                ParamMapBuilder entries = new ParamMapBuilder();
                String unnamedParamName = null;
                DeepLinkParts result;
                // Each query parameter becomes a ParamSpec whose regex matches its value, and
                // parsing returns null at the first rejected parameter.
                for (String paramName : uri.getQueryParameterNames()) {
                    List<String> paramValues = uri.getQueryParameters(paramName);
                    int valueCount = paramValues.size();
                    // A name that occurs more than once in the pattern's query is rejected by the
                    // fail call after this block.
                    if (valueCount <= 1) {
                        // A parameter without a value is treated as an empty one.
                        String value = (String) CollectionUtils.firstOrNull(paramValues);
                        if (value == null) {
                            value = "";
                        }
                        ParamSpec paramSpec = new ParamSpec();
                        ArrayList specNames = paramSpec.names;
                        RegexHolder placeholder = DeepLinkRegexes.placeholder;
                        boolean isPlaceholder = placeholder.matchesName(paramName);
                        boolean isEmpty = value.equals("");
                        // Only one parameter whose name is itself a placeholder is allowed; a
                        // second reports both names and returns null.
                        if (isPlaceholder) {
                            if (unnamedParamName != null) {
                                ErrorUtil.report(HashUtils.join(new StringBuilder("DeepLink pattern [").append(uri)
                                        .append("] already has unnamed query parameter ").append((Object) unnamedParamName)
                                        .append(". Cannot add unnamed query parameter "), paramName, "."));
                                DeepLinkParts failed = null;
                                return failed;
                            }
                            unnamedParamName = paramName;
                        }
                        // For a placeholder name or an empty value the name itself becomes the
                        // value, and the spec is flagged as a wildcard.
                        if (isPlaceholder || isEmpty) {
                            paramSpec.wildcard = true;
                            value = paramName;
                        }
                        TextUtil.checkLimit(0);
                        Matcher matcher = placeholder.pattern.matcher(value);
                        List parts;
                        // Splits the value around each placeholder match, keeping the literal text
                        // before, between and after matches; two matches give three parts, and no
                        // match leaves the whole value as one part.
                        if (!matcher.find()) {
                            parts = ListUtils.singletonList(value.toString());
                        } else {
                            ArrayList split = new ArrayList<>(10);
                            parts = split;
                            int start = 0;
                            do {
                                split.add(value.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            split.add(value.subSequence(start, value.length()).toString());
                        }
                        // Every literal part is quoted so it matches as plain text.
                        ArrayList quotedParts;
                        if (parts instanceof RandomAccess) {
                            int partCount = parts.size();
                            quotedParts = new ArrayList<>(partCount);
                            int partTotal = parts.size();
                            for (int i = 0; i < partTotal; i++) {
                                String part = (String) parts.get(i);
                                quotedParts.add(Pattern.quote(part));
                            }
                        } else {
                            int capacity = SizeUtils.sizeOrDefault(parts, 10);
                            quotedParts = new ArrayList<>(capacity);
                            for (String part : (List<String>) parts) {
                                quotedParts.add(Pattern.quote(part));
                            }
                        }
                        RegexHolder placeholderRegex = DeepLinkRegexes.placeholder;
                        if (value.length() < 0) {
                            String message = "Start index out of bounds: 0, input length: " + value.length();
                            throw new IndexOutOfBoundsException(message);
                        }
                        // Lists the placeholder matches in the value again, so each can supply the
                        // name for its capture group.
                        LazyMatcher matches = new LazyMatcher(placeholderRegex, value, (byte) 13);
                        MatchStep next = MatchStep.NEXT;
                        List found = Sequences.toList(new GeneratorSequence(matches, next));
                        StringBuilder paramRegex = new StringBuilder();
                        int quotedCount = quotedParts.size();
                        // Interleaves quoted parts with one lazy optional group per match: with
                        // three parts and two matches the groups come after parts 0 and 1, and
                        // group 1 of each match is recorded as that capture's name.
                        for (int i = 0; i < quotedCount; i++) {
                            paramRegex.append((String) quotedParts.get(i));
                            if (i < found.size()) {
                                paramRegex.append("([\\s\\S]+?)?");
                                GroupValue group = ((RegexMatch) found.get(i)).groups.get(1);
                                group.getClass();
                                specNames.add(group.value);
                            }
                        }
                        String paramPattern = paramRegex.append("$").toString();
                        if (TextUtil.contains(paramPattern, "\\Q", false) && TextUtil.contains(paramPattern, "\\E", false)) {
                            paramPattern = StringOps.replace(paramPattern, ".*", "\\E.*\\Q");
                        } else if (TextUtil.contains(paramPattern, "\\.\\*", false)) {
                            paramPattern = StringOps.replace(paramPattern, "\\.\\*", ".*");
                        }
                        paramSpec.regex = paramPattern;
                        // A value without placeholder names still gets a capture: a .* wildcard
                        // becomes the group (.*), or an empty value's regex, less its final $, is
                        // wrapped as (...)$, and the parameter's own name names it.
                        if (specNames.isEmpty()) {
                            String specRegex = paramSpec.regex;
                            if (specRegex != null && TextUtil.contains(specRegex, ".*", false)) {
                                String current = paramSpec.regex;
                                paramSpec.regex = current != null ? StringOps.replace(current, ".*", "(.*)") : null;
                                specNames.add(paramName);
                            } else if (isEmpty) {
                                String current = paramSpec.regex;
                                paramSpec.regex = HashUtils.concat3("(", current != null ? TextUtil.substringBeforeLast(current, "$") : null, ")$");
                                specNames.add(paramName);
                            }
                        }
                        // Names are checked against those already taken by the path and by earlier
                        // parameters; a repeat reports the pattern and returns null.
                        int nameCount = specNames.size();
                        for (int i = 0; i < nameCount; i++) {
                            String name = (String) specNames.get(i);
                            if (!placeholderNames.add(name)) {
                                ThrowHelper.fail("Duplicate placeholder name [", name, "] found in query of [", uri, "].");
                                DeepLinkParts failed = null;
                                return failed;
                            }
                        }
                        entries.put(paramName, paramSpec);
                        continue;
                    }
                    ThrowHelper.fail("Query parameter [", paramName, "] must only be present once in the pattern [", uri, "].");
                    result = null;
                    return result;
                }
                ParamMapBuilder queryParams = entries.build();
                // The fragment, when present, is compiled like a path segment, with the same
                // wildcard rewrite and the shared placeholder name set; without one the fragment
                // pattern is null.
                String fragment = uri.getFragment();
                PatternParts fragmentPattern;
                if (fragment == null) {
                    fragmentPattern = null;
                } else {
                    StringBuilder fragmentBuilder = new StringBuilder();
                    ArrayList fragmentParams = new ArrayList<>();
                    RectMapper.appendSegment(uri, fragment, fragmentParams, fragmentBuilder, placeholderNames);
                    String fragmentRegex = fragmentBuilder.toString();
                    if (TextUtil.contains(fragmentRegex, "\\Q", false) && TextUtil.contains(fragmentRegex, "\\E", false)) {
                        fragmentRegex = StringOps.replace(fragmentRegex, ".*", "\\E.*\\Q");
                    } else if (TextUtil.contains(fragmentRegex, "\\.\\*", false)) {
                        fragmentRegex = StringOps.replace(fragmentRegex, "\\.\\*", ".*");
                    }
                    RegexHolder fragmentHolder = new RegexHolder(fragmentRegex, 0);
                    fragmentPattern = new PatternParts(fragmentHolder, fragmentParams);
                }
                result = new DeepLinkParts(pathPattern, queryParams, fragmentPattern);
                return result;
            }
            case 18: {
                RefreshTrigger trigger = (RefreshTrigger) this.target;
                UnitValue unit = UnitValue.INSTANCE;
                // Stores the shared unit value in the trigger's state and returns that same value.
                trigger.state.setValue(unit);
                return unit;
            }
            case 19: {
                ScopedStoreRef ref = (ScopedStoreRef) this.target;
                ScopedStoreRegistry holder = ref.registry;
                ScopedStore store;
                // With a registry, one store per key is created on first use and reused
                // afterwards; without one, each call makes a new store that nothing else holds.
                if (holder != null) {
                    Long key = ref.key;
                    LinkedHashMap map = holder.stores;
                    Object existing = map.get(key);
                    if (existing == null) {
                        existing = new ScopedStore();
                        map.put(key, existing);
                    }
                    store = (ScopedStore) existing;
                } else {
                    store = new ScopedStore();
                }
                return store;
            }
            case 20:
                return HashUtils.concat3("[", ((LocationAccessTag) this.target).tag, "] locationAccessResult");
            case 21: {
                VpnLimitsManager manager = (VpnLimitsManager) this.target;
                AppLog.logger.debug("saveRequest");
                int count = VpnLimitsManager.requestCount;
                // Hands the save to a coroutine launched in the manager's scope and returns the
                // unit value without a result from it.
                ButtonSpecs.launch(manager.scope, null, null, new ServiceRunnerCoroutine(manager, null, (byte) 6), 3);
                return UnitValue.INSTANCE;
            }
            case 22: {
                WireGuardVpnService service = (WireGuardVpnService) this.target;
                FieldPair runnerFactory = (FieldPair) service.runnerFactory;
                // Both factories must be set before this runs; an unset one throws, naming the
                // property.
                if (runnerFactory == null) {
                    PropertyChecks.throwUninitializedProperty("runnerFactory");
                    throw null;
                }
                ProfileFactory profileFactory = service.profileFactory;
                if (profileFactory == null) {
                    PropertyChecks.throwUninitializedProperty("profileFactory");
                    throw null;
                }
                VpnController controller = runnerFactory.first;
                ProfileRepository repository = runnerFactory.second;
                // The runner factory pair supplies the controller and repository, in that order,
                // for the new session manager.
                return new VpnSessionManager(service, profileFactory, controller, repository);
            }
            case 23: {
                WorkContinuationRunner runner = (WorkContinuationRunner) this.target;
                String tag = WorkUtils.TAG;
                WorkEnvironment environment = runner.environment;
                HashSet ids = new HashSet<>();
                // Works on a copy of the runner's own ids, so the cycle check leaves runner.ids
                // untouched.
                ids.addAll(runner.ids);
                // A cycle exists when any of the runner's own ids also appears among the ids
                // collected from it.
                HashSet prerequisiteIds = WorkContinuationRunner.collectIds(runner);
                Iterator iterator = ids.iterator();
                int hasCycles;
                while (true) {
                    if (!iterator.hasNext()) {
                        ids.removeAll(runner.ids);
                        hasCycles = 0;
                        break;
                    }
                    if (prerequisiteIds.contains((String) iterator.next())) {
                        hasCycles = 1;
                        break;
                    }
                }
                if (hasCycles == 0) {
                    WorkSettings settings = environment.settings;
                    WorkDatabase database = environment.database;
                    // Enqueueing and the scheduled check share one transaction, marked successful
                    // only if both return; endTransaction in finally then commits or rolls back.
                    database.beginTransaction();
                    boolean isScheduled;
                    try {
                        MathUtils.enqueue(database, settings, runner);
                        isScheduled = WorkUtils.isScheduled(runner);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Schedulers run only after the transaction has ended, and only when the work
                    // was found scheduled.
                    if (isScheduled) {
                        SchedulerDispatch.schedule(settings, database, environment.schedulers);
                    }
                    enqueueResult = UnitValue.INSTANCE;
                } else {
                    // A cyclic continuation is reported as an unsupported operation before
                    // anything is written.
                    Coroutines.throwUnsupportedOperationException("WorkContinuation has cycles (", runner, ")");
                }
                return enqueueResult;
            }
            default:
                // Any other case number ends here, with the target treated as a Worker.
                return ((Worker) this.target).c();
        }
    }
}
