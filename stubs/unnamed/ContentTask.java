package unnamed;

/** A task that reads content from a stream: whether it completed (a state holding a Boolean) and its stream. */
public class ContentTask {
    public final MutableState completed = MutableStateFactory.create(Boolean.FALSE);
    public StreamHandle stream;
}
