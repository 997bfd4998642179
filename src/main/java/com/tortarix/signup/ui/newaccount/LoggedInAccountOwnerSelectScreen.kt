/*
 * Shows a list of three owner choices (personal, joint, trust) for one account base type (taxable,
 * cash or bond ladder), and sends each tap either into native signup or to a bottom sheet that
 * opens the web flow. onCreate must run before onShow, because onShow and cta use the metrics
 * publisher that onCreate builds. For CASH, onShow first fetches the user's cash account
 * eligibilities, and those results decide each row's notice text, whether the row is enabled, and
 * whether its signup is native. Other base types build the rows at once with no eligibility data.
 * A tap maps the row to an AccountSubtype, publishes a click event, and then either invokes the
 * assisted callback or shows the web bottom sheet.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.exceptions.UnknownServerEnumValueException
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Screen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.metrics.getAddonFlag
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtypeState
import com.tortarix.model.AccountSubtypeState.BASE_CASH_ACCOUNT
import com.tortarix.model.AccountSubtypeState.BLOCKED_DEBIT_ACCOUNT
import com.tortarix.model.AccountSubtypeState.DEBIT_ACCOUNT
import com.tortarix.model.AccountSubtypeState.ELIGIBLE_FOR_DEBIT_UPGRADE
import com.tortarix.model.AccountSubtypeState.ENUM_DEFAULT_VALUE
import com.tortarix.model.AccountSubtypeState.FUTURE_DEBIT_ACCOUNT
import com.tortarix.model.CashAccountEligibilities
import com.tortarix.model.CashAccountEligibility
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.external.getEligibility
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.utils.getWebAccountOpeningUrl
import com.tortarix.text.MarkupText
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingStateDisplayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * accountBaseType picks which family of subtypes the three rows map to. onAccountSubtypeSelected
 * receives, in order: the shown scope, the subtype, its cash eligibility (null outside cash or
 * without data), this screen as the loading displayer, the screen name and category, and
 * StitchedOnboardingIntention.NONE. The screen implements LoadingStateDisplayer so that the
 * callback can show and hide loading on this screen's view.
 */
