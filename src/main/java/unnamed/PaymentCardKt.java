/*
 * Composes a payment card. PaymentCard records which arguments changed, fills in the default color
 * and corner size, and passes the title, the callback and a remembered content lambda to
 * PaymentCardBody. PaymentCardBody keeps the editable text in remembered state seeded from the
 * title, runs TitleSyncEffect keyed on the title, and gives the content the current text and a
 * StateAction callback. Both functions register a restart block that calls them again with the
 * same arguments.
 */
package unnamed;

public abstract class PaymentCardKt {
   public static final CardSpec DefaultCardSpec = new CardSpec(1, 3, 115);

   public static final void PaymentCard(
      String title,
      String subtitle,
      TextStyling titleStyle,
      TextStyling subtitleStyle,
      UiModifier modifier,
      CardOptions options,
      long color,
      float cornerSize,
      ComposableContent content,
      ValueCallback onValueChange,
      UiComposer composer,
      int changed
   ) {
      composer.startRestartGroup(2013891956);
      // composer.changed adds the higher flag (4, 32, 256, …) for a changed argument and the lower
      // one (2, 16, 128, …) otherwise, one three-bit slot per argument.
      int dirty = changed
         | (composer.changed(title) ? 4 : 2)
         | (composer.changed(subtitle) ? 32 : 16)
         | (composer.changed(titleStyle) ? 256 : 128)
         | (composer.changed(subtitleStyle) ? 2048 : 1024)
         | (composer.changed(modifier) ? 16384 : 8192)
         | (composer.changed(options) ? 131072 : 65536)
         | 0x6c80000;
      int dirtyCallback = 6 | (composer.changedInstance(onValueChange) ? 32 : 16);
      // dirtyCallback & 0x13 equals 18 only when onValueChange is unchanged: 6|16 gives 18, while
      // 6|32 gives 2.
      if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyCallback & 0x13) != 18)) {
         composer.startDefaults();
         int dirtyDefaults;
         // On a restart with valid defaults, the passed color and corner size are kept; otherwise
         // cornerSize becomes 8 and color a fixed default, replacing what the caller passed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirtyDefaults = dirty & ~0x380000;
         } else {
            int tokenIndex = DesignTokens.defaultIndex;
            dirtyDefaults = dirty & ~0x380000;
            cornerSize = 8.0F;
            color = -281036890046464L;
         }

         composer.endDefaults();
         // Each forwarded slot is non-zero (title's 2 or 4, the callback's 16 or 32, and 0x180 for
         // content), so PaymentCardBody skips its own changed checks and reuses these flags.
         PaymentCardBody(
            title,
            onValueChange,
            MutableState22.rememberLambda(
               -1507918870,
               new PaymentCardContent(modifier, content, cornerSize, options, color, titleStyle, subtitle, subtitleStyle),
               composer
            ),
            composer,
            dirtyDefaults & 0xe | 0x180 | dirtyCallback & 0x70
         );
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new PaymentCardRestart(
            title, subtitle, titleStyle, subtitleStyle, modifier, options, color, cornerSize, content, onValueChange, changed
         );
      }
   }

   public static final void PaymentCardBody(String title, ValueCallback onValueChange, ComposableContent content, UiComposer composer, int changed) {
      composer.startRestartGroup(1325444169);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      int callbackChanged = 1;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Object remembered = composer.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         if (remembered == empty) {
            int length = title.length();
            // On first composition only, the text state starts as the title with its range at the
            // end; for example, a title of length 5 gives range(5, 5).
            remembered = SnapshotStates.mutableStateOf(new TextValue(title, 4, TextRanges.range(length, length)));
            composer.updateRememberedValue(remembered);
         }

         MutableStateHolder textState = (MutableStateHolder)remembered;
         Object rememberedEdit = composer.rememberedValue();
         if (rememberedEdit == empty) {
            rememberedEdit = SnapshotStates.mutableStateOf(null);
            composer.updateRememberedValue(rememberedEdit);
         }

         MutableStateHolder editState = (MutableStateHolder)rememberedEdit;
         int titleBits = dirty & 0xe;
         int titleChanged = titleBits == 4 ? 1 : 0;
         Object effect = composer.rememberedValue();
         // The effect is rebuilt when title's slot reads 4 (changed) or nothing is remembered yet;
         // launchedEffect is keyed on the title as well.
         if (titleChanged != 0 || effect == empty) {
            effect = new TitleSyncEffect(title, editState, textState, null);
            composer.updateRememberedValue(effect);
         }

         macro.launchedEffect((EffectFunction)effect, composer, title);
         TextValue value = (TextValue)textState.getValue();
         // The callback is rebuilt when title or onValueChange changed, that is when title's slot
         // is 4 or the callback slot is 32.
         int inputsChanged = (titleBits == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : callbackChanged);
         Object callback = composer.rememberedValue();
         if (inputsChanged != 0 || callback == empty) {
            callback = new StateAction(title, onValueChange, textState, editState);
            composer.updateRememberedValue(callback);
         }

         content.invoke(value, (ValueCallback)callback, composer, dirty & 0x380);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RestartLambda(title, onValueChange, content, changed, (byte)15);
      }
   }
}
