package unnamed;

public interface EventSource extends javax.inject.Provider, LazyProvider, HiltProviders {
}
