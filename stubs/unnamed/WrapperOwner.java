package unnamed;

/** What a WrapperBase wraps (FailureWrapper's owner). */
public interface WrapperOwner {
}
