package unnamed;

/** Stands in for navigationevent's NavigationEventInfo (ViewParent's role): what a handler says about its screen. */
public interface NavigationEventInfo extends ViewParent {
}
