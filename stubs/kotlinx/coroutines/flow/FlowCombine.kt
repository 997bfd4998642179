// Stand-in for the top-level function kotlinx.coroutines.flow.flowCombine that the code calls.
// In every kotlinx-coroutines version, flowCombine is only the JVM name of the extension
// Flow<T1>.combine(Flow<T2>, transform), which Kotlin callers cannot name; this hands on to it.
@file:JvmName("FlowCombineStandIn")

package kotlinx.coroutines.flow

/** Emits transform of the latest values of both flows, each time either emits (after both have). */
fun <T1, T2, R> flowCombine(
  flow: Flow<T1>,
  flow2: Flow<T2>,
  transform: suspend (a: T1, b: T2) -> R,
): Flow<R> = flow.combine(flow2, transform)
