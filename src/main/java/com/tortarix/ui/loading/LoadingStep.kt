/*
 * Step that shows the common loading view, inflated through CommonLoadingViewBinding.
 */
package com.tortarix.ui.loading

import com.tortarix.Mockable
import com.tortarix.common.databinding.CommonLoadingViewBinding
import com.tortarix.magellan.core.Step

@Mockable
public open class LoadingStep : Step<CommonLoadingViewBinding>(CommonLoadingViewBinding::inflate)
