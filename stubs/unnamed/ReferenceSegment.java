package unnamed;

/** Stands in for Guava's MapMakerInternalMap.Segment: one lock-striped part of the map. */
public interface ReferenceSegment {
}
