/*
 * Draws a guide screen and a permission-style dialog from composer-driven UI functions. The screen
 * is a scrollable column with a header row, and the dialog holds an icon, a title, feature rows
 * and three buttons separated by dividers. Every function opens a restart group and folds a change
 * state for each parameter into a `dirty` bit set. It runs its body only when some parameter reads
 * changed or bit 0 forces it, and otherwise skips. It then registers a restart block with its
 * arguments so it can be re-run alone. Parents hand shifted slices of their own `dirty` bits to
 * children so children need not compare those arguments again. Remembered values are read back in
 * call order, so the order of `rememberedValue` calls must stay the same on every pass.
 */
package unnamed;

import com.milator.android.R;

/**
 * Holds only static constants and static UI functions; nothing here keeps per-instance state.
 */
public abstract class SafeBrowsingGuideKt {
    /**
     * Fill colour of the placeholder circle that `GuideIcon` draws when it is given no image.
     */
    public static final long guideTint = TextConstants.ACCENT;
    /**
     * Corner sizes are 24, 24, 4, 4 in constructor order; `bottomRoundedShape` uses the same sizes
     * in reverse order.
     */
    public static final CornerShape topRoundedShape = new CornerShape(new CornerSize(24.0F), new CornerSize(24.0F), new CornerSize(4.0F), new CornerSize(4.0F));
    public static final CornerShape bottomRoundedShape = new CornerShape(new CornerSize(4.0F), new CornerSize(4.0F), new CornerSize(24.0F), new CornerSize(24.0F));

