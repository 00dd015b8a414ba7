package unnamed;

/**
 * Stands in for Coil's RequestDelegate under this version's name: what ties an image request to the
 * job or lifecycle it runs in (BaseRequestDelegate holds the job).
 */
public interface RequestDelegate {
}
