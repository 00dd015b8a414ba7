/*
 * Captures fifteen values at construction and, each time f runs with a composer and a changed
 * value, forwards all of them plus that composer to AnimatedVisibility.g. The boolean flag is
 * stored from an int and turned back into 1 or 0 when passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments for one AnimatedVisibility.g call so it can be run again later with the same values.
 */
public final class ArgsInvoker implements Lambda2 {
    public final ub6 config;
    public final Function1 dispatcher;
    public final pn3 clock;
    public final boolean enabled;
    public final TextStyle store;
    public final ww2 logger;
    public final sw2 monitor;
    public final boolean debugMode;
    public final int retryCount;
    public final boolean flag;
    public final oq6 listener;
    public final Function1 callback;
    public final jv5 options;
    public final tj0 handler;
    public final int flags;

    /**
     * Parameter and field names cross here: the parameter named flags becomes the boolean field
     * flag (any non-zero value gives true), while the trailing i is what lands in the field flags.
     * For example, flags = 2 stores flag = true, which f later passes on as 1.
     */
    public ArgsInvoker(ub6 config, Function1 dispatcher, pn3 clock, boolean enabled,
                          TextStyle store, ww2 logger, sw2 monitor, boolean debugMode,
                          int retryCount, int flags, oq6 listener, Function1 callback,
                          jv5 options, tj0 handler, int i) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.enabled = enabled;
        this.store = store;
        this.logger = logger;
        this.monitor = monitor;
        this.debugMode = debugMode;
        this.retryCount = retryCount;
        this.flag = flags != 0;
        this.listener = listener;
        this.callback = callback;
        this.options = options;
        this.handler = handler;
        this.flags = i;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ez1 composer = (ez1) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before d05.k is applied, so a stored value of 4 goes in as 5.
        int updatedFlags = d05.k(this.flags | 1);
        AnimatedVisibility.g(this.config, this.dispatcher, this.clock, this.enabled,
                this.store, this.logger, this.monitor, this.debugMode,
                this.retryCount, this.flag ? 1 : 0, this.listener,
                this.callback, this.options, this.handler, composer, updatedFlags);
        // Returning Unit.INSTANCE lets this object stand in wherever a Kotlin function returning
        // Unit is expected.
        return Unit.INSTANCE;
    }
}
