package unnamed;

/**
 * Represents a long pair (that is 128 bit). The implementation consists of two {@code long}s.
 */
public final class LongPair {

  /**
   * Higher 64 bits of the pair.
   */
  public final long first;
  public final long second;

  public LongPair(final long first, final long second) {
    this.first = first;
    this.second = second;
  }
}
