package unnamed;

/**
 * Entry point through which fragments reach the component (their injection and default view-model
 * factory). One component serves every scope in this version, so it is each screen's injector too.
 */
public interface FragmentEntryPoint extends HomeFragmentInjector, TrafficOverInjector, WelcomeFragmentGeneratedInjector,
        DevOptionsFragmentInjector, BrowserGeneratedInjector, SetupEntryPoint, EulaFragmentInjector,
        ReportIssueFragmentInjector, LocationsFragmentInjector, BrowserConsentFragmentInjector, AgreementFragmentEntryPoint {
}
