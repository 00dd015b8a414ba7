package unnamed;

/** The actions of the data-privacy screen: navigate, show the premium info, open a link. */
public abstract class PrivacyAction {
}