@Mockable
class LoggedInAccountOwnerSelectScreen @AssistedInject constructor(
  private val linkLauncher: LinkLauncher,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val suspendApi: SuspendApi,
  private val markUpText: MarkupText,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val userInfoManager: UserInfoManager,
  private val laboratory: Laboratory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted var accountBaseType: AccountBaseType,
  @Assisted var onAccountSubtypeSelected:
  (CoroutineScope, AccountSubtype, CashAccountEligibility?, LoadingStateDisplayer, String, String, StitchedOnboardingIntention) -> Unit,
) : Screen<LoggedInAccountOwnerSelectView>(), LoadingStateDisplayer {

  /**
   * Assigned only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  enum class AccountBaseType { TAXABLE, CASH, BOND_LADDER }

  /**
   * Used as the page name for metrics and also passed to the selection callback, so changing it
   * changes both.
   */
  val SCREEN_NAME = "tofu-account-selection-owner"
  val SCREEN_CATEGORY = "signup-funnel"

  override fun createView(context: Context): LoggedInAccountOwnerSelectView =
    LoggedInAccountOwnerSelectView(context)

  override fun onCreate(context: Context) {
    super.onCreate(context)
    val pageName = PageName(SCREEN_NAME)
    productMetricsPublisher =
      productMetricsPublisherFactory.create(PageCategory(SCREEN_CATEGORY), pageName)
  }

  /**
   * Publishes the page view on every show, not once per creation, then fills the list, either
   * directly or after the eligibility request.
   */
  override fun onShow(context: Context) {
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with()
        .intent("none")
        .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
        .build(),
    )
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    // Cash rows need eligibility data before they are built, because their enabled state, notices
    // and native or web routing all read it.
    if (accountBaseType == AccountBaseType.CASH) {
      // Cash options depend on the user's current cash account eligibilities
      shownScope.launch {
        // On success the rows are built from the response. On failure or network error the error
        // state is shown and no rows are built. Any other result does nothing, leaving the list as
        // it was.
        when (val cashAccountTypeResponse = suspendApi.getCashAccountEligibilitiesForUser()) {
          is ApiResult.Success ->
            updateRadioList(cashAccountTypeResponse.data)
          is ApiResult.Failure, is ApiResult.NetworkError ->
            view!!.showNetworkErrorState(cashAccountTypeResponse.networkErrorThrowable)
          else -> {}
        }
      }
    } else {
      // No eligibilities are passed here. For non-cash subtypes none of the eligibility checks
      // changes the outcome, so every row is enabled.
      updateRadioList()
    }
  }

  fun backArrow() {
    navigator.goBack()
  }

  /**
   * Adds a divider before each row plus one trailing divider, so three owner buttons give seven
   * items: D, Personal, D, Joint, D, Trust, D. Row order follows the OwnerRadioButton declaration
   * order.
   */
  private fun updateRadioList(cashAccountEligibilities: CashAccountEligibilities? = null) {
    val toolkitListItemViewModelList = mutableListOf<ToolkitListItemViewModel>()

    for (ownerRadioButton in OwnerRadioButton.values()) {
      val accountSubType = getAccountSubtype(accountBaseType, ownerRadioButton)
      val cashAccountEligibility = cashAccountEligibilities?.getEligibility(accountSubType)
      val featureString = generateFeatureMessage(
        view!!.context, accountSubType, cashAccountEligibilities
      )
      // An empty feature message means the row gets no notice at all, rather than an empty one.
      val tertiaryContent = if (featureString.isEmpty()) {
        null
      } else {
        ListItemTertiaryContent.Notice(
          featureString.toString()
        )
      }

      val descriptionString = generateDescriptionMessage(
        view!!.context, accountSubType, cashAccountEligibilities
      )
      val ctaString = view!!.context.getString(ownerRadioButton.title)
      // A disabled row gets no Next accessory, so tapping it never reaches cta.
      val actionAccessory = if (shouldAccountTypeViewEnabled(accountSubType, cashAccountEligibility)) {
        ToolkitListItemView.ActionAccessory.Next {
          // The lambda captures the eligibilities from this build, so cta sees the data fetched in
          // the same onShow.
          cta(
            accountSubtype = accountSubType,
            cashAccountEligibilities = cashAccountEligibilities,
            selectedButton = ownerRadioButton,
            clickTextForMetrics = view!!.context.getString(ownerRadioButton.title)
          )
        }
      } else {
        null
      }
      val toolkitListItemViewModel = ToolkitListItemViewModel.ListItem(
        primaryContent = ctaString,
        secondaryContent = descriptionString,
        actionAccessory = actionAccessory,
        tertiaryContent = tertiaryContent
      )
      toolkitListItemViewModelList.add(ToolkitListItemViewModel.Divider)
      toolkitListItemViewModelList.add(toolkitListItemViewModel)
    }
    toolkitListItemViewModelList.add(ToolkitListItemViewModel.Divider)
    view!!.setAdapterData(toolkitListItemViewModelList)
  }

  /**
   * Always publishes the click event first, with a target element such as
   * "account-selection-owner-joint" (the lowercased button name). It then routes the tap to native
   * signup or to the web bottom sheet.
   */
  fun cta(
    accountSubtype: AccountSubtype,
    cashAccountEligibilities: CashAccountEligibilities?,
    selectedButton: OwnerRadioButton,
    clickTextForMetrics: String,
  ) {
    val eventLinkClick = EventLinkClick.with()
      .targetElement("account-selection-owner-${selectedButton.toString().lowercase()}")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .clickText(clickTextForMetrics)
      .build()
    productMetricsPublisher.publishEventModel(eventLinkClick)
    // Example: JOINT_CASH whose eligibility state is DEBIT_ACCOUNT makes
    // isNativeJointCashSupported return false, so the user gets the web bottom sheet instead of
    // the callback.
    if (isNativeSignUpSupported(accountSubtype, cashAccountEligibilities)) {
      onAccountSubtypeSelected(
        shownScope, accountSubtype,
        cashAccountEligibilities?.getEligibility(accountSubtype), this@LoggedInAccountOwnerSelectScreen, SCREEN_NAME,
        SCREEN_CATEGORY, StitchedOnboardingIntention.NONE
      )
    } else {
      // Non-native subtypes are routed to the web through the URL returned by
      // getWebAccountOpeningUrl.
      val openOnWebUrl = getWebAccountOpeningUrl(accountSubtype)
      showOpenOnWebBottomSheet(openOnWebUrl, selectedButton)
    }
  }

  /**
   * The impression metric is published as soon as the sheet is built. The selection metric is
   * published only when the user taps the primary action, just before the link launches.
   */
  fun showOpenOnWebBottomSheet(url: String, selectedButton: OwnerRadioButton) {
    publishBottomSheetMetric(url, selectedButton)
    val dialog = BottomSheet.with()
      .title(R.string.signup_new_account_type_trust_website_disclaimer)
      .actions(
        listOf(
          ToolkitAction(
            view!!.context.getString(R.string.signup_new_account_type_available_on_web),
            ButtonEmphasis.PRIMARY
          ) {
            publishSelectionMetric(selectedButton)
            linkLauncher.launchLinkToLoggedInWebExperience(url)
          }
        )
      )
      .build()
    showDialog(dialog)
  }

  /**
   * A fixed 3×3 mapping; for example, CASH with JOINT gives JOINT_CASH. Only these nine subtypes
   * can come from this screen's rows.
   */
  fun getAccountSubtype(
    accountBaseType: AccountBaseType,
    ownerType: OwnerRadioButton
  ): AccountSubtype {
    return when (accountBaseType) {
      AccountBaseType.TAXABLE ->
        when (ownerType) {
          OwnerRadioButton.PERSONAL -> AccountSubtype.PERSONAL
          OwnerRadioButton.JOINT -> AccountSubtype.JOINT
          OwnerRadioButton.TRUST -> AccountSubtype.TRUST
        }
      AccountBaseType.CASH ->
        when (ownerType) {
          OwnerRadioButton.PERSONAL -> AccountSubtype.PERSONAL_CASH
          OwnerRadioButton.JOINT -> AccountSubtype.JOINT_CASH
          OwnerRadioButton.TRUST -> AccountSubtype.TRUST_CASH
        }
      AccountBaseType.BOND_LADDER ->
        when (ownerType) {
          OwnerRadioButton.PERSONAL -> AccountSubtype.PERSONAL_BOND_LADDER
          OwnerRadioButton.JOINT -> AccountSubtype.JOINT_BOND_LADDER
          OwnerRadioButton.TRUST -> AccountSubtype.TRUST_BOND_LADDER
        }
    }
  }

  /**
   * Only two subtypes can produce text: PERSONAL_CASH when it is eligible for a debit upgrade, and
   * JOINT_BOND_LADDER while the JOINT_ACCESS_INVESTING_SIGNUP_R3 trial is off. The when has no
   * else branch, so every subtype must be listed here, and a new one must be added explicitly.
   */
  fun generateDescriptionMessage(
    context: Context,
    accountSubtype: AccountSubtype,
    cashAccountEligibilites: CashAccountEligibilities?
  ): String {
    val eligibility = cashAccountEligibilites?.getEligibility(accountSubtype)

    return when (accountSubtype) {
      AccountSubtype.PERSONAL_CASH -> {
        if (isEligibleForDebitUpgrade(eligibility)) {
          context.getString(R.string.signup_new_account_only_one_eligible_for_debit_upgrade)
        } else {
          ""
        }
      }
      AccountSubtype.JOINT_BOND_LADDER -> {
        if (!laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3)) {
          context.getString(
            R.string.signup_new_account_type_joint_investing_feature_support
          )
        } else {
          ""
        }
      }
      AccountSubtype.JOINT,
      AccountSubtype.JOINT_CASH,
      AccountSubtype.TRUST_CASH,
      AccountSubtype.CORPORATE_TAXABLE,
      AccountSubtype.CORPORATE_NON_TAXABLE,
      AccountSubtype.COLLEGE,
      AccountSubtype.PERSONAL,
      AccountSubtype.PERSONAL_STOCK,
      AccountSubtype.IRA_TRADITIONAL_NEW,
      AccountSubtype.IRA_ROTH_NEW,
      AccountSubtype.IRA_SEP_NEW,
      AccountSubtype.IRA_ROLLOVER_NEW,
      AccountSubtype.TRUST,
      AccountSubtype.PERSONAL_BOND_LADDER,
      AccountSubtype.TRUST_BOND_LADDER,
      AccountSubtype.ENUM_DEFAULT_VALUE -> ""
    }
  }

  /**
   * Returns an empty string when a row should carry no notice; updateRadioList checks for that.
   * Markup strings are parsed into spannables, while plain strings come straight from resources.
   */
  fun generateFeatureMessage(
    context: Context,
    accountSubtype: AccountSubtype,
    cashAccountEligibilities: CashAccountEligibilities?
  ): CharSequence {
    val eligibility = cashAccountEligibilities?.getEligibility(accountSubtype)
    return when (accountSubtype) {
      AccountSubtype.PERSONAL_CASH -> {
        // The upgrade notice takes priority. The "only one" notice shows only when the row is
        // disabled, which for PERSONAL_CASH means its state is BLOCKED_DEBIT_ACCOUNT.
        if (isEligibleForDebitUpgrade(eligibility)) {
          markUpText.parse(R.string.signup_new_account_only_one_individual_cash_account_upgrade)
            .toSpannableString()
        } else {
          if (!shouldAccountTypeViewEnabled(accountSubtype, eligibility)) {
            markUpText.parse(R.string.signup_new_account_only_one_individual_cash_account)
              .toSpannableString()
          } else {
            ""
          }
        }
      }
      // Unlike the description, the joint feature notice is attached to taxable JOINT, not
      // JOINT_BOND_LADDER, while the trial is off.
      AccountSubtype.JOINT -> {
        if (!laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3)) {
          context.getString(
            R.string.signup_new_account_type_joint_investing_feature_support
          )
        } else {
          ""
        }
      }
      // JOINT_CASH always shows its notice, whatever its eligibility.
      AccountSubtype.JOINT_CASH -> {
        context.getString(
          R.string.signup_new_account_type_joint_cash_feature_support
        )
      }

      // TRUST_CASH shows its notice only when its state is FUTURE_DEBIT_ACCOUNT; a null
      // eligibility gives no notice.
      AccountSubtype.TRUST_CASH -> {
        if (isEligibleForFutureDebitAccount(eligibility)) {
          context.getString(
            R.string.signup_new_account_type_trust_cash_feature_support
          )
        } else {
          ""
        }
      }
      AccountSubtype.JOINT_BOND_LADDER,
      AccountSubtype.CORPORATE_TAXABLE,
      AccountSubtype.CORPORATE_NON_TAXABLE,
      AccountSubtype.COLLEGE,
      AccountSubtype.PERSONAL,
      AccountSubtype.PERSONAL_STOCK,
      AccountSubtype.IRA_TRADITIONAL_NEW,
      AccountSubtype.IRA_ROTH_NEW,
      AccountSubtype.IRA_SEP_NEW,
      AccountSubtype.IRA_ROLLOVER_NEW,
      AccountSubtype.TRUST,
      AccountSubtype.PERSONAL_BOND_LADDER,
      AccountSubtype.TRUST_BOND_LADDER,
      AccountSubtype.ENUM_DEFAULT_VALUE -> ""
    }
  }

  /**
   * A row is disabled only when it is a cash subtype with a non-null eligibility whose state is
   * BLOCKED_DEBIT_ACCOUNT. For example, PERSONAL_CASH with BLOCKED_DEBIT_ACCOUNT gives false,
   * while the same subtype with null eligibility gives true.
   */
  fun shouldAccountTypeViewEnabled(
    accountSubtype: AccountSubtype,
    cashAccountEligibility: CashAccountEligibility?
  ) =
    !setOf(
      AccountSubtype.PERSONAL_CASH,
      AccountSubtype.JOINT_CASH,
      AccountSubtype.TRUST_CASH
    ).contains(accountSubtype) ||
      cashAccountEligibility == null ||
      cashAccountEligibility.accountSubtypeState != AccountSubtypeState.BLOCKED_DEBIT_ACCOUNT

  /**
   * Cash subtypes defer to their own eligibility checks; other subtypes have a fixed answer.
   * Subtypes this screen can't produce throw IllegalStateException, and ENUM_DEFAULT_VALUE throws
   * UnknownServerEnumValueException. None of the nine subtypes from getAccountSubtype reaches a
   * throwing branch.
   */
  fun isNativeSignUpSupported(
    accountSubtype: AccountSubtype,
    cashAccountEligibilities: CashAccountEligibilities?
  ): Boolean {
    val eligibility = cashAccountEligibilities?.getEligibility(accountSubtype)
    return when (accountSubtype) {
      AccountSubtype.PERSONAL_CASH -> isNativePersonCashSupported(eligibility)
      AccountSubtype.JOINT_CASH -> isNativeJointCashSupported(eligibility)
      AccountSubtype.TRUST_CASH -> isNativeTrustCashSupported(eligibility)
      // These subtypes always use native signup.
      AccountSubtype.JOINT_BOND_LADDER,
      AccountSubtype.JOINT,
      AccountSubtype.PERSONAL,
      AccountSubtype.IRA_TRADITIONAL_NEW,
      AccountSubtype.IRA_ROTH_NEW,
      AccountSubtype.IRA_SEP_NEW,
      AccountSubtype.PERSONAL_BOND_LADDER -> true
      // These subtypes always go to the web bottom sheet.
      AccountSubtype.COLLEGE,
      AccountSubtype.TRUST,
      AccountSubtype.TRUST_BOND_LADDER -> false
      AccountSubtype.CORPORATE_TAXABLE,
      AccountSubtype.CORPORATE_NON_TAXABLE,
      AccountSubtype.PERSONAL_STOCK,
      AccountSubtype.IRA_ROLLOVER_NEW ->
        throw IllegalStateException("No UI should support $accountSubtype account")
      AccountSubtype.ENUM_DEFAULT_VALUE ->
        throw UnknownServerEnumValueException("Unknown accountSubtype $accountSubtype")
    }
  }

  /**
   * With no eligibility data, personal cash signup stays native. Among known states, only
   * BLOCKED_DEBIT_ACCOUNT sends it to the web, and such a row is already disabled by
   * shouldAccountTypeViewEnabled.
   */
  private fun isNativePersonCashSupported(cashAccountEligibility: CashAccountEligibility?) =
    if (cashAccountEligibility == null) {
      true
    } else {
      when (cashAccountEligibility.accountSubtypeState) {
        BLOCKED_DEBIT_ACCOUNT -> false
        BASE_CASH_ACCOUNT,
        FUTURE_DEBIT_ACCOUNT,
        DEBIT_ACCOUNT,
        ELIGIBLE_FOR_DEBIT_UPGRADE -> true
        ENUM_DEFAULT_VALUE ->
          throw UnknownServerEnumValueException(
            "Unknown accountSubtypeState: ${cashAccountEligibility.accountSubtypeState}"
          )
      }
    }

  /**
   * Joint cash is native only for BASE_CASH_ACCOUNT and FUTURE_DEBIT_ACCOUNT, or when no
   * eligibility data is present.
   */
  private fun isNativeJointCashSupported(cashAccountEligibility: CashAccountEligibility?) =
    if (cashAccountEligibility == null) {
      true
    } else {
      when (cashAccountEligibility.accountSubtypeState) {
        BASE_CASH_ACCOUNT,
        FUTURE_DEBIT_ACCOUNT -> true
        BLOCKED_DEBIT_ACCOUNT,
        DEBIT_ACCOUNT,
        ELIGIBLE_FOR_DEBIT_UPGRADE -> false
        ENUM_DEFAULT_VALUE ->
          throw UnknownServerEnumValueException(
            "Unknown accountSubtypeState: ${cashAccountEligibility.accountSubtypeState}"
          )
      }
    }

  /**
   * Both null and every known state return false, so TRUST_CASH always goes to the web sheet. An
   * unknown state throws instead.
   */
  private fun isNativeTrustCashSupported(cashAccountEligibility: CashAccountEligibility?) =
    if (cashAccountEligibility == null) {
      false
    } else {
      when (cashAccountEligibility.accountSubtypeState) {
        BASE_CASH_ACCOUNT,
        FUTURE_DEBIT_ACCOUNT,
        BLOCKED_DEBIT_ACCOUNT,
        DEBIT_ACCOUNT,
        ELIGIBLE_FOR_DEBIT_UPGRADE -> false
        ENUM_DEFAULT_VALUE ->
          throw UnknownServerEnumValueException(
            "Unknown accountSubtypeState: ${cashAccountEligibility.accountSubtypeState}"
          )
      }
    }

  /**
   * A null eligibility compares null to the enum value, so the result is false, not an exception.
   */
  private fun isEligibleForDebitUpgrade(cashAccountEligibility: CashAccountEligibility?) =
    cashAccountEligibility?.accountSubtypeState == ELIGIBLE_FOR_DEBIT_UPGRADE

  private fun isEligibleForFutureDebitAccount(cashAccountEligibility: CashAccountEligibility?) =
    cashAccountEligibility?.accountSubtypeState == FUTURE_DEBIT_ACCOUNT
  /**
   * Builds the selection value from the base type and the button; for example, TAXABLE with JOINT
   * gives "joint-invest" and BOND_LADDER with TRUST gives "trust-bond-ladder".
   */
  private fun publishSelectionMetric(selectedButton: OwnerRadioButton) {
    val selectionValue: String = when (accountBaseType) {
      AccountBaseType.CASH -> when (selectedButton) {
        OwnerRadioButton.PERSONAL -> "personal-cash"
        OwnerRadioButton.JOINT -> "joint-cash"
        OwnerRadioButton.TRUST -> "trust-cash"
      }
      AccountBaseType.TAXABLE -> when (selectedButton) {
        OwnerRadioButton.PERSONAL -> "personal-invest"
        OwnerRadioButton.JOINT -> "joint-invest"
        OwnerRadioButton.TRUST -> "trust-invest"
      }
      AccountBaseType.BOND_LADDER -> when (selectedButton) {
        OwnerRadioButton.PERSONAL -> "personal-bond-ladder"
        OwnerRadioButton.JOINT -> "joint-bond-ladder"
        OwnerRadioButton.TRUST -> "trust-bond-ladder"
      }
    }
    opsMetricsPublisher.publishEventWithPayload(
      "addon",
      "select-account-flow",
      WebStandardPayload(
        "account-selection-owner",
        "tap",
        mapOf("selection" to selectionValue),
      ),
    )
  }

  /**
   * Here "selection" carries the OwnerRadioButton value itself, whereas publishSelectionMetric
   * sends a derived string.
   */
  private fun publishBottomSheetMetric(url: String, selectedButton: OwnerRadioButton) {
    opsMetricsPublisher.publishEventWithPayload(
      "addon",
      "select-account-flow",
      WebStandardPayload(
        "account-selection",
        "impression",
        mapOf(
          "open-on-web-url" to url,
          "selection" to selectedButton,
        ),
      ),
    )
  }

  /**
   * Invoked through LoadingStateDisplayer by the selection callback. The safe call makes it a
   * no-op when no view is attached.
   */
  override fun showLoading() {
    view?.showTransparentLoading()
  }

  override fun hideLoading() {
    view?.hideLoadingAndErrorStates()
  }

  /**
   * Declaration order sets the order of the rows. The title is used both as the row's primary text
   * and as the click text sent to metrics.
   */
  enum class OwnerRadioButton(@StringRes val title: Int) {
    PERSONAL(R.string.signup_new_account_owner_personal),
    JOINT(R.string.signup_new_account_owner_joint),
    TRUST(R.string.signup_new_account_owner_trust)
    ;
  }
}
