package unnamed;

/** Firebase Analytics' consent types (zzjk), in declaration order. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
