/*
 * Packs up to three captured objects and a byte tag into one function object whose invoke runs one
 * of thirty branches chosen by the tag. Cases 0 to 28 each have their own branch, and every other
 * tag value falls to the default. Each branch casts first, second and third to the types it needs,
 * so the tag and the stored objects must agree or a ClassCastException is thrown. Most branches
 * forward to a composable with a fixed flag value from ComposerHelpers.changedFlags. Cases 1, 11,
 * 16 and 18 emit layout nodes themselves, cases 13 and 23 emit a single text, case 3 draws a
 * border into a DrawScope, and case 22 advances a ScrollAccumulator.
 */
package unnamed;

import com.milator.android.R;

import java.util.List;

/**
 * Implements SuspendFunction through the two-argument invoke, and every branch of invoke returns
 * Unit.INSTANCE.
 */
public final class ComposeContentLambda implements SuspendFunction {
    /**
     * Selects the branch in invoke; as a byte it can also be negative, and such values reach the
     * default branch.
     */
    public final byte tag;
    /**
     * Slots whose types depend on tag; each branch casts them back, and several constructors fill
     * them in a different order from their parameters.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores a, b and c in the order given, for tags whose branch reads them in that same order.
     */
    public ComposeContentLambda(Object a, Object b, Object c, byte tag) {
        this.tag = tag;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    /**
     * Fixes the tag at 3, the border-drawing branch; the BorderHost argument is not stored.
     */
    public ComposeContentLambda(BorderHost ignore, Payload p, CornerShape selectionColor, ColorBrush direction) {
        this.tag = 3;
        this.first = p;
        this.second = selectionColor;
        this.third = direction;
    }

    /**
     * Swaps the first two arguments: the FlowProducer b goes to first and a goes to second,
     * matching branches that read a producer from first and another value from second; the int
     * argument is not stored.
     */
    public ComposeContentLambda(Object a, FlowProducer b, ContentSource c, int ignore, byte tag) {
        this.tag = tag;
        this.second = a;
        this.first = b;
        this.third = c;
    }

    /**
     * Rotates the arguments: the FlowProducer c goes to first, a to second and b to third; the int
     * argument is not stored.
     */
    public ComposeContentLambda(Object a, Object b, FlowProducer c, int ignore1, byte tag) {
        this.tag = tag;
        this.first = c;
        this.second = a;
        this.third = b;
    }

    /**
     * Same slot order as the first constructor; the int argument is not stored.
     */
    public ComposeContentLambda(Object a, Object b, Object c, int ignore, byte tag) {
        this.tag = tag;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (this.tag) {
            case 0: {
                FlowProducer onRetry = (FlowProducer) this.first;
                ButtonColors connectButtonColors = (ButtonColors) this.second;
                ContentSlot connectButtonContent = (ContentSlot) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                // Forwards the three captured values, in slot order, to the connect button
                // composable together with the composer.
                ContextSwitch.connectButton(onRetry, connectButtonColors, connectButtonContent, $composer, ComposerHelpers.changedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                ButtonState connectButtonState = (ButtonState) this.second;
                ContentSlot connectButtonContent = (ContentSlot) this.third;
                Composer $composer = (Composer) a1;
                int $dirty = ((Integer) a2).intValue();
                // The low bit, and whether the two low bits differ from 2, go to shouldExecute:
                // flags 2 give (0, false) and flags 3 give (1, true). When it declines,
                // skipToGroupEnd keeps the earlier output for this group.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
                    // The click handler is built only while the remembered slot still holds EMPTY,
                    // and it is then stored, so later passes reuse the same object bound to the
                    // same connectButtonState.
                    Object it = $composer.rememberedValue();
                    if (it == ComposerConstants.EMPTY) {
                        it = new ClickHandler(connectButtonState, (byte) 0);
                        $composer.updateRememberedValue(it);
                    }
                    Modifier $this$run$iv = ButtonLauncher.clickable(modifier, (SuspendAction) it);
                    // Box measure policy aligned by ConstantsSource.boxAlignment.
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(ConstantsSource.boxAlignment, true);
                    // The key hash, current locals and materialized modifier are all taken before
                    // startNode, so they describe the surrounding composition and can then be
                    // written onto the node.
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap locals = $composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize($composer, $this$run$iv);
                    // emit the layout node and set its properties
                    $composer.startNode();
                    // On first composition a new layout node is made from LayoutNodes.factory; on
                    // later passes the existing node is reused and only its properties are written
                    // again below.
                    if ($composer.inserting) {
                        $composer.createNode(LayoutNodes.factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerHelpers.setNodeProperty(ButtonTags.setMeasurePolicy, $composer, boxPolicy);
                    ComposerHelpers.setNodeProperty(ButtonTags.setLocals, $composer, locals);
                    ComposerHelpers.setNodeProperty(ButtonTags.setCompositeKeyHash, $composer, keyHash);
                    // Runs right after the key hash is written and before the modifier is set.
                    ComposerHelpers.syncCompositeKey($composer);
                    ComposerHelpers.setNodeProperty(ButtonTags.setModifier, $composer, materialized);
                    // The content renders between startNode and end, so anything it emits becomes
                    // children of this box.
                    connectButtonContent.render($composer, 0);
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StatusModel status = (StatusModel) this.first;
                DataFlow onWhyClick = (DataFlow) this.second;
                AlphaState alpha = (AlphaState) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                // Forwards status, the click flow and the alpha state with the composer.
                DelayUtil.ObserveViewModel(status, onWhyClick, alpha, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Payload p = (Payload) this.first;
                CornerShape selectionColor = (CornerShape) this.second;
                ColorBrush direction = (ColorBrush) this.third;
                DrawScope drawScope = (DrawScope) a1;
                // Requested border width; p holds the bounds being outlined, and an empty p
                // returns before anything is drawn.
                float selectionWidth = ((Float) a2).floatValue();
                if (p.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // Clamps the width: a negative value becomes 0, then the width is rounded up and
                // capped at ceil(minDimension / 2). A width of 3.4 with p.minDimension() 40 gives
                // min(4, 20) = 4, and a width of -1 gives 0.
                float coerceAtLeast$iv = selectionWidth < 0.0f ? 0.0f : selectionWidth;
                float coerceAtMost$iv = Math.min((float) Math.ceil(coerceAtLeast$iv), (float) Math.ceil(p.minDimension() / 2.0f));
                float selectionWidthDp = coerceAtMost$iv < 0.0f ? 0.0f : coerceAtMost$iv;
                // Half the stroke width, used to inset the stroked rect and its corner radii.
                float paddingPx = selectionWidthDp / 2.0f;
                // Packs an offset with x (left plus half the width) in the high 32 bits and y (top
                // plus half the width) in the low 32 bits; left 0, top 0 and width 4 give (2, 2).
                long topLeft = (((long) Float.floatToRawIntBits(p.top + paddingPx)) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(p.left + paddingPx)) << 32);
                // Packs the size shrunk by the full width, with the width in the high bits and the
                // height in the low bits: bounds of 100 by 40 with width 4 give 96 by 36.
                long borderSize = (((long) Float.floatToRawIntBits((p.bottom - p.top) - selectionWidthDp)) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits((p.right - p.left) - selectionWidthDp)) << 32);
                // a stroke this wide covers the whole shape
                boolean z = selectionWidthDp * 2.0f > p.minDimension();
                // Packed corner radius; the float in its high 32 bits is compared with paddingPx
                // below.
                long newBrush = selectionColor.cornerRadius;
                // Stroke style carrying the clamped width, used only by the last branch.
                StrokeStyle strokeStyle = new StrokeStyle(selectionWidthDp, 0.0f, 0, 0, null, 30);
                // The width is a whole number capped at ceil(minDimension / 2), so this branch
                // runs only at the cap when minDimension / 2 has a fraction: minDimension 7 gives
                // width 4, and 8 > 7. The round rect then spans p's full bounds with no stroke
                // style.
                if (z) {
                    DrawScope.drawRoundRect(drawScope, direction, p.topLeft(), p.size(), newBrush, null, 240);
                    return Unit.INSTANCE;
                } else if (Float.intBitsToFloat((int) (newBrush >> 32)) < paddingPx) {
                    // small corners: fill the shape with a clip on the inner rect
                    float left = p.left + selectionWidthDp;
                    // The clip rect is p inset by the full width on every side; how the clip
                    // applies is set by the last argument 0 passed to clipRect.
                    float top = p.top + selectionWidthDp;
                    float right = p.right - selectionWidthDp;
                    float bottom = p.bottom - selectionWidthDp;
                    DrawState drawState = drawScope.drawContext();
                    // Keeps the previous draw size so that StringFormat2.restore can put it back.
                    long oldParams$iv = drawState.size();
                    // Canvas state is saved before the clip, and StringFormat2.restore runs with
                    // the kept size on both the normal path and the exception path, which then
                    // rethrows the error.
                    drawState.canvas().save();
                    try {
                        ((ClipTarget) drawState.transform).clipRect(left, top, right, bottom, 0);
                        DrawScope.drawRoundRect(drawScope, direction, p.topLeft(), p.size(), newBrush, null, 240);
                        StringFormat2.restore(drawState, oldParams$iv);
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        StringFormat2.restore(drawState, oldParams$iv);
                        throw th;
                    }
                } else {
                    // Otherwise a stroked round rect is drawn at the rect inset by half the width,
                    // with corner radii reduced by paddingPx through CornerRadii.inset, so a
                    // stroke centred on that outline stays within p.
                    DrawScope.drawRoundRect(drawScope, direction, topLeft, borderSize, CornerRadii.inset(paddingPx, newBrush), strokeStyle, 208);
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                // The slots are read out of order here: second holds the id and first holds the
                // retry producer.
                String id = (String) this.second;
                SuspendAction onClick = (SuspendAction) this.third;
                FlowProducer onRetry = (FlowProducer) this.first;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                RandomKt.actionRow(id, onClick, onRetry, $composer, ComposerHelpers.changedFlags(385));
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutSwitcher layoutType = (LayoutSwitcher) this.first;
                ServiceConfig newLayoutType = (ServiceConfig) this.second;
                ContentSlot oldLayoutContent = (ContentSlot) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                // Delegates to the switcher's own content method with the new config and the old
                // content slot.
                layoutType.content(newLayoutType, oldLayoutContent, $composer, ComposerHelpers.changedFlags(521));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) this.first;
                ErrorInfo errorCode = (ErrorInfo) this.second;
                ContentSlot errorContent = (ContentSlot) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                PrefsHelper.errorLayout(modifier, errorCode, errorContent, $composer, ComposerHelpers.changedFlags(449));
                return Unit.INSTANCE;
            }
            case 7: {
                FlowProducer onClose = (FlowProducer) this.first;
                SuspendAction onClick = (SuspendAction) this.second;
                ConfigRepo onProtocolSelected = (ConfigRepo) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                DialogContent.protocolPicker(onClose, onClick, onProtocolSelected, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                FlowProducer onRetry = (FlowProducer) this.first;
                FlowProducer onForgetNetwork = (FlowProducer) this.second;
                FlowProducer onIgnorePublicNetwork = (FlowProducer) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                PathDrawer.publicNetworkPrompt(onRetry, onForgetNetwork, onIgnorePublicNetwork, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                FlowProducer onClose = (FlowProducer) this.first;
                ButtonId onProtocolSelected = (ButtonId) this.second;
                GuideColors onNameChange = (GuideColors) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                SafeBrowsingGuideKt.GuideEffect(onClose, onProtocolSelected, onNameChange, $composer, ComposerHelpers.changedFlags(49));
                return Unit.INSTANCE;
            }
            case 10: {
                String newName = (String) this.first;
                GuideColors colors = (GuideColors) this.second;
                GuideTypography typography = (GuideTypography) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                SafeBrowsingGuideKt.GuideTitle(newName, colors, typography, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Dimensions newName = (Dimensions) this.first;
                TextStyles colors = (TextStyles) this.second;
                List infoItems = (List) this.third;
                Composer $composer = (Composer) a1;
                int $dirty$iv = ((Integer) a2).intValue();
                // Same skip check as branch 1.
                if ($composer.shouldExecute($dirty$iv & 1, ($dirty$iv & 3) != 2)) {
                    // The outer column fills the width, takes listPadding through padding and
                    // scrolls with a remembered scroll state; its children are separated by
                    // sectionSpacing.
                    Modifier modifier$iv$iv = ScrollModifiers.scroll(SizeModifiers.padding(SizeModifiers.fillMaxWidth(AnyModifier.instance, 1.0f), 0.0f, newName.listPadding, 1), ScrollModifiers.rememberScroll($composer));
                    float spacing = newName.sectionSpacing;
                    Spacing arrangement = new Spacing(spacing, true, new SpacingAlignment((byte) 6));
                    AlignmentValue startAlignment$iv$iv$iv = ConstantsSource.startAlignment;
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(arrangement, startAlignment$iv$iv$iv, $composer, 0);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap locals = $composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize($composer, modifier$iv$iv);
                    // outer column node
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(LayoutNodes.factory);
                    } else {
                        $composer.useNode();
                    }
                    // The node setters are held in locals so that the inner column below reuses
                    // the same four setters.
                    NodeSetter setPolicy = ButtonTags.setMeasurePolicy;
                    ComposerHelpers.setNodeProperty(setPolicy, $composer, columnPolicy);
                    NodeSetter setLocals = ButtonTags.setLocals;
                    ComposerHelpers.setNodeProperty(setLocals, $composer, locals);
                    NodeSetter setKeyHash = ButtonTags.setCompositeKeyHash;
                    ComposerHelpers.setNodeProperty(setKeyHash, $composer, keyHash);
                    ComposerHelpers.syncCompositeKey($composer);
                    NodeSetter setModifier = ButtonTags.setModifier;
                    ComposerHelpers.setNodeProperty(setModifier, $composer, materialized);
                    // The top message, styled with colors.body, is the first child of the outer
                    // column.
                    Texts.text(Strings.get(R.string.kill_switch_message_top, $composer), null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, colors.body, $composer, 0, 0, 131070);
                    float itemSpacing = newName.itemSpacing;
                    // The inner column uses itemSpacing between rows and the same start alignment
                    // as the outer column.
                    ColumnPolicy innerPolicy = ColumnLayouts.columnPolicy(new Spacing(itemSpacing, true, new SpacingAlignment((byte) 6)), startAlignment$iv$iv$iv, $composer, 0);
                    int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap innerLocals = $composer.currentLocals();
                    Modifier innerModifier = ModifierMaterializer.materialize($composer, AnyModifier.instance);
                    // inner column node holding the info items
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(LayoutNodes.factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerHelpers.setNodeProperty(setPolicy, $composer, innerPolicy);
                    ComposerHelpers.setNodeProperty(setLocals, $composer, innerLocals);
                    // For the inner node the key hash goes through StringFormat2.applyKeyHash, not
                    // through the setter-then-sync pair used on the outer node.
                    StringFormat2.applyKeyHash(innerKeyHash, $composer, setKeyHash, $composer);
                    ComposerHelpers.setNodeProperty(setModifier, $composer, innerModifier);
                    // A replace group with a fixed key wraps the loop, so the varying number of
                    // rows sits in one group; end(false) closes it after the loop.
                    $composer.startReplaceGroup(931634292);
                    int index$iv = 0;
                    // Each item becomes a row numbered from 1, so items A, B and C get the numbers
                    // 1, 2 and 3.
                    for (Object item$iv : infoItems) {
                        int number = index$iv + 1;
                        // The index goes negative only after counting past Integer.MAX_VALUE;
                        // throwIndexOverflow handles that case, and throw null ensures the loop
                        // cannot go on with a negative index.
                        if (index$iv < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        MutableStateFactory.infoRow(number, (InfoItem) item$iv, $composer, 0);
                        index$iv = number;
                    }
                    $composer.end(false);
                    // This end(true) closes the inner column, and the one after the bottom message
                    // closes the outer column.
                    $composer.end(true);
                    Texts.text(Strings.get(R.string.kill_switch_message_bottom, $composer), null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, colors.body, $composer, 0, 0, 131070);
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ProtocolOptions onProtocolSelected = (ProtocolOptions) this.first;
                Modifier modifier = (Modifier) this.second;
                SuspendAction onClose = (SuspendAction) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                DialogContent.protocolList(onProtocolSelected, modifier, onClose, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Mode titleRes = (Mode) this.first;
                TextStyles colors$iv = (TextStyles) this.second;
                Mode value = (Mode) this.third;
                Composer $composer = (Composer) a1;
                int $dirty$iv = ((Integer) a2).intValue();
                if ($composer.shouldExecute($dirty$iv & 1, ($dirty$iv & 3) != 2)) {
                    // The title comes from the label resource of titleRes; below, value ==
                    // titleRes compares references to choose which packed colour goes in the third
                    // argument of text.
                    String s = Strings.get(CollectionUtils2.labelRes(titleRes), $composer);
                    TextStyle textStyle = colors$iv.tabLabel;
                    int i = TextConstants.defaultAlign;
                    // packed colours for the selected and the other modes
                    Texts.text(s, null, value == titleRes ? -281036890046464L : -4521277712760832L, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                LocationsAccessUiModel status = (LocationsAccessUiModel) this.second;
                FlowProducer onWhyClick = (FlowProducer) this.first;
                FlowProducer onUpdateClick = (FlowProducer) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                ContextSwitch.locationsAccessBanner(status, onWhyClick, onUpdateClick, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                SuspendAction onDismiss = (SuspendAction) this.first;
                SuspendAction onContactSupport = (SuspendAction) this.second;
                KillSwitchViewModel settings$iv = (KillSwitchViewModel) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                PrefsHelper.killSwitchDialog(onDismiss, onContactSupport, settings$iv, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier2 = (Modifier) this.first;
                ScrollPosition showDialog = (ScrollPosition) this.second;
                ContentSlot connectButtonContent2 = (ContentSlot) this.third;
                Composer c2 = (Composer) a1;
                int i2 = ((Integer) a2).intValue();
                // Same skip check as branch 1; here the column scrolls with showDialog as its
                // scroll position.
                if (c2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    // modifier2 is wrapped first with padding, then with insets, then with
                    // scrolling, in that order.
                    Modifier $this$run$iv2 = ScrollModifiers.scroll(MutableStateFactory.insetPadding(MutableAction.symmetricPadding(modifier2, 0.0f, 8.0f, 1)), showDialog);
                    ColumnPolicy content$iv2 = ColumnLayouts.columnPolicy(MixpanelLogger.arrangement, ConstantsSource.startAlignment, c2, 0);
                    int keyHash = Long.hashCode(c2.compoundKeyHash);
                    LocalsMap locals = c2.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(c2, $this$run$iv2);
                    // emit the column node and set its properties
                    c2.startNode();
                    if (c2.inserting) {
                        c2.createNode(LayoutNodes.factory);
                    } else {
                        c2.useNode();
                    }
                    ComposerHelpers.setNodeProperty(ButtonTags.setMeasurePolicy, c2, content$iv2);
                    ComposerHelpers.setNodeProperty(ButtonTags.setLocals, c2, locals);
                    ComposerHelpers.setNodeProperty(ButtonTags.setCompositeKeyHash, c2, keyHash);
                    ComposerHelpers.syncCompositeKey(c2);
                    ComposerHelpers.setNodeProperty(ButtonTags.setModifier, c2, materialized);
                    // The content renders inside the column node with ColumnContext.INSTANCE as
                    // its receiver scope and a flag value of 6.
                    connectButtonContent2.renderIn(ColumnContext.INSTANCE, c2, 6);
                    c2.end(true);
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                VectorImage vectorImage = (VectorImage) this.first;
                String newTitle = (String) this.second;
                String newText = (String) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                FlowUtils.benefitRow(vectorImage, newTitle, newText, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Dimensions buttonPadding = (Dimensions) this.first;
                TrialInfo trialDays = (TrialInfo) this.second;
                // days is read before the skip check, so trialDays must be non-null even on passes
                // that skip.
                int days = trialDays.days;
                TextStyles buttonTextStyle = (TextStyles) this.third;
                Composer $composer = (Composer) a1;
                int $dirty$iv = ((Integer) a2).intValue();
                if ($composer.shouldExecute($dirty$iv & 1, ($dirty$iv & 3) != 2)) {
                    // A full-width scrolling column padded by screenPadding, with smallSpacing
                    // between its children.
                    Modifier modifier$iv$iv3 = ScrollModifiers.scroll(SizeModifiers.padding(SizeModifiers.fillMaxWidth(AnyModifier.instance, 1.0f), 0.0f, buttonPadding.screenPadding, 1), ScrollModifiers.rememberScroll($composer));
                    float spacing = buttonPadding.smallSpacing;
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new Spacing(spacing, true, new SpacingAlignment((byte) 6)), ConstantsSource.startAlignment, $composer, 0);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap locals = $composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize($composer, modifier$iv$iv3);
                    // emit the column node and set its properties
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(LayoutNodes.factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerHelpers.setNodeProperty(ButtonTags.setMeasurePolicy, $composer, columnPolicy);
                    ComposerHelpers.setNodeProperty(ButtonTags.setLocals, $composer, locals);
                    ComposerHelpers.setNodeProperty(ButtonTags.setCompositeKeyHash, $composer, keyHash);
                    ComposerHelpers.syncCompositeKey($composer);
                    ComposerHelpers.setNodeProperty(ButtonTags.setModifier, $composer, materialized);
                    AlignmentValue centerAlignment = ConstantsSource.centerAlignment;
                    AlignModifier alignment = new AlignModifier(centerAlignment);
                    // The title is centred through AlignModifier and formats days into its string
                    // resource.
                    Texts.text(Strings.format(R.string.payment_trial_details_title, new Object[]{Integer.valueOf(days)}, $composer), alignment, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, buttonTextStyle.title, $composer, 0, 0, 131068);
                    // the star icon is built once and cached
                    VectorImage starIcon = StarIcon.cached;
                    // StarIcon.cached is static, so the path is built on the first pass in any
                    // instance and then shared. The path runs through ten points on a 24 by 24
                    // viewport and closes back to its start.
                    if (starIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        ColorBrush brush = new ColorBrush(-72057594037927936L);
                        PathRecorder path = new PathRecorder();
                        path.moveTo(12.0F, 17.27F);
                        path.lineTo(18.18F, 21.0F);
                        path.lineToRelative(-1.64F, -7.03F);
                        path.lineTo(22.0F, 9.24F);
                        path.lineToRelative(-7.19F, -0.61F);
                        path.lineTo(12.0F, 2.0F);
                        path.lineTo(9.19F, 8.63F);
                        path.lineTo(2.0F, 9.24F);
                        path.lineToRelative(5.46F, 4.73F);
                        path.lineTo(5.82F, 21.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, brush);
                        starIcon = builder.build();
                        StarIcon.cached = starIcon;
                    }
                    FlowUtils.benefitRow(starIcon, Strings.get(R.string.payment_trial_details_today_title, $composer), Strings.get(R.string.payment_trial_details_today_description, $composer), $composer, 0);
                    // The second row uses billingIcon and also formats days into its title.
                    FlowUtils.benefitRow(PrefsHelper.billingIcon(), Strings.format(R.string.payment_trial_details_billing_title, new Object[]{Integer.valueOf(days)}, $composer), Strings.get(R.string.payment_trial_details_billing_description, $composer), $composer, 0);
                    // The button action is remembered the same way as the click handler in branch
                    // 1, so the same ButtonAction is passed on every pass.
                    Object it$iv = $composer.rememberedValue();
                    if (it$iv == ComposerConstants.EMPTY) {
                        it$iv = new ButtonAction((byte) 6);
                        $composer.updateRememberedValue(it$iv);
                    }
                    FlowsKt.purchaseButton(trialDays, true, false, false, false, true, null, (FlowProducer) it$iv, $composer, 12807216, 68);
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                TrialInfo trialDays2 = (TrialInfo) this.second;
                FlowProducer dependencies = (FlowProducer) this.first;
                FlowProducer localComposition = (FlowProducer) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                FlowUtils.trialScreen(trialDays2, dependencies, localComposition, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                ReportIssueUiModel reportInfo$iv = (ReportIssueUiModel) this.second;
                FlowProducer infoText$iv = (FlowProducer) this.first;
                SuspendAction title$iv = (SuspendAction) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                DateUtils.reportIssue(reportInfo$iv, infoText$iv, title$iv, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                StatusIcon status2 = (StatusIcon) this.first;
                String text = (String) this.second;
                Modifier modifier3 = (Modifier) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                StatusLabels.statusRow(status2, text, modifier3, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                ScrollAccumulator $this$FloatAnimationSpec = (ScrollAccumulator) this.first;
                SpecHolder animationSpec$iv = (SpecHolder) this.second;
                StateSnapshot $this$collect$iv$iv = (StateSnapshot) this.third;
                // a1 is the target value; a2 is only checked to be a non-null Float.
                float value2 = ((Float) a1).floatValue();
                ((Float) a2).getClass();
                // The difference between the target and the accumulator's current value goes
                // through reverse and then toOffset; a target of 15 with a value of 10 converts a
                // difference of 5.
                long nanos = animationSpec$iv.toOffset(animationSpec$iv.reverse(value2 - $this$FloatAnimationSpec.value));
                SpecHolder animationSpec = $this$collect$iv$iv.holder;
                // The value grows by what dispatch returns, converted back through toFloat and
                // reverse, not by the requested difference.
                $this$FloatAnimationSpec.value += animationSpec$iv.reverse(animationSpec$iv.toFloat(animationSpec.dispatch(animationSpec.source, nanos, 1)));
                return Unit.INSTANCE;
            }
            case 23: {
                Dimensions $this$ToggleableRow = (Dimensions) this.first;
                OptionItem $composer$iv = (OptionItem) this.second;
                TextStyles textStyles = (TextStyles) this.third;
                Composer $composer2 = (Composer) a1;
                int $dirty$iv2 = ((Integer) a2).intValue();
                if ($composer2.shouldExecute($dirty$iv2 & 1, ($dirty$iv2 & 3) != 2)) {
                    // The option title, padded by textPadding on all sides.
                    Modifier modifier$iv$iv4 = MutableAction.allPadding(AnyModifier.instance, $this$ToggleableRow.textPadding);
                    Texts.text($composer$iv.option.title, modifier$iv$iv4, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyles.label, $composer2, 0, 0, 131068);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                FaqList faqs = (FaqList) this.first;
                SuspendFunction onFaqClick = (SuspendFunction) this.second;
                Modifier modifier4 = (Modifier) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                FlowUtils.faqList(faqs, onFaqClick, modifier4, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                KeyedEffect applyProtocol$iv = (KeyedEffect) this.first;
                Object[] keys$iv = (Object[]) this.second;
                SuspendAction init$iv = (SuspendAction) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                // Passes the keys array and the init action to the effect's run method.
                applyProtocol$iv.run(keys$iv, init$iv, $composer, ComposerHelpers.changedFlags(513));
                return Unit.INSTANCE;
            }
            case 26: {
                SuspendAction onStartTrial = (SuspendAction) this.first;
                SuspendAction onBenefitsInfoClick = (SuspendAction) this.second;
                TrialDependencies dependencies2 = (TrialDependencies) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                DialogContent.trialOffer(onStartTrial, onBenefitsInfoClick, dependencies2, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                BannerModel hours = (BannerModel) this.second;
                Modifier modifier5 = (Modifier) this.third;
                FlowProducer t = (FlowProducer) this.first;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                VpnUiUtils.vpnBanner(hours, modifier5, t, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                TrafficLimit snapshot = (TrafficLimit) this.first;
                Modifier modifier6 = (Modifier) this.second;
                LimitDependencies dependencies3 = (LimitDependencies) this.third;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                LimitUiUtils.limitCard(snapshot, modifier6, dependencies3, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every tag outside 0 to 28; as in branch 27, first holds the
                // producer, second the data and third the modifier.
                UpdateInfo text2 = (UpdateInfo) this.second;
                Modifier modifier7 = (Modifier) this.third;
                FlowProducer t2 = (FlowProducer) this.first;
                Composer $composer = (Composer) a1;
                ((Integer) a2).getClass();
                Launcher.updateScreen(text2, modifier7, t2, $composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