    /**
     * Builds the guide card by wrapping the dialog-like body in a content lambda and handing it to
     * `GuideLayout`, titled with the accessibility string. `name`, `icon`, `onAction` and
     * `tracker` reach the body only through that lambda.
     */
    public static final void SafeBrowsingGuideCard(String name, ImageSource icon, FlowProducer onAction, GuideButtonId tracker, GuideColors colors, GuideTypography typography, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1190789419);
        // Each parameter i owns a 3-bit slot starting at bit 3i+1. A value of 2 in a slot means
        // unchanged and 4 means changed. For example, if only `colors` (slot 4) differs, the slot
        // adds 16384 instead of 8192.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changed(colors) ? 16384 : 8192)
                | (composer.changed(typography) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // The mask keeps bit 0 and the low bit of all seven slots. The result equals 599186 only
        // when bit 0 is clear and every slot holds the "unchanged" bit, so the second argument is
        // true as soon as any slot differs.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String title = StringResources.getString(R.string.safe_browsing_guide_accessibility, composer);
            // The body lambda captures all six display inputs. Rebuilding it here lets the content
            // follow new arguments when the card recomposes.
            ContentSlot content = MutableStateFactory.composableLambda(472709528, new LambdaBody(colors, typography, tracker, name, onAction, icon, (byte) 3), composer);
            // Shifting by 9 moves `colors`, `typography` and `modifier` from slots 4–6 to slots
            // 1–3, which are their positions in `GuideLayout`. For example, a changed `colors`
            // flag of 16384 becomes 32. The 0x6000 part marks the content slot with both bits, as
            // for a value that does not vary; the title slot is left clear, so `GuideLayout`
            // compares the title itself.
            int shifted = dirty >> 9;
            GuideLayout(title, colors, typography, modifier, content, composer, shifted & 0x70 | 0x6000 | shifted & 0x380 | shifted & 0x1c00);
        } else {
            // With nothing changed, the composer jumps past this group and keeps what it emitted
            // before.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be restarted on its own. The block stores the
        // original `changed` flags, not `dirty`, so a restart compares again from the caller's
        // view.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SafeBrowsingGuideCardBlock(name, icon, onAction, tracker, colors, typography, modifier, changed);
        }
    }

    /**
     * Draws `icon` at a square `size`, or a tinted circle of the same size when `icon` is null.
     * Bit 4 of `defaults` means `modifier` should fall back to the empty modifier.
     */
    public static final void GuideIcon(ImageSource icon, float size, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-753108952);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        int modifierDefault = defaults & 4;
        UiModifier actualModifier;
        // A defaulted modifier gets its slot set to 0x180, both bits, so it never counts as
        // changed.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // The mask 0x93 checks bit 0 and slots 0–2. The `size` slot (bit 4) only comes from the
        // caller's `changed`, since `size` is never compared here.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The substitution happens only inside the executing branch, so a skipped pass keeps
            // the parameter as received.
            if (modifierDefault != 0) {
                actualModifier = ButtonImpl.EMPTY;
            }
            if (icon != null) {
                // The two branches use different replace-group keys, so switching between image
                // and placeholder replaces the emitted content instead of reusing it.
                composer.startReplaceGroup(1040464443);
                UiModifier sized = SizeModifiers.size(actualModifier, size);
                // Only the icon slot of `dirty` is kept, and slot 1 is forced to 0x30. The painter
                // check below then looks at the icon alone.
                int iconFlags = dirty & 0xe | 0x30;
                PlacementAlignment alignment = Alignments.CENTER;
                // `dirty` always holds 2 or 4 in the icon slot, so the left test is true and the
                // result depends on whether the slot equals 4. For example, a changed icon gives
                // 4, then 4 & 6 = 4, so `invalid` is 1; an unchanged icon gives 2, so `invalid` is
                // 0.
                int invalid = ((iconFlags & 0xe ^ 6) <= 4 || !composer.changed(icon)) && (iconFlags & 6) != 4 ? 0 : 1;
                // The remembered painter is built once from the image. It is rebuilt only when the
                // icon slot reads changed, or when nothing has been stored yet and the slot holds
                // the EMPTY marker.
                Object painter = composer.rememberedValue();
                if (invalid != 0 || painter == ComposerConstants.EMPTY) {
                    painter = DatabaseQuery.fromImage(icon);
                    composer.updateRememberedValue(painter);
                }
                Objects2.image((LocalValueFactory) painter, null, sized, alignment, BoxDefaults.DEFAULT_SCALE, 1.0F, null, composer, 56, 0);
                // `end(false)` closes the replace group opened for this branch; the placeholder
                // branch closes its own group the same way.
                composer.end(false);
            } else {
                // Placeholder circle when there is no image
                composer.startReplaceGroup(1040566960);
                BoxLayout.box(FlowHelpers.background(FlowHelpers.clip(SizeModifiers.size(actualModifier, size), Shapes.CIRCLE_SHAPE), guideTint, MutableStateFactory.DEFAULT_SHAPE), composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a defaulted run `actualModifier` is the empty modifier. `defaults` is stored
            // too, so a restart applies the same substitution again.
            scope.block = new GuideIconBlock(icon, size, actualModifier, changed, defaults);
        }
    }

    public static final void GuideButton(String label, GuideColors colors, GuideTypography typography, UiModifier modifier, FlowProducer onClick, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-559295260);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(colors) ? 32 : 16) | (composer.changed(typography) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        UiModifier actualModifier;
        // Defaulted arguments get both slot bits (0xc00 for slot 3, 0x6000 for slot 4), so they
        // never trigger a re-run.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        int onClickDefault = defaults & 0x10;
        int dirtyAll;
        FlowProducer actualOnClick;
        if (onClickDefault != 0) {
            dirtyAll = dirtyWithModifier | 0x6000;
            actualOnClick = onClick;
        } else {
            actualOnClick = onClick;
            dirtyAll = dirtyWithModifier | (composer.changedInstance(onClick) ? 16384 : 8192);
        }
        // 0x2493 covers bit 0 and slots 0–4. The value 9362 (0x2492) means all five slots read
        // unchanged and no forced run.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = ButtonImpl.EMPTY;
            }
            if (onClickDefault != 0) {
                // The default click handler is created only on the first pass and reused
                // afterwards, so it keeps the same instance across recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new DelegatingFunction((byte) 16);
                    composer.updateRememberedValue(remembered);
                }
                actualOnClick = (FlowProducer) remembered;
            }
            // The click target includes the full width and 56-unit height. The handler wraps
            // `actualOnClick` together with `colors`.
            UiModifier clickable = ClickModifiers.clickable(SizeModifiers.height(SizeModifiers.fillMaxWidth(actualModifier, 1.0F), 56.0F), new SwitchedFunction(actualOnClick, colors, (byte) 20));
            ContentRenderer measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            // The compound key, a long, is folded into an int by `Long.hashCode` (high half XOR
            // low half) and stored on the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ButtonSpecs.materialize(composer, clickable);
            // Node emission follows a fixed order. Open a reusable node, create it if the composer
            // is inserting or else reuse the existing one, then set the measure policy, locals,
            // key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                // Creation happens only while inserting. On later passes the existing node is
                // reused and only its properties are updated.
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, locals);
            ComposerHelpers.updateNode(ButtonTags.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposerHelpers.finishKeyHash(composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, materialized);
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(20);
            long color = colors.accentText;
            TextWeight weight = TextWeight.STANDARD;
            // Only the label slot (`dirtyAll & 0xe`) is forwarded, so the text call can skip its
            // own comparison of `label`.
            AutofillCache.text(label, null, GuideTypography.copyStyle(typography.baseStyle, fontSize, lineHeight, color, weight, 5), 0, false, 0, 0, null, composer, dirtyAll & 0xe, 1018);
            // `end(true)` closes the node opened by `startReusableNode`.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideButtonBlock(label, colors, typography, actualModifier, actualOnClick, changed, defaults);
        }
    }

    /**
     * Draws a full-width divider one unit high, filled with `colors.divider`.
     */
    public static final void GuideSpacer(GuideColors colors, UiComposer composer, int changed) {
        composer.startRestartGroup(1076162227);
        int dirty = (composer.changed(colors) ? 4 : 2) | changed;
        // With a single parameter, skipping needs only bit 0 clear and slot 0 equal to 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoxLayout.box(FlowHelpers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ButtonImpl.EMPTY, 1.0F), 1.0F), colors.divider, MutableStateFactory.DEFAULT_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The spacer block takes a selector byte ahead of its arguments; the stored `changed`
            // is the caller's value, not `dirty`.
            scope.block = new GuideSpacerBlock((byte) 12, changed, colors);
        }
    }

    /**
     * Fills the available size with a constrained box whose content is a remembered lambda built
     * from `onAction`, `tracker` and `colors`.
     */
    public static final void GuideEffect(FlowProducer onAction, GuideButtonId tracker, GuideColors colors, UiComposer composer, int changed) {
        composer.startRestartGroup(1806320463);
        int dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed | (composer.changed(colors) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Align2 fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The lambda is rebuilt when the `onAction` slot reads 4 or the `colors` slot reads
            // 256, meaning each of them changed.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerConstants.EMPTY) {
                content = new ActionLambda2(onAction, tracker, colors, (byte) 10);
                composer.updateRememberedValue(content);
            }
            // Flag 6 marks the fill-max-size modifier as a constant for the box.
            LayoutBuilders.constrainedBox(fillMaxSize, (ScopedContent) content, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideRecomposeBlock(onAction, tracker, colors, changed, (byte) 9);
        }
    }

    /**
     * Builds the dialog body. A 344-wide column with corner radius 28 holds a centred header
     * (icon, title with `name`, description, two feature rows), then dividers alternating with
     * allow, deny and uninstall buttons, then an 8-unit spacer.
     */
    public static final void GuideDialogContent(String name, ImageSource icon, FlowProducer onAction, GuideButtonId tracker, GuideColors colors, GuideTypography typography, UiComposer composer, int changed) {
        composer.startRestartGroup(1585548335);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changed(colors) ? 16384 : 8192)
                | (composer.changed(typography) ? 131072 : 65536);
        // 0x12493 checks bit 0 and six slots. `tracker`'s slot (bit 10) is never set here, so only
        // the caller's `changed` can fill it.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Slot 2 equal to 256 means `onAction` changed. That single test decides whether each
            // of the three `onAction`-based remembered values below is rebuilt.
            int onActionFlags = dirty & 0x380;
            int dismissInvalid = onActionFlags == 256 ? 1 : 0;
            // The dismiss provider, the effect and the allow provider are remembered in this
            // order. Moving, adding or removing one of these calls would read another call's
            // stored value.
            Object dismissValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (dismissInvalid != 0 || dismissValue == empty) {
                dismissValue = new LocalValueProvider(onAction, (byte) 1);
                composer.updateRememberedValue(dismissValue);
            }
            FlowProducer onDismiss = (FlowProducer) dismissValue;
            // The dismiss provider is wrapped in a handler attached to the dialog's outer
            // modifier.
            GuideContent3 handler = new GuideContent3(onDismiss, (byte) 0);
            ButtonImpl emptyModifier = ButtonImpl.EMPTY;
            UiModifier handled = FlowHelpers.withHandler(emptyModifier, handler);
            int effectInvalid = onActionFlags == 256 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (effectInvalid != 0 || effect == empty) {
                effect = new ButtonLauncher(onAction, (byte) 3);
                composer.updateRememberedValue(effect);
            }
            // The modifier adds the effect and then sets width 344, the clip with corner radius 28
            // and the dialog background. Every child below is laid out inside this width.
            UiModifier dialogModifier = FlowHelpers.background(FlowHelpers.clip(SizeModifiers.width(ModifierEffects.withEffect(handled, (ScopedContent) effect), 344.0F), Shapes.roundedCorners(28.0F)), colors.dialogBackground, MutableStateFactory.DEFAULT_SHAPE);
            Spacing columnSpacing = Arrangements.TOP;
            ColumnPolicy dialogPolicy = ColumnLayouts.columnPolicy(columnSpacing, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ButtonSpecs.materialize(composer, dialogModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, dialogPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, locals);
            ComposerHelpers.updateNode(ButtonTags.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposerHelpers.finishKeyHash(composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, materialized);
            // The header column spans the full width with padding 24 on the symmetric axis and
            // centres its children horizontally.
            UiModifier headerModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 0.0F, 2);
            ColumnPolicy headerPolicy = ColumnLayouts.columnPolicy(columnSpacing, Alignments.CENTER_HORIZONTALLY, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ButtonSpecs.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, headerPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, headerLocals);
            KeyHashHelpers.updateKeyHash(headerKeyHash, composer, ButtonTags.SET_KEY_HASH, composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, headerMaterialized);
            // Shifting by 3 moves the icon slot (bits 4–6) to slot 0 of `GuideIcon`; 0x1b0 marks
            // `size` and `modifier` as constant. For example, a changed icon flag of 32 becomes 4.
            UiModifier iconModifier = Paddings.paddingSymmetric(emptyModifier, 0.0F, 16.0F, 1);
            int shifted = dirty >> 3;
            GuideIcon(icon, 36.0F, iconModifier, composer, shifted & 0xe | 0x1b0, 0);
            // `name` is inserted as the format argument of the title string.
            String title = StringResources.getStringWithArgs(R.string.safe_browsing_guide_dialog_title, new Object[]{name}, composer);
            TextAppearance titleStyle = GuideTypography.styleOfDefault(typography, TextUnits.sp(20), TextUnits.sp(26), colors.primaryText, 8);
            AutofillCache.text(title, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), titleStyle, 0, false, 0, 0, null, composer, 48, 1016);
            String description = StringResources.getString(R.string.safe_browsing_guide_dialog_description, composer);
            TextAppearance descriptionStyle = GuideTypography.styleOf(typography, TextUnits.sp(16), TextUnits.sp(22), colors.primaryText);
            AutofillCache.text(description, Paddings.paddingEach(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 16.0F, 0.0F, 32.0F, 5), descriptionStyle, 0, false, 0, 0, null, composer, 48, 1016);
            String screenTitle = StringResources.getString(R.string.safe_browsing_guide_dialog_screen_title, composer);
            String screenDescription = StringResources.getString(R.string.safe_browsing_guide_dialog_screen_description, composer);
            // After the shift by 3, 0xfc00 keeps `colors` and `typography` in slots 3 and 4, their
            // positions in `GuideFeatureRow`. For example, 16384 becomes 2048. The rows compare
            // their own icon, title and description.
            int rowFlags = shifted & 0xfc00;
            GuideFeatureRow(R.drawable.ic_guide_visibility, screenTitle, screenDescription, colors, typography, composer, rowFlags);
            GuideFeatureRow(R.drawable.ic_guide_pan_tool, StringResources.getString(R.string.safe_browsing_guide_dialog_actions_title, composer),
                    StringResources.getString(R.string.safe_browsing_guide_dialog_actions_description, composer), colors, typography, composer, rowFlags);
            // `end(true)` closes the header column, so the dividers and buttons are placed
            // directly in the outer dialog column.
            composer.end(true);
            // Shifting by 12 brings the `colors` slot (bits 13–15) down to slot 0 of
            // `GuideSpacer`; for example, 16384 becomes 4.
            int colorFlags = dirty >> 12 & 0xe;
            GuideSpacer(colors, composer, colorFlags);
            String allowLabel = StringResources.getString(R.string.safe_browsing_guide_allow, composer);
            // Only the allow button carries the tracking modifier, keyed with `tracker` and the
            // allow button id.
            UiModifier allowModifier = ImpressionModifiers.tracked(emptyModifier, new SwitchedFunction(tracker, ButtonId.ALLOW_BUTTON, (byte) 19));
            int allowInvalid = onActionFlags == 256 ? 1 : 0;
            Object allowValue = composer.rememberedValue();
            if (allowInvalid != 0 || allowValue == empty) {
                allowValue = new LocalValueProvider(onAction, (byte) 2);
                composer.updateRememberedValue(allowValue);
            }
            FlowProducer onAllowClick = (FlowProducer) allowValue;
            // Shifting by 9 with mask 0x3f0 puts `colors` and `typography` into `GuideButton`
            // slots 1 and 2. The label and modifier slots stay empty, so the button compares those
            // itself.
            int buttonFlags = dirty >> 9 & 0x3f0;
            GuideButton(allowLabel, colors, typography, allowModifier, onAllowClick, composer, buttonFlags, 0);
            GuideSpacer(colors, composer, colorFlags);
            GuideButton(StringResources.getString(R.string.safe_browsing_guide_deny, composer), colors, typography, null, null, composer, buttonFlags, 24);
            GuideSpacer(colors, composer, colorFlags);
            GuideButton(StringResources.getString(R.string.safe_browsing_guide_uninstall, composer), colors, typography, null, null, composer, buttonFlags, 24);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
            // Closes the outer dialog column opened for `dialogModifier`.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideContentBlock(name, icon, onAction, tracker, colors, typography, changed, (byte) 2);
        }
    }

    /**
     * Draws a box with a border whose shape, background and outline come from `shape` and
     * `colors`. It applies inset padding to `modifier` first, then hosts a container whose content
     * is built from `onAction` and `colors`.
     */
    public static final void GuideSurface(FlowProducer onAction, GuideColors colors, CornerShape shape, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-503246750);
        int dirty;
        // Each parameter is compared only if the caller's slot is empty; a slot the caller already
        // filled is trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The shape is used twice, for the clip and for the 1-unit border, so the border
            // follows the same corners as the clipped background.
            UiModifier surface = Borders.border(FlowHelpers.background(FlowHelpers.clip(Paddings.insetsPadding(modifier), shape), colors.surface, MutableStateFactory.DEFAULT_SHAPE), 1.0F, colors.border, shape);
            ContentRenderer measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ButtonSpecs.materialize(composer, surface);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, locals);
            ComposerHelpers.updateNode(ButtonTags.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposerHelpers.finishKeyHash(composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, materialized);
            // The flags 54 mark both container slots as constant. `GuideContainer` then sees 54 &
            // 0x13 = 18, its "unchanged" pattern, and runs again only when forced through bit 0.
            GuideContainer(MutableStateFactory.composableLambda(-1062591881, new GuideSurfaceContent(onAction, colors, (byte) 0), composer), composer, 54);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideItemBlock(onAction, colors, shape, modifier, changed, (byte) 2);
        }
    }

    /**
     * Draws a 52 by 32 box holding a remembered lambda built from both actions and `colors`. Bit 8
     * of `defaults` empties `modifier`.
     */
    public static final void GuideHeaderImage(FlowProducer onAction, FlowProducer onSecondaryAction, GuideColors colors, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1048789445);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onAction) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // `colors` is compared even when the caller filled its slot. `onSecondaryAction` is
        // compared only when slot 1 is empty.
        int dirtyWithColors = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSecondaryAction) ? 32 : 16) : dirty) | (composer.changed(colors) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirtyAll;
        if (modifierDefault != 0) {
            dirtyAll = dirtyWithColors | 0xc00;
        } else {
            dirtyAll = dirtyWithColors | (composer.changed(modifier) ? 2048 : 1024);
        }
        UiModifier actualModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                actualModifier = ButtonImpl.EMPTY;
            } else {
                actualModifier = modifier;
            }
            UiModifier sized = SizeModifiers.dimensions(actualModifier, 52.0F, 32.0F);
            // The lambda is rebuilt when any of its three captured inputs reads changed: slot 0
            // equal to 4, slot 2 equal to 256, or slot 1 equal to 32.
            int invalid = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((dirtyAll & 0x380) == 256 ? 1 : 0) | ((dirtyAll & 0x70) != 32 ? 0 : 1);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerConstants.EMPTY) {
                content = new ActionLambda2(onAction, colors, onSecondaryAction, (byte) 11);
                composer.updateRememberedValue(content);
            }
            LayoutBuilders.constrainedBox(sized, (ScopedContent) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // A skipped pass keeps the parameter as given, so the restart block gets the original
            // modifier together with `defaults`.
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideHeaderImageBlock(onAction, onSecondaryAction, colors, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws one row: an 18-unit icon from the drawable resource `iconRes`, a 12-unit gap, then a
     * column with the title (16sp) and the description (14sp).
     */
    public static final void GuideFeatureRow(int iconRes, String title, String description, GuideColors colors, GuideTypography typography, UiComposer composer, int changed) {
        composer.startRestartGroup(1903317692);
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(description) ? 256 : 128) | (composer.changed(colors) ? 2048 : 1024)
                | (composer.changed(typography) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ButtonImpl emptyModifier = ButtonImpl.EMPTY;
            // The row fills the width, and its only padding value is 24, on one side.
            UiModifier rowModifier = Paddings.paddingEach(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ButtonSpecs.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, locals);
            ComposerHelpers.updateNode(ButtonTags.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposerHelpers.finishKeyHash(composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, materialized);
            // The icon slot is forwarded as is, so the resource loader sees whether `iconRes`
            // changed.
            IconPainter painter = PainterResources.painterResource(iconRes, composer, dirty & 0xe);
            long tint = colors.secondaryText;
            // The icon gets padding 2 before being sized to 18, tinted with
            // `colors.secondaryText`.
            IconViews.icon(painter, null, SizeModifiers.size(Paddings.paddingEach(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 18.0F), tint, composer, 440, 0);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 12.0F));
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ButtonSpecs.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, columnLocals);
            KeyHashHelpers.updateKeyHash(columnKeyHash, composer, ButtonTags.SET_KEY_HASH, composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, columnMaterialized);
            // Shifting by 3 and by 6 moves the title and description slots to slot 0 of each text
            // call. For example, a changed description flag of 256 becomes 4.
            AutofillCache.text(title, null, GuideTypography.styleOfDefault(typography, TextUnits.sp(16), TextUnits.sp(22), colors.primaryText, 24), 0, false, 0, 0, null, composer, dirty >> 3 & 0xe, 1018);
            AutofillCache.text(description, null, GuideTypography.styleOf(typography, TextUnits.sp(14), TextUnits.sp(20), colors.secondaryText), 0, false, 0, 0, null, composer, dirty >> 6 & 0xe, 1018);
            // The first `end(true)` closes the text column and the second closes the row; both are
            // needed to balance the two node opens.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideItemBlock(iconRes, title, description, colors, typography, changed);
        }
    }

    /**
     * Places `content` inside a box that fills the maximum size, wrapping it in a lambda.
     */
    public static final void GuideContainer(ContentSlot content, UiComposer composer, int changed) {
        composer.startRestartGroup(-522622849);
        // 0x13 checks bit 0 and slots 0 and 1. The value 18 means both read unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            LayoutBuilders.box(SizeModifiers.FILL_MAX_SIZE, null, MutableStateFactory.composableLambda(-1260279447, new GuideContainerContent(content, (byte) 1), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideContainerBlock(content, changed, (byte) 3);
        }
    }

    /**
     * Draws a 15sp title in `colors.accentText` with the padding values 24, 32, 0 and 12.
     */
    public static final void GuideTitle(String title, GuideColors colors, GuideTypography typography, UiComposer composer, int changed) {
        composer.startRestartGroup(1318498573);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(colors) ? 32 : 16) | (composer.changed(typography) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextAppearance style = GuideTypography.styleOf(typography, TextUnits.sp(15), TextUnits.sp(20), colors.accentText);
            // The title slot is forwarded, and 0x30 marks the padded modifier as constant.
            AutofillCache.text(title, Paddings.paddingEach(ButtonImpl.EMPTY, 24.0F, 32.0F, 0.0F, 12.0F, 4), style, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideRecomposeBlock(title, colors, typography, changed, (byte) 10);
        }
    }

    /**
     * Builds a section by passing a lambda built from all inputs, `tracker` included, as the
     * content of `GuideLayout` under `title`.
     */
    public static final void GuideSection(String title, FlowProducer onAction, GuideButtonId tracker, GuideColors colors, GuideTypography typography, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1663933498);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changed(colors) ? 2048 : 1024) | (composer.changed(typography) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ContentSlot content = MutableStateFactory.composableLambda(133795187, new GuideSectionContent(colors, onAction, typography, title, tracker, (byte) 0), composer);
            // Shifting by 6 moves slots 3–5 (`colors`, `typography`, `modifier`) to slots 1–3 of
            // `GuideLayout`. The title slot passes unshifted, and 0x6000 marks the content lambda
            // as constant.
            int shifted = dirty >> 6;
            GuideLayout(title, colors, typography, modifier, content, composer, dirty & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideContentBlock(title, onAction, tracker, colors, typography, modifier, changed);
        }
    }

    /**
     * Lays out a scrollable full-size column. At its top is a 56-unit header row with a 40-unit
     * circle holding the default vector icon and the 23sp title; `content` follows, run in the
     * column scope.
     */
    public static final void GuideLayout(String title, GuideColors colors, GuideTypography typography, UiModifier modifier, ContentSlot content, UiComposer composer, int changed) {
        composer.startRestartGroup(1540806352);
        int dirty;
        // Each of the five slots is compared only if the caller left it empty. For example,
        // callers here always fill the content slot with 0x6000, so `content` is never compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(typography) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The column goes full size after the caller's modifier. Vertical scrolling is added
            // on top of that, followed by padding 12 on one side.
            UiModifier filled = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            VerticalPlacement top = Alignments.TOP;
            VerticalAlign scrollAlign = new VerticalAlign(top, (byte) 9);
            ScrollAxis axis = ScrollAxis.Vertical;
            UiModifier columnModifier = Paddings.paddingEach(filled.then(new ScrollModifier(axis, true, scrollAlign, top)), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ButtonSpecs.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, locals);
            ComposerHelpers.updateNode(ButtonTags.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposerHelpers.finishKeyHash(composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, materialized);
            ButtonImpl emptyModifier = ButtonImpl.EMPTY;
            // The header row fills the width, is 56 units tall and has padding 24 and 16 on two
            // sides. Its children are centred vertically.
            UiModifier headerModifier = Paddings.paddingEach(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 56.0F), 24.0F, 0.0F, 16.0F, 0.0F, 10);
            RowPolicy headerPolicy = RowLayouts.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ButtonSpecs.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, headerPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, headerLocals);
            KeyHashHelpers.updateKeyHash(headerKeyHash, composer, ButtonTags.SET_KEY_HASH, composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, headerMaterialized);
            // The icon circle is clipped and filled with `colors.iconBackground` before its
            // children are placed.
            UiModifier iconCircle = FlowHelpers.background(FlowHelpers.clip(SizeModifiers.size(emptyModifier, 40.0F), Shapes.CIRCLE_SHAPE), colors.iconBackground, MutableStateFactory.DEFAULT_SHAPE);
            ContentRenderer boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ButtonSpecs.materialize(composer, iconCircle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, boxLocals);
            KeyHashHelpers.updateKeyHash(boxKeyHash, composer, ButtonTags.SET_KEY_HASH, composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, boxMaterialized);
            VectorImage headerIcon = MutableStateFactory.defaultIcon();
            long tint = colors.secondaryText;
            IconViews.vectorIcon(headerIcon, null, SizeModifiers.size(emptyModifier, 24.0F), tint, composer, 432, 0);
            // Closes the icon box so the spacer and title become siblings of the circle in the
            // header row.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 20.0F));
            // The title slot is forwarded together with constant flags for the remaining
            // arguments.
            AutofillCache.text(title, null, GuideTypography.styleOfDefault(typography, TextUnits.sp(23), TextUnits.sp(30), colors.primaryText, 24), 2, false, 1, 0, null, composer, dirty & 0xe | 0x186000, 938);
            // Closes the header row; `content` is then emitted as the next child of the outer
            // column.
            composer.end(true);
            // Shifting by 9 moves the content slot (bits 13–15) to slot 1 of the invocation. The 6
            // marks the scope argument as constant.
            Integer contentFlags = 6 | dirty >> 9 & 0x70;
            content.invokeInScope(GuideColumnScope.INSTANCE, composer, contentFlags);
            // Closes the outer scrollable column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideLayoutBlock(title, colors, typography, modifier, content, changed);
        }
    }

    /**
     * Draws a clickable card row: an optional leading slot and a 12 gap, a weighted column with
     * the title (17sp) and an optional subtitle (14sp), then an optional trailing slot run in the
     * row scope. The card modifier chains, in order, padding 16, full width, clip to `shape`, the
     * `cardBackground` fill, the click handler, minimum height 72 and `paddingHV` with 16 and 12.
     * Bits 0x20, 0x40, 0x80, 0x100 and 0x200 of `defaults` default the subtitle, the click
     * handler, the title modifier and the leading and trailing slots.
     */
    public static final void GuideScaffold(String title, CornerShape shape, GuideColors colors, GuideTypography typography, UiModifier modifier, String subtitle, FlowProducer onClick, UiModifier titleModifier, ContentSlot leading, ContentSlot trailing,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1896954301);
        // `title` is always compared and ORed in, whatever the caller already put in slot 0.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int dirtyStyle = ((changed & 0x30) == 0 ? dirty | (composer.changed(shape) ? 32 : 16) : dirty) | (composer.changed(colors) ? 256 : 128) | (composer.changed(typography) ? 2048 : 1024);
        // The `modifier` slot (slot 4) is always marked constant, so `modifier` never causes a
        // re-run.
        int dirtyModifier = dirtyStyle | 0x6000;
        int subtitleDefault = defaults & 0x20;
        int dirtySubtitle;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            // A defaulted subtitle sets both slot 4 and slot 5 to constant (0x36000).
            dirtySubtitle = dirtyStyle | 0x36000;
            actualSubtitle = subtitle;
        } else {
            actualSubtitle = subtitle;
            dirtySubtitle = dirtyModifier | (composer.changed(subtitle) ? 131072 : 65536);
        }
        int onClickDefault = defaults & 0x40;
        int dirtyOnClick;
        FlowProducer actualOnClick;
        if (onClickDefault != 0) {
            dirtyOnClick = dirtySubtitle | 0x180000;
            actualOnClick = onClick;
        } else {
            actualOnClick = onClick;
            dirtyOnClick = dirtySubtitle | (composer.changedInstance(onClick) ? 1048576 : 524288);
        }
        int titleModifierDefault = defaults & 0x80;
        int dirtyAll;
        UiModifier actualTitleModifier;
        if (titleModifierDefault != 0) {
            dirtyAll = dirtyOnClick | 0xc00000;
            actualTitleModifier = titleModifier;
        } else {
            actualTitleModifier = titleModifier;
            dirtyAll = dirtyOnClick | (composer.changed(titleModifier) ? 8388608 : 4194304);
        }
        int leadingDefault = defaults & 0x100;
        ContentSlot actualLeading;
        if (leadingDefault != 0) {
            dirtyAll |= 0x6000000;
            actualLeading = leading;
        } else if ((changed & 0x6000000) == 0) {
            actualLeading = leading;
            dirtyAll |= composer.changedInstance(leading) ? 67108864 : 33554432;
        } else {
            actualLeading = leading;
        }
        int trailingDefault = defaults & 0x200;
        // 805306368 is 0x30000000, the constant pattern for the trailing slot (slot 9). It is used
        // only when trailing is defaulted; otherwise it is replaced by a comparison if the
        // caller's slot is empty.
        int trailingFlags = 805306368;
        if (trailingDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                trailingFlags = composer.changedInstance(trailing) ? 536870912 : 268435456;
                dirtyAll |= trailingFlags;
            }
        } else {
            dirtyAll |= trailingFlags;
        }
        ContentSlot actualTrailing;
        UiModifier actualModifier;
        // The mask covers bit 0 and ten slots. 306783378 (0x12492492) is the all-unchanged
        // pattern.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            // Trailing starts as null and is set to the parameter only when not defaulted, so a
            // defaulted trailing is always absent.
            actualTrailing = null;
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            if (onClickDefault != 0) {
                // The default click handler is created once and reused, so its identity stays
                // stable across passes.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new DelegatingFunction((byte) 19);
                    composer.updateRememberedValue(remembered);
                }
                actualOnClick = (FlowProducer) remembered;
            }
            ButtonImpl emptyModifier = ButtonImpl.EMPTY;
            if (titleModifierDefault != 0) {
                actualTitleModifier = emptyModifier;
            }
            if (leadingDefault != 0) {
                actualLeading = null;
            }
            if (trailingDefault == 0) {
                actualTrailing = trailing;
            }
            // The card is always built from the empty modifier, not from the modifier parameter
            UiModifier cardModifier = Paddings.paddingHV(SizeModifiers.minHeight(ClickModifiers.clickable(FlowHelpers.background(FlowHelpers.clip(SizeModifiers.fillMaxWidth(Paddings.paddingSymmetric(emptyModifier, 16.0F, 0.0F, 2), 1.0F), shape), colors.cardBackground, MutableStateFactory.DEFAULT_SHAPE),
                    new SwitchedFunction(actualOnClick, colors, (byte) 20)), 72.0F, 0.0F, 2), 16.0F, 12.0F);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ButtonSpecs.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, locals);
            ComposerHelpers.updateNode(ButtonTags.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposerHelpers.finishKeyHash(composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, materialized);
            // Each branch opens its own replace group, and the absent case opens an empty one. The
            // composer therefore sees a distinct group whether or not leading content is present.
            if (actualLeading != null) {
                composer.startReplaceGroup(1102461545);
                // Shifting by 24 brings the leading slot (bits 25–27) down to slot 0 of the
                // invocation.
                actualLeading.invoke(composer, dirtyAll >> 24 & 0xe);
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 12.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1102546113);
                composer.end(false);
            }
            GuideRowScope rowScope = GuideRowScope.INSTANCE;
            // The weight lets the text column take the width left over after the leading and
            // trailing parts.
            UiModifier textColumnModifier = rowScope.weighted(emptyModifier, true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ButtonSpecs.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateNode(ButtonTags.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerHelpers.updateNode(ButtonTags.SET_LOCALS, composer, columnLocals);
            KeyHashHelpers.updateKeyHash(columnKeyHash, composer, ButtonTags.SET_KEY_HASH, composer);
            ComposerHelpers.updateNode(ButtonTags.SET_MODIFIER, composer, columnMaterialized);
            // The title slot passes unchanged. Shifting by 18 moves the title-modifier slot (bits
            // 22–24) to the text's modifier slot; for example, 8388608 becomes 32.
            AutofillCache.text(title, actualTitleModifier, GuideTypography.styleOf(typography, TextUnits.sp(17), TextUnits.sp(24), colors.primaryText), 0, false, 0, 0, null, composer, dirtyAll & 0xe | dirtyAll >> 18 & 0x70,
                    1016);
            if (actualSubtitle != null) {
                composer.startReplaceGroup(2083577718);
                // Shifting by 15 brings the subtitle slot (bits 16–18) to slot 0; for example,
                // 131072 becomes 4.
                AutofillCache.text(actualSubtitle, null, GuideTypography.styleOf(typography, TextUnits.sp(14), TextUnits.sp(20), colors.secondaryText), 0, false, 0, 0, null, composer, dirtyAll >> 15 & 0xe, 1018);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2083690155);
                composer.end(false);
            }
            // Closes the text column before the trailing part is emitted into the row.
            composer.end(true);
            // Both branches open a group and the single `end(false)` below closes whichever was
            // opened.
            if (actualTrailing == null) {
                composer.startReplaceGroup(1102887732);
            } else {
                composer.startReplaceGroup(1559597677);
                // Shifting by 24 moves the trailing slot (bits 28–30) to slot 1, and 6 marks the
                // row scope as constant.
                actualTrailing.invokeInScope(rowScope, composer, 6 | dirtyAll >> 24 & 0x70);
            }
            composer.end(false);
            // Closes the card row opened for `cardModifier`.
            composer.end(true);
            actualModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            // A skipped pass keeps every argument as received. The stored `defaults` let a restart
            // apply the same substitutions again.
            actualModifier = modifier;
            actualTrailing = trailing;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideScaffoldBlock(title, shape, colors, typography, actualModifier, actualSubtitle, actualOnClick, actualTitleModifier, actualLeading, actualTrailing, changed, defaults);
        }
    }
}
