/*
 * Holds the global hook that fakeInject calls and a table of factories that build fake
 * dependencies, keyed by class. testFakeInjector must be set before fakeInject runs; while it is
 * null, injection does nothing. Each factory takes a Context, and only the MarkupText entry uses
 * it.
 */
package com.tortarix.fakeinject

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.ApplicationEnvironment
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.FakeLaboratory
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.NoOpOpsMetricsPublisher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MarkupText
import com.tortarix.text.MarkupTextBuilder
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.FakeClock
import kotlin.reflect.KClass

/**
 * This is global and mutable, so whatever sets it affects every later fakeInject call until it is
 * reset to null.
 */
var testFakeInjector: ((Any) -> Unit)? = null

// Factories for the fake instances used in place of injected dependencies, keyed by their class
val fakeInjectableClasses: Map<KClass<out Any>, (Context) -> Any> = mapOf(
    Themer::class to { _ -> Themer() },
    MoneyFormatter::class to { _ -> MoneyFormatterImpl() },
    MarkupText::class to { context ->
      MarkupText { MarkupTextBuilder(context) }
    },
    Laboratory::class to { _ -> FakeLaboratory() },
    BuildVariants::class to { _ -> BuildVariants() },
    Clock::class to { _ -> FakeClock() },
    OpsMetricsPublisher::class to { _ -> NoOpOpsMetricsPublisher() },
    RecyclerView.ItemAnimator::class to { _ ->
      DefaultItemAnimator().apply {
        // All four durations are set to zero, so item changes appear with no animation delay.
        removeDuration = 0
        addDuration = 0
        changeDuration = 0
        moveDuration = 0
      }
    },
    ApplicationEnvironment::class to { _ -> ApplicationEnvironment.UNIT_TEST }
)
