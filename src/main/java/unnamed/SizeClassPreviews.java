/*
 * Sets up the themed environment that preview content renders in. A static initializer builds one
 * shared ColorPalette and five ContextLocals. renderPreview measures the current window in dp and
 * picks a width size class. It then remembers a PreviewState holding a theme, spacing and text
 * styles, rebuilt only when that width class changes. It binds the state's spacing, its text
 * styles and three services from the app graph to the five locals, and renders the content wrapped
 * with the state. renderContent applies AppTheme with the shared palette and the state's theme.
 * Both composable methods hand their scope a restart block that captures their arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.List;
import java.util.Set;

// Helper for rendering previews across different size classes
public abstract class SizeClassPreviews {
    /**
     * Built once in the static initializer and passed to AppTheme on every renderContent call.
     */
    public static final ColorPalette palette;
    /**
     * renderPreview binds these five locals, in declaration order, to the spacing, the text
     * styles, the ClockSync, the AnalyticsReporter and the AppStateProvider.
     */
    public static final ContextLocal fontRegular;
    public static final ContextLocal fontMedium;
    public static final ContextLocal fontBold;
    public static final ContextLocal fontLight;
    public static final ContextLocal fontItalic;

    static {
        ContextLocal paletteLocal = ColorPaletteLocals.current;
        long primary = ColorMath.rgb(234, 221, 255);
        long primaryContainer = ColorMath.rgb(208, 188, 255);
        long onPrimary = ColorMath.rgb(33, 0, 93);
        long tertiaryContainer = ColorMath.rgb(79, 55, 139);
        long secondary = ColorMath.rgb(232, 222, 248);
        long secondaryContainer = ColorMath.rgb(204, 194, 220);
        long onSecondary = ColorMath.rgb(29, 25, 43);
        long onTertiaryContainer = ColorMath.rgb(74, 68, 88);
        long tertiary = ColorMath.rgb(255, 216, 228);
        long tertiaryTextEmphasis = ColorMath.rgb(239, 184, 200);
        long onTertiary = ColorMath.rgb(49, 17, 29);
        long onTertiaryText = ColorMath.rgb(99, 59, 72);
        // The fixed literal colors come first and the twelve rgb values computed above fill the
        // last twelve parameters.
        palette = new ColorPalette(-281036890046464L, -4294967296L, -42438623391383552L, -83786222010368L, -83786222010368L,
                -63725628066627584L, -4294967296L, -68334286889025536L, -24531208222277632L, -63725628066627584L,
                -4294967296L, -68334286889025536L, -24531208222277632L, -4294967296L, -46908082323718144L, -4294967296L,
                -46908082323718144L, -59058970005864448L, -46908082323718144L, -281036890046464L, -59058970005864448L,
                -4521277712760832L, -6654862846590976L, -64739244643450880L, -6654862846590976L, -4294967296L,
                -281036890046464L, -55668024606195712L, -72057594037927936L, -4294967296L, -5086422394470400L,
                -4294967296L, -4294967296L, -4294967296L, -4294967296L, -4294967296L, primary, primaryContainer,
                onPrimary, tertiaryContainer, secondary, secondaryContainer, onSecondary, onTertiaryContainer,
                tertiary, tertiaryTextEmphasis, onTertiary, onTertiaryText);
        // Each local gets its own factory, distinguished only by its byte tag, and all five share
        // the same second tag.
        LocalFactory regularFactory = new LocalFactory((byte) 19);
        fontRegular = new ContextLocal(regularFactory, (byte) 1);
        LocalFactory mediumFactory = new LocalFactory((byte) 20);
        fontMedium = new ContextLocal(mediumFactory, (byte) 1);
        LocalFactory boldFactory = new LocalFactory((byte) 21);
        fontBold = new ContextLocal(boldFactory, (byte) 1);
        LocalFactory lightFactory = new LocalFactory((byte) 22);
        fontLight = new ContextLocal(lightFactory, (byte) 1);
        LocalFactory italicFactory = new LocalFactory((byte) 23);
        fontItalic = new ContextLocal(italicFactory, (byte) 1);
    }

    public static final void renderContent(PreviewState state, ComposableBlock content, UiComposer composer, int changed) {
        composer.startGroup(1623773793);
        // The low bits record whether state changed (4) or not (2), and the next bits whether
        // content changed (32) or not (16), merged with the caller's flags.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // Example: state unchanged (2), content unchanged (16) and changed 0 give dirty 18, so the
        // second argument is false. A changed state gives 4 or 16 = 20, and 20 & 0x13 = 16, so the
        // body runs.
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            Theme theme = state.theme;
            ComposableBlock themedContent = ComposableLambdas.lambdaInstance(1226153229, new ContentLambda(content, (byte) 12), composer);
            // The shared static palette is always used, so only the theme varies between states.
            AppTheme.render(SizeClassPreviews.palette, null, theme, themedContent, composer, 3078);
        } else {
            composer.skipToEnd();
        }
        // A non-null scope gets a block that re-invokes with the same state, content and flags
        // when recomposition restarts this group.
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewContentLambda(state, content, changed);
        }
    }

    /** renderPreview as ContentRenderer's kind 11 restarts it. */
    public static void render(ComposableLambda content, Composer composer, int changed) {
        // Both casts throw ClassCastException if the caller passes other implementations of the
        // lambda or composer types.
        renderPreview((ComposableBlock) content, (UiComposer) composer, changed);
    }

    public static final void renderPreview(ComposableBlock content, UiComposer composer, int changed) {
        composer.startGroup(12669974);
        // The second argument is false only when the low two bits of changed are exactly 2,
        // meaning the caller reported nothing new.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            Context applicationContext = ((Context) composer.consume(AndroidLocals.localContext)).getApplicationContext();
            Object cachedGraph = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot with no stored value, so the service lookup happens on first
            // composition and later passes reuse the stored graph.
            if (cachedGraph == empty) {
                cachedGraph = (AppGraph) ServiceLocator.getService(applicationContext, AppGraph.class);
                composer.updateRememberedValue(cachedGraph);
            }
            AppGraph appGraph = (AppGraph) cachedGraph;
            Object activityValue = composer.consume(ActivityLocals.localActivity);
            Activity activity = (Activity) activityValue;
            composer.consume(AndroidLocals.localConfiguration);
            DensityInfo density = (DensityInfo) composer.consume(UiLocals.localDensity);
            WindowMetricsOptions options = WindowMetricsDefaults.options;
            // SDK 34 and up, SDK 30 to 33, and older releases each use their own window metrics
            // implementation.
            int sdk = Build.VERSION.SDK_INT;
            // Current window bounds converted to a packed dp size
            long dpSize = density.toDpSize(RectConversions.toComposeRect((sdk >= 34 ? Api34WindowMetrics.instance
                    : sdk >= 30 ? Api30WindowMetrics.instance : LegacyWindowMetrics.instance)
                    .computeCurrentMetrics(activity, options.decorator).getBounds()).getSize());
            Set widthClasses = SizeClass.supported;
            Set heightClasses = HeightClass.supported;
            float width = DpSizes.width(dpSize);
            // A negative width or an empty set of supported width classes reports an illegal
            // argument and returns early.
            if (DpValues.compare(width, 0.0F) < 0) {
                Errors.illegalArgument("Width must not be negative");
                return;
            }
            if (((Collection) widthClasses).isEmpty()) {
                Errors.illegalArgument("Must support at least one size class");
                return;
            }
            // Pick the largest supported width class whose breakpoint the width reaches
            List orderedWidths = SizeClass.ordered;
            // The loop skips classes not in the supported set and stops at the first supported
            // class whose minimum width the width reaches. Example: with classes of minimum 840,
            // 600 and 0 dp in that order, a 700 dp width skips 840 and stops at 600.
            int size = orderedWidths.size();
            int index = 0;
            byte previousWidth = 0;
            byte widthValue;
            while (true) {
                // Running off the end falls back to the last supported class that was not reached,
                // or 0 if no listed class was supported.
                if (index >= size) {
                    widthValue = previousWidth;
                    break;
                }
                SizeClass sizeClass = (SizeClass) orderedWidths.get(index);
                widthValue = sizeClass.value;
                if (widthClasses.contains(sizeClass)) {
                    Set supportedWidths = SizeClass.supported;
                    if (DpValues.compare(width, WidthBreakpoints.minWidth(widthValue)) >= 0) {
                        break;
                    }
                    // Remembering each unreached supported class provides the fallback used when
                    // the list is exhausted.
                    previousWidth = widthValue;
                }
                index++;
            }
            Set supportedHeights = HeightClass.supported;
            float height = DpSizes.height(dpSize);
            // The height gets the same negative-value and empty-set checks as the width.
            if (DpValues.compare(height, 0.0F) < 0) {
                Errors.illegalArgument("Width must not be negative");
                return;
            }
            if (((Collection) heightClasses).isEmpty()) {
                Errors.illegalArgument("Must support at least one size class");
                return;
            }
            List orderedHeights = HeightClass.ordered;
            int heightCount = orderedHeights.size();
            for (int heightIndex = 0; heightIndex < heightCount; heightIndex++) {
                HeightClass heightClass = (HeightClass) orderedHeights.get(heightIndex);
                byte heightValue = heightClass.value;
                if (heightClasses.contains(heightClass)) {
                    Set supported = HeightClass.supported;
                    if (DpValues.compare(height, SizeUnits.minHeight(heightValue)) >= 0) {
                        break;
                    }
                }
            }
            // The state is rebuilt on first composition or when the width class differs from the
            // previous composition. Otherwise the remembered state is reused.
            boolean widthChanged = composer.changedValue(widthValue);
            Object previewState = composer.rememberedValue();
            if (widthChanged || previewState == empty) {
                Set supportedWidths = SizeClass.supported;
                // Width classes other than 1 and 2 get an all-null TextStyles with -1 markers and
                // -1 spacing. Classes 1 and 2 get the enlarged styles below.
                if (widthValue != 1 && widthValue != 2) {
                    TextStyles styles = new TextStyles(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, -1, -1);
                    previewState = new PreviewState(createTheme(styles), new Spacing(-1, -1, -1, -1, -1), styles);
                } else {
                    TextStyles defaults = TextStyleDefaults.styles;
                    // Each copy overrides the font size and line height of a default style. The
                    // final mask is 16777213 where the line height is left at 0L.
                    TextStyleSpec body = TextStyleSpec.copyWith(defaults.bodyStyle, 0L, SizeUnits.sp(16), null, null, 0L, 0, SizeUnits.sp(22), null, 16646141);
                    TextStyleSpec heading = TextStyleSpec.copyWith(defaults.headingStyle, 0L, SizeUnits.sp(18), null, null, 0L, 0, SizeUnits.sp(24), null, 16646141);
                    TextStyleSpec display = TextStyleSpec.copyWith(defaults.displayStyle, 0L, SizeUnits.sp(30), null, null, 0L, 0, SizeUnits.sp(38), null, 16646141);
                    TextStyleSpec title = TextStyleSpec.copyWith(defaults.titleStyle, 0L, SizeUnits.sp(52), null, null, 0L, 0, SizeUnits.sp(60), null, 16646141);
                    TextStyleSpec label = TextStyleSpec.copyWith(defaults.labelStyle, 0L, SizeUnits.sp(26), null, null, 0L, 0, SizeUnits.sp(32), null, 16646141);
                    TextStyleSpec caption = TextStyleSpec.copyWith(defaults.captionStyle, 0L, SizeUnits.sp(18), null, null, 0L, 0, 0L, null, 16777213);
                    TextStyleSpec overline = TextStyleSpec.copyWith(defaults.overlineStyle, 0L, SizeUnits.sp(20), null, null, 0L, 0, SizeUnits.sp(26), null, 16646141);
                    TextStyleSpec subtitle = TextStyleSpec.copyWith(defaults.subtitleStyle, 0L, SizeUnits.sp(18), null, null, 0L, 0, SizeUnits.sp(26), null, 16646141);
                    TextStyleSpec tag = TextStyleSpec.copyWith(defaults.tagStyle, 0L, SizeUnits.sp(15), null, null, 0L, 0, SizeUnits.sp(20), null, 16646141);
                    TextStyleSpec button = TextStyleSpec.copyWith(defaults.buttonStyle, 0L, SizeUnits.sp(18), null, null, 0L, 0, SizeUnits.sp(24), null, 16646141);
                    TextStyleSpec input = TextStyleSpec.copyWith(defaults.inputStyle, 0L, SizeUnits.sp(19), null, null, 0L, 0, SizeUnits.sp(26), null, 16646141);
                    TextStyleSpec error = TextStyleSpec.copyWith(defaults.errorStyle, 0L, SizeUnits.sp(30), null, null, 0L, 0, SizeUnits.sp(41), null, 16646141);
                    TextStyleSpec stats = TextStyleSpec.copyWith(defaults.statsStyle, 0L, SizeUnits.sp(15), null, null, 0L, 0, 0L, null, 16777213);
                    TextStyleSpec number = TextStyleSpec.copyWith(defaults.numberStyle, 0L, SizeUnits.sp(17), null, null, 0L, 0, SizeUnits.sp(22), null, 16646141);
                    TextStyleSpec monoBase = defaults.monoStyle;
                    long monoSize = SizeUnits.sp(22);
                    long monoLineHeight = SizeUnits.sp(28);
                    // Mono is the only style that also overrides the font weight, and its mask
                    // changes to 16646137 accordingly.
                    TextStyleSpec mono = TextStyleSpec.copyWith(monoBase, 0L, monoSize, FontWeights.emphasized, null, 0L, 0, monoLineHeight, null, 16646137);
                    TextStyleSpec code = TextStyleSpec.copyWith(defaults.codeStyle, 0L, SizeUnits.sp(17), null, null, 0L, 0, SizeUnits.sp(22), null, 16646141);
                    TextStyleSpec quote = TextStyleSpec.copyWith(defaults.quoteStyle, 0L, SizeUnits.sp(15), null, null, 0L, 0, SizeUnits.sp(20), null, 16646141);
                    TextStyleSpec link = TextStyleSpec.copyWith(defaults.linkStyle, 0L, SizeUnits.sp(26), null, null, 0L, 0, 0L, null, 16777213);
                    // The constructor receives the eighteen copied styles in this order plus two
                    // literal ints.
                    TextStyles styles = new TextStyles(body, heading, display, caption, title, label, overline, subtitle, tag, button, input,
                            error, stats, number, mono, code, quote, link, -4456982, -1168931841);
                    previewState = new PreviewState(createTheme(styles), new Spacing(-1544, -1537, -100865, -3768449, -9), styles);
                }
                // Storing the new state makes the next composition with the same width class reuse
                // it instead of rebuilding the styles.
                composer.updateRememberedValue(previewState);
            }
            // The order of these five bindings must match the locals their consumers read.
            LocalBinding[] bindings = new LocalBinding[5];
            PreviewState state = (PreviewState) previewState;
            bindings[0] = SizeClassPreviews.fontRegular.provides(state.spacing);
            bindings[1] = SizeClassPreviews.fontMedium.provides(state.textStyles);
            // The app graph must be a ServiceComponent; each service comes from a provider's get
            // call on each composition that runs this body.
            ClockSync clockSync = (ClockSync) ((ServiceComponent) appGraph).bannerController.get();
            bindings[2] = SizeClassPreviews.fontBold.provides(clockSync);
            ServiceComponent component = (ServiceComponent) appGraph;
            AnalyticsReporter reporter = (AnalyticsReporter) component.appConfig.get();
            bindings[3] = fontLight.provides(reporter);
            AppStateProvider appState = (AppStateProvider) component.refreshWorker.get();
            bindings[4] = SizeClassPreviews.fontItalic.provides(appState);
            // All five bindings are provided around the content, which is wrapped together with
            // the current state.
            LocalProviders.provide(bindings, ComposableLambdas.lambdaInstance(-798168874, new PreviewContentLambda(state, content), composer), composer, 48);
        } else {
            composer.skipToEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            // The restart block records kind 11 with the same content and flags, so a restart
            // calls back into this method through render.
            scope.updateBlock = new ContentLambda(content, changed, (byte) 11);
        }
    }

    /**
     * Builds a Theme from five of the style slots, in the order heading variant, heading, body
     * variant, body, display variant, plus a fixed flag value.
     */
    public static final Theme createTheme(TextStyles styles) {
        TextStyleSpec body = styles.bodyStyle;
        TextStyleSpec bodyVariant = styles.bodyVariantStyle;
        TextStyleSpec heading = styles.headingStyle;
        TextStyleSpec headingVariant = styles.headingVariantStyle;
        TextStyleSpec displayVariant = styles.displayVariantStyle;
        return new Theme(headingVariant, heading, bodyVariant, body, displayVariant, 24959);
    }
}
