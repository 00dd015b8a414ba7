package unnamed;

import android.view.View;

/**
 * The child views of LocationIpView's row layout, found once when the view is built.
 */
public final class LocationIpBinding {
    public final View flagImage;
    public final View flagSpacing;
    public final View ipText;
    public final View title;
    public final View titleImage;

    /**
     * The arguments come in the order flag image, flag spacing, IP text, title, title image.
     * Swapping two of them binds the wrong views.
     */
    public LocationIpBinding(View flagImage, View flagSpacing, View ipText, View title, View titleImage) {
        this.flagImage = flagImage;
        this.flagSpacing = flagSpacing;
        this.ipText = ipText;
        this.title = title;
        this.titleImage = titleImage;
    }
}
