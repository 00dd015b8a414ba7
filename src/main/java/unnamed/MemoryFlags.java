package unnamed;

import libcore.io.Memory;

public abstract class MemoryFlags {
    public static final int NO_FLAGS;

    static {
        // A compile-time constant of zero, meaning no flags are set.
        NO_FLAGS = 0;
        // References libcore's Memory class so that it gets loaded.
        Class<Memory> cls = Memory.class;
    }
}
