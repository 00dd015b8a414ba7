package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stands in, under this version's one name, for library helpers: Compose's
 * Modifier.background(color, shape), the app's search field composable (nothing is composed by
 * this build's composer) and AndroidX's FontResourcesParserCompat.parse for a font-family resource.
 */
public final class UiToolkit {
    private UiToolkit() {
    }

    public static Modifier2 background(Modifier2 modifier, long color, Object shape) {
        return modifier.then(new Background(color, shape));
    }

    /**
     * Reads a font-family resource: the resource ids of its font elements, or null when the
     * document is not a font-family.
     */
    public static FontXml parseFontFamily(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        // With no start tag this gives null; AndroidX's parse throws XmlPullParserException here.
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        FontXml family = new FontXml();
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || !"font".equals(parser.getName())) continue;
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "font", 0);
            if (resId == 0) {
                resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "font", 0);
            }
            if (resId != 0) family.fontResIds.add(resId);
        }
        return family;
    }

    /** Compose's BackgroundElement. */
    public static final class Background implements Modifier2 {
        public final long color;
        public final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }
    }
}
