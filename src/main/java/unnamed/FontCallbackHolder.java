/*
 * Gathers static helpers for a Compose app: modifier builders, conversion of styled text into
 * clipboard data, kotlinx.serialization descriptor helpers, a JSON configuration builder, list,
 * cursor, range and curve utilities, and several composables. The composables share one pattern:
 * each opens a restart group, folds its changed argument into a dirty word with a three-bit slot
 * per parameter, lets shouldExecute choose between running and skipping, and on the normal path
 * stores a restart object holding the same arguments. DefaultSurface and DefaultPanel resolve
 * their defaults and call AnimatedSurface, NavigationLayer calls NavigationEventHandler, and
 * PaymentRoute feeds view-model state to PaymentScreenContent.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;

import com.milator.android.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import sun.misc.Unsafe;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public abstract class FontCallbackHolder {
    /**
     * A constant variable in the Java language sense, so its 0 is fixed at build time in every
     * class that reads it. ZERO_OFFSET below holds the same 0, but it is assigned in the static
     * block and read at run time.
     */
    public static final int ZERO_INDEX = 0;
    public static final int ZERO_OFFSET;
    public static final y62 FIRST_TOKEN;
    public static final y62 SECOND_TOKEN;
    /**
     * findSegment compares a segment's next link with this object by identity and returns the
     * object itself when they match, so a caller can get it back in place of a segment.
     */
    public static final Symbol CLOSED;
    public static final zr7 DEFAULT_INSTANCE;

    static {
        // Runs once when the class is initialized. FIRST_TOKEN and SECOND_TOKEN differ only in
        // their byte argument, and CLOSED and DEFAULT_INSTANCE are both built with byte 1.
        ZERO_OFFSET = 0;
        FIRST_TOKEN = new y62(null, (byte) 0);
        SECOND_TOKEN = new y62(null, (byte) 1);
        CLOSED = new Symbol("CLOSED", (byte) 1);
        DEFAULT_INSTANCE = new zr7((byte) 1);
    }

    /**
     * Appends an OnGloballyPositionedElement wrapping listener to the end of modifier's chain
     * through then, so it comes after every modifier already in the chain.
     */
    public static final UiModifier withLayoutListener(UiModifier modifier, Function1 listener) {
        return modifier.then(new OnGloballyPositionedElement(listener));
    }

    /**
     * Appends two modifiers to modifier in a fixed order. First comes a clip that p87.l builds on
     * the empty ButtonImpl.EMPTY base, using ScrollableClipShape.d for Vertical and
     * ScrollableClipShape.c for any other orientation. Then comes a ScrollableElement. The element
     * takes effect, animationContext, layoutModifier, orientation, state, options and z in that
     * order, followed by a fixed false, so its argument order differs from this method's parameter
     * order.
     */
    public static final UiModifier applyAlignment(UiModifier modifier, ScrollableState state, Orientation orientation, OverscrollEffect effect, boolean z, FlingBehavior animationContext, MutableInteractionSource layoutModifier, BringIntoViewSpec options) {
        Orientation vertical = Orientation.Vertical;
        UiModifier base = ButtonImpl.EMPTY;
        return modifier.then(orientation == vertical ? p87.l(base, ScrollableClipShape.d) : p87.l(base, ScrollableClipShape.c))
                .then(new ScrollableElement(effect, animationContext, layoutModifier, orientation, state, options, z, false));
    }

    /**
     * Passes the four drag arguments, in the same order, to a single DraggableElement appended to
     * modifier.
     */
    public static final UiModifier applyDragHandler(UiModifier modifier, DraggableState messageEncoder, DragStartHandler handler, DragStopHandler callback, DragInteractionSource context) {
        return modifier.then(new DraggableElement(messageEncoder, handler, callback, context));
    }

    /**
     * Turns an AnnotatedString into clipboard data. The text b becomes the clip's plain text. Each
     * range in list c becomes an Annotation keyed androidx.compose.text.SpanStyle, whose value is
     * the Base64 of a Parcel holding one-byte tags, each followed by its payload. When c is null
     * or empty, no annotations are made and b goes onto the clip unchanged.
     */
    public static final ClipEntry toClipEntry(AnnotatedString text) {
        List spans = text.c;
        List emptyList = CollectionsKt.emptyList();
        List effectiveSpans = spans == null ? emptyList : spans;
        CharSequence charSequence = text.b;
        // Only text with at least one range is copied into a SpannableString. The annotations are
        // set on that copy, so the caller's AnnotatedString is not modified.
        if (!effectiveSpans.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            EncodeHelper encoder = new EncodeHelper();
            // The loop recycles this Parcel and obtains a fresh one at the start of every range,
            // so each Base64 value holds only that range's tags and none from earlier ranges.
            encoder.a = Parcel.obtain();
            if (spans == null) {
                spans = emptyList;
            }
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                AnnotatedStringRange range = (AnnotatedStringRange) spans.get(i);
                SpanStyle style = (SpanStyle) range.a;
                int start = range.b;
                int end = range.c;
                encoder.a.recycle();
                encoder.a = Parcel.obtain();
                TextForegroundStyle colorSource = style.a;
                long backgroundColor = style.l;
                long letterSpacing = style.h;
                long fontSize = style.b;
                long color = colorSource.b();
                ColorSpace colorSpace = ColorSpaces.u;
                // The foreground color is written under tag 1 as a raw long, but only when it
                // differs from the color ColorFunctions.a builds from four zero components in
                // ColorSpaces.u. The background color under tag 10 uses the same test.
                if (!ColorEquals.a(color, ColorFunctions.a(0.0F, 0.0F, 0.0F, 0.0F, colorSpace))) {
                    // Every property is a tag byte written through encoder.c, followed by exactly
                    // its own payload. The stream is therefore a sequence of tag and payload pairs
                    // in this fixed order: 1 color, 2 size, 3 weight, 4 style, 5 synthesis, 6
                    // feature settings, 7 letter spacing, 8 baseline shift, 9 geometric transform,
                    // 10 background, 11 decoration, 12 shadow.
                    encoder.c((byte) 1);
                    long colorValue = style.a.b();
                    encoder.a.writeLong(colorValue);
                }
                // Size and letter spacing are skipped when they equal TextUnitPacking.l(Float.NaN, 0L).
                // Otherwise they are written through encoder.e.
                if (!TextUnitEquals.a(fontSize, TextUnitPacking.l(Float.NaN, 0L))) {
                    encoder.c((byte) 2);
                    encoder.e(fontSize);
                }
                StyleFontWeight fontWeight = style.c;
                if (fontWeight != null) {
                    encoder.c((byte) 3);
                    int weight = fontWeight.a;
                    encoder.a.writeInt(weight);
                }
                FontStyle fontStyle = style.d;
                if (fontStyle != null) {
                    int styleValue = fontStyle.a;
                    encoder.c((byte) 4);
                    // Writes byte 1 only when the style value equals 1. A value of 0, or any other
                    // value, gives byte 0.
                    encoder.c(styleValue != 0 && styleValue == 1 ? (byte) 1 : (byte) 0);
                }
                FontSynthesis fontSynthesis = style.e;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.a;
                    encoder.c((byte) 5);
                    int encoded;
                    // Maps the synthesis value to a compact byte: 0 gives 0, 65535 gives 1, 1
                    // gives 2, and 2 gives 3. Any other value also gives 0, so 0 and unlisted
                    // values cannot be told apart once encoded.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            encoded = 1;
                        } else if (synthesisValue == 1) {
                            encoded = 2;
                        } else if (synthesisValue == 2) {
                            encoded = 3;
                        } else {
                            encoded = 0;
                        }
                    } else {
                        encoded = 0;
                    }
                    encoder.c((byte) encoded);
                }
                String featureSettings = style.g;
                // The feature-settings string is written with Parcel.writeString only when it is
                // non-null, so a null never reaches the stream, and neither does its tag 6.
                if (featureSettings != null) {
                    encoder.c((byte) 6);
                    encoder.a.writeString(featureSettings);
                }
                if (!TextUnitEquals.a(letterSpacing, TextUnitPacking.l(Float.NaN, 0L))) {
                    encoder.c((byte) 7);
                    encoder.e(letterSpacing);
                }
                BaselineShift baselineShift = style.i;
                // Baseline shift writes one float, field a. The geometric transform below writes
                // two floats, a and then b. Each float goes through encoder.d.
                if (baselineShift != null) {
                    float shift = baselineShift.a;
                    encoder.c((byte) 8);
                    encoder.d(shift);
                }
                TextGeometricTransform geometricTransform = style.j;
                if (geometricTransform != null) {
                    encoder.c((byte) 9);
                    encoder.d(geometricTransform.a);
                    encoder.d(geometricTransform.b);
                }
                if (!ColorEquals.a(backgroundColor, ColorFunctions.a(0.0F, 0.0F, 0.0F, 0.0F, colorSpace))) {
                    encoder.c((byte) 10);
                    encoder.a.writeLong(backgroundColor);
                }
                TextDecoration decoration = style.m;
                // The decoration is written as its raw int mask under tag 11, with no remapping of
                // its bits.
                if (decoration != null) {
                    encoder.c((byte) 11);
                    int decorationMask = decoration.a;
                    encoder.a.writeInt(decorationMask);
                }
                Shadow shadow = style.n;
                if (shadow != null) {
                    encoder.c((byte) 12);
                    long shadowColor = shadow.a;
                    encoder.a.writeLong(shadowColor);
                    // The shadow color goes first as a raw long. The offset is a packed long: its
                    // upper 32 bits are reinterpreted as the first float and its lower 32 bits as
                    // the second, then float c follows. For example, 0x3F80000040000000 yields 1.0
                    // and then 2.0.
                    long offset = shadow.b;
                    encoder.d(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.d(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.d(shadow.c);
                }
                String encodeToString = Base64.encodeToString(encoder.a.marshall(), 0);
                // Base64 flag 0 is Base64.DEFAULT, whose output may contain line breaks. Span flag
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a range's edges
                // stays outside the annotation.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
            }
            charSequence = spannableString;
        }
        // The clip always uses the label "plain text" and the text/plain type. It carries either
        // the annotated SpannableString or, when there were no ranges, the original text.
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new ClipEntry(newPlainText);
    }

    public static final String formatNames(SerialDescriptor descriptor) {
        // Renders the serial name, then each element's name paired with its element descriptor's
        // serial name. For example, it gives User(id: kotlin.Int, name: kotlin.String), or User()
        // when there are no elements. The limit of -1 puts no cap on how many elements are joined.
        return CollectionsKt.joinToString(RangesKt.until(0, descriptor.getElementsCount()), ", ", descriptor.getSerialName() + "(", ")", -1, "...",
                (Function1<Integer, CharSequence>) index -> descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName());
    }

    public static final void setSystemTag(long trafficStatsTag, String threadName) {
        // TraceApi29Impl.i is called only on API level 29 or higher. On older releases the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29Impl.i(trafficStatsTag, threadName);
        }
    }

    public static final Object dispatchWithContext(Function1 block, Continuation2 continuation) {
        // Looks up InfiniteAnimationPolicy.M in the continuation's context, e(). When the lookup
        // gives null, the block runs through the object ComposeEffects.J builds from that context,
        // and its result is returned. When an element is present,
        // InfiniteAnimationPolicyFailure.c() is called and null is returned.
        if (continuation.e().A(InfiniteAnimationPolicy.M) == null) {
            return ComposeEffects.J(continuation.e()).c(continuation, block);
        }
        InfiniteAnimationPolicyFailure.c();
        return null;
    }

    /**
     * Draws a clickable surface whose shadow elevation follows the latest interaction. Parameters
     * fill dirty slots in declaration order up to contentPadding in slot 7. Slot 8 sits between
     * contentPadding and content, so content lands in slot 9. Defaults bit 0x40 means no border
     * was supplied. DefaultSurface and DefaultPanel build dirty words in this same layout and pass
     * them in as changed.
     */
    public static final void AnimatedSurface(NullaryFunction onClick, UiModifier modifier, boolean enabled, ComposeShape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        // A slot is computed only when the caller left its low two bits at 0; otherwise the
        // caller's bits are kept. Each computed slot holds 4 when the argument changed since the
        // last composition and 2 when it did not, moved up three bits per parameter: onClick 4 or
        // 2, modifier 32 or 16, enabled 256 or 128, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 131072 : 65536;
        }
        int borderDefault = defaults & 0x40;
        // A defaulted border forces its slot to 0b11 (0x180000). The skip test reads that as
        // unchanged, and the null default itself is chosen inside the defaults block further down.
        if (borderDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(border) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean alwaysTrue = true;
        BorderStroke currentBorder;
        // 0x12492493 selects bit 0 plus the low bit of each of the ten slots. The masked value
        // equals 0x12492492 (306783378) only when every slot reads 2 or 0b11 and bit 0 is clear,
        // and only then may the body be skipped. For example, one changed argument leaves its slot
        // at 4, which clears that slot's low bit and forces the body to run.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // Bit 0 of changed, together with valid defaults, means the defaults were resolved on
            // an earlier pass, so the passed border is kept. Otherwise a defaulted border becomes
            // null.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentBorder = border;
            } else {
                currentBorder = borderDefault != 0 ? null : border;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691726283);
            // The interaction source is created on first composition and reused afterwards. The
            // collector and the elevation logic below are keyed on this instance, not on anything
            // the caller passes.
            Object cachedSource = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (cachedSource == empty) {
                cachedSource = new MutableInteractionSource();
                composer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            composer.end(false);
            // An enabled surface takes container color a and content color b from colors. A
            // disabled one takes c and d.
            long containerColor = enabled ? colors.a : colors.c;
            long contentColor;
            if (enabled) {
                contentColor = colors.b;
            } else {
                contentColor = colors.d;
            }
            AnimationState elevationAnimation;
            // With no elevation, an empty group with its own key is emitted so the composer can
            // tell this branch from the other one. No animation is set up, and shadowElevation
            // ends up 0.
            if (elevation == null) {
                composer.startReplaceGroup(1691909926);
                composer.end(false);
                elevationAnimation = null;
            } else {
                composer.startReplaceGroup(-499611589);
                // Moves the enabled slot (bits 7 to 9) down to bits 1 to 3, and the elevation slot
                // (bits 16 to 18) down to bits 7 to 9. This gives the two-slot layout that the
                // inputsChanged test below reads.
                int elevationDirty = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object cachedInteractions = composer.rememberedValue();
                if (cachedInteractions == empty) {
                    cachedInteractions = new SnapshotStateList();
                    composer.updateRememberedValue(cachedInteractions);
                }
                SnapshotStateList interactions = (SnapshotStateList) cachedInteractions;
                boolean sourceChanged = composer.changed(interactionSource);
                Object cachedCollector = composer.rememberedValue();
                // The collector is rebuilt whenever the interaction source instance changes. It
                // receives the source and the remembered interaction list, and ComposeEffects.g is
                // given the collector together with the source.
                if (sourceChanged || cachedCollector == empty) {
                    cachedCollector = new SurfaceInteractionEffect(interactionSource, interactions, null, (byte) 21);
                    composer.updateRememberedValue(cachedCollector);
                }
                ComposeEffects.g((Lambda2) cachedCollector, composer, interactionSource);
                Interaction lastInteraction = (Interaction) CollectionsKt.lastOrNull(interactions);
                float target;
                // The target follows a priority. A disabled surface uses e whatever the
                // interactions are. Otherwise only the most recent interaction counts: a press
                // gives b, a hover d, a focus c, and anything else a. An empty list makes
                // lastOrNull return null, which also gives a.
                if (!enabled) {
                    target = elevation.e;
                } else if (lastInteraction instanceof PressInteractionPress) {
                    target = elevation.b;
                } else if (lastInteraction instanceof HoverInteractionEnter) {
                    target = elevation.d;
                } else if (lastInteraction instanceof FocusInteractionFocus) {
                    target = elevation.c;
                } else {
                    target = elevation.a;
                }
                Object cachedAnimatable = composer.rememberedValue();
                // The Animatable is created once, from the first target, and is not rebuilt here.
                // Later targets are handed to ElevationAnimationEffect together with it.
                if (cachedAnimatable == empty) {
                    cachedAnimatable = new Animatable(new Dp(target), m80.D, null, 12);
                    composer.updateRememberedValue(cachedAnimatable);
                }
                Animatable animatable = (Animatable) cachedAnimatable;
                Dp targetValue = new Dp(target);
                // True when the animatable or the target changed, or when the enabled or elevation
                // slot reports a change. For a slot value x, (x ^ 6) > 4 is false only for x = 2,
                // 4 and 6. So an explicit same, different or static slot skips composer.changed,
                // and any other value, such as 0, triggers the comparison. A slot reading 4 counts
                // as changed without any comparison.
                boolean inputsChanged = composer.changedInstance(animatable) | composer.changedFloat(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationDirty & 6) == 4)
                        | (((elevationDirty & 0x380 ^ 0x180) <= 256 || !composer.changed(elevation)) && (elevationDirty & 0x180) != 256 ? false : alwaysTrue)
                        | composer.changedInstance(lastInteraction);
                Object cachedEffect = composer.rememberedValue();
                if (inputsChanged || cachedEffect == empty) {
                    cachedEffect = new ElevationAnimationEffect(animatable, target, enabled, elevation, lastInteraction, null);
                    composer.updateRememberedValue(cachedEffect);
                }
                // The effect is rebuilt whenever inputsChanged holds, and ComposeEffects.g
                // receives it with the target Dp. The animation state is then read from
                // animatable.d.
                ComposeEffects.g((Lambda2) cachedEffect, composer, targetValue);
                elevationAnimation = animatable.d;
                composer.end(false);
            }
            // The shadow elevation is the Dp currently held by the animation state, or 0 when no
            // elevation object was given.
            float shadowElevation = elevationAnimation != null ? ((Dp) elevationAnimation.b.getValue()).a : 0.0F;
            Object cachedSemantics = composer.rememberedValue();
            if (cachedSemantics == empty) {
                cachedSemantics = new SemanticsBlocks((byte) 4);
                composer.updateRememberedValue(cachedSemantics);
            }
            // The semantics block is created once and attached to the caller's modifier with false
            // as the second argument. The result is what SurfaceBody receives as its modifier.
            UiModifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1) cachedSemantics);
            // The caller's content is wrapped with the resolved content color and padding before
            // it is passed into SurfaceBody.
            ComposableLambda buttonContent = MutableStateFactory.composableLambda(-535639973, new PaddedButtonContent(contentColor, contentPadding, content), composer);
            ProvidableContextLocal unusedElevationLocal = LocalAbsoluteTonalElevation.a;
            if (interactionSource == null) {
                composer.startReplaceGroup(-1701074900);
                Object cachedFallback = composer.rememberedValue();
                if (cachedFallback == empty) {
                    cachedFallback = new MutableInteractionSource();
                    composer.updateRememberedValue(cachedFallback);
                }
                interactionSource = (MutableInteractionSource) cachedFallback;
                composer.end(false);
            } else {
                composer.startReplaceGroup(2023335947);
                composer.end(false);
            }
            ProvidedLocalValue[] providedValues = new ProvidedLocalValue[2];
            ProvidableContextLocal elevationLocal = LocalAbsoluteTonalElevation.a;
            // The absolute elevation is the ambient LocalAbsoluteTonalElevation value plus 0, so
            // the surface adds no tonal elevation of its own. That value and the content color are
            // provided to the body and everything composed inside it.
            float absoluteElevation = ((Dp) composer.consume(elevationLocal)).a + 0.0F;
            providedValues[0] = LocalContentColor.a.a(new Color(contentColor));
            providedValues[1] = elevationLocal.a(new Dp(absoluteElevation));
            CompositionLocalProvider.b(providedValues, MutableStateFactory.composableLambda(849208527, new SurfaceBody(semanticsModifier, interactionSource, shape, containerColor, absoluteElevation, currentBorder, enabled, onClick, shadowElevation, buttonContent), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            currentBorder = border;
        }
        RestartScope scope = composer.endRestartGroup();
        // A non-null scope means this call can be re-run on its own. The restart object stores the
        // same arguments, with border replaced by its resolved value, so the re-run sees what this
        // run used.
        if (scope != null) {
            scope.updateBlock = new AnimatedSurfaceRestart(onClick, modifier, enabled, shape, colors, elevation, currentBorder, contentPadding, content, changed, defaults);
        }
    }

    /**
     * Starts from the default configuration JsonFormat.d and lets builderAction change the builder. Only
     * builder fields a, b and c are kept; every other setting comes from the default
     * configuration.
     */
    public static JsonImpl buildPrettyPrinter(Function1 builderAction) {
        JsonFormat defaultJson = JsonFormat.d;
        // These getClass() calls act as null checks. They fail with NullPointerException before
        // any builder is created.
        defaultJson.getClass();
        builderAction.getClass();
        // The builder is seeded with the default a, b and c, so any of these three that
        // builderAction leaves alone keeps its default value.
        JsonBuilder builder = new JsonBuilder();
        JsonConfiguration config = defaultJson.a;
        builder.a = config.a;
        boolean configFlag = config.d;
        builder.b = config.b;
        builder.c = config.c;
        String prettyPrintIndent = config.e;
        String configName = config.f;
        ClassDiscriminatorMode configMode = config.h;
        boolean configOption = config.g;
        SerializersModuleWrapper module = defaultJson.b;
        boolean configSwitch = config.i;
        short configValue = config.j;
        builderAction.invoke(builder);
        // The indent tested here was read from the default configuration before builderAction ran.
        // Any indent other than four spaces goes to ErrorUtil.illegalArgument.
        if (prettyPrintIndent.equals("    ")) {
            // The arguments are, in order: the three builder fields, then d, the indent e, f, g,
            // h, i and j, all read from the default configuration.
            JsonConfiguration newConfig = new JsonConfiguration(builder.a, builder.b, builder.c, configFlag, prettyPrintIndent, configName, configOption, configMode, configSwitch, configValue);
            // Objects.requireNonNull throws NullPointerException when the default configuration
            // carries no module.
            JsonImpl result = new JsonImpl(newConfig, Objects.requireNonNull(module));
            // The module receives the new configuration through n only when it is not EmptySerializersModule.a.
            if (module != EmptySerializersModule.a) {
                module.n(new PolymorphismValidator(newConfig));
            }
            return result;
        }
        ErrorUtil.illegalArgument("Indent should not be specified when default printing mode is used");
        return null;
    }

    /**
     * Fades its content in and out as visible flips. Both transitions are built from the same
     * hl7.K(250, 0, null, 6) spec, and the content is the constant jw0.b.
     */
    public static final void LoadingIndicator(boolean visible, Composer composer, int changed) {
        composer.startRestartGroup(-420001027);
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        // With one parameter, (dirty & 3) != 2 tests only the force bit 0 and the low bit of
        // visible's slot. The body is skipped only when visible reads unchanged and nothing forces
        // recomposition.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AnimatedVisibility.b(visible, null, FadeTransitions.c(hl7.K(250, 0, null, 6), 0.0F, 2), FadeTransitions.d(hl7.K(250, 0, null, 6), 0.0F, 2), null, jw0.b,
                    composer, dirty & 0xe | 0x30d80, 18);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LoadingIndicatorRestart(visible, changed, (byte) 0);
        }
    }

    /**
     * Defaults bit 1 means modifier was not supplied, and bit 2 means size was not. A defaulted
     * modifier becomes ButtonImpl.EMPTY, and a defaulted size comes from the theme's
     * AppDimensions.i.
     */
    public static final void ScrollableBox(UiModifier modifier, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1401114202);
        int modifierDefault = defaults & 1;
        // A defaulted modifier sets its slot to 0b11 (changed | 6), and a defaulted size always
        // reads 16 (unchanged), so neither can trigger recomposition. A supplied size is compared
        // with changedFloat.
        int dirty = (modifierDefault != 0 ? changed | 6 : (composer.changed(modifier) ? 4 : 2) | changed) | ((defaults & 2) == 0 && composer.changedFloat(size) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1. The value 18 (2 + 16) means both
        // arguments read unchanged, and only that allows the skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = ButtonImpl.EMPTY;
                }
                if ((defaults & 2) != 0) {
                    size = ((AppDimensions) composer.consume(AppThemeLocals.b)).i;
                }
            }
            composer.endDefaults();
            UiModifier sizedModifier = SizeModifiers.size(modifier, size);
            // rememberedValue reads consecutive slots. Reordering or removing one of these two
            // remember blocks would change which cached callback each read returns.
            Object cachedFirst = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (cachedFirst == empty) {
                cachedFirst = new ProgressViewCallbacks((byte) 3);
                composer.updateRememberedValue(cachedFirst);
            }
            Function1 firstCallback = (Function1) cachedFirst;
            Object cachedSecond = composer.rememberedValue();
            if (cachedSecond == empty) {
                cachedSecond = new ProgressViewCallbacks((byte) 4);
                composer.updateRememberedValue(cachedSecond);
            }
            mx0.a(firstCallback, sizedModifier, (Function1) cachedSecond, null, composer, 3078, 20);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScrollableBoxRestart(modifier, size, changed, defaults);
        }
    }

    /**
     * Calls NavigationEventHandler with its primary flag fixed at false and its primary pair
     * filled by two callbacks remembered once. The caller's enabled flag, onCancel and onComplete
     * fill the secondary positions.
     */
    public static final void NavigationLayer(NavigationInfoState state, boolean enabled, NullaryFunction onCancel, NullaryFunction onComplete, Composer composer, int changed) {
        composer.startRestartGroup(1220469155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onComplete) ? 2048 : 1024;
        }
        // The same skip test as elsewhere, over four slots: 0x493 masked against 0x492 (1170).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cachedCancel = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (cachedCancel == empty) {
                cachedCancel = new NavigationLayerCallbacks((byte) 27);
                composer.updateRememberedValue(cachedCancel);
            }
            NullaryFunction noOpCancel = (NullaryFunction) cachedCancel;
            Object cachedComplete = composer.rememberedValue();
            if (cachedComplete == empty) {
                cachedComplete = new NavigationLayerCallbacks((byte) 28);
                composer.updateRememberedValue(cachedComplete);
            }
            NullaryFunction noOpComplete = (NullaryFunction) cachedComplete;
            // Shifting left by 9 moves slots 1 to 3 (enabled, onCancel, onComplete) up three
            // slots, to 4 to 6, where NavigationEventHandler keeps secondaryEnabled and its two
            // callbacks. For example, the enabled slot at bits 4 to 6 lands on bits 13 to 15
            // (0xe000).
            int shifted = dirty << 9;
            // state's slot passes through as dirty & 0xe. 0xdb0 marks slots 1 to 3 as 0b11 for the
            // fixed false and the two remembered callbacks, so they never read as changed.
            NavigationEventHandler(state, false, noOpCancel, noOpComplete, enabled, onCancel, onComplete, composer, dirty & 0xe | 0xdb0 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NavigationLayerRestart(state, enabled, onCancel, onComplete, changed, (byte) 2);
        }
    }

    /**
     * Registers a handler with the dispatcher found through LocalNavigationEventDispatcherOwner
     * and keeps its callbacks up to date. Slots 0 to 6 follow declaration order: state, then the
     * primary flag and its pair, then the secondary flag and its pair.
     */
    public static final void NavigationEventHandler(NavigationInfoState state, boolean primaryEnabled, NullaryFunction onPrimaryCancel, NullaryFunction onPrimaryComplete, boolean secondaryEnabled, NullaryFunction onSecondaryCancel, NullaryFunction onSecondaryComplete, Composer composer, int changed) {
        composer.startRestartGroup(898330592);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(primaryEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrimaryCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPrimaryComplete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(secondaryEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondaryCancel) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSecondaryComplete) ? 1048576 : 524288;
        }
        boolean alwaysFalse = false;
        // 0x92493 tests bit 0 and the low bit of slots 0 to 6. Equality with 0x92492 (599186)
        // means all seven arguments read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            NavigationEventDispatcherOwner dispatcherOwner = (NavigationEventDispatcherOwner) composer.consume(LocalNavigationEventDispatcherOwner.a);
            // With no owner in the composition, the call stops at ErrorUtil.illegalState and does
            // not continue.
            if (dispatcherOwner == null) {
                ErrorUtil.illegalState("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
                return;
            }
            NavigationEventDispatcher navigationEventDispatcher = dispatcherOwner.getNavigationEventDispatcher();
            int stateDirty = dirty & 0xe;
            boolean stateChanged = stateDirty == 4;
            Object cachedHandler = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The handler is rebuilt only when the state slot reads 4 (changed). An unchanged
            // state keeps the same handler, which was built from the value of state.c at the time
            // it was made.
            if (stateChanged || cachedHandler == empty) {
                cachedHandler = new ComposeNavigationEventHandler((NavigationEventInfo) state.c.getValue(), new SingleArgCallbacks(state, (byte) 16));
                composer.updateRememberedValue(cachedHandler);
            }
            ComposeNavigationEventHandler handler = (ComposeNavigationEventHandler) cachedHandler;
            // Each slot is checked against its changed value: 32, 256, 2048, 16384, 131072 and
            // 1048576, plus 4 for state. Any argument reported as changed, or a new handler
            // instance, rebuilds the update object that carries all six flags and callbacks.
            boolean callbacksChanged = composer.changedInstance(handler) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (dirty & 0x380000) == 1048576 | stateDirty == 4;
            Object cachedUpdate = composer.rememberedValue();
            if (callbacksChanged || cachedUpdate == empty) {
                cachedUpdate = new NavigationHandlerSideEffect(handler, primaryEnabled, onPrimaryCancel, onPrimaryComplete, secondaryEnabled, onSecondaryCancel, onSecondaryComplete, state);
                composer.updateRememberedValue(cachedUpdate);
            }
            // ComposeEffects.o receives the current update object on every composition that gets
            // this far.
            ComposeEffects.o((NullaryFunction) cachedUpdate, composer);
            // The registration object ties state, handler and dispatcher together. It is rebuilt
            // when the state slot reads changed or when the handler or dispatcher instance
            // differs, and ComposeEffects.e receives it keyed on state.
            boolean registrationChanged = (stateDirty == 4 ? true : alwaysFalse) | composer.changedInstance(handler) | composer.changedInstance(navigationEventDispatcher);
            Object cachedRegistration = composer.rememberedValue();
            if (registrationChanged || cachedRegistration == empty) {
                cachedRegistration = new ActionLambda2(state, handler, navigationEventDispatcher, (byte) 21);
                composer.updateRememberedValue(cachedRegistration);
            }
            ComposeEffects.e(state, (Function1) cachedRegistration, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NavigationEventHandlerRestart(state, primaryEnabled, onPrimaryCancel, onPrimaryComplete, secondaryEnabled, onSecondaryCancel, onSecondaryComplete, changed);
        }
    }

    public static final void DefaultSurface(NullaryFunction onClick, UiModifier modifier, boolean enabled, ComposeShape shape, ButtonColors colors, BorderStroke border, ContentPadding contentPadding, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(399974542);
        // The word is built directly in AnimatedSurface's slot layout, not in this method's
        // parameter order. Enabled (0x180) and elevation (0x30000) are forced to 0b11, border sits
        // in slot 6, and 0x6c00000 forces slots 7 and 8 to 0b11.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x180 | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changed(colors) ? 16384 : 8192) | 0x30000 | (composer.changed(border) ? 1048576 : 524288) | 0x6c00000;
        ContentPadding padding;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                padding = contentPadding;
            } else {
                // On this branch, contentPadding and enabled are replaced by ButtonDefaults.a and true; the
                // passed values are used only on the branch above.
                padding = ButtonDefaults.a;
                enabled = true;
            }
            composer.endDefaults();
            // dirty & 0x7ffffffe clears force bit 0 and bit 31 before the word becomes
            // AnimatedSurface's changed. Elevation is null, and defaults 0 means the given border
            // is used as is.
            AnimatedSurface(onClick, modifier, enabled, shape, colors, null, border, padding, content, composer, dirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            padding = contentPadding;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DefaultSurfaceRestart(onClick, modifier, enabled, shape, colors, border, padding, content, changed);
        }
    }

    /**
     * Lays out the payment screen from PaymentUiState. A full-size column holds a header, a
     * weighted box with the plan list (or a placeholder) under two gradient strips, and a footer
     * with the subscribe button and plan details. After the column come a loading fade, at most
     * one result dialog and a pending-purchase dialog. Every user action leaves through onAction,
     * via remembered wrappers.
     */
    public static final void PaymentScreenContent(PaymentUiState state, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1121356554);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppDimensions dimens = (AppDimensions) composer.consume(AppThemeLocals.b);
            // actionDirty == 32 means the onAction slot reads changed. Every wrapper below that
            // captures onAction uses this test, so a new onAction instance rebuilds all of them in
            // the same composition.
            int actionDirty = dirty & 0x70;
            Object cachedBack = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (actionDirty == 32 || cachedBack == empty) {
                cachedBack = new d60(onAction, (byte) 27);
                composer.updateRememberedValue(cachedBack);
            }
            NullaryFunction onBack = (NullaryFunction) cachedBack;
            int stateDirty = dirty & 0xe;
            // The back handler captures state, onAction and onBack. It is rebuilt when the state
            // slot changes, when onAction changes, or when onBack is a different instance.
            boolean backHandlerChanged = stateDirty == 4 | actionDirty == 32 | composer.changed(onBack);
            Object cachedBackHandler = composer.rememberedValue();
            if (backHandlerChanged || cachedBackHandler == empty) {
                cachedBackHandler = new BackHandlerCallbacks(state, onAction, onBack, (byte) 14);
                composer.updateRememberedValue(cachedBackHandler);
            }
            p87.a(false, (NullaryFunction) cachedBackHandler, composer, 0);
            FillElement fillModifier = FillModifiers.c;
            long background = AppPalette.Z;
            UiModifier rootModifier = FlowHelpers.background(fillModifier, background, SquareCornerShape.l);
            float bottomInset = dimens.e;
            float sectionSpacing = dimens.d;
            float footerHeight = dimens.f;
            float horizontalPadding = dimens.Y0;
            float widthFraction = dimens.a;
            // The column fills the screen over the Z palette background. It applies padding in
            // which only the fourth side value, dimens.e, is non-zero, and then applies
            // WindowInsetsPadding.j.
            UiModifier columnModifier = WindowInsetsPadding.X(Paddings.paddingEach(rootModifier, 0.0F, 0.0F, 0.0F, bottomInset, 7), WindowInsetsPadding.j);
            HorizontalBias horizontalCenter = Alignments.CENTER_HORIZONTALLY;
            Spacing topArrangement = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(topArrangement, horizontalCenter, composer, 48);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            Object locals = composer.currentCompositionLocalMap();
            UiModifier materializedColumn = ComposerHelpers.materialize(composer, columnModifier);
            NodeSetters.COMPANION.getClass();
            // A layout node is emitted in a fixed order: start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, composition
            // locals, compound key hash and modifier. The box, list and footer nodes below repeat
            // this sequence, and each is closed by one composer.end(true), innermost first.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.MEASURE_POLICY;
            ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = NodeSetters.LOCAL_MAP;
            ComposerHelpers.set(setLocals, composer, locals);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = NodeSetters.KEY_HASH;
            ComposerHelpers.set(setCompositeKey, composer, keyValue);
            ComposerHelpers.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.MODIFIER;
            ComposerHelpers.set(setModifier, composer, materializedColumn);
            UiModifier base = ButtonImpl.EMPTY;
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(base, widthFraction);
            boolean expanded = state.h;
            int selectedIndex = state.b;
            List plans = state.a;
            boolean purchased = state.d;
            boolean loaded = state.c;
            // The header's third flag is true only while h is set and i is not.
            boolean expandedActive = expanded && !state.i;
            // getOrNull turns a negative or out-of-range selected index into a null plan rather
            // than an exception. The footer reads the same index in the same way.
            PaymentPlan selectedPlan = (PaymentPlan) CollectionsKt.getOrNull(plans, selectedIndex);
            Object cachedHeaderAction = composer.rememberedValue();
            if (actionDirty == 32 || cachedHeaderAction == empty) {
                cachedHeaderAction = new d60(onAction, (byte) 23);
                composer.updateRememberedValue(cachedHeaderAction);
            }
            PaymentHeader.c(headerModifier, expanded, expandedActive, loaded, selectedPlan, onBack, (NullaryFunction) cachedHeaderAction, composer, 0, 0);
            UiModifier boxModifier = ColumnWeight.a(SizeModifiers.fillMaxWidth(base, widthFraction));
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentConstants.c, false);
            int boxKey = Long.hashCode(composer.compoundKeyHash);
            Object boxLocals = composer.currentCompositionLocalMap();
            UiModifier materializedBox = ComposerHelpers.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, boxPolicy);
            ComposerHelpers.set(setLocals, composer, boxLocals);
            CompositeKeyUpdater.w(boxKey, composer, setCompositeKey, composer);
            ComposerHelpers.set(setModifier, composer, materializedBox);
            BoxScopeAndPolicy boxScope = BoxScopeAndPolicy.d;
            // Until loaded is set, the plan list is replaced by PlanListPlaceholder.a and the footer block below
            // stays empty.
            if (loaded) {
                composer.startReplaceGroup(-1577922830);
                UiModifier scrollModifier = p87.P(fillModifier, p87.C(composer));
                ColumnPolicy listPolicy = ColumnLayouts.columnPolicy(topArrangement, AlignmentConstants.G, composer, 0);
                int listKey = Long.hashCode(composer.compoundKeyHash);
                Object listLocals = composer.currentCompositionLocalMap();
                UiModifier materializedList = ComposerHelpers.materialize(composer, scrollModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, composer, listPolicy);
                ComposerHelpers.set(setLocals, composer, listLocals);
                CompositeKeyUpdater.w(listKey, composer, setCompositeKey, composer);
                ComposerHelpers.set(setModifier, composer, materializedList);
                // The list header is shown only while state.h is set. The flag 1572870 passes that
                // visibility argument and the content lambda to AnimatedVisibility.c.
                AnimatedVisibility.c(state.h, null, null, null, null, MutableStateFactory.composableLambda(1755108485, new PlanListHeaderContent(dimens, (byte) 1), composer), composer, 1572870, 30);
                UiModifier planListModifier = Paddings.paddingSymmetric(base, horizontalPadding, 0.0F, 2);
                boolean planListExpanded = state.h;
                int planListIndex = state.b;
                Object cachedSelect = composer.rememberedValue();
                if (actionDirty == 32 || cachedSelect == empty) {
                    cachedSelect = new nn(onAction, (byte) 11);
                    composer.updateRememberedValue(cachedSelect);
                }
                Function1 onSelect = (Function1) cachedSelect;
                Object cachedToggle = composer.rememberedValue();
                if (actionDirty == 32 || cachedToggle == empty) {
                    cachedToggle = new nn(onAction, (byte) 12);
                    composer.updateRememberedValue(cachedToggle);
                }
                // Selection and toggling use separate remembered wrappers over onAction, nn with
                // bytes 11 and 12. Both are rebuilt whenever onAction changes.
                jw0.n(planListModifier, planListExpanded, plans, planListIndex, onSelect, (Function1) cachedToggle, composer, 0, 0);
                Spacers.spacer(composer, SizeModifiers.height(base, dimens.g1));
                ComposeEffects.l(Paddings.paddingSymmetric(base, dimens.Z0, 0.0F, 2), composer, 0);
                Spacers.spacer(composer, SizeModifiers.height(base, footerHeight));
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1576652636);
                PlanListPlaceholder.a(null, composer, 0);
                composer.end(false);
            }
            // Two gradient strips are emitted after the list, so they are laid over it inside the
            // box. The first has height dimens.b and runs from background to 0L. The second is
            // aligned by AlignmentConstants.A, has height footerHeight and has the two colors
            // swapped.
            EmptyBox.a(VerticalGradientBackground.b(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), dimens.b), background, 0L), composer, 0);
            EmptyBox.a(VerticalGradientBackground.b(boxScope.h(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), footerHeight), AlignmentConstants.A), 0L, background), composer, 0);
            composer.end(true);
            if (loaded) {
                composer.startReplaceGroup(449720724);
                Spacers.spacer(composer, SizeModifiers.height(base, sectionSpacing));
                UiModifier footerModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(base, widthFraction), dimens.b1, 0.0F, 2);
                ColumnPolicy footerPolicy = ColumnLayouts.columnPolicy(topArrangement, horizontalCenter, composer, 48);
                int footerKey = Long.hashCode(composer.compoundKeyHash);
                Object footerLocals = composer.currentCompositionLocalMap();
                UiModifier materializedFooter = ComposerHelpers.materialize(composer, footerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, composer, footerPolicy);
                ComposerHelpers.set(setLocals, composer, footerLocals);
                CompositeKeyUpdater.w(footerKey, composer, setCompositeKey, composer);
                ComposerHelpers.set(setModifier, composer, materializedFooter);
                UiModifier trustedModifier = Paddings.paddingSymmetric(base, horizontalPadding, 0.0F, 2).then(new HorizontalAlignElement(horizontalCenter));
                // The text formats payment_trusted_by_users with the trusted_users_count string as
                // its only argument, and draws it in typography h0 centered horizontally.
                Texts.text(StringResources.stringResource(R.string.payment_trusted_by_users, new Object[]{StringResources.stringResource(R.string.trusted_users_count, composer)},
                        composer), trustedModifier, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(AppThemeLocals.c)).h0, composer, 0, 0, 131068);
                Spacers.spacer(composer, SizeModifiers.height(base, sectionSpacing));
                PaymentPlan currentPlan = (PaymentPlan) CollectionsKt.getOrNull(plans, selectedIndex);
                ScreenText buttonText;
                // The button shows the selected plan's label when its count f is positive. A
                // missing plan counts as 0 and gets the subscribe string; a null label becomes
                // an empty list.
                if ((currentPlan != null ? currentPlan.f : 0) > 0) {
                    PaymentPlan labelPlan = (PaymentPlan) CollectionsKt.getOrNull(plans, selectedIndex);
                    String label = labelPlan != null ? labelPlan.d : null;
                    buttonText = new LiteralText(label != null ? CollectionsKt.listOf(label) : CollectionsKt.emptyList());
                } else {
                    buttonText = new ResourceText(R.string.payment_subscribe);
                }
                // m80.I receives the button text, whether plans is non-empty, and the subscribe
                // wrapper built over onAction with byte 24.
                boolean hasPlans = !plans.isEmpty();
                Object cachedSubscribe = composer.rememberedValue();
                if (actionDirty == 32 || cachedSubscribe == empty) {
                    cachedSubscribe = new d60(onAction, (byte) 24);
                    composer.updateRememberedValue(cachedSubscribe);
                }
                m80.I(buttonText, hasPlans, (NullaryFunction) cachedSubscribe, composer, 0);
                // The all-plans link is shown only while the list is collapsed (h false) and there
                // are at least two plans.
                AnimatedVisibility.c(!state.h && plans.size() > 1, null, null, null, null,
                        MutableStateFactory.composableLambda(1327237515, new AllPlansLinkContent(dimens, onAction, (byte) 2), composer), composer, 1572870, 30);
                PaymentPlan detailsPlan = (PaymentPlan) CollectionsKt.getOrNull(plans, selectedIndex);
                // With no selected plan, an empty group is emitted. Its key differs by one from
                // the details group, so the composer can tell the two branches apart.
                if (detailsPlan == null) {
                    composer.startReplaceGroup(-1381113157);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1381113156);
                    Spacers.spacer(composer, SizeModifiers.height(base, dimens.e));
                    String title = detailsPlan.c;
                    // periodText comes from the plan's a object, formatted with the Resources
                    // consumed from the composition.
                    String periodText = detailsPlan.a.b((Resources) composer.consume(AndroidCompositionLocals.c));
                    int offerCount = detailsPlan.f;
                    Object cachedDetails = composer.rememberedValue();
                    if (actionDirty == 32 || cachedDetails == empty) {
                        cachedDetails = new nn(onAction, (byte) 13);
                        composer.updateRememberedValue(cachedDetails);
                    }
                    PlanDetails.h(null, title, periodText, offerCount, (Function1) cachedDetails, composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(base, dimens.c));
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(451990606);
                composer.end(false);
            }
            // Closes the outer column opened before the header. LoadingIndicator and the dialogs
            // below are emitted after it, so they are not laid out inside the column.
            composer.end(true);
            LoadingIndicator(state.f, composer, 0);
            // The result dialogs exclude each other. state.e takes precedence and shows
            // PaymentDialogs.m with !purchased. Otherwise a purchased state shows
            // PaymentDialogs.h, and otherwise nothing is shown. Each branch has its own group key.
            if (state.e) {
                composer.startReplaceGroup(-412938061);
                boolean notPurchased = !purchased;
                Object cachedDismiss = composer.rememberedValue();
                if (actionDirty == 32 || cachedDismiss == empty) {
                    cachedDismiss = new d60(onAction, (byte) 25);
                    composer.updateRememberedValue(cachedDismiss);
                }
                NullaryFunction onDismiss = (NullaryFunction) cachedDismiss;
                // The confirm wrapper also captures state, so it is rebuilt when either state or
                // onAction changes. The dismiss wrapper captures only onAction.
                boolean confirmChanged = actionDirty == 32 | stateDirty == 4;
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new j73(onAction, state, (byte) 10);
                    composer.updateRememberedValue(cachedConfirm);
                }
                PaymentDialogs.m(notPurchased, onDismiss, (NullaryFunction) cachedConfirm, composer, 0);
                composer.end(false);
            } else if (purchased) {
                composer.startReplaceGroup(-412924454);
                Object cachedDismiss = composer.rememberedValue();
                if (actionDirty == 32 || cachedDismiss == empty) {
                    cachedDismiss = new d60(onAction, (byte) 28);
                    composer.updateRememberedValue(cachedDismiss);
                }
                NullaryFunction onDismiss = (NullaryFunction) cachedDismiss;
                Object cachedConfirm = composer.rememberedValue();
                if (actionDirty == 32 || cachedConfirm == empty) {
                    cachedConfirm = new d60(onAction, (byte) 29);
                    composer.updateRememberedValue(cachedConfirm);
                }
                PaymentDialogs.h(onDismiss, (NullaryFunction) cachedConfirm, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(84418904);
                composer.end(false);
            }
            Number pendingIndex = state.g;
            PaymentPlan pendingPlan;
            // A pending purchase is an optional index g into plans. A null or out-of-range index
            // shows no dialog. Otherwise mx0.j receives the plan and two wrappers built with bytes
            // 0 and 1.
            if (pendingIndex != null) {
                pendingPlan = (PaymentPlan) CollectionsKt.getOrNull(plans, pendingIndex.intValue());
            } else {
                pendingPlan = null;
            }
            if (pendingPlan == null) {
                composer.startReplaceGroup(84454987);
                composer.end(false);
            } else {
                composer.startReplaceGroup(84454988);
                Object cachedDismiss = composer.rememberedValue();
                if (actionDirty == 32 || cachedDismiss == empty) {
                    cachedDismiss = new PendingPurchaseDialogCallbacks(onAction, (byte) 0);
                    composer.updateRememberedValue(cachedDismiss);
                }
                NullaryFunction onDismiss = (NullaryFunction) cachedDismiss;
                Object cachedConfirm = composer.rememberedValue();
                if (actionDirty == 32 || cachedConfirm == empty) {
                    cachedConfirm = new PendingPurchaseDialogCallbacks(onAction, (byte) 1);
                    composer.updateRememberedValue(cachedConfirm);
                }
                mx0.j(pendingPlan, onDismiss, (NullaryFunction) cachedConfirm, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PaymentScreenRestart((byte) 3, changed, state, onAction);
        }
    }

    /**
     * Connects PaymentViewModel to the screen. It sets the system bar colors and collects
     * viewModel.o as State, reading it again on each composition. It hands a start callback to
     * jw0.i with Unit as key, passes events from viewModel.m to a collector, and gives
     * PaymentScreenContent a reference to handleAction as onAction.
     */
    public static final void PaymentRoute(PaymentViewModel viewModel, Function1 onNavigate, Composer composer, int changed) {
        // These getClass() calls fail fast with NullPointerException on a null view model or
        // callback.
        viewModel.getClass();
        onNavigate.getClass();
        composer.startRestartGroup(1209308185);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onNavigate) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SystemBarColorEffect.a(0, 0, AppPalette.Z, composer);
            Activity activity = (Activity) composer.consume(LocalActivity.a);
            Context context = (Context) composer.consume(AndroidCompositionLocals.b);
            AppStateProvider notifier = (AppStateProvider) composer.consume(AppThemeLocals.f);
            State uiState = FlowStateCollector.q(viewModel.o, composer);
            int viewModelDirty = dirty & 0xe;
            // A slot reading 4 means changed. Otherwise changedInstance compares the view model,
            // so the start callback is rebuilt for a new view model instance.
            boolean viewModelChanged = viewModelDirty == 4 || composer.changedInstance(viewModel);
            Object cachedStart = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (viewModelChanged || cachedStart == empty) {
                cachedStart = new SingleArgCallbacks(viewModel, (byte) 20);
                composer.updateRememberedValue(cachedStart);
            }
            Function1 onStart = (Function1) cachedStart;
            jw0.i(Unit.INSTANCE, null, onStart, composer, 6);
            WrappedFlow events = viewModel.m;
            // The event collector captures onNavigate, activity, context and notifier. It is
            // rebuilt when onNavigate's slot reads changed or any of the three consumed instances
            // differs.
            boolean collectorChanged = (dirty & 0x70) == 32 | composer.changedInstance(activity) | composer.changedInstance(notifier) | composer.changedInstance(context);
            Object cachedCollector = composer.rememberedValue();
            if (collectorChanged || cachedCollector == empty) {
                cachedCollector = new ActionLambda2(onNavigate::invoke, activity, context, notifier);
                composer.updateRememberedValue(cachedCollector);
            }
            ComposeEffects.k(events, (Function1) cachedCollector, composer, 0);
            PaymentUiState value = (PaymentUiState) uiState.getValue();
            boolean handlerChanged = viewModelDirty == 4 || composer.changedInstance(viewModel);
            Object cachedHandler = composer.rememberedValue();
            if (handlerChanged || cachedHandler == empty) {
                // A function reference to handleAction, bound to the view model and rebuilt only
                // for a new view model. That keeps PaymentScreenContent's onAction the same
                // instance, so its changedInstance check reads unchanged and its wrappers are not
                // recreated.
                cachedHandler = new l(1, viewModel, PaymentViewModel.class, "handleAction",
                        "handleAction(Lcom/milator/android/ui/screen/payment/event/PaymentAction;)V", 0, (byte) 11);
                composer.updateRememberedValue(cachedHandler);
            }
            PaymentScreenContent(value, (Function1) (FunctionReferenceImpl) cachedHandler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PaymentScreenRestart((byte) 2, changed, viewModel, onNavigate);
        }
    }

    /**
     * Provides local with a holder for the constant content ComposeEffects.e. It then lays out
     * modifier and content inside TextStyleProviderContent, together with a remembered mutable
     * state. The restart object stores only modifier, local and content.
     */
    public static final void TextStyleProvider(UiModifier modifier, ProvidableContextLocal local, ComposableLambda content, Composer composer, int changed) {
        ComposableLambda defaultContent = ComposeEffects.e;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(local) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // defaultContent is the constant ComposeEffects.e, but it still takes the third slot.
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cachedState = composer.rememberedValue();
            if (cachedState == ComposerConstants.EMPTY) {
                BoxScopeAndPolicy policy = BoxScopeAndPolicy.I;
                // The state starts at null with policy BoxScopeAndPolicy.I and is created only on
                // the first composition.
                SnapshotMutableStateImpl newState = new SnapshotMutableStateImpl(null, policy);
                composer.updateRememberedValue(newState);
                cachedState = newState;
            }
            SnapshotMutableState mutableState = (SnapshotMutableState) cachedState;
            // dirty >> 6 & 0xe moves slot 2 (bits 7 to 9) down to slot 0. That is the slot
            // rememberPaymentState reads for its content argument.
            ProvidedContentHolder holder = rememberPaymentState(defaultContent, composer, dirty >> 6 & 0xe);
            CompositionLocalProvider.a(local.a(holder), MutableStateFactory.composableLambda(274270255, new TextStyleProviderContent(modifier, mutableState, content, holder, (byte) 0), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextStyleProviderRestart(modifier, local, content, changed, (byte) 1);
        }
    }

    /**
     * Resolves defaults and forwards to AnimatedSurface with no elevation and no border. The dirty
     * word uses AnimatedSurface's slot layout: shape in slot 3, colors in slot 4, padding in slot
     * 7 and content in slot 9. Defaults bits 2, 8, 0x10 and 0x80 mark a missing modifier, shape,
     * colors and padding.
     */
    public static final void DefaultPanel(NullaryFunction onClick, UiModifier modifier, boolean enabled, ComposeShape shape, ButtonColors colors, PaddingValues contentPadding, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Enabled is forced to 0b11 in slot 2. 0x1b0000 marks the elevation and border slots the
        // same way, because both are always passed as null. 0xdb0000 below does the same for a
        // defaulted padding.
        int withEnabled = dirty | 0x180;
        ComposeShape currentShape;
        if ((changed & 0xc00) == 0) {
            int shapeBits;
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                currentShape = shape;
                shapeBits = 1024;
            }
            withEnabled |= shapeBits;
        } else {
            currentShape = shape;
        }
        ButtonColors currentColors;
        if ((changed & 0x6000) == 0) {
            int colorsBits;
            if ((defaults & 0x10) == 0) {
                currentColors = colors;
                if (composer.changed(colors)) {
                    colorsBits = 16384;
                } else {
                    colorsBits = 8192;
                }
            } else {
                currentColors = colors;
                colorsBits = 8192;
            }
            withEnabled |= colorsBits;
        } else {
            currentColors = colors;
        }
        int withElevation = 0x1b0000 | withEnabled;
        int paddingDefault = defaults & 0x80;
        PaddingValues currentPadding;
        if (paddingDefault != 0) {
            withElevation = 0xdb0000 | withEnabled;
            currentPadding = contentPadding;
        } else if ((0xc00000 & changed) == 0) {
            currentPadding = contentPadding;
            withElevation |= composer.changed(contentPadding) ? 8388608 : 4194304;
        } else {
            currentPadding = contentPadding;
        }
        int fullDirty = withElevation | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            fullDirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            // On an already-resolved pass, the defaulted shape and colors slots are cleared to 0,
            // and the same is done after resolving below, so AnimatedSurface compares the resolved
            // values itself. For example, ~0x1c00 clears bits 10 to 12, which is the whole shape
            // slot.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    fullDirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    fullDirty &= ~0xe000;
                }
            } else {
                currentModifier = modifierDefault != 0 ? ButtonImpl.EMPTY : currentModifier;
                if ((defaults & 8) != 0) {
                    ContentPadding defaultPadding = ButtonDefaults.a;
                    currentShape = TokenShape.a(6, composer);
                    fullDirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    ContentPadding defaultPadding = ButtonDefaults.a;
                    // The default colors are built once per color scheme and stored in
                    // colorScheme.Y, so later panels reuse the same ButtonColors. The second and
                    // fourth values come from ColorSchemeTokens.c, the fourth scaled by Color.b
                    // with 0.38. The other two are 0L.
                    ColorScheme colorScheme = ((MaterialThemeValues) composer.consume(LocalMaterialTheme.a)).a;
                    currentColors = colorScheme.Y;
                    if (currentColors == null) {
                        currentColors = new ButtonColors(0L, ColorSchemeTokens.c(colorScheme, 25), 0L, Color.b(0.38F, ColorSchemeTokens.c(colorScheme, 18)));
                        colorScheme.Y = currentColors;
                    }
                    fullDirty &= ~0xe000;
                }
                // A defaulted padding here is ButtonDefaults.b, while DefaultSurface defaults to ButtonDefaults.a.
                currentPadding = paddingDefault != 0 ? ButtonDefaults.b : currentPadding;
                // enabled becomes true whenever defaults are resolved, whatever value the caller
                // passed in.
                enabled = true;
            }
            composer.endDefaults();
            AnimatedSurface(onClick, currentModifier, enabled, currentShape, currentColors, null, null, currentPadding, content, composer, fullDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the resolved modifier, shape, colors and padding, together
            // with the caller's original defaults bits.
            scope.updateBlock = new DefaultPanelRestart(onClick, currentModifier, enabled, currentShape, currentColors, currentPadding, content, changed, defaults);
        }
    }

    /**
     * Keeps one ProvidedContentHolder per content; the effect keyed on the holder is rebuilt whenever a new holder is
     * made.
     */
    public static final ProvidedContentHolder rememberPaymentState(ComposableLambda content, Composer composer, int changed) {
        // For a slot value x, (x ^ 6) > 4 is false only for 2, 4 and 6. So composer.changed runs
        // only for other values, such as 0. Examples: slot 2 gives false without a comparison,
        // slot 4 gives true without one, and slot 0 compares the content.
        boolean contentChanged = (changed & 0xe ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4;
        Object cachedHolder = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (contentChanged || cachedHolder == empty) {
            cachedHolder = new ProvidedContentHolder(content);
            composer.updateRememberedValue(cachedHolder);
        }
        ProvidedContentHolder holder = (ProvidedContentHolder) cachedHolder;
        boolean holderChanged = composer.changed(holder);
        Object cachedEffect = composer.rememberedValue();
        if (holderChanged || cachedEffect == empty) {
            cachedEffect = new t(holder, (byte) 16);
            composer.updateRememberedValue(cachedEffect);
        }
        ComposeEffects.e(holder, (Function1) cachedEffect, composer);
        return holder;
    }

    public static void ensureParentDirectory(File file) throws IOException {
        // Canonicalizing first resolves relative paths and .. segments, so a bare file name still
        // gets a real parent directory. Only a path with no parent, such as a filesystem root,
        // returns early. getCanonicalFile itself may throw IOException.
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile == null) {
            return;
        }
        // The result of mkdirs is ignored and isDirectory decides instead. A directory that
        // already exists, or one created at the same moment elsewhere, counts as success, while a
        // regular file in the way fails the check.
        parentFile.mkdirs();
        if (!parentFile.isDirectory()) {
            String valueOf = String.valueOf(file);
            // 39 is the length of the fixed message prefix, so the builder starts with room for
            // the prefix plus the path.
            StringBuilder sb = new StringBuilder(valueOf.length() + 39);
            sb.append("Unable to create parent directories of ");
            sb.append(valueOf);
            throw new IOException(sb.toString());
        }
    }

    // Walks the linked segment list from start until a segment with an id of at least the target exists, appending new ones as needed.
    public static final Object findSegment(Segment start, long id, Lambda2 createSegment) {
        while (true) {
            Segment current = start;
            while (true) {
                // A segment is returned once its id field d reaches the target and d() is false. A
                // segment that meets the id but whose d() is true is passed over, and the walk
                // continues past it.
                if (current.d >= id && !current.d()) {
                    return current;
                }
                // The next link is read with a volatile read through Unsafe at offset ConcurrentLinkedListNode.a.
                Object objectVolatile = UnsafeInstance.a.getObjectVolatile(current, ConcurrentLinkedListNode.a);
                Symbol closed = FontCallbackHolder.CLOSED;
                // Finding CLOSED in a next link ends the walk. The marker itself is returned
                // instead of a segment, so a caller must compare with CLOSED before casting the
                // result.
                if (objectVolatile == closed) {
                    return closed;
                }
                start = (Segment) (ConcurrentLinkedListNode) objectVolatile;
                // A non-null next becomes the new start. Breaking out restarts the outer loop from
                // that segment, which runs the id test on it first.
                if (start != null) {
                    break;
                }
                // At the tail, a new segment is made with id one above current; for example,
                // current id 7 gives 8. createSegment runs before the race below is decided, so
                // its segment is dropped if another thread links first.
                Segment newSegment = (Segment) createSegment.f(current.d + 1L, current);
                Unsafe unsafe;
                long nextOffset;
                do {
                    unsafe = UnsafeInstance.a;
                    nextOffset = ConcurrentLinkedListNode.a;
                    // The compare-and-swap links the new segment only while next is still null. On
                    // success, current.e() is called if current.d() is true at that moment, and
                    // the walk moves to the new segment. On failure the loop retries only while
                    // next stays null; once another thread has linked a segment, the inner loop
                    // reads next again and follows it.
                    if (unsafe.compareAndSwapObject(current, nextOffset, null, newSegment)) {
                        if (current.d()) {
                            current.e();
                        }
                        current = newSegment;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, nextOffset) == null);
            }
        }
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        String columnNamesText;
        cursor.getClass();
        int columnIndex = cursor.getColumnIndex(name);
        // First tries the name as given, then the same name wrapped in backticks, so a column
        // reported as `id` is still found when asking for id. Two misses give -1.
        if (columnIndex < 0 && (columnIndex = cursor.getColumnIndex("`" + name + "`")) < 0) {
            columnIndex = -1;
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Column names are collected only to build the error text. Any exception here is logged at
        // debug level under RoomCursorUtil and replaced by "unknown", so the missing column is
        // still reported.
        try {
            String[] columnNames = cursor.getColumnNames();
            columnNames.getClass();
            columnNamesText = ArraysKt.joinToString(columnNames, ", ", "", "", -1, "...", null);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            columnNamesText = "unknown";
        }
        // Reports the missing column through ErrorUtil.illegalArgument, with a message such as:
        // column 'age' does not exist. Available columns: id, name. The 0 after it is returned
        // only if that call returns.
        ErrorUtil.illegalArgument(StringConcat.concat("column '", name, "' does not exist. Available columns: ", columnNamesText));
        return 0;
    }

    // Last element reached when stepping from start towards end.
    public static final int alignToStep(int start, int end, int step) {
        // For a positive step, end moves down by (end - start) modulo step. Both remainders are
        // first normalized into 0..step-1, so negative numbers work; for example, -5 % 3 = -2
        // becomes 1. Example: start 0, end 10, step 3 gives endPositive 1, start remainder 0 and
        // difference 1, so the result is 9, the last of 0, 3, 6, 9.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            // Only step 0 reaches this test, because positive steps took the branch above and
            // negative steps pass it.
            if (step >= 0) {
                ErrorUtil.illegalArgument("Step is zero.");
                return 0;
            }
            // A negative step mirrors the positive case upward from end. Example: start 10, end 0,
            // step -3 gives startPositive 1, end remainder 0 and difference 1, so the result is 1,
            // the last of 10, 7, 4, 1.
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                return (difference < 0 ? difference + negatedStep : difference) + end;
            }
        }
        // When the range runs the wrong way for the step (start >= end with a positive step, start
        // <= end with a negative one), end is returned unchanged.
        return end;
    }

    /**
     * Combines three parts with multiplier 31, letting int overflow wrap. The parts are the serial
     * name hash mixed with the array hash of typeParams, a hash of the element descriptors' serial
     * names, and a hash of their kinds. Element names are not used. With no elements both part
     * hashes stay 1, giving (h * 31 + 1) * 31 + 1.
     */
    public static final int computeNodeHash(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        typeParams.getClass();
        int hashCode = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        int remaining = descriptor.getElementsCount();
        int namesHash = 1;
        while (remaining > 0) {
            // The countdown visits indexes 0 to count - 1 in order, because count - remaining is
            // computed before remaining is decremented. Order matters, since each step multiplies
            // the running hash by 31.
            SerialDescriptor element = descriptor.getElementDescriptor(descriptor.getElementsCount() - remaining);
            remaining--;
            String elementName = element.getSerialName();
            namesHash = namesHash * 31 + (elementName != null ? elementName.hashCode() : 0);
        }
        int kindsRemaining = descriptor.getElementsCount();
        int kindsHash = 1;
        while (kindsRemaining > 0) {
            SerialKind kind = descriptor.getElementDescriptor(descriptor.getElementsCount() - kindsRemaining).getKind();
            kindsRemaining--;
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        return (hashCode * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Bits 1 and 2 of defaults replace top and bottom with the theme's c0 dimension. The theme's
     * a0 is read on every call and used as both the first and third arguments of ContentPadding.
     * Each call builds a new ContentPadding.
     */
    public static final ContentPadding rememberPadding(float top, float bottom, Composer composer, int defaults) {
        float resolvedTop = (defaults & 1) != 0 ? ((AppDimensions) composer.consume(AppThemeLocals.b)).c0 : top;
        float resolvedBottom = (defaults & 2) != 0 ? ((AppDimensions) composer.consume(AppThemeLocals.b)).c0 : bottom;
        float horizontal = ((AppDimensions) composer.consume(AppThemeLocals.b)).a0;
        return new ContentPadding(horizontal, resolvedTop, horizontal, resolvedBottom);
    }

    public static final boolean isFocusableNode(SemanticsNode node) {
        SemanticsPropertyKey key = SemanticsPropertyKeys.s;
        SemanticsConfiguration config = node.a;
        Object value = config.g(key);
        // False when the value under SemanticsPropertyKeys.s equals AlignmentConstants.M; otherwise true only if the configuration
        // holds SemanticsActions.g or SemanticsActions.h.
        return !Intrinsics.areEqual(value == null ? null : value, AlignmentConstants.M) && (config.b(SemanticsActions.g) || config.b(SemanticsActions.h));
    }

    public static Lazy createFormatter(LazyMode mode, NullaryFunction source) {
        // Dispatch is by ordinal, so reordering the constants of LazyMode changes which formatter each
        // mode gets: 0 locks, 1 may run the source on several threads and keeps the first result
        // published, 2 has no guard at all.
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return new LazyValue(source);
        }
        if (ordinal == 1) {
            return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, source);
        } else if (ordinal != 2) {
            // Any ordinal other than 0, 1 or 2 reaches Intrinsics.throwNoWhenBranchMatched. The
            // null after it is returned only if that call returns.
            Intrinsics.throwNoWhenBranchMatched();
            return null;
        } else {
            return new UnsafeLazyImpl(source);
        }
    }

    public static LazyValue newWrapper(NullaryFunction source) {
        // getClass() rejects a null source with NullPointerException at this call, not later when
        // the value is read. The result is the same LazyValue type that createFormatter gives for
        // ordinal 0.
        source.getClass();
        return new LazyValue(source);
    }

    public static final UiModifier createSliderLayout(SliderState state, SliderLayoutConfig config, Orientation orientation) {
        return new SliderLayoutElement(state, config, orientation);
    }

    /**
     * Maps value through a piecewise-linear curve given by inputs and matching outputs, working on
     * the magnitude and restoring the sign at the end. inputs must be ascending for
     * Arrays.binarySearch, and outputs must be at least as long. With inputs {1, 2, 4} and outputs
     * {10, 20, 30}, an exact hit at 2 gives 20 and -2 gives -20.
     */
    public static float interpolateCurve(float value, float[] inputs, float[] outputs) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int binarySearch = Arrays.binarySearch(inputs, abs);
        if (binarySearch >= 0) {
            return outputs[binarySearch] * signum;
        }
        // A miss returns -(insertion point) - 1. After the increment, upper is the insertion point
        // and lower is the index before it. For abs 3 in {1, 2, 4}, binarySearch gives -3, so
        // upper is 2 and lower is 1.
        binarySearch++;
        int upper = -binarySearch;
        int lower = upper - 1;
        // Past the last input, the curve continues as the line through the origin and the last
        // point, applied to the signed value: 5 gives 30 / 4 * 5 = 37.5. A last input of 0 returns
        // 0 rather than dividing by it.
        if (lower >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            if (lastInput == 0.0F) {
                return 0.0F;
            }
            return lastOutput / lastInput * value;
        }
        float upperOutput;
        float upperInput;
        float lowerInput;
        float lowerOutput;
        // Below the first input, the segment starts at (0, 0). For example, 0.5 interpolates
        // between 0 and 10 and gives 5.
        if (lower == -1) {
            upperInput = inputs[0];
            upperOutput = outputs[0];
            lowerInput = 0.0F;
            lowerOutput = 0.0F;
        } else {
            lowerInput = inputs[lower];
            upperInput = inputs[upper];
            lowerOutput = outputs[lower];
            upperOutput = outputs[upper];
        }
        // The fraction is clamped to 0..1, and set to 0 when both inputs are equal. For abs 3 it
        // is (3 - 2) / (4 - 2) = 0.5, giving (30 - 20) * 0.5 + 20 = 25, and -25 after the sign for
        // a value of -3.
        return ((upperOutput - lowerOutput) * Math.max(0.0F, Math.min(1.0F, lowerInput == upperInput ? 0.0F : (abs - lowerInput) / (upperInput - lowerInput))) + lowerOutput) * signum;
    }

    public static Handler createMainHandler() {
        // On API 28 and higher, Handler.createAsync makes an asynchronous handler on the main
        // looper, whose messages are not held back by synchronization barriers. Older releases get
        // an ordinary Handler on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(Looper.getMainLooper());
        }
        return new Handler(Looper.getMainLooper());
    }

    /**
     * None of the static methods above call dispatchEvent, getRenderer or onFailure. Each concrete
     * subclass provides all three.
     */
    public abstract void dispatchEvent(gm3 repo);

    public abstract CallbackRenderer getRenderer();

    public abstract void onFailure(Throwable error);
}
