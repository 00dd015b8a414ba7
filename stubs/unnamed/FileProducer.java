package unnamed;

/** Produces a file (a preferences store's file); produce is the body's name (see FlowProducer). */
public interface FileProducer extends FlowProducer {
}
