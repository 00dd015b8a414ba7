package unnamed;

/**
 * The state StateProviderHolder makes once, when it loads, and hands out; no member of it is read.
 */
public final class HeldState {
}
