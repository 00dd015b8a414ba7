package unnamed;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RequestFailure$ErrorType;

    static {
        int[] mapping = new int[RequestFailure.ErrorType.values().length];
        try {
            mapping[RequestFailure.ErrorType.RETRYABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RequestFailure.ErrorType.UNAUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RequestFailure$ErrorType = mapping;
    }
}
