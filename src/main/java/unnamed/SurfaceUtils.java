/*
 * Composes a surface and derives its modifier and colour. Surface fills in its optional arguments
 * from the bits of mask, reads the elevation currently provided through defaultSpec, and provides
 * a content colour and that elevation to its content block. applyBorder adds an optional shadow
 * and an optional border to a modifier before passing it on with the colour and shape, and
 * elevatedColor swaps the theme's surface colour for one computed from the elevation.
 */
package unnamed;

public abstract class SurfaceUtils {
    public static final ProvidableContextLocal defaultSpec;

    static {
        fq5 factory = new fq5((byte) 12);
        defaultSpec = new ProvidableContextLocal(factory, (byte) 0);
    }

    public static final void Surface(pn3 modifier, ComposeShape shape, long color, long contentColor, float shadowElevation, tj0 content, ez1 composer, int i, int mask) {
        // Mask value 2 substitutes a default shape, 8 a content colour derived from color, and
        // 0x20 a shadow elevation of zero; other bits have no effect here.
        ComposeShape resolvedShape = (mask & 2) != 0 ? SquareCornerShape.l : shape;
        long resolvedContentColor = (mask & 8) != 0 ? ColorSchemeTokens.b(color, composer) : contentColor;
        float resolvedShadowElevation = (mask & 0x20) != 0 ? 0.0F : shadowElevation;
        ProvidedLocalValue[] values = new ProvidedLocalValue[2];
        ProvidableContextLocal local = SurfaceUtils.defaultSpec;
        // Adds nothing of its own to the elevation already provided, so the content sees the same
        // elevation as the surrounding scope.
        float absoluteElevation = ((Dp) composer.j(local)).a + 0.0F;
        values[0] = LocalContentColor.a.a(new Color(resolvedContentColor));
        values[1] = local.a(new Dp(absoluteElevation));
        CompositionLocalProvider.b(values, SquareCornerShape.G(421772006, new a76(modifier, resolvedShape, color, absoluteElevation, null, resolvedShadowElevation, content), composer), composer, 48);
    }

    public static final pn3 applyBorder(pn3 modifier, ComposeShape shape, long color, BorderStroke border, float shadowElevation) {
        pn3 companion = mn3.b;
        // A shadow is added only for a positive shadowElevation, and a border only when border is
        // non-null; otherwise the bare mn3.b modifier is chained in its place.
        pn3 withShadow = modifier.d(shadowElevation > 0.0F ? r18.x(companion, 0.0F, 0.0F, 0.0F, shadowElevation, shape, false, 1042399) : companion);
        if (border != null) {
            float width = border.a;
            jv5 brush = border.b;
            companion = new e30(width, brush, shape);
        }
        return p87.l(p87.j(withShadow.d(companion), color, shape), shape);
    }

    public static final long elevatedColor(long color, float elevation, ez1 composer) {
        ColorScheme colors = ((MaterialThemeValues) composer.j(LocalMaterialTheme.a)).a;
        boolean booleanValue = (Boolean) composer.j(ColorSchemeTokens.a);
        long surface = colors.p;
        // Only when ColorEquals.a(color, surface) and the boolean local both hold is the colour
        // changed; any other colour is returned as given.
        if (ColorEquals.a(color, surface) && booleanValue) {
            if (Dp.b(elevation, 0.0F)) {
                return surface;
            }
            // Otherwise the amount is (ln(elevation + 1) * 4.5 + 2) / 100, so elevation 1 gives
            // about 0.051 and elevation 10 about 0.128.
            color = ColorFunctions.q(Color.b(((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F, colors.t), surface);
        }
        return color;
    }
}
