package unnamed;

/**
 * A shared supplier that always returns FALSE, used as a fallback default.
 */
public final class DefaultFalse extends LambdaBase implements Supplier2
{
    public static final DefaultFalse INSTANCE;
    
    static {
        INSTANCE = new DefaultFalse();
    }
    
    public DefaultFalse() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
