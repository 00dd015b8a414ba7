/*
 * A single composable lambda class whose kind byte picks one of five screen bodies. The six
 * untyped fields are reused, and each branch casts them to its own types. Each branch runs only
 * when its changed flags and the composer's skip decision require it; otherwise it skips to the
 * group end. Every branch returns Unit. Kind 0 lays out a scrolling padded column with a title, a
 * subtitle and caller content. Kind 1 installs a disposable effect and renders a chain of distinct
 * slots. Kind 2 renders up to three optional items. Kind 3 builds two Safe Browsing guide
 * sections. Any other kind provides remembered content.
 */
package unnamed;

import com.milator.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

public final class ScreenContentLambda implements CallContext {
   /**
    * Selects the branch in invoke; every value above 3 takes the default branch.
    */
   public final byte kind;
   public final Object state;
   public final Object colors;
   public final Object cdata;
   public final Object title;
   public final Object subtitle;
   public final Object contentSlot;

   public ScreenContentLambda(Object state, Object colors, Object cdata, Object title, Object subtitle, Object contentSlot, byte kind) {
      this.kind = kind;
      this.state = state;
      this.colors = colors;
      this.cdata = cdata;
      this.title = title;
      this.subtitle = subtitle;
      this.contentSlot = contentSlot;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
      int changedBit = 4;
      ButtonImpl empty = ButtonImpl.EMPTY;
      SlotMarker emptySlot = ComposeSlots.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      boolean alwaysFalse = false;
      switch(this.kind) {
      case 0: {
         ScreenModel model = (ScreenModel)this.state;
         Dimensions dimensions = (Dimensions)this.colors;
         TypographySet typography = (TypographySet)this.cdata;
         String titleText = (String)this.title;
         String subtitleText = (String)this.subtitle;
         ComposableBlock content = (ComposableBlock)this.contentSlot;
         PaddingScope padding = (PaddingScope)receiver;
         UiComposer composer = (UiComposer)composerObject;
         int changed = (Integer)changedObject;
         // When the caller left the receiver's two changed bits unset, they are filled in here: 2
         // if the padding scope is unchanged, 4 if it changed. For example, changed 0 with a new
         // padding scope becomes 4.
         if ((changed & 6) == 0) {
            changed |= !composer.changed(padding) ? 2 : changedBit;
         }

         // Mask 0x13 covers bits 1, 2 and 16. Only the value 18 (bit 2 and bit 16 set, bit 1
         // clear) lets the composer skip, so a changed receiver (bit 4) always forces the body to
         // run.
         if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The column fills the available size, scrolls vertically with remembered scroll
            // state, and chains a modifier built from the model. It is padded with
            // dimensions.spacing and the receiver's start and end paddings.
            UiModifier columnModifier = Paddings.padding(ModifierOps.append(ScrollSupport.verticalScroll(SizeModifiers.FILL, ScrollSupport.rememberScroll(composer)), new ModifierLambda(model, 15)), dimensions.spacing, padding.getStartPadding(), dimensions.spacing, padding.getEndPadding());
            float gap = dimensions.dimension;
            // Children are spaced by dimensions.dimension and aligned to the start.
            MeasurePolicySpec measurePolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(gap, true, new ErrorUtil((byte)6)), Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = RuntimeHelpers.materializeModifier(composer, columnModifier);
            // Node setup keeps a fixed order: start the reusable node, then create it when
            // inserting or reuse the existing one, then set the measure policy, locals and key
            // hash, then finish the setters before setting the modifier. endGroup(true) closes the
            // node after the children.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(NodeConstructors.LAYOUT);
            } else {
               composer.useNode();
            }

            Updaters.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            Updaters.set(NodeSetters.LOCAL_MAP, composer, locals);
            Integer boxedKeyHash = keyHash;
            Updaters.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
            Updaters.finishSetters(composer);
            Updaters.set(NodeSetters.MODIFIER, composer, materialized);
            UiModifier titleWidth = SizeModifiers.fillWidth(empty, 1.0F);
            Object semantics = composer.rememberedValue();
            // The empty slot marks the first composition. After that, the same semantics block is
            // reused from the remembered slot.
            if (semantics == emptySlot) {
               semantics = new SemanticsBlock((byte)13);
               composer.updateRememberedValue(semantics);
            }

            UiModifier titleModifier = Semantics.withProperties(titleWidth, false, (UnaryFunction)semantics);
            TextStyleSpec titleStyle = typography.displayMedium;
            // The title uses the display-medium style and the subtitle the headline-large style,
            // both with TextAlignment(3). The subtitle is also padded by dimensions.dimension.
            TextComposables.text(titleText, titleModifier, 0L, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130044);
            UiModifier subtitleModifier = Paddings.paddingWithDefaults(SizeModifiers.fillWidth(empty, 1.0F), 0.0F, 0.0F, 0.0F, dimensions.dimension, 7);
            TextStyleSpec subtitleStyle = typography.headlineLarge;
            TextComposables.text(subtitleText, subtitleModifier, 0L, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130044);
            Integer contentChanged = 6;
            // The caller's content runs last, inside the column, with a changed value of 6.
            content.invoke(ColumnScopeRef.INSTANCE, composer, contentChanged);
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Set previous = (Set)this.state;
         Set removed = (Set)this.cdata;
         SlotRegistry registry = (SlotRegistry)this.title;
         List slots = (List)this.subtitle;
         SlotChain chain = (SlotChain)this.contentSlot;
         UiComposer composer = (UiComposer)composerObject;
         int changed = (Integer)changedObject;
         // Here mask 0x11 covers bits 1 and 16; a value of exactly 16 is the only one that lets
         // the composer skip.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean previousChanged = composer.changedInstance(previous);
            Object key = this.colors;
            // Bitwise OR rather than || evaluates all four changed checks on every pass, so the
            // composer records each input even when an earlier one already changed. A change to
            // any of them rebuilds the effect.
            boolean invalid = previousChanged | composer.changedInstance(key) | composer.changedInstance(removed) | composer.changed(registry);
            Object effect = composer.rememberedValue();
            if (invalid || effect == emptySlot) {
               EffectLambda created = new EffectLambda(previous, key, removed, registry, (byte)2);
               composer.updateRememberedValue(created);
               effect = created;
            }

            // The disposable effect is keyed on the object held in the colors field.
            CompositionHelpers.disposableEffect(key, (UnaryFunction)effect, composer);
            composer.startReplaceGroup(358947325);
            // Keeps the first occurrence of each slot, in order.
            List distinct;
            // RandomAccess lists are deduplicated by index using a pre-sized seen-set; other lists
            // go through a mutable set and back to a list. For example, a, b, a, c becomes a, b,
            // c.
            if (slots instanceof RandomAccess) {
               SeenSet seen = new SeenSet(slots.size());
               ArrayList collected = new ArrayList<>(slots.size());
               distinct = collected;
               int size = slots.size();
               for (int index = 0; index < size; index++) {
                  Object slot = slots.get(index);
                  if (seen.add(slot)) {
                     collected.add(slot);
                  }
               }
            } else {
               distinct = CollectionUtils.toList(CollectionUtils.toMutableSet(slots));
            }

            if (!distinct.isEmpty()) {
               // Walking backwards wraps each slot around the chain built so far, so the first
               // distinct slot ends up outermost. For a, b, c the result is a around b around c
               // around the original chain.
               ListIterator iterator = distinct.listIterator(distinct.size());
               while (iterator.hasPrevious()) {
                  SlotItem item = (SlotItem)iterator.previous();
                  chain = new SlotChain(chain, ComposableLambdas.remember(-330823412, new SlotLambda(item, chain, (byte)4), composer));
               }
            }

            composer.endGroup(false);
            // Only the outermost chain is rendered, after the replace group is closed.
            chain.render(0, composer);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         // All three items are optional. The leading and trailing items are built from resource
         // ids, and the third is passed through as an item source.
         Number leadingId = (Integer)this.state;
         Number trailingId = (Integer)this.colors;
         ItemSource extraItem = (ItemSource)this.cdata;
         NoArgFunction leadingAction = (NoArgFunction)this.title;
         NoArgFunction trailingAction = (NoArgFunction)this.subtitle;
         NoArgFunction extraAction = (NoArgFunction)this.contentSlot;
         UiComposer composer = (UiComposer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Present and absent items open replace groups with different keys, so an item that
            // appears or disappears never reuses the other state's slots.
            if (leadingId == null) {
               composer.startReplaceGroup(1679800652);
            } else {
               composer.startReplaceGroup(1679800653);
               int id = leadingId.intValue();
               PathDrawer.renderItem(new ResourceItem(id), leadingAction, composer, 0);
            }

            composer.endGroup(false);
            if (trailingId == null) {
               composer.startReplaceGroup(1679905773);
            } else {
               composer.startReplaceGroup(1679905774);
               int id = trailingId.intValue();
               PathDrawer.renderItem(new ResourceItem(id), trailingAction, composer, 0);
            }

            composer.endGroup(false);
            if (extraItem == null) {
               composer.startReplaceGroup(1680003299);
            } else {
               composer.startReplaceGroup(1680003300);
               PathDrawer.renderItem(extraItem, extraAction, composer, 0);
            }

            composer.endGroup(false);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         SafeBrowsingColors guideColors = (SafeBrowsingColors)this.state;
         GuideTypography guideTypography = (GuideTypography)this.colors;
         RowClickHandler clickHandler = (RowClickHandler)this.cdata;
         String rowTitle = (String)this.title;
         NoArgFunction onToggle = (NoArgFunction)this.subtitle;
         GuideIcon icon = (GuideIcon)this.contentSlot;
         UiComposer composer = (UiComposer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // First section: the downloaded-apps title, then a rounded row showing the off label.
            // Clicking the row sends the handler the service-row kind.
            SafeBrowsingGuideKt.sectionTitle(StringResources.load(R.string.safe_browsing_guide_downloaded_apps, composer), guideColors, guideTypography, composer, 0);
            String offLabel = StringResources.load(R.string.safe_browsing_guide_off, composer);
            RoundedShape shape = CornerShapes.rounded(24.0F);
            UiModifier rowModifier = ClickModifiers.onClick(empty, new RowClickLambda(clickHandler, RowKinds.SERVICE_ROW, (byte)19));
            boolean toggleChanged = composer.changed(onToggle);
            Object toggle = composer.rememberedValue();
            // The toggle action is remembered and rebuilt only when onToggle changes.
            if (toggleChanged || toggle == emptySlot) {
               toggle = new ActionLambda(onToggle, (byte)6);
               composer.updateRememberedValue(toggle);
            }

            SafeBrowsingGuideKt.guideRow(rowTitle, shape, guideColors, guideTypography, null, offLabel, (NoArgFunction)toggle, rowModifier, ComposableLambdas.remember(983451284, new IconLambda(icon, (byte)13), composer), null, composer, 100663296, 528);
            // Second section: the screen-reader title, then a TalkBack row with a summary and no
            // toggle action or row modifier.
            SafeBrowsingGuideKt.sectionTitle(StringResources.load(R.string.safe_browsing_guide_screen_reader, composer), guideColors, guideTypography, composer, 0);
            String talkback = StringResources.load(R.string.safe_browsing_guide_talkback, composer);
            String talkbackSummary = StringResources.load(R.string.safe_browsing_guide_talkback_summary, composer);
            SafeBrowsingGuideKt.guideRow(talkback, CornerShapes.rounded(24.0F), guideColors, guideTypography, null, talkbackSummary, null, null, ComposableLambdas.remember(-1423360195, new TextColorLambda(guideColors), composer), null, composer, 100663296, 720);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         PaddingScope provided = (PaddingScope)this.state;
         ContentSource source = (ContentSource)this.colors;
         UnaryFunction firstCallback = (UnaryFunction)this.cdata;
         UnaryFunction secondCallback = (UnaryFunction)this.title;
         ContentRef ref = (ContentRef)this.subtitle;
         UnaryFunction thirdCallback = (UnaryFunction)this.contentSlot;
         UiComposer composer = (UiComposer)composerObject;
         int changed = (Integer)changedObject;
         // The ternary with alwaysFalse reduces to the same 0x11 test used by the other branches.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
            // Content built from the source, the three callbacks and the ref is remembered under a
            // fixed key and passed to provideLocal along with the state field.
            CompositionHelpers.provideLocal(provided, ComposableLambdas.remember(656463599, new ContentHolder(source, firstCallback, secondCallback, ref, thirdCallback, (byte)3), composer), composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
