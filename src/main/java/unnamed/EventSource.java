package unnamed;

public interface EventSource extends EventEmitter {
}
