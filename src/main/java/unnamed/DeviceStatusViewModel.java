package unnamed;

/**
 * View model binding 0 of the view-model component: holds the device's accessibility state,
 * the access-token retriever, usage and the app interactor for its screen.
 */
public final class DeviceStatusViewModel extends CloseableHolder {
    public final AccessibilityStateSync stateSync;
    public final ErrorWrapper helper;
    public final AccessTokenRetriever tokenRetriever;
    public final UsageRepository usageRepository;
    public final AppInteractor interactor;

    public DeviceStatusViewModel(AccessibilityStateSync stateSync, ErrorWrapper helper, AccessTokenRetriever tokenRetriever, UsageRepository usageRepository, AppInteractor interactor) {
        this.stateSync = stateSync;
        this.helper = helper;
        this.tokenRetriever = tokenRetriever;
        this.usageRepository = usageRepository;
        this.interactor = interactor;
    }
}
