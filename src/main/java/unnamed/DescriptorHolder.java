/*
 * A BaseSource that also hands out its ContentDescriptor.
 */
package unnamed;

public interface DescriptorHolder extends BaseSource {

    ContentDescriptor getDescriptor();
}
