package unnamed;

/**
 * The browser screen's injector on the component; the screen has no injected members, so injecting it
 * only looks the injector up.
 */
public interface BrowserGeneratedInjector {
}
