package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The search card's field (PaymentCardKt.PaymentCard's content): given the current text value and
 * its change callback, it draws the text in titleStyle and, while empty, the subtitle in
 * subtitleStyle, in a rounded box of the given color. This build's composer composes nothing, so it
 * is never drawn; its body is not part of this source.
 */
public final class PaymentCardContent implements Function4<Object, Object, Object, Object, Object> {
    public final UiModifier modifier;
    public final ComposableContent content;
    public final float cornerSize;
    public final InputOptions options;
    public final long color;
    public final TextStyleSpec titleStyle;
    public final String subtitle;
    public final TextStyleSpec subtitleStyle;

    public PaymentCardContent(UiModifier modifier, ComposableContent content, float cornerSize, InputOptions options, long color,
            TextStyleSpec titleStyle, String subtitle, TextStyleSpec subtitleStyle) {
        this.modifier = modifier;
        this.content = content;
        this.cornerSize = cornerSize;
        this.options = options;
        this.color = color;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
    }

    @Override
    public Object invoke(Object value, Object onValueChange, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
