package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for a Compose modifier node that follows the configuration: the current configuration
 * and context (a context set here wins over the composition's) and who receives the context.
 */
public class ConfigurationNode {
    public final MutableState<Object> configuration;
    public final MutableState<Object> context;
    public final ContextConsumer consumer;

    public ConfigurationNode(MutableState<Object> configuration, MutableState<Object> context, ContextConsumer consumer) {
        this.configuration = configuration;
        this.context = context;
        this.consumer = consumer;
    }
}
