/*
 * Memo screen whose init injects the view, fills the entry's labels, installs the validators and
 * forwards submitted text to the step's saveMemo only when every validator passes. The step fills
 * the entry through setMemo, and the binding's loading layout serves LoadableView.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.check.databinding.CheckMemoBinding
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import javax.inject.Inject

/**
 * One memo input, limited to printable characters and the check's memo length.
 */
class CheckMemoView(
  context: Context,
  val step: CheckMemoStep
) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var printableCharacterValidator: GreenDotPrintableCharacterLegacyValidator

  /**
   * This is declared before init, so the binding is inflated before the init block uses it.
   */
  val binding = CheckMemoBinding.inflate(LayoutInflater.from(context), this, true)

  override fun getLoadingLayout(): LoadingLayout = binding.loadingLayout

  init {
    CheckComponentProvider.injector()?.inject(this)
    binding.checkMemoEntry.title = context.getString(R.string.check_memo_label)
    binding.checkMemoEntry.description = context.getString(R.string.check_memo_subheader)
    binding.checkMemoEntry.inputEditText.hint = context.getString(R.string.check_memo_hint)
    // The printable-character validator is included only when injection has set it, while the
    // length validator is always there.
    binding.checkMemoEntry.validators = listOfNotNull(
      if (::printableCharacterValidator.isInitialized) printableCharacterValidator else null,
      MaxCharacterLegacyValidator(resources)
    )
    // Invalid input does nothing here, so the user stays on this step.
    binding.checkMemoEntry.onSubmit { memo ->
      if (binding.checkMemoEntry.validate()) {
        step.saveMemo(memo)
      }
    }
  }

  fun setMemo(memo: String?) {
    binding.checkMemoEntry.value = memo
  }
}
