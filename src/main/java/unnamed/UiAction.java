package unnamed;

/** The actions of the home screen: connect, disconnect, open a link, retry, close. */
public abstract class UiAction {
}
