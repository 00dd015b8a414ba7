package unnamed;

/** What a size-class preview remembers for its width class: the typography, the spacing and the text styles. */
public final class PreviewState {
    /**
     * Kept together so one remembered object gives renderContent all three.
     */
    public final Theme theme;
    public final Spacing spacing;
    public final TextStyles textStyles;

    public PreviewState(Theme theme, Spacing spacing, TextStyles textStyles) {
        this.theme = theme;
        this.spacing = spacing;
        this.textStyles = textStyles;
    }
}
