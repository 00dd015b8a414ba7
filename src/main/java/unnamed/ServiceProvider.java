/*
 * Lazily builds one of three service objects chosen by kind, each combining the fixed object held
 * by instanceFactory with a second input. Kinds 0 and 1 take that input from dependency's current
 * value; any other kind takes a second fixed object. The two-argument constructor always picks
 * kind 1 and takes its arguments in the reverse order.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements ValueProvider {
    public final byte kind;
    public final InstanceFactory instanceFactory;
    public final ValueProvider dependency;

    public ServiceProvider(InstanceFactory provider, ValueProvider pseudoName, byte kind) {
        this.kind = kind;
        this.instanceFactory = provider;
        this.dependency = pseudoName;
    }

    public ServiceProvider(ValueProvider webView, InstanceFactory jsEmitter) {
        this.kind = 1;
        this.dependency = webView;
        this.instanceFactory = jsEmitter;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ProviderBase dependency = this.dependency;
        InstanceFactory instanceFactory = this.instanceFactory;
        switch (kind) {
            case 0:
                Context context = (Context) instanceFactory.instance;
                Navigator navigator = (Navigator) dependency.get();
                // Kinds 0 and 1 call dependency.get and construct a new object on every get call.
                return new ContextBoundService(context, navigator);
            case 1:
                TimeSource clock = (TimeSource) dependency.get();
                ScopeConfig config = (ScopeConfig) instanceFactory.instance;
                return new ConfiguredService(clock, config);
            default:
                Context context2 = (Context) instanceFactory.instance;
                // For any kind other than 0 and 1, dependency must be an InstanceFactory, because
                // its instance is read directly instead of calling get.
                ScopeConfig scopeConfig = (ScopeConfig) ((InstanceFactory) dependency).instance;
                return StoreFactory.create(ButtonTags.DEFAULT_NAME, new WrappedHandler(new HandlerLambda((byte) 4), (byte) 7), RuntimeSupport.scopeOf(scopeConfig), new FileProducer(context2, (byte) 0));
        }
    }
}
