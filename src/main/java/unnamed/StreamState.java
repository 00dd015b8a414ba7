package unnamed;

public final class StreamState {
   public final StreamSource source;
   public final RingBuffer buffer;
   /** Where the events of a basic event stream go, with the sink to answer through. */
   public Receiver.Handler handler;

   public StreamState(StreamSource source) {
      this.source = source;
      // Every state starts with its own new ring buffer.
      this.buffer = new RingBuffer((byte) 2);
   }
}
