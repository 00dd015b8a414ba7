package unnamed;

/** Stands in for the event a FontCallbackHolder's dispatchEvent is handed (an interface its implementations read). */
public interface gm3 {
}
