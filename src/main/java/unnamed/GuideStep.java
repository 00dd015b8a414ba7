package unnamed;

/**
 * The steps of the on-screen guide, each pointing at one control (anchors are found by step). Which
 * controls the guide points at is not part of this source, so it has no steps here.
 */
public enum GuideStep {
}
