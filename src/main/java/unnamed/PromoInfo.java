package unnamed;

/** A promo the promo screen shows: its id, whether it promotes a location, and whether it is locked behind premium. */
public final class PromoInfo {
    public final String id;
    public final boolean isLocation;
    public final boolean isLocked;

    public PromoInfo(String id, boolean isLocation, boolean isLocked) {
        this.id = id;
        this.isLocation = isLocation;
        this.isLocked = isLocked;
    }
}
