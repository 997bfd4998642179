/*
 * Builds a cash account management screen as a FrameLayout whose sections the caller fills in
 * through the internal setters. The init block injects dependencies, falling back to fakeInject
 * when no component is available, and then inflates the layout, so injected fields exist before
 * any setter runs. setAccountNicknameField chains three validators into an input store bound to
 * the nickname field. It also collapses the save button to zero width and grows it back on the
 * first change, enabling it only while the value is valid. Each section setter clears its
 * container, adds a divider and the caller's view, then shows it. Subscriptions gather in one
 * CompositeDisposable that is cleared on detach.
 */
package com.tortarix.cash.ui.cash.manage

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.width
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.core.R as CoreR
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.divider.ToolkitDivider
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.setMargin
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@Mockable
class CashAccountManagementView(context: Context) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory
  @Inject lateinit var containsAsciiCharactersOnlyValidatorFactory: ContainsAsciiCharactersOnlyValidatorFactory
  @Inject lateinit var blend: Blend
  @Inject lateinit var themer: Themer
  @Inject lateinit var stringInputStoreFactory: StringInputStoreFactory

  /**
   * These ids point into the layout inflated in init, so there are no views to find for them
   * before that inflation.
   */
  internal var accountNickname: ToolkitTextFieldView by bindView(R.id.accountNickname)
  internal var jointAccessSectionContainer: ViewGroup by bindView(R.id.jointAccessSectionContainer)
  internal var saveNickName: ToolkitButtonView by bindView(R.id.saveNickName)
  internal var debitAccountManagementContainer: ViewGroup by bindView(R.id.debitAccountManagementContainer)
  internal var debitAccountDetailsTitle: ToolkitTextView by bindView(R.id.debitAccountDetailsTitle)
  internal var debitAccountListView: ToolkitListView by bindView(R.id.debitAccountListView)
  internal var debitCardManagementContainer: ViewGroup by bindView(R.id.debitCardManagementContainer)
  internal var moneyMarketFundContainer: ViewGroup by bindView(R.id.moneyMarketFundContainer)
  internal var cashManagementCloseAccountSection: ViewGroup by bindView(R.id.cashManagementCloseAccountSection)
  internal var cashManagementCloseAccountButton: ToolkitButtonView by bindView(R.id.cashManagementCloseAccountButton)
  internal var disclosureContainer: ViewGroup by bindView(R.id.disclosureContainer)
  internal var disclosureButton: ToolkitButtonView by bindView(R.id.disclosureButton)
  internal var disablingLayout: LoadingLayout by bindView(R.id.disablingLayout)

  private var accountId: String? = null
  /**
   * Holds the nickname binding and change subscription made in setAccountNicknameField;
   * onDetachedFromWindow clears it.
   */
  val disposable = CompositeDisposable()

  /**
   * Injection has to come before inflate and before any setter, because the validator factories,
   * blend and the store factory are lateinit fields used by setAccountNicknameField.
   */
  init {
    val component = CashComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }
    inflate(context, R.layout.cash_account_management, this)
  }

  /**
   * Assigned only in setAccountNicknameField; the change, editor-action and click handlers read
   * it, and as a lateinit any read before that call throws UninitializedPropertyAccessException.
   */
  private lateinit var accountNameInputStore: InputStore<InputValidationResult<String>>

  /**
   * Satisfies LoadableView by handing back the disablingLayout bound from the inflated layout.
   */
  override fun getLoadingLayout() = disablingLayout

  internal fun setAccountId(accountId: String) {
    this.accountId = accountId
  }

  /**
   * The caller supplies the current nickname plus callbacks; submitNicknameChange receives the
   * store's current string, and hideKeyboard runs only after a save-button click.
   */
  internal fun setAccountNicknameField(
    nickname: CharSequence,
    submitNicknameChange: (String) -> Unit,
    hideKeyboard: () -> Unit
  ) {
    val nicknameNonBlankValidator = nonBlankStringValidatorFactory.createNonBlankStringValidator(context.getString(R.string.cash_account_management_nickname_blank))
    // Caps the nickname at 40 characters of text content, so a 41-character value makes the store
    // report it invalid and leaves save disabled.
    val accountNicknameLengthValidator =
        charLimitStringValidatorFactory.createCharLimitValidator(
            40, CharLimitStringValidatorFactory.ContentType.TEXT, "Account name", R.string.cash_account_management_nickname_length
        )
    val accountNicknameAsciiValidator =
        containsAsciiCharactersOnlyValidatorFactory.createContainsAsciiCharactersOnlyValidator(R.string.cash_account_management_nickname_ascii)

    // Every validator in this list feeds the store's isCurrentValueValid, which gates both the
    // save button and the editor action below.
    accountNameInputStore = stringInputStoreFactory.createNameInputStore(
        listOf(
            nicknameNonBlankValidator,
            accountNicknameLengthValidator,
            accountNicknameAsciiValidator
        )
    )

    // The binding's Disposable is kept so detaching the view stops the store from pushing view
    // models into the field.
    disposable.add(
        accountNameInputStore.receiveInputFromAndPushViewModelTo(
            accountNickname, InputViewDisplayInfo(
            label = context.getString(R.string.cash_account_management_nickname_label)
        )
        )
    )
    // Collapse the save button until the nickname is edited
    if (saveNickName.width != 0) {
      blend  {
        target(saveNickName).animations {
          width(0)
        }
      }.start()
    }
    // The existing nickname is seeded before the change subscription below is made, then save is
    // disabled, so the untouched starting value begins with save off.
    accountNameInputStore.onNewInput(nickname)
    saveNickName.isEnabled = false

    // On each change the button's enabled state follows validity; the zero-width check means the
    // grow animation starts only once, on the first edit after collapse, not on every keystroke.
    disposable.add(accountNameInputStore.valueChangedObservable.subscribe {
      saveNickName.isEnabled = accountNameInputStore.value.isCurrentValueValid
      if (saveNickName.width == 0) {
        blend  {
          target(saveNickName).animations {
            width(WRAP_CONTENT)
          }
        }.start()
      }
    })

    // Returning true when invalid consumes the editor action so nothing is submitted; a valid
    // value is submitted and false lets the default action handling continue.
    accountNickname.setOnEditorActionListener(object : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (!accountNameInputStore.value.isCurrentValueValid) {
          return true
        }
        submitNicknameChange(accountNameInputStore.value.currentValue)
        return false
      }
    })

    // Unlike the editor action, this handler does not check validity itself and relies on the
    // button being enabled only for valid input.
    saveNickName.setOnClickListener {
      submitNicknameChange(accountNameInputStore.value.currentValue)
      accountNickname.clearFocus()
      hideKeyboard()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Clearing disposes current subscriptions but keeps the CompositeDisposable usable, so
    // subscriptions made when the field is set up again stay active.
    disposable.clear()
  }

  /**
   * removeAllViews makes repeat calls replace the section instead of stacking, leaving the divider
   * first and the view second, with content padding on both sides of the view.
   */
  internal fun setDebitAccountManagementView(view: View) {
    debitAccountManagementContainer.run {
      removeAllViews()
      addView(createDivider(view.context))
      addView(view)
      view.setMargin(start = CoreR.dimen.contentPadding, end = CoreR.dimen.contentPadding)
      isVisible = true
    }
  }

  /**
   * An empty list returns without touching the container, so its earlier content and visibility
   * stay; otherwise one divider, built from the first view's context, precedes all the views.
   */
  internal fun setDebitCardManagementViews(views: List<View>) {
    if (views.isNotEmpty()) {
      debitCardManagementContainer.run {
        removeAllViews()
        addView(createDivider(views.first().context))
        views.forEach { view ->
          addView(view)
          view.setMargin(start = CoreR.dimen.contentPadding, end = CoreR.dimen.contentPadding)
        }
        isVisible = true
      }
    }
  }

  /**
   * Same replace, divider and margin pattern as the debit account section, applied to the joint
   * access container.
   */
  internal fun setJointAccessSection(view: View) {
    jointAccessSectionContainer.run {
      removeAllViews()
      addView(createDivider(view.context))
      addView(view)
      view.setMargin(start = CoreR.dimen.contentPadding, end = CoreR.dimen.contentPadding)
      isVisible = true
    }
  }

  /**
   * Same replace, divider and margin pattern, applied to the money market fund container.
   */
  internal fun setMoneyMarketView(view: View) {
    moneyMarketFundContainer.run {
      removeAllViews()
      addView(createDivider(view.context))
      addView(view)
      view.setMargin(start = CoreR.dimen.contentPadding, end = CoreR.dimen.contentPadding)
      isVisible = true
    }
  }

  /**
   * The button listener is set on each call, so the latest callback wins; the section is only ever
   * made visible here, never hidden.
   */
  internal fun showCloseAccountSection(goToAccountClosureStep: () -> Unit) {
    cashManagementCloseAccountSection.run {
      cashManagementCloseAccountButton.setOnClickListener {
        goToAccountClosureStep()
      }
      isVisible = true
    }
  }

  /**
   * Like the close section, later calls replace the click callback and the container stays
   * visible.
   */
  internal fun showDisclosures(goToDisclosuresStep: () -> Unit) {
    disclosureContainer.run {
      disclosureButton.setOnClickListener {
        goToDisclosuresStep()
      }
      isVisible = true
    }
  }

  /**
   * By default the divider gets the small padding above it and the large padding below it,
   * separating it from the section content that follows.
   */
  private fun createDivider(
    context: Context,
    topMarginResId: Int = CoreR.dimen.xSmallPadding,
    bottomMarginResId: Int = CoreR.dimen.largePadding
  ) = ToolkitDivider(context).apply {
    setMargin(
        top = topMarginResId,
        bottom = bottomMarginResId
    )
  }

  /**
   * replaceAll swaps out any earlier rows, so calling this again leaves exactly these two rows:
   * account and routing numbers, then direct deposit. Each row's onClick is the matching caller
   * callback.
   */
  internal fun setUpDebitAccountListView(
    goToAccountAndRoutingNumbers: () -> Unit,
    goToDirectDepositInfo: () -> Unit
  ) {
    debitAccountDetailsTitle.isVisible = true
    debitAccountListView.isVisible = true
    debitAccountListView.adapter.replaceAll(
        listOf(
            ToolkitListItemViewModel.ListItem(
                primaryContent = context.getString(R.string.cash_account_routing_title),
                mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
                    drawable = SingleColorDrawable(ColorSystemR.drawable.account_number_singlecolor),
                    size = ToolkitListItemView.AccessorySize.SMALL,
                    colorAttr = ColorSystemR.attr.colorToolkitContentInteractiveDefault
                ),
                onClick = goToAccountAndRoutingNumbers
            ),
            ToolkitListItemViewModel.ListItem(
                primaryContent = context.getString(R.string.cash_direct_deposit_title),
                secondaryContent = context.getString(R.string.cash_direct_deposit_subtitle),
                mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
                    drawable = SingleColorDrawable(ColorSystemR.drawable.check_with_arrow_down_singlecolor),
                    size = ToolkitListItemView.AccessorySize.SMALL,
                    colorAttr = ColorSystemR.attr.colorToolkitContentInteractiveDefault
                ),
                onClick = goToDirectDepositInfo
            )
        )
    )
  }
}
