/*
 * Stands in for kotlin.collections.ArrayDeque (under this version's name) as GenerationalDispatcher
 * queues its pending tasks in it.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Unlike Kotlin's ArrayDeque, java.util.ArrayDeque rejects null elements with
 * NullPointerException.
 */
public class RingDeque extends ArrayDeque<Object> {
}
