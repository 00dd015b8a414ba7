/*
 * Exposes a ByteBuffer as a readable source that hands at most the requested byte count to a sink
 * on each read and returns -1 once it is exhausted.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements ReadableSource {
  public final ByteBuffer buffer;
  public final int limit;

  public ByteBufferSource(ByteBuffer data) {
    this.buffer = data.slice();
    this.limit = this.buffer.capacity();
  }

  @Override
  public final long readInto(ByteSink sink, long byteCount) {
    if (this.buffer.position() == this.limit) return -1L;
    // Narrows the buffer limit to the read window so the sink sees only those bytes. Example:
    // position 10, byteCount 100 and limit 50 clamp newPosition to 50.
    int newPosition = (int) (this.buffer.position() + byteCount);
    Buffer data = this.buffer;
    if (newPosition > this.limit) newPosition = this.limit;
    data.limit(newPosition);

    return sink.write(buffer);
  }

  @Override
  public final void close() {
  }

  @Override
  public final Timeout timeout() {
    return Timeout.NONE;
  }
}
