package unnamed;

/**
 * What the home screen's account part works with, gathered in one holder.
 */
public final class AccountDependencies {
    public Preferences preferences;
    public PlanRepository planRepository;
    public EventLogger eventLogger;
    public UserRepository userRepository;
    public ScopeHandle scope;
}
