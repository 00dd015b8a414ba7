package unnamed;

/** What a browser view keeps of its host: a holder the view's context is read from (ContextHolder). */
public interface HostRef {
}
