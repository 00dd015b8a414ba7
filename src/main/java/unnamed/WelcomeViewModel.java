package unnamed;

/**
 * The welcome screen's own view model. The screen's waiting state is the activity's (MainViewModel's
 * busy flag, which the screen shows as its loading dialog), so it holds nothing of its own.
 */
public final class WelcomeViewModel extends BaseViewModel {
}
