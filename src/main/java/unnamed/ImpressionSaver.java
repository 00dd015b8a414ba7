/*
 * A one-argument function that saves the captured ImpressionInfo. It casts its argument to
 * ImpressionRepository, builds an ImpressionSaveTask from both, hands the task to
 * BlockingRunner.run with true, and returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ImpressionSaver extends LambdaBase implements Function1 {
    public final ImpressionInfo info;

    public ImpressionSaver(ImpressionInfo impressionInfo) {
        super(1);
        this.info = impressionInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Receiver receiver = (Receiver) obj;
        receiver.getClass();
        // The Receiver must be an ImpressionRepository, or the cast throws ClassCastException.
        ImpressionRepository repository = (ImpressionRepository) receiver;
        ImpressionInfo impressionInfo = this.info;
        impressionInfo.getClass();
        BlockingRunner.run(new ImpressionSaveTask(repository, impressionInfo, null), true);
        return UnitValue.INSTANCE;
    }
}
