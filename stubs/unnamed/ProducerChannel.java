package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/** The channel a producer sends to (kotlinx.coroutines' SendChannel as this version names it). */
public interface ProducerChannel extends SendChannel<Object> {
}
