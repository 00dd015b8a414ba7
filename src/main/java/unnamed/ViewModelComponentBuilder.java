package unnamed;

/**
 * Stands in for Hilt's generated ViewModelCBuilder: what the view-model factory builds each view
 * model's component (ComponentHolder2) from, the application component and the activity-retained
 * scope it lives under.
 */
public final class ViewModelComponentBuilder {
    public final ServiceComponent component;
    public final ScopeOwner scope;

    /**
     * Only the two inputs are held here. A view model's component is built from them later.
     */
    public ViewModelComponentBuilder(ServiceComponent component, ScopeOwner scope) {
        this.component = component;
        this.scope = scope;
    }
}
