/*
 * Render function for a status banner button: it either skips its group, or builds button colors,
 * a remembered click handler and a text content block and emits one button.
 */
package unnamed;

public final class StatusBannerContent implements BinaryFunction {
   public final long offsetStart;
   public final long offsetEnd;
   public final Supplier2 contentProvider;
   public final UiModifier shape;
   public final CornerShape typography;
   public final Elevation elevation;
   public final String text;
   public final TextStyleSpec icon;

   public StatusBannerContent(long offsetStart, long offsetEnd, Supplier2 contentProvider, UiModifier shape, CornerShape typography, Elevation elevation, String text, TextStyleSpec icon) {
      this.offsetStart = offsetStart;
      this.offsetEnd = offsetEnd;
      this.contentProvider = contentProvider;
      this.shape = shape;
      this.typography = typography;
      this.elevation = elevation;
      this.text = text;
      this.icon = icon;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // The low bit of changed and whether its two low bits differ from 2 decide between rendering
      // and skipToGroupEnd; for changed 2 the second argument is false.
      if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
         ContentPadding padding = StatusBannerDefaults.contentPadding;
         ScaleConfig space = ChannelConstants.unspecifiedSpace;
         long disabledContainer = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
         long disabledContent = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
         ThemeColors colors = ((ThemeHolder) composer.consume(LocalTheme.local)).colors;
         ColorCache cache = colors.colorCache;
         // The base ColorCache is built once per theme colors object and stored back in it, so
         // later renders reuse it; copy then applies offsetStart, offsetEnd and the two all-zero
         // disabled colors.
         if (cache == null) {
            cache = new ColorCache(0L, ThemeUtils.colorFor(colors, 18), 0L, ColorValue.withAlpha(0.38F, ThemeUtils.colorFor(colors, 18)));
            colors.colorCache = cache;
         }

         ColorCache buttonColors = cache.copy(this.offsetStart, this.offsetEnd, disabledContainer, disabledContent);
         Supplier2 onClick = ProviderUtils.rememberUpdated(this.contentProvider, composer, 0);
         // The composable lambda gets text, offsetEnd and icon, so the label uses the same
         // offsetEnd value that copy received.
         ComposableBlock content = MutableStateFactory.composableLambda(1264040421, new BannerTextContent(this.text, this.offsetEnd, this.icon), composer);
         FontCallbackHolder.button(onClick, this.shape, false, this.typography, buttonColors, this.elevation, null, content, composer, 805306368);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
