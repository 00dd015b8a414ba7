package unnamed;

/** Stands in for navigationevent's NavigationEventInfo under this version's name rt3 (ViewParent's role): what a handler says about its screen. */
public interface rt3 extends ViewParent {
}
