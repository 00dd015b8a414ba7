package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for kotlinx.coroutines' FlowCollector under this version's name: what a suspended
 * collect (CollectContinuation) keeps as the collector it emits to.
 */
public interface CollectTarget extends FlowCollector<Object> {
}
