/*
 * Deferred write of one frame for a stream on an Http2Session, run as a Supplier2 that returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class FrameWriteTask implements Supplier2 {
   public final Http2Session connection;
   public final int streamId;
   public final int count;

   public FrameWriteTask(Http2Session connection, int streamId, int count) {
      this.connection = connection;
      this.streamId = streamId;
      this.count = count;
   }

   @Override
   public final Object call() {
      Http2Session connection = this.connection;
      int streamId = this.streamId;
      int count = this.count;

      try {
         connection.writer.writeFrame(streamId, true, count);
      } catch (IOException e) {
         StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
         connection.close(code, code, e);
      }

      return UnitValue.INSTANCE;
   }
}
