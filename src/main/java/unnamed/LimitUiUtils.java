/*
 * Serves three jobs: composing the traffic-limit row, turning HTTP responses into values or error
 * messages, and opening links and system screens through intents. On the UI path, HomeLimitRow
 * crossfades between limit values. Each state is drawn by the LimitSummaryContent that class
 * loading puts in SharedScreenContent.e, which calls LimitSummary, which lays out LimitIndicator
 * (itself calling ValueLabels) beside a label and an optional value text. Every composable here
 * stores a LimitUiRestart block holding its arguments, so the composer can run it again on its
 * own. The HTTP helpers share one message shape built by formatCallError and formatStatus, with
 * extractErrorMessage choosing the detail, and the intent helpers catch and log failures to start
 * an activity instead of throwing them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.infrastructure.remote.exception.ApiCallException;

import com.milator.android.R;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Being abstract, this class has instances only through subclasses, which inherit the class-name
 * based toString and hashCode below.
 */
public abstract class LimitUiUtils {
    public static Object cachedValue;
    // Selects the behaviour of hashCode() and toString()
    public final byte kind;

    static {
        // Runs once when the class is first used, so SharedScreenContent.e already holds the
        // summary renderer by the time HomeLimitRow hands it to the crossfade.
        SharedScreenContent.e = new LimitSummaryContent();
    }

    /** The home limit row's crossfade content: the summary of the limit it is given. */
    static final class LimitSummaryContent implements kotlin.jvm.functions.Function3<Object, Composer, Integer, Unit> {
        @Override
        public Unit invoke(Object limit, Composer composer, Integer changed) {
            // Passing 0 as the change flags leaves LimitSummary to ask the composer itself whether
            // the limit changed.
            LimitSummary((TrafficLimit) limit, composer, 0);
            return Unit.INSTANCE;
        }
    }

    public LimitUiUtils() {
        // 2 is the only value kind ever receives, so toString and hashCode always take their
        // class-name branch.
        kind = 2;
    }

