package unnamed;

/**
 * Stands in for the Firebase transport's ClientInfo base (an AutoValue parent); AndroidClientInfo
 * and AndroidClientInfo2 carry the fields.
 */
public abstract class ClientInfo {
}
