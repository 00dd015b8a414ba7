package unnamed;

public final class CallbackInterceptor extends InterceptorNode {
    public sx1 callback;

    @Override
    public final NodeValue intercept(NodeValue chain) {
        // The callback sees each node, but the node is passed on unchanged.
        this.callback.invoke(chain);
        return chain;
    }
}
