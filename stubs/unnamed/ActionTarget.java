package unnamed;

/** What an ActionHolder performs its action on. */
public interface ActionTarget {
}
