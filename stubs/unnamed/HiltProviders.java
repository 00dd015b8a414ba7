package unnamed;

/**
 * Stands in for javax.inject.Provider as the values of Hilt's view-model map
 * (Map&lt;String, Provider&lt;ViewModel&gt;&gt;): get builds the view model.
 */
public interface HiltProviders extends javax.inject.Provider {
}
