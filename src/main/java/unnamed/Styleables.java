package unnamed;

import com.milator.android.R;

/**
 * The attribute sets the home screen's custom views read from their layout attributes, in the
 * order the views read them by index.
 */
public final class Styleables {
    /** 0 background tint, 1 progress tint, 2 max. */
    public static final int[] limitValueProgress = R.styleable.LimitValueProgressView;
    /** 0 title, 1 icon. */
    public static final int[] locationIp = R.styleable.LocationIpView;
    /** 0 value colour, 1 title, 2 unit. */
    public static final int[] networkIndicator = R.styleable.NetworkIndicatorView;
    /** 0 active colour, 1 inactive colour. */
    public static final int[] TIMER_TEXT_VIEW = R.styleable.TimerTextView;

    /**
     * No instances: only the static arrays are used, and the views index them by the positions
     * listed above.
     */
    private Styleables() {
    }
}
