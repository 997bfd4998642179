/*
 * Shows the bond ladder intro screen as a Compose step and reports back to its host through
 * onResult. When it is shown, it publishes a page-view metric tagged with the assisted id. It then
 * binds the screen to uiState, which starts as Loading, and switches that state to Loaded. The
 * intro composable's exit action sends NewAccountBondLadderIntroResult.Exit to the host.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.signup.ui.newaccount.composable.NewAccountBondLadderIntro
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

@Mockable
class NewAccountBondLadderIntroStep @AssistedInject constructor(
  @ForScope(scope = AppScope::class) parentScope: CoroutineScope,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val id: String,
  @Assisted internal val onResult: (NewAccountBondLadderIntroResult) -> Unit,
) : ComposeStep() {
  /**
   * setLoadableContent renders from this state. It shows the loading form until a Loaded value
   * arrives, then passes the loaded string to the composable.
   */
  private val uiState: MutableState<Loadable<String>> = mutableStateOf(Loadable.Loading())

  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))

  /**
   * Created lazily, so the publisher is first built on the first onShow.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("CHANGEME"),
      pageName = PageName("CHANGEME"),
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView(EventCustomProperties.with().id(id).build())
    setLoadableContent(uiState) { name ->
      NewAccountBondLadderIntro(name) { onResult(NewAccountBondLadderIntroResult.Exit) }
    }
    // This is set after setLoadableContent, so the screen switches from loading to the intro
    // content.
    uiState.value = Loadable.Loaded("Hello World")
  }
}