    /**
     * Creates a supervisor job with no parent; under a supervisor, a failing child does not cancel
     * its siblings or the job itself.
     */
    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * Draws a square box of dimens.indicatorSize holding a full-size canvas, whose draw block gets
     * the indicator colour and the unused share of the limit. On top of that sits a label chosen
     * by the limit kind: the used size for usage, zero bytes when reached, an infinity icon when
     * unlimited, and nothing for none.
     */
    public static final void LimitIndicator(final TrafficLimit trafficLimit, UiModifier modifier, Composer composer, final int i) {
        composer.startRestartGroup(-1803223570);
        // When the caller left the limit's flag bits (mask 6) empty, the composer is asked: 4
        // marks the limit as changed and 2 as unchanged, and 0x30 is always set for the modifier
        // slot. Example: i = 0 with an unchanged limit gives 0x32.
        int i2 = ((i & 6) == 0 ? (composer.changed(trafficLimit) ? 4 : 2) | i : i) | 0x30;
        UiModifier resultModifier;
        // Because 0x30 always supplies bit 4, the body is skipped only when bit 0 is clear and bit
        // 1 is set. For 0x32, 0x32 & 0x13 is 18, so the call skips to the group end.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Dimensions dimens = (Dimensions) composer.consume(UUIDKt.localDimens);
            long color;
            if (trafficLimit instanceof TrafficLimitUnlimited) {
                // Unlimited gets its own indicator colour; every other kind, none included, uses
                // the regular one.
                color = TextConstants.unlimitedIndicatorColor;
            } else {
                color = TextConstants.indicatorColor;
            }
            boolean isUsage = trafficLimit instanceof TrafficLimitUsage;
            float remaining;
            if (isUsage) {
                // The draw block gets the unused share of the limit: a percent of 25 gives 1 -
                // 0.25 = 0.75.
                remaining = 1.0F - ((TrafficLimitUsage) trafficLimit).percent / 100.0F;
            } else {
                // Only usage limits carry a percent, so every other kind draws with a share of 0.
                remaining = 0.0F;
            }
            float size = dimens.indicatorSize;
            resultModifier = ButtonImpl.EMPTY;
            UiModifier background = FlowHelpers.background(SizeModifiers.size(resultModifier, size), -59058970005864448L, RectangleShape.INSTANCE);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Object locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposerHelpers.materialize(composer, background);
            NodeSetters.COMPANION.getClass();
            // Opens the box node. A new node is created while the composer is inserting, otherwise
            // the existing one is reused. The measure policy, locals, key hash and modifier are
            // then written to it, and composer.end(true) closes it after its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            ComposerHelpers.set(NodeSetters.LOCAL_MAP, composer, locals);
            Integer compositeKey = hashCode;
            ComposerHelpers.set(NodeSetters.KEY_HASH, composer, compositeKey);
            ComposerHelpers.applyKeyHash(composer);
            ComposerHelpers.set(NodeSetters.MODIFIER, composer, materialized);
            UiModifier canvasModifier = SizeModifiers.fillMaxSize(ButtonImpl.EMPTY, 1.0F);
            // The non-short-circuit | makes all three changed() checks run on every pass. The draw
            // block is rebuilt when any input differs or nothing is remembered yet, and reused
            // otherwise.
            boolean changed = composer.changed(dimens) | composer.changedLong(color) | composer.changedFloat(remaining);
            Object onDraw = composer.rememberedValue();
            if (changed || onDraw == ComposerConstants.EMPTY) {
                onDraw = new LimitIndicatorDrawBlock(dimens, color, remaining);
                composer.updateRememberedValue(onDraw);
            }
            CanvasLayout.canvas(canvasModifier, (Function1) onDraw, composer, 0);
            // Each branch opens and closes a replace group with its own key, so the composer can
            // tell the branches apart when the limit kind changes between passes; the none branch
            // leaves its group empty.
            if (trafficLimit.equals(TrafficLimitNone.INSTANCE)) {
                composer.startReplaceGroup(-774097608);
                composer.end(false);
            } else if (isUsage) {
                composer.startReplaceGroup(-774095908);
                ValueLabels(((TrafficLimitUsage) trafficLimit).used, composer, 0);
                composer.end(false);
            } else if (trafficLimit instanceof TrafficLimitReached) {
                composer.startReplaceGroup(-774093210);
                // A reached limit shows a formatted zero rather than an amount taken from the
                // limit.
                ValueLabels(FormattedSizeKt.formatBytes(0L), composer, 0);
                composer.end(false);
            } else {
                // An unrecognised limit kind ends the call early through Intrinsics.throwNoWhenBranchMatched() without closing
                // the node opened above.
                if (!trafficLimit.equals(TrafficLimitUnlimited.INSTANCE)) {
                    composer.startReplaceGroup(-774098927);
                    composer.end(false);
                    Intrinsics.throwNoWhenBranchMatched();
                    return;
                }
                // Only the unlimited singleton reaches this point, and it shows the infinity
                // drawable.
                composer.startReplaceGroup(-774088955);
                IconViews.icon(PainterResources.painterResource(R.drawable.infinity, composer, 0), null, null, -4521277712760832L, composer, 56, 4);
                composer.end(false);
            }
            // Closes the box node opened above, after the canvas and the label.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is kept, so the restart block below passes it back
            // unchanged; when the body runs, ButtonImpl.EMPTY is recorded instead.
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only a non-null scope gets the block, which calls LimitIndicator again with the same
            // limit and the modifier chosen above.
            scope.updateBlock = new LimitUiRestart(LimitUiRestart.LIMIT_INDICATOR, i, trafficLimit, resultModifier, null);
        }
    }

    /**
     * Shows a formatted size as a horizontally centred column: the value text, sized by a
     * step-based auto-size rule, above its unit text.
     */
    public static final void ValueLabels(final FormattedSize size, Composer composer, final int i) {
        composer.startRestartGroup(-285984774);
        // Unlike LimitIndicator and LimitSummary, this asks the composer about size on every call
        // and ORs the resulting 4 or 2 onto i, even when the caller already set those bits.
        int i2 = i | (composer.changed(size) ? 4 : 2);
        // Skips when bit 0 is clear and bit 1 is set: with i = 0 and an unchanged size, i2 is 2,
        // and 2 & 3 equals 2.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Dimensions dimens = (Dimensions) composer.consume(UUIDKt.localDimens);
            TextStyles textStyles = (TextStyles) composer.consume(UUIDKt.localTextStyles);
            Object defaultStyle = TextStyleSpec.DEFAULT;
            long lineHeight = TextUnits.pack(1.0F, 8589934592L);
            Object defaultLineHeightStyle = LineHeightStyle.DEFAULT;
            // The alignment value is checked before it is used to build the line-height style
            // below.
            LineHeightStyle.checkAlignment(0.5F);
            LineHeightStyle lineHeightStyle = new LineHeightStyle(0.5F, 17, 0);
            // baseStyle carries only the line height and the line-height style. Merging it onto
            // limitValue and limitUnit gives both texts the same line-height settings while
            // keeping the rest of each theme style.
            TextStyleSpec baseStyle = new TextStyleSpec(0L, 0L, null, null, 0L, 0L, 0, lineHeight, lineHeightStyle, 15597567);
            TextStyleSpec valueStyle = textStyles.limitValue.merge(baseStyle);
            float padding = dimens.valuePadding;
            // The column is padded by dimens.valuePadding, with zero for the other argument.
            UiModifier paddedModifier = Paddings.paddingSymmetric(ButtonImpl.EMPTY, padding, 0.0F, 2);
            HorizontalBias alignment = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy measurePolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Object locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposerHelpers.materialize(composer, paddedModifier);
            NodeSetters.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            ComposerHelpers.set(NodeSetters.LOCAL_MAP, composer, locals);
            Integer compositeKey = hashCode;
            ComposerHelpers.set(NodeSetters.KEY_HASH, composer, compositeKey);
            ComposerHelpers.applyKeyHash(composer);
            ComposerHelpers.set(NodeSetters.MODIFIER, composer, materialized);
            String value = size.value;
            long accent = textStyles.limitValueAccent;
            long fontSize = valueStyle.fontSize;
            long spread = TextUnits.em(0.25);
            // The auto-size rule is built from the theme's limitValueAccent, the merged style's
            // font size and a 0.25 em spread; the unit text below gets no auto-size rule.
            Texts.text(value, null, 0L, new TextAutoSizeStepBased(accent, fontSize, spread), 0L, 0L, null, 0L, 0, false, 1, 0, valueStyle, composer, 0, 24576, 114678);
            Texts.text(size.unit, null, 0L, null, 0L, 0L, null, 0L, 0, false, 1, 0, textStyles.limitUnit.merge(baseStyle), composer, 0, 24576, 114686);
            // Closes the column node after both texts.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LimitUiRestart(LimitUiRestart.VALUE_LABELS, i, size, null, null);
        }
    }

    /**
     * Fills the width, applies the remembered semantics block and the given content padding, then
     * crossfades on trafficLimit, with each state drawn by SharedScreenContent.e. The change flags
     * cover the limit (4 or 2), the fixed modifier slot (0x30) and contentPadding (256 changed,
     * 128 unchanged).
     */
    public static final void HomeLimitRow(final TrafficLimit trafficLimit, UiModifier modifier, final ContentPadding contentPadding, Composer composer, final int i) {
        composer.startRestartGroup(542627725);
        int i2 = i | (composer.changed(trafficLimit) ? 4 : 2) | 0x30 | (composer.changed(contentPadding) ? 256 : 128);
        UiModifier resultModifier;
        // Skips only when bit 0 is clear and both arguments are unchanged: with i = 0 this gives 2
        // | 0x30 | 128 = 0xB2, and 0xB2 & 0x93 = 0x92 = 146.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            composer.startDefaults();
            // The caller's modifier survives only when bit 0 of i is set and the defaults are
            // still valid; in every other case it is replaced by ButtonImpl.EMPTY.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                resultModifier = ButtonImpl.EMPTY;
            }
            composer.endDefaults();
            // The transition is given the current limit under the label "VpnLimitHomeRow", along
            // with this call's limit bits (i2 & 0xe) and 0x30 set.
            StateTransition transition = Transitions.updateTransition(trafficLimit, "VpnLimitHomeRow", composer, i2 & 0xe | 0x30, 0);
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(resultModifier, 1.0F);
            Object semantics = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // Both lambdas are created once, on the first pass while the slot still holds
            // ComposerConstants.EMPTY, and read back unchanged on later passes.
            if (semantics == empty) {
                semantics = new HomeLimitRowLambdas((byte) 10);
                composer.updateRememberedValue(semantics);
            }
            UiModifier rowModifier = Paddings.padding(SemanticsModifiers.semantics(fillWidth, true, (Function1) semantics), contentPadding);
            Object content = composer.rememberedValue();
            if (content == empty) {
                content = new HomeLimitRowLambdas((byte) 11);
                composer.updateRememberedValue(content);
            }
            // SharedScreenContent.e, set in the static initialiser, renders each crossfade state
            // through LimitSummary; the remembered content lambda is passed alongside it.
            Transitions.crossfade(transition, rowModifier, null, (Function1) content, SharedScreenContent.e, composer, 27648, 2);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LimitUiRestart(LimitUiRestart.HOME_LIMIT_ROW, i, trafficLimit, resultModifier, contentPadding);
        }
    }

    /**
     * Lays out one row: the indicator, a spacer, the label taking the remaining width and, unless
     * the limit is none, a spacer and a coloured value text. The limit kind drives the label, the
     * value and the value colour through three separate checks.
     */
    public static final void LimitSummary(final TrafficLimit trafficLimit, Composer composer, final int i) {
        composer.startRestartGroup(-141319331);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(trafficLimit) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Dimensions dimens = (Dimensions) composer.consume(UUIDKt.localDimens);
            TextStyles textStyles = (TextStyles) composer.consume(UUIDKt.localTextStyles);
            TrafficLimitNone none = TrafficLimitNone.INSTANCE;
            boolean isNone = trafficLimit.equals(none);
            TrafficLimitUnlimited unlimited = TrafficLimitUnlimited.INSTANCE;
            int labelRes;
            // None and usage share the traffic label, while reached and unlimited each have their
            // own; any other kind ends the call through throwNoWhenBranchMatched.
            if (!isNone && !(trafficLimit instanceof TrafficLimitUsage)) {
                if (trafficLimit instanceof TrafficLimitReached) {
                    labelRes = R.string.home_limit_reached_label;
                } else {
                    if (!trafficLimit.equals(unlimited)) {
                        Intrinsics.throwNoWhenBranchMatched();
                        return;
                    }
                    labelRes = R.string.home_limit_unlimited_label;
                }
            } else {
                labelRes = R.string.home_limit_traffic_label;
            }
            String label = StringResources.stringResource(labelRes, composer);
            String value;
            // Follows the same kinds. None gives null, which later drops the value text and its
            // spacer; usage formats its percent and total; reached formats its used field;
            // unlimited uses a fixed string.
            if (trafficLimit.equals(none)) {
                composer.startReplaceGroup(-975703936);
                composer.end(false);
                value = null;
            } else if (trafficLimit instanceof TrafficLimitUsage) {
                composer.startReplaceGroup(1631095667);
                Object[] args = new Object[2];
                TrafficLimitUsage usage = (TrafficLimitUsage) trafficLimit;
                args[0] = usage.percent;
                args[1] = usage.total;
                value = StringResources.stringResource(R.string.home_limit_traffic_used_percent, args, composer);
                composer.end(false);
            } else if (trafficLimit instanceof TrafficLimitReached) {
                composer.startReplaceGroup(1631099672);
                value = StringResources.stringResource(R.string.home_limit_reached_used, new Object[]{((TrafficLimitReached) trafficLimit).used}, composer);
                composer.end(false);
            } else {
                if (!trafficLimit.equals(unlimited)) {
                    composer.startReplaceGroup(1631092361);
                    composer.end(false);
                    Intrinsics.throwNoWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(1631102864);
                value = StringResources.stringResource(R.string.home_limit_unlimited_value, composer);
                composer.end(false);
            }
            // Reached and unlimited get their own colours. Usage falls through to usedTextColor,
            // as does none, whose colour never shows because it has no value text.
            long valueColor = trafficLimit instanceof TrafficLimitReached ? TextConstants.reachedTextColor : trafficLimit.equals(unlimited) ? TextConstants.unlimitedTextColor : TextConstants.usedTextColor;
            UiModifier companion = ButtonImpl.EMPTY;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            VerticalBias verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicy measurePolicy = RowLayouts.rowPolicy(Arrangements.START, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Object locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposerHelpers.materialize(composer, fillWidth);
            NodeSetters.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            ComposerHelpers.set(NodeSetters.LOCAL_MAP, composer, locals);
            Integer compositeKey = hashCode;
            ComposerHelpers.set(NodeSetters.KEY_HASH, composer, compositeKey);
            ComposerHelpers.applyKeyHash(composer);
            ComposerHelpers.set(NodeSetters.MODIFIER, composer, materialized);
            // Forwards only this call's limit bits (i2 & 0xe), so the indicator finds them
            // non-empty and skips its own composer.changed check; an unchanged limit arrives as 2.
            LimitIndicator(trafficLimit, null, composer, i2 & 0xe);
            Spacers.spacer(composer, SizeModifiers.width(companion, dimens.rowSpacing));
            TextStyleSpec labelStyle = textStyles.limitLabel;
            // The weight of 1 lets the label take whatever width the indicator, the spacers and
            // the value leave.
            Texts.text(label, new LayoutWeight(1.0F, true), 0L, null, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110588);
            // The with-value and without-value cases use distinct group keys, like the branches
            // above.
            if (value != null) {
                composer.startReplaceGroup(447808675);
                Spacers.spacer(composer, SizeModifiers.width(companion, dimens.rowSpacing));
                Texts.text(value, null, valueColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, textStyles.limitDetail, composer, 0, 24576, 114682);
                composer.end(false);
            } else {
                composer.startReplaceGroup(448052769);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LimitUiRestart(LimitUiRestart.LIMIT_SUMMARY, i, trafficLimit, null, null);
        }
    }

    /**
     * Returns response.b when response.a.H is true and response.b is not null. Otherwise it throws
     * ApiCallException with a message of the form "<callName> failed: [<code>] <detail>", where
     * the detail comes from extractErrorMessage or a fixed no-body text. The getClass calls throw
     * NullPointerException for a null argument.
     */
    public static final Object requireBody(RetrofitResponse response, String callName) {
        try {
            response.getClass();
            callName.getClass();
            if (!response.a.H) {
                throw new ApiCallException(formatCallError(response, callName, extractErrorMessage(response)));
            }
            Object body = response.b;
            if (body == null) {
                throw new ApiCallException(formatCallError(response, callName, "successful response with no body"));
            }
            return body;
        } catch (Throwable th) {
            // Every throwable, the ApiCallException above included, is rethrown as is.
            // rethrowUnchecked never returns, so this throw statement itself is never reached.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Example: callName "sync", raw.d of 404 and detail "Not Found" give "sync failed: [404] Not
     * Found"; a blank or null detail gives "sync failed: [404]".
     */
    public static final String formatCallError(RetrofitResponse response, String callName, String detail) {
        OkHttpResponse raw = response.a;
        return callName + " failed: " + formatStatus(raw.d, detail);
    }

    /**
     * Uses the simple name of the decoder's runtime class, so the message shows which decoder was
     * actually passed.
     */
    public static final String cannotDeserializeMessage(String name, Decoder decoder) {
        decoder.getClass();
        return "Cannot deserialize " + name + " with '" + Reflection.getOrCreateKotlinClass(decoder.getClass()).getSimpleName()
                + "'. This serializer can only be used with SavedStateDecoder. Use 'decodeFromSavedState' instead.";
    }

    /**
     * The same message shape as above, built for an encoder.
     */
    public static final String cannotSerializeMessage(String name, Encoder encoder) {
        encoder.getClass();
        return "Cannot serialize " + name + " with '" + Reflection.getOrCreateKotlinClass(encoder.getClass()).getSimpleName()
                + "'. This serializer can only be used with SavedStateEncoder. Use 'encodeToSavedState' instead.";
    }

    /**
     * Picks the detail in this order: the non-blank text read from response.c, then a non-blank
     * raw.c, then "HTTP " followed by raw.d. Example: no response.c, a blank raw.c and a raw.d of
     * 503 give "HTTP 503". response.c is read once and closed here, whether reading succeeds or
     * fails.
     */
    public static final String extractErrorMessage(RetrofitResponse response) {
        response.getClass();
        OkHttpResponse raw = response.a;
        ResponseBody errorBody = response.c;
        String message = null;
        String bodyText;
        if (errorBody != null) {
            try {
                bodyText = errorBody.k();
            } catch (Throwable e) {
                // Rethrowing inside try with closeFinally in finally closes the body and still
                // lets the original exception e leave this method.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(errorBody, e);
                }
            }
            errorBody.close();
            // A blank body counts as absent, so the raw.c fallback is used.
            if (bodyText == null || StringsKt.isBlank(bodyText)) {
                bodyText = null;
            }
        } else {
            bodyText = null;
        }
        if (bodyText == null) {
            String statusMessage = raw.c;
            // raw.c must not be null; getClass throws if it is.
            statusMessage.getClass();
            if (!StringsKt.isBlank(statusMessage)) {
                message = statusMessage;
            }
            if (message == null) {
                return "HTTP " + raw.d;
            }
            return message;
        }
        return bodyText;
    }

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes
    public static String escapeBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    // Printable ASCII from 32 to 126 is copied as is.
                                    if (b >= 32 && b <= 126) {
                                        builder.append((char) b);
                                        break;
                                    }
                                    // Any other byte becomes a backslash and three octal digits of
                                    // its low 8 bits. The masks drop the sign extension of
                                    // negative bytes, so -128 yields "\200" and 127 yields "\177".
                                    builder.append('\\');
                                    builder.append((char) ((b >>> 6 & 3) + 48));
                                    builder.append((char) ((b >>> 3 & 7) + 48));
                                    builder.append((char) ((b & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Example: 404 with "Not Found" gives "[404] Not Found", while a null or blank detail leaves
     * just "[404]".
     */
    public static final String formatStatus(int code, String detail) {
        StringBuilder builder = new StringBuilder(StringConcat.concat3("[", code, "]"));
        if (detail != null && !StringsKt.isBlank(detail)) {
            builder.append(" ");
            builder.append(detail);
        }
        return builder.toString();
    }

    /**
     * Starts an ACTION_VIEW activity for the parsed url and returns Unit on success, or a Result
     * failure holding the throwable, for instance when no activity can handle the intent. When
     * RawResult.a(result) is non-null, that throwable is logged and, if onError is given, passed
     * to it.
     */
    public static final Object startViewIntent(Activity activity, String url, Function1 onError) {
        activity.getClass();
        Object result;
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url))));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = RawResult.a(result);
        if (error != null) {
            AppLog.root.error(error);
            if (onError != null) {
                onError.invoke(error);
            }
        }
        return result;
    }

    /** Opens the url in a viewer; a failure to start one is logged. */
    public static void openUrl(Activity activity, String url) {
        startViewIntent(activity, url, null);
    }

    /**
     * A null activity or link throws NullPointerException before any intent is built.
     */
    public static void openLink(Activity activity, WebPage link) {
        activity.getClass();
        link.getClass();
        startViewIntent(activity, link.url, null);
    }

    /** Opens an address given as text (the billing and privacy screens' links). */
    public static void openLink(Activity activity, String url) {
        activity.getClass();
        startViewIntent(activity, url, null);
    }

    /** Opens the system settings screen; a failure to open it is logged. */
    public static final void openSettings(Activity activity) {
        activity.getClass();
        try {
            activity.startActivity(new Intent("android.settings.SETTINGS"));
        } catch (Throwable e) {
            AppLog.root.error(e);
        }
    }

    /**
     * Tries the VPN settings screen first and, if that fails, the general settings screen. Only
     * the fallback's failure is logged; when the fallback succeeds, the first failure is dropped.
     */
    public static final void openVpnSettings(Activity activity) {
        Object success = Unit.INSTANCE;
        activity.getClass();
        Object result;
        try {
            activity.startActivity(new Intent("android.settings.VPN_SETTINGS"));
            result = success;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (RawResult.a(result) != null) {
            // Fall back to the general settings screen
            try {
                activity.startActivity(new Intent("android.settings.SETTINGS"));
            } catch (Throwable e) {
                success = ResultKt.createFailure(e);
            }
            // result becomes Unit when the fallback started, or the fallback's failure, and so
            // replaces the first failure.
            result = success;
        }
        Throwable error = RawResult.a(result);
        if (error != null) {
            AppLog.root.error(error);
        }
    }

    public static final SourceInfo parseSignature(String str) {
        SourceInfoReader reader = new SourceInfoReader(str);
        String callName;
        boolean isCall;
        if (reader.isChar('C')) {
            reader.offset++;
            if (reader.isChar('C')) {
                reader.offset++;
            }
            if (reader.isChar('(')) {
                reader.offset++;
                callName = reader.readUntil(")");
                reader.expectClose();
                reader.offset++;
                isCall = true;
            } else {
                // Without "(name)" the string still counts as a call, with callName null.
                isCall = true;
                callName = null;
            }
        } else {
            callName = null;
            isCall = false;
        }
        // A section needs a letter directly followed by '(' with at least two characters left; the
        // first character that breaks this pattern starts the location list.
        while (reader.offset < str.length() - 1 && Character.isLetter(str.charAt(reader.offset)) && str.charAt(reader.offset + 1) == '(') {
            char charAt = str.charAt(reader.offset);
            // 'N' and 'P' sections are read entry by entry; a section under any other letter is
            // skipped whole.
            if (charAt != 'N') {
                int start = reader.offset + 2;
                if (charAt != 'P') {
                    // Skip an unknown section, keeping track of nested parentheses
                    reader.offset = start;
                    int depth = 0;
                    // The scan stops only at a ')' met at depth 0. In "X(a(b)c)" the inner ')'
                    // only lowers the depth, and the outer one ends the section.
                    while (depth > 0 || !reader.isChar(')')) {
                        if (reader.atEnd()) {
                            reader.error("unexpected end");
                            throw null;
                        }
                        if (reader.isChar('(')) {
                            depth++;
                        } else if (reader.isChar(')')) {
                            depth--;
                        }
                        reader.offset++;
                    }
                    reader.expectClose();
                    reader.offset++;
                    continue;
                }
                reader.offset = start;
                ArrayList list = new ArrayList<>();
                int fillGaps = 0;
                while (!reader.atEnd() && !reader.isChar(')')) {
                    // A "!n" entry adds n entries with the lowest indices not yet taken. A bare
                    // "!" sets fillGaps instead, so the next numbered entry first takes every free
                    // index below its own position. Example: "P(2,!,4)" yields indices 2, 0, 1, 3,
                    // 4.
                    if (reader.isChar('!')) {
                        reader.offset++;
                        String countText = reader.readUntil("!,)");
                        if (countText.length() == 0) {
                            fillGaps = 1;
                        } else {
                            int count = Integer.parseInt(countText);
                            int index = 0;
                            // Each pass rescans the list from the start for the current index and
                            // moves on once that index is taken, so free indices are filled in
                            // ascending order.
                            nextFree: while (count > 0) {
                                int size = list.size();
                                for (int j = 0; j < size; j++) {
                                    if (((ParameterInfo) list.get(j)).sortedIndex == index) {
                                        index++;
                                        continue nextFree;
                                    }
                                }
                                list.add(new ParameterInfo(index));
                                count--;
                            }
                        }
                    } else {
                        int position = reader.readIntUntil("!:,)");
                        // An optional ":type" after the position is read past, leaving the reader
                        // on the next separator.
                        if (reader.isChar(':')) {
                            reader.offset++;
                            StringsKt.replace(reader.readUntil("!,)"), "c#", "androidx.compose.", false);
                        }
                        if (fillGaps != 0) {
                            int index = 0;
                            nextGap: while (index < position) {
                                int size = list.size();
                                for (int j = 0; j < size; j++) {
                                    if (((ParameterInfo) list.get(j)).sortedIndex == index) {
                                        index++;
                                        continue nextGap;
                                    }
                                }
                                list.add(new ParameterInfo(index));
                            }
                            fillGaps = 0;
                        }
                        list.add(new ParameterInfo(position));
                    }
                    if (reader.isChar(',')) {
                        reader.offset++;
                    }
                }
                reader.expectClose();
                reader.offset++;
                continue;
            }
            // In an 'N' section every entry, with or without ":type", gets the next index in
            // sequence: 0, 1, 2 and so on.
            reader.offset += 2;
            ArrayList list = new ArrayList<>();
            while (!reader.atEnd() && !reader.isChar(')')) {
                reader.readUntil(":,)");
                if (reader.isChar(':')) {
                    reader.offset++;
                    StringsKt.replace(reader.readUntil(",)"), "c#", "androidx.compose.", false);
                }
                int size = list.size();
                list.add(new ParameterInfo(size));
                if (reader.isChar(',')) {
                    reader.offset++;
                }
            }
            reader.expectClose();
            reader.offset++;
        }
        Object locations;
        // A ':' right after the sections means there are no locations.
        if (!reader.isChar(':')) {
            ArrayList list = new ArrayList<>();
            locations = list;
            while (!reader.atEnd() && !reader.isChar(':')) {
                // A leading '*' on a location is stepped over.
                if (reader.isChar('*')) {
                    reader.offset++;
                }
                Integer line;
                if (!reader.isChar('@')) {
                    // The stored line is the parsed number plus 1; a location starting with '@'
                    // has no line and is stored as -1.
                    line = reader.readIntUntil("@") + 1;
                } else {
                    line = null;
                }
                // Steps over '@' in both cases; the number after it and an optional "L" number are
                // then read past.
                reader.offset++;
                reader.readIntUntil("L,:");
                if (reader.isChar('L')) {
                    reader.offset++;
                    reader.readIntUntil(",:");
                }
                list.add(new LocationInfo(line != null ? line.intValue() : -1));
                if (reader.isChar(',')) {
                    reader.offset++;
                }
            }
            // Steps over the ':' that ends the location list.
            reader.offset++;
        } else {
            reader.offset++;
            locations = CollectionsKt.emptyList();
        }
        String fileText = reader.readUntil("#");
        // An empty file name becomes null.
        String fileName = fileText.length() <= 0 ? null : fileText;
        // Everything after the '#' that follows the file name, up to the end of the string,
        // becomes packageHash; with no '#' it is null.
        String packageHash = reader.isChar('#') ? str.substring(++reader.offset, str.length()) : null;
        SourceInfo info = new SourceInfo();
        info.isCall = isCall;
        info.callName = callName;
        info.fileName = fileName;
        info.packageHash = packageHash;
        info.locations = locations;
        return info;
    }

    /**
     * Logs the same message requireBody builds in its first failure case, then returns only the
     * status part made from raw.d and raw.c, leaving out a blank raw.c. Examples: "[500] Server
     * Error" or "[500]".
     */
    public static final String logCallError(RetrofitResponse response, String callName) {
        callName.getClass();
        // extractErrorMessage reads and closes response.c, so the body text is used up by this log
        // call.
        AppLog.root.error(formatCallError(response, callName, extractErrorMessage(response)));
        OkHttpResponse raw = response.a;
        int code = raw.d;
        String statusMessage = raw.c;
        statusMessage.getClass();
        return formatStatus(code, StringsKt.isBlank(statusMessage) ? null : statusMessage);
    }

    // Returns the "message" or "error" field of a JSON body, or the body itself
    public static final String extractJsonMessage(String body) {
        Object parsed;
        try {
            Json json = Json.Default;
            json.getClass();
            parsed = json.decodeFromString(JsonElement.Companion.serializer(), body);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        // Invalid JSON is caught and turned into a failure rather than thrown, then treated like a
        // non-object, so the body comes back unchanged.
        boolean failed = parsed instanceof Result.Failure;
        String message = null;
        if (failed) {
            parsed = null;
        }
        JsonObject object;
        if (parsed instanceof JsonObject) {
            object = (JsonObject) parsed;
        } else {
            object = null;
        }
        if (object == null) {
            return body;
        }
        // "message" is checked before "error", and only a string primitive with non-blank content
        // counts. So {"message":"","error":"quota"} returns "quota", while {"message":5} returns
        // the whole body.
        Iterator iterator = Arrays.asList(new String[]{"message", "error"}).iterator();
        while (iterator.hasNext()) {
            Object element = object.get((String) iterator.next());
            JsonPrimitive primitive;
            if (element instanceof JsonPrimitive) {
                primitive = (JsonPrimitive) element;
            } else {
                primitive = null;
            }
            String text;
            if (primitive != null) {
                if (!primitive.isString()) {
                    primitive = null;
                }
                if (primitive != null) {
                    text = primitive.getContent();
                    if (text == null || StringsKt.isBlank(text)) {
                        text = null;
                    }
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if (text != null) {
                message = text;
                break;
            }
        }
        return message != null ? message : body;
    }

    public static final Pair wrapFailure(String str, Object kind) {
        return new Pair(str, kind);
    }

    /**
     * Reports a "web_link_show" event whose parameters are built from link.source; both arguments
     * must be non-null.
     */
    public static final void logWebLinkShown(AnalyticsReporter analytics, WebPage link) {
        analytics.getClass();
        link.getClass();
        WebLinkSource source = link.source;
        analytics.reportEvent("web_link_show", new AnalyticsParamBlock(source, null, (byte) 5));
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the simple class name, so all instances of one runtime class share a
        // hash code.
        switch (kind) {
            case 2:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                {
                    // The Kotlin simple name of the runtime class; the getClass check throws when
                    // that name is null, as it is for anonymous classes.
                    String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                    name.getClass();
                    return name;
                }
            default:
                return super.toString();
        }
    }

    /**
     * The generic cast is erased at run time, so any throwable, checked ones included, leaves
     * unwrapped. The method never returns normally; its return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Restart block of the limit composables in this class: re-invokes the composable chosen
     * by {@link #kind} with the arguments it was first called with and its change flags updated.
     */
    static final class LimitUiRestart implements Function2<Object, Object, Object> {
        static final byte LIMIT_INDICATOR = 0;
        static final byte VALUE_LABELS = 1;
        static final byte HOME_LIMIT_ROW = 2;
        static final byte LIMIT_SUMMARY = 3;

        public final byte kind;
        /**
         * The change flags of the original call.
         */
        public final int flags;
        /**
         * Arguments of the composable named by kind: LimitIndicator uses first and second,
         * ValueLabels and LimitSummary only first, HomeLimitRow all three; unused slots hold null.
         */
        public final Object first;
        public final Object second;
        public final Object third;

        public LimitUiRestart(byte kind, int flags, Object first, Object second, Object third) {
            this.kind = kind;
            this.flags = flags;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // OR-ing in 1 forces the re-invoked composable to recompose instead of skipping.
            int updated = ComposerHelpers.updateChangedFlags(flags | 1);
            // Any kind other than the first three, LIMIT_SUMMARY included, calls LimitSummary
            // again.
            switch (kind) {
                case LIMIT_INDICATOR:
                    LimitIndicator((TrafficLimit) first, (UiModifier) second, composer, updated);
                    break;
                case VALUE_LABELS:
                    ValueLabels((FormattedSize) first, composer, updated);
                    break;
                case HOME_LIMIT_ROW:
                    HomeLimitRow((TrafficLimit) first, (UiModifier) second, (ContentPadding) third, composer, updated);
                    break;
                default:
                    LimitSummary((TrafficLimit) first, composer, updated);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
