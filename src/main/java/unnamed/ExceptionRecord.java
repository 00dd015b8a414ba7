/*
 * Value object for an exception: type, optional reason, a frame list, an optional causedBy model
 * that can nest further, and an overflow count. equals, hashCode and toString all cover those five
 * fields in the same order.
 */
package unnamed;

import java.util.List;

public final class ExceptionRecord extends ExceptionModel {

  public final String type;
  public final String reason;
  public final List frames;
  public final ExceptionModel causedBy;
  public final int overflowCount;

  public ExceptionRecord(
      String type,
      String reason,
      List frames,
      ExceptionModel causedBy,
      int overflowCount) {
    this.type = type;
    this.reason = reason;
    this.frames = frames;
    this.causedBy = causedBy;
    this.overflowCount = overflowCount;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExceptionModel) {
      ExceptionRecord that = (ExceptionRecord) o;
      // type and frames are compared directly and must be non-null. reason and causedBy may be
      // null, and a null one matches only another null.
      return (this.type.equals(that.type))
          && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason))
          && (this.frames.equals(that.frames))
          && ((this.causedBy == null) ? (that.causedBy == null) : this.causedBy.equals(that.causedBy))
          && (this.overflowCount == that.overflowCount);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same multiply-by-1000003-then-xor mix over the fields in equals order. A null
    // reason or cause adds 0, so records that are equal with nulls also hash alike.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (reason == null) ? 0 : reason.hashCode();
    h *= 1000003;
    h ^= frames.hashCode();
    h *= 1000003;
    h ^= (causedBy == null) ? 0 : causedBy.hashCode();
    h *= 1000003;
    // overflowCount is xored in as a plain int with no further hashing.
    h ^= overflowCount;
    return h;
  }

  @Override
  public final String toString() {
    return "Exception{"
        + "type=" + type
        + ", reason=" + reason
        + ", frames=" + frames
        + ", causedBy=" + causedBy
        + ", overflowCount=" + overflowCount
        + "}";
  }
}
