/*
 * Returns one of many fixed default values chosen by a selector byte given at construction. Some
 * branches return shared descriptors or singletons, and some build a new object on every call.
 * Cases 6 and 11 return null. Cases 9, 10 and 13 throw with a message saying the value is not
 * present or must not be read here. Any selector without a case gets a shared fallback.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class LocalValueFactory implements Supplier2 {
    /**
     * Set once, so each instance always answers the same branch.
     */
    public final byte switchingField;

    public LocalValueFactory(byte b) {
        this.switchingField = b;
    }

    @Override
    public final Object getValue() {
        // The switch runs on every call, so cases 4, 5, 14 to 23 and 25 return a new,
        // non-identical object each time.
        switch (this.switchingField) {
            case 0:
                return PrimitiveValueSerializer.DESCRIPTOR;
            case 1:
                return NullValueSerializer.DESCRIPTOR;
            case 2:
                return MapSerializer.DESCRIPTOR;
            case 3:
                return ArrayValueSerializer.DESCRIPTOR;
            case 4:
                return new IntHolder(3);
            case 5:
                return new IntPair(0, 0);
            case 6:
                return null;
            case 7:
                return DefaultStyle.INSTANCE;
            case 8:
                return DefaultRenderer.INSTANCE;
            case 9:
                // Throwing instead of returning a default makes a read outside a providing scope
                // fail at once.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 11:
                return null;
            case 12:
                CompositionLocalKey themeLocal = ThemeLocals.LOCAL;
                return ThemeDefaults.DEFAULT;
            case 13:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 14:
                return new IntHolder(2);
            case 15:
                // Cases 15 to 22 each pair a fixed serial name with one tab singleton and an empty
                // annotation array.
                return new SingletonSerializer("Browser", BrowserTab.INSTANCE, new Annotation[0]);
            case 16:
                return new SingletonSerializer("Home", HomeTab.INSTANCE, new Annotation[0]);
            case 17:
                return new SingletonSerializer("Locations", LocationTab.INSTANCE, new Annotation[0]);
            case 18:
                return new SingletonSerializer("BrowserInsights", BrowserInsightsTab.INSTANCE, new Annotation[0]);
            case 19:
                return new SingletonSerializer("DataPrivacy", DataPrivacyTab.INSTANCE, new Annotation[0]);
            case 20:
                return new SingletonSerializer("DevOptions", DevOptionsTab.INSTANCE, new Annotation[0]);
            case 21:
                return new SingletonSerializer("ReportIssue", ReportIssueTab.INSTANCE, new Annotation[0]);
            case 22:
                return new SingletonSerializer("SplitTunneling", SplitTunnelingTab.INSTANCE, new Annotation[0]);
            case 23:
                // The getClass call throws if the singleton is null before a RouteState starting
                // at 0 is built.
                HomeTab.INSTANCE.getClass();
                return new RouteState(0);
            case 24:
                return Boolean.FALSE;
            case 25:
                CompositionLocalKey colorSchemeLocal = ColorSchemeLocals.LOCAL;
                // The colors are passed by position, so their order must match the parameter order
                // of ThemeColorScheme.
                ThemeColorScheme colorScheme = new ThemeColorScheme(MiscUtils.rgb(103, 80, 164), MiscUtils.rgb(255, 255, 255), MiscUtils.rgb(234, 221, 255), MiscUtils.rgb(33, 0, 93), MiscUtils.rgb(208, 188, 255), MiscUtils.rgb(98, 91, 113), MiscUtils.rgb(255, 255, 255), MiscUtils.rgb(232, 222, 248), MiscUtils.rgb(29, 25, 43), MiscUtils.rgb(125, 82, 96), MiscUtils.rgb(255, 255, 255), MiscUtils.rgb(255, 216, 228), MiscUtils.rgb(49, 17, 29), MiscUtils.rgb(254, 247, 255), MiscUtils.rgb(29, 27, 32), MiscUtils.rgb(254, 247, 255), MiscUtils.rgb(29, 27, 32), MiscUtils.rgb(231, 224, 236), MiscUtils.rgb(73, 69, 79), MiscUtils.rgb(103, 80, 164), MiscUtils.rgb(50, 47, 53), MiscUtils.rgb(245, 239, 247), MiscUtils.rgb(179, 38, 30), MiscUtils.rgb(255, 255, 255), MiscUtils.rgb(249, 222, 220), MiscUtils.rgb(65, 14, 11), MiscUtils.rgb(121, 116, 126), MiscUtils.rgb(202, 196, 208), MiscUtils.rgb(0, 0, 0), MiscUtils.rgb(254, 247, 255), MiscUtils.rgb(222, 216, 225), MiscUtils.rgb(243, 237, 247), MiscUtils.rgb(236, 230, 240), MiscUtils.rgb(230, 224, 233), MiscUtils.rgb(247, 242, 250), MiscUtils.rgb(255, 255, 255), MiscUtils.rgb(234, 221, 255), MiscUtils.rgb(208, 188, 255), MiscUtils.rgb(33, 0, 93), MiscUtils.rgb(79, 55, 139), MiscUtils.rgb(232, 222, 248), MiscUtils.rgb(204, 194, 220), MiscUtils.rgb(29, 25, 43), MiscUtils.rgb(74, 68, 88), MiscUtils.rgb(255, 216, 228), MiscUtils.rgb(239, 184, 200), MiscUtils.rgb(49, 17, 29), MiscUtils.rgb(99, 59, 72));
                ThemeTextStyle textStyle = new ThemeTextStyle(null, null, null, null, null, 32767);
                ThemeShapes shapes = new ThemeShapes();
                ThemeSingleton themeSingleton = ThemeSingleton.INSTANCE;
                // A new theme bundle of the color scheme, text style and shapes is built on each
                // call to this case.
                return new ThemeValues(colorScheme, textStyle, shapes);
            case 26:
            // Cases 26, 27 and 28 share the unit result.
            case 27:
            case 28:
                return UnitValue.INSTANCE;
            default:
                // Selectors above 28 and negative byte values land here.
                return FallbackValues.DEFAULT;
        }
    }
}
