/*
 * Composable lambda that can draw a label above content it is handed. When the label text is
 * empty, it draws the string resource at stringId in the label style. When text is given, it draws
 * no label. The content is rendered after the label, and the whole body is skipped when the
 * composer reports that nothing changed.
 */
package unnamed;

public final class LabelComposable implements CallContext {
    public final String text;
    public final int stringId;
    public final TextStyles textStyle;

    public LabelComposable(String str, int id, TextStyles ts) {
        this.text = str;
        this.stringId = id;
        this.textStyle = ts;
    }

    @Override
    public final Object invoke(Object content, Object composerArg, Object changedArg) {
        UiComposer composer;
        ComposableContent content2 = (ComposableContent) content;
        composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        content2.getClass();
        // When neither bit 2 nor bit 4 is set, the content's change state is unknown. The composer
        // is asked, and bit 4 (changed) or bit 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(content2) ? 4 : 2;
        }
        // changed & 19 equals 18 only when bits 2 and 16 are set and bit 1 is clear. Only then is
        // false passed, letting the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Show the string resource only when no text is given
            if (this.text.length() == 0) {
                // Each branch opens a group with its own key, so the composer can tell when the
                // output switches between showing and hiding the label.
                composer.startReplaceGroup(1406012568);
                String label = StringResources.get(this.stringId, composer);
                TextStyle style = this.textStyle.labelStyle;
                Texts.text(label, null, -34757194641571840L, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1406199436);
                composer.endGroup(false);
            }
            // Only the two change bits for the content (mask 14) are passed on to it.
            content2.render(composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
