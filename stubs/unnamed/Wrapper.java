package unnamed;

/** Stands in for kotlinx.coroutines ChannelResult as runBlocking hands it back boxed: the value inside. */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
