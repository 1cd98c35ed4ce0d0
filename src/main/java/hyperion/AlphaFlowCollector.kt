/*
 * Forwards one setting from ShadeParams to the wrapped collector each time a value is emitted,
 * ignoring the incoming value itself. The constructor index decides which setting that is. Each
 * branch uses the stored value when its source reports hasValue; otherwise it suspends on
 * EventAwaiter.await for a SearchEvents entry, sometimes picked by boolean flags. Index 0 also
 * rescales a color's alpha, and index 3 shares its fallback chain with every index above 5.
 */
package hyperion

import android.graphics.Color
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because index is fixed at construction, each instance always takes the same branch, so one
 * instance is needed per forwarded setting.
 */
class AlphaFlowCollector(
    val collector: FlowCollector<Any?>,
    val shade: ShadeParams,
    val index: Int,
) : FlowCollector<Any?> {

    // The incoming value is ignored; the index picks which setting is forwarded to the collector.
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // The base color comes from source when it has a value, otherwise from the first
                // awaited event; either one must be a Number or the cast throws.
                val baseValue = if (shade.source.hasValue()) {
                    (shade.source.value as Number).toInt()
                } else {
                    (EventAwaiter.await(SearchEvents.first) as Number).toInt()
                }
                // The alpha setting is read as a percentage of the base color's own alpha: 50 with
                // a base alpha of 200 gives 0.5 × 200 = 100f before clamping.
                val scaledAlpha = ((shade.alpha.value as Number).toInt() / 100.0f) * Color.alpha(baseValue)
                this.collector.emit(ColorMath.blend(baseValue, AlphaMath.clamp(scaledAlpha)))
            }
            1 -> {
                this.collector.emit(
                    if (shade.flow1.hasValue()) {
                        (shade.flow1.value as Number).toInt()
                    } else {
                        EventAwaiter.await(SearchEvents.second)
                    }
                )
            }
            2 -> {
                this.collector.emit(
                    if (shade.flow2.hasValue()) {
                        (shade.flow2.value as Number).toInt()
                    } else {
                        // With no stored flow2 value, flag2 picks which event is awaited: true
                        // waits for third, false waits for fifth.
                        if (shade.flag2.value as Boolean) {
                            EventAwaiter.await(SearchEvents.third)
                        } else {
                            EventAwaiter.await(SearchEvents.fifth)
                        }
                    }
                )
            }
            3 -> {
                this.collector.emit(
                    if (shade.count.hasValue()) {
                        (shade.count.value as Number).toInt()
                    } else {
                        // Fallback order: flag3a true waits for fourth; otherwise flag3b false
                        // waits for second; if both are true, 0 is emitted without waiting.
                        if (shade.flag3a.value as Boolean) {
                            EventAwaiter.await(SearchEvents.fourth)
                        } else {
                            if (!(shade.flag3b.value as Boolean)) {
                                EventAwaiter.await(SearchEvents.second)
                            } else {
                                0
                            }
                        }
                    }
                )
            }
            4 -> {
                this.collector.emit(
                    if (shade.flow4.hasValue()) {
                        (shade.flow4.value as Number).toInt()
                    } else {
                        EventAwaiter.await(SearchEvents.fourth)
                    }
                )
            }
            5 -> {
                this.collector.emit(
                    if (shade.flow5.hasValue()) {
                        (shade.flow5.value as Number).toInt()
                    } else {
                        val awaited = (EventAwaiter.await(SearchEvents.fifth) as Number).toInt()
                        // The awaited value is passed to ColorMath.scale as both of its arguments.
                        ColorMath.scale(awaited, awaited)
                    }
                )
            }
            else -> {
                this.collector.emit(
                    if (shade.flow6.hasValue()) {
                        (shade.flow6.value as Number).toInt()
                    } else {
                        // This is the same fallback chain as index 3, but flow6 is checked first
                        // instead of count.
                        if (shade.flag3a.value as Boolean) {
                            EventAwaiter.await(SearchEvents.fourth)
                        } else {
                            if (!(shade.flag3b.value as Boolean)) {
                                EventAwaiter.await(SearchEvents.second)
                            } else {
                                0
                            }
                        }
                    }
                )
            }
        }
    }
}
