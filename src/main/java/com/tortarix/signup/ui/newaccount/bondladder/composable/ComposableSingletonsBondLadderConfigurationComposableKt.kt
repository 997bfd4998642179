/*
 * Holds fixed sample composables that render bond ladder configuration pieces with literal
 * arguments: the whole configuration screen from one hand-built BondLadderConfigurationUiState,
 * then the average yield header, the longest rung item and the rung details item. Each sample is a
 * lambda stored in a val of a singleton object, so every reference returns the same lambda
 * instance.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationUiState
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.time.PreviewClock
import com.tortarix.ui.investment.bondladder.composable.BondLadderAverageYieldHeaderItem
import com.tortarix.ui.investment.bondladder.composable.BondLadderChartUiState
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

// Preview content for the bond ladder configuration screen; all callbacks are no-ops.
internal object `ComposableSingletons$BondLadderConfigurationComposableKt` {
  
  internal val bondLadderConfiguration: @Composable () -> Unit =
      @Composable {
        // The state is built from positional arguments, so they must follow the
        // BondLadderConfigurationUiState constructor order. MoneyFormatterImpl and PreviewClock
        // are created anew each time this lambda recomposes, since nothing remembers them.
        BondLadderConfiguration(BondLadderConfigurationUiState(3, 60, BigDecimal(5.46),
            BigDecimal(6.90), 12, 12,
            persistentListOf(), {}, {}, {},
            {}, {}, {}, {},
            {}, {}, MoneyFormatterImpl(),
            BondLadderChartUiState(persistentListOf(),
                PreviewClock()), "$10,000", {},
            "Choose an option", null))
      }
  
  
  internal val averageYieldHeaderItem: @Composable () -> Unit =
      @Composable {
        BondLadderAverageYieldHeaderItem("1.23%", "Average yield", {}, "avgYield")
      }
  
  
  internal val longestRungItem: @Composable () -> Unit =
      @Composable {
        // Modifier here is the empty companion, so the item gets no extra layout from its caller.
        BondLadderConfigurationLongestRungItem(0, 60,
            3, {}, {}, {}, Modifier)
      }
  
  
  internal val rungDetailsItem: @Composable () -> Unit =
      @Composable {
        BondLadderConfigurationRungDetailsItem(persistentListOf(), 12,
            "$12,000", {}, Modifier)
      }
  
}
