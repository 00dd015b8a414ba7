package unnamed;

/**
 * Stands in for Jetpack Compose's TextAutoSize.StepBased: the text
 * is sized down from maxFontSize to minFontSize in steps of stepSize until it fits (packed
 * TextUnits). Nothing is measured here.
 */
public final class TextAutoSizeStepBased {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public TextAutoSizeStepBased(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
