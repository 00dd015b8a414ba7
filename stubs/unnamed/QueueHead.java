package unnamed;

/** Stands in for Guava's AbstractFuture.Listener under this version's name QueueHead: the head of a future's listener list. */
public class QueueHead {
}
