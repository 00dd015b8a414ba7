/*
 * Zero-argument action that reads the current AppConfig2 from the owner's configProvider and
 * copies its background-fetch notification-permission interval into the owner's
 * backgroundFetchInterval, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UpdateFetchIntervalAction extends LambdaBase implements NullaryFunction {
    public final BackgroundFetchState owner;

    public UpdateFetchIntervalAction(BackgroundFetchState owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object a() {
        BackgroundFetchState owner = this.owner;
        AppConfig2 appConfig = (AppConfig2) owner.configProvider.get();
        owner.backgroundFetchInterval = appConfig.getBackgroundFetchNotificationPermissionInterval();
        return Unit.INSTANCE;
    }
}
