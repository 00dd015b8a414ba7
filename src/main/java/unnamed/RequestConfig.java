/*
 * Holds either request settings (headers, client, interceptors, call adapter) or a set of
 * text-style values, depending on the constructor used. Each constructor assigns the four final
 * request fields. The style fields are mutable and stay zero or null when a request constructor is
 * used.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestConfig {
    public final Map headers;
    public final RequestClient client;
    public final List interceptors;
    public final RywData callAdapter;

    public RequestConfig(Map<String, String> headers, RequestClient client, List<RequestInterceptor> interceptors, RywData callAdapter) {
        // getClass is used only as a null check on headers, client and interceptors; callAdapter
        // may be null.
        headers.getClass();
        client.getClass();
        interceptors.getClass();
        this.headers = headers;
        this.client = client;
        this.interceptors = interceptors;
        this.callAdapter = callAdapter;
    }

    // Default-argument constructor: bit 8 of the mask leaves callAdapter null
    public RequestConfig(Map headers, RequestClient client, List interceptors, RywData callAdapter, int mask, DefaultConstructorMarker marker) {
        // The mask is tested only with & 8. A mask of 9 drops the given adapter, and a mask of 1
        // keeps it.
        this(headers, client, interceptors, (mask & 8) != 0 ? null : callAdapter);
    }

    // The span-style role (Compose's SpanStyle as the text-link styles saver restores it): the
    // request fields stay null and these hold the style.
    public long color;
    public long fontSize;
    public WeightSpec fontWeight;
    public Spacing fontStyle;
    public Border fontSynthesis;
    public Object fontFamily;
    public String fontFeatureSettings;
    public long letterSpacing;
    public ShadowSpec baselineShift;
    public Gradient textGeometricTransform;
    public Padding localeList;
    public long background;
    public AlignmentSpec textDecoration;
    public ExtraParams shadow;
    /** The bit mask of the style's arguments left at their defaults. */
    public int defaultsMask;

    public RequestConfig(long color, long fontSize, WeightSpec fontWeight, Spacing fontStyle, Border fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, ShadowSpec baselineShift,
            Gradient textGeometricTransform, Padding localeList, long background, AlignmentSpec textDecoration,
            ExtraParams shadow, int defaultsMask) {
        // The final request fields must be assigned here too, so they are set to null for the
        // style role.
        this.headers = null;
        this.client = null;
        this.interceptors = null;
        this.callAdapter = null;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.defaultsMask = defaultsMask;
    }
}
