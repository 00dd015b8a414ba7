package unnamed;

/**
 * The application's side of the component: the component the App builds implements it, so the
 * App can take the component it gets from its ComponentManager as its own.
 */
public interface AppComponent {
}
