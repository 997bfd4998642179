/*
 * Turns one external account and its link status into a toolkit list row. The account type is
 * computed once, from the linked asset, the subtype and the logo identifier. That type then picks
 * the description, icon, secondary value and click callback. For the tertiary notice, a loan
 * notice takes priority; otherwise the interest-on-the-table notice is tried. Building that second
 * notice publishes impression metrics and stores markupText for the inline helper. Dismissing it
 * sets a SharedPreferences flag, and while that flag is set the notice is not built again.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.deeplink.DeepLinker
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.dashboard.DashboardEntity
import com.tortarix.model.external.lastUpdatedAt
import com.tortarix.model.external.hasGenericDebt
import com.tortarix.model.external.isEligibleGenericDebt
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.model.link.getRudderStackValueForEventPublishing
import com.tortarix.model.link.isTortarixExternalAccount
import com.tortarix.model.link.shouldShowMerchandise
import com.tortarix.navigation.PromosPortal
import com.tortarix.text.MarkupText
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import org.joda.time.DateTime

private const val NO_RESOURCE = 0
private const val MANUAL_TYPE = "MANUAL"

/**
 * Wraps an [ExternalAccount] and converts it into a [ToolkitListItemViewModel.ListItem].
 */
@Mockable
class ExternalAccountListItem(
  val externalAccount: ExternalAccount,
  val linkStatus: ExternalAccountLinkStatus
) {

  /**
   * Evaluated once during construction, after the constructor properties are set. Every type-based
   * method reads this cached value.
   */
  private val type = getAccountType()
  /**
   * Assigned inside getExternalAccountInterestOnTheTableNotice. Calling getInlineItemHelper before
   * that throws, because the lateinit is still uninitialized.
   */
  lateinit var markupText: MarkupText

  private fun getTitle() = externalAccount.name

  fun getValue() = externalAccount.displayMarketValue

  /**
   * Fixed strings are used for real estate, mortgage and Tortarix accounts. The generic type uses
   * the institution display name, and checkNotNull throws IllegalStateException when that name is
   * null.
   */
  private fun getDescription(context: Context) = when (type) {
    ExternalAccountType.REAL_ESTATE -> context.getString(
      com.tortarix.ui.toolkit.R.string.ui_toolkit_real_state_property_description
    )

    ExternalAccountType.MORTGAGE -> context.getString(
      com.tortarix.ui.toolkit.R.string.ui_toolkit_real_state_mortgage_description
    )

    ExternalAccountType.TORTARIX_EXTERNAL_ACCOUNT -> context.getString(
      com.tortarix.ui.toolkit.R.string.ui_toolkit_tortarix_external_account_description
    )

    ExternalAccountType.EXTERNAL_ACCOUNT -> checkNotNull(externalAccount.institutionDisplayName)
  }

  /**
   * Mortgages whose link vendor is "MANUAL" get the fixed mortgage icon. Linked mortgages and
   * generic accounts get the institution logo.
   */
  fun getAccessory(): ToolkitListItemView.MainAccessory {
    val drawable = when (type) {
      ExternalAccountType.REAL_ESTATE ->
        MulticolorDrawable(com.tortarix.models.R.drawable.models_real_estate_icon_multicolor)

      ExternalAccountType.MORTGAGE ->
        if (externalAccount.linkVendor == "MANUAL")
          MulticolorDrawable(com.tortarix.models.R.drawable.models_mortgage_icon_multicolor)
        else externalAccount.institutionLogoIdentifier.getLogoDrawable()

      ExternalAccountType.TORTARIX_EXTERNAL_ACCOUNT ->
        MulticolorDrawable(com.tortarix.models.R.drawable.models_bank_logo_wf_multicolor)

      ExternalAccountType.EXTERNAL_ACCOUNT ->
        externalAccount.institutionLogoIdentifier.getLogoDrawable()
    }
    return ToolkitListItemView.MainAccessory.MulticolorImage(drawable)
  }

  private fun getPrimaryValue(): ToolkitListItemView.Value<*> {
    return ToolkitListItemView.Value.Money(externalAccount.displayMarketValue, false)
  }

  /**
   * A known update time becomes elapsed-time subtext. An unknown time becomes the error string,
   * shown as a call to action. For example, an ACTIONABLE link has no time, so the row shows the
   * RENEW_LINK error string as a call to action. A GOOD link updated an hour ago shows subtext
   * with the elapsed time in long form. The string is computed even for Tortarix accounts, then
   * discarded.
   */
  private fun getSecondaryValue(
    context: Context,
    currentDateTime: DateTime
  ): ToolkitListItemView.Value<*>? {
    val lastUpdatedDateTime = getLastUpdated()
    val lastUpdatedString: String
    val lastUpdatedUnknown: Boolean

    if (lastUpdatedDateTime == null) {
      lastUpdatedString = context.getString(
        getLastUpdatedErrorDisplayType()
          .errorStringRes
      )
      lastUpdatedUnknown = true
    } else {
      lastUpdatedString = DateFormat.elapsedTime(
        context,
        lastUpdatedDateTime,
        currentDateTime,
        DateFormat.FormatLength.LONG
      )
      lastUpdatedUnknown = false
    }
    return when {
      // Tortarix accounts never show a secondary value, whatever their link state.
      isTortarixExternalAccount() -> null
      else ->
        if (lastUpdatedUnknown) {
          ToolkitListItemView.Value.CallToAction(lastUpdatedString)
        } else {
          ToolkitListItemView.Value.Subtext(lastUpdatedString)
        }
    }
  }

  private fun isTortarixExternalAccount() = type == ExternalAccountType.TORTARIX_EXTERNAL_ACCOUNT

  /**
   * Reached only when getLastUpdated returns null. For GOOD and UNSUPPORTED that happens only when
   * the account's lastUpdatedAt is itself null.
   */
  private fun getLastUpdatedErrorDisplayType(): DashboardEntity.ErrorDisplay {
    return when (linkStatus.actionableState) {
      ExternalAccountLinkActionableState.ACTIONABLE -> DashboardEntity.ErrorDisplay.RENEW_LINK
      ExternalAccountLinkActionableState.GOOD -> DashboardEntity.ErrorDisplay.RENEW_LINK
      ExternalAccountLinkActionableState.NON_ACTIONABLE -> DashboardEntity.ErrorDisplay.LINK_TEMP_DOWN
      ExternalAccountLinkActionableState.NEEDS_MIGRATION -> DashboardEntity.ErrorDisplay.RENEW_LINK
      ExternalAccountLinkActionableState.UNSUPPORTED -> DashboardEntity.ErrorDisplay.LINK_TEMP_DOWN
      ExternalAccountLinkActionableState.ENUM_DEFAULT_VALUE -> DashboardEntity.ErrorDisplay.UPDATE_APP
    }
  }

  /**
   * Only GOOD and UNSUPPORTED expose a timestamp. Every other state returns null, which sends the
   * row down the error call-to-action path.
   */
  private fun getLastUpdated(): DateTime? {
    return when (linkStatus.actionableState) {
      ExternalAccountLinkActionableState.ACTIONABLE -> null
      ExternalAccountLinkActionableState.GOOD -> externalAccount.lastUpdatedAt
      ExternalAccountLinkActionableState.NON_ACTIONABLE -> null
      ExternalAccountLinkActionableState.NEEDS_MIGRATION -> null
      ExternalAccountLinkActionableState.UNSUPPORTED -> externalAccount.lastUpdatedAt
      ExternalAccountLinkActionableState.ENUM_DEFAULT_VALUE -> null
    }
  }

  private fun getAccountType(): ExternalAccountType {
    return when {
      // Branch order decides the type: an account with a linked asset is REAL_ESTATE even if its
      // subtype is MORTGAGE or HELOC, and only then is the Tortarix logo checked.
      externalAccount.linkedAsset != null -> ExternalAccountType.REAL_ESTATE
      ExternalAccountSubtype.MORTGAGE == externalAccount.subtype ||
        ExternalAccountSubtype.HELOC == externalAccount.subtype -> ExternalAccountType.MORTGAGE

      // Checked only for accounts that have no linked asset and are neither MORTGAGE nor HELOC.
      externalAccount.institutionLogoIdentifier.isTortarixExternalAccount
        -> ExternalAccountType.TORTARIX_EXTERNAL_ACCOUNT

      else -> ExternalAccountType.EXTERNAL_ACCOUNT
    }
  }

  /**
   * Dispatches on the cached type, so each click reaches exactly one ExternalAccountArgs callback.
   */
  private fun itemClicked(args: ExternalAccountArgs) {
    when (type) {
      ExternalAccountType.REAL_ESTATE -> args.realEstateClicked(externalAccount)

      ExternalAccountType.MORTGAGE -> args.mortgageClicked(externalAccount)

      ExternalAccountType.TORTARIX_EXTERNAL_ACCOUNT ->
        args.tortarixExternalAccountClicked(externalAccount)

      ExternalAccountType.EXTERNAL_ACCOUNT ->
        args.externalAccountClicked(externalAccount, linkStatus)
    }
  }

  /**
   * Calling this can publish impression metrics and set markupText through getTertiaryContent.
   * Each build that shows the interest notice therefore counts as a new impression.
   */
  fun convertAccountListItem(
    context: Context,
    currentDateTime: DateTime,
    args: ExternalAccountArgs,
    markupText: MarkupText,
    deepLinker: DeepLinker,
    launchNavigable: NavigableCompat,
    navigator: Navigator,
    toaster: Toaster,
    sharedPreferences: SharedPreferences,
    productMetricsPublisher: ProductMetricsPublisher,
    opsMetricsPublisher: OpsMetricsPublisher
  ): ToolkitListItemViewModel.ListItem {
    // The onClick lambda captures this item and reads the cached type when the row is tapped.
    return ToolkitListItemViewModel.ListItem(
      primaryContent = getTitle(),
      secondaryContent = getDescription(context),
      tertiaryContent = getTertiaryContent(
        context,
        markupText,
        deepLinker,
        launchNavigable,
        navigator,
        toaster,
        sharedPreferences,
        productMetricsPublisher,
        opsMetricsPublisher
      ),
      primaryContentSingleLine = true,
      primaryValue = getPrimaryValue(),
      secondaryValue = getSecondaryValue(context, currentDateTime),
      mainAccessory = getAccessory(),
      onClick = { itemClicked(args) }
    )
  }

  /**
   * The elvis operator means the interest notice is built, and its metrics published, only when
   * there is no loan notice.
   */
  private fun getTertiaryContent(
    context: Context,
    markupText: MarkupText,
    deepLinker: DeepLinker,
    launchNavigable: NavigableCompat,
    navigator: Navigator,
    toaster: Toaster,
    sharedPreferences: SharedPreferences,
    productMetricsPublisher: ProductMetricsPublisher,
    opsMetricsPublisher: OpsMetricsPublisher
  ): ListItemTertiaryContent.Notice? =
    convertExternalAccountToNotice(context) ?: getExternalAccountInterestOnTheTableNotice(
      context,
      markupText,
      deepLinker,
      launchNavigable,
      navigator,
      toaster,
      sharedPreferences,
      productMetricsPublisher,
      opsMetricsPublisher
    )

  /**
   * Returns null when the projection should not show. Otherwise it publishes one product
   * impression and one ops event, both carrying the projected text and the link state, and then
   * builds an INFO notice with a call to action.
   */
  fun getExternalAccountInterestOnTheTableNotice(
    context: Context,
    markupText: MarkupText,
    deepLinker: DeepLinker,
    launchNavigable: NavigableCompat,
    navigator: Navigator,
    toaster: Toaster,
    sharedPreferences: SharedPreferences,
    productMetricsPublisher: ProductMetricsPublisher,
    opsMetricsPublisher: OpsMetricsPublisher
  ): ListItemTertiaryContent.Notice? {
    if (!shouldShowInterestOnTheTableProjection(sharedPreferences)) {
      return null
    }

    val interestLeftOnTheTableEntryPoint = checkNotNull(externalAccount.interestLeftOnTheTableEntryPoint)

    // Takes the text of the header's first inline item as the projected amount. first() throws
    // NoSuchElementException when there are no inline items.
    val projectedText = interestLeftOnTheTableEntryPoint.header.inlineItems.entries.first().value.text

    val impressionProperties = mapOf(
      "source" to "global-dashboard",
      "wf_projected_amount" to projectedText,
      "actionable_state" to linkStatus.actionableState.getRudderStackValueForEventPublishing()
    )

    productMetricsPublisher.publishComponentImpressions("interest-on-table-merch", impressionProperties)
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "interest-on-table",
      mapOf(
        "type" to "interest-projection-merch",
        "action" to "impression",
        "source" to "global-dashboard",
        "wf_projected_amount" to projectedText,
        "actionable_state" to linkStatus.actionableState.getRudderStackValueForEventPublishing()
      )
    )

    // Must run before getInlineItemHelper below, which builds its helper from this field.
    this.markupText = markupText

    return ListItemTertiaryContent.Notice(
      text = getInlineItemHelper(context).getMarkupSpannable(
        checkNotNull(externalAccount.interestLeftOnTheTableEntryPoint).header
      ),
      level = ToolkitNoticeView.Level.INFO,
      action = ToolkitNoticeView.Action(
        text = checkNotNull(externalAccount.interestLeftOnTheTableEntryPoint).cta.text,
        addActionInNewLine = true,
        onClick = {
          val intent = Intent.parseUri(addExternalAccountIdToUrl(), Intent.URI_INTENT_SCHEME)
          deepLinker
            .getScreenToNavigateToFromParsedIntentAndPublishMetrics(launchNavigable, navigator, intent)
            ?.let {
              navigator.goTo(it)
            }
        }
      ),
      addLinkInNewLine = true,
      onDismiss = {
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("dismissed-interest-on-table")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .customProps(EventCustomProperties.with().source("global-dashboard").build()).build()
        )
        opsMetricsPublisher.publishEventWithPayload(
          "growth",
          "interest-on-table",
          mapOf("type" to "dismissed-interest-on-table", "action" to "tap")
        )
        sharedPreferences.edit()
          .putBoolean(
            PromosPortal.SharedPreferenceStores.DISMISSED_INTEREST_PROJECTION_MERCHANDISE.storeName,
            true
          ).apply()
      }
    )
  }

  /**
   * All three must hold: the account has an entry point, the link state's shouldShowMerchandise is
   * true, and the dismissal flag is not set. A missing flag counts as not dismissed.
   */
  private fun shouldShowInterestOnTheTableProjection(sharedPreferences: SharedPreferences): Boolean {
    return externalAccount.interestLeftOnTheTableEntryPoint?.let {
      linkStatus.actionableState
        .shouldShowMerchandise() &&
        !sharedPreferences.getBoolean(
          PromosPortal.SharedPreferenceStores.DISMISSED_INTEREST_PROJECTION_MERCHANDISE.storeName, false
        )
    } ?: false
  }

  /**
   * Creates a new helper on each call from the current markupText, which must already have been
   * assigned.
   */
  fun getInlineItemHelper(
    context: Context
  ): InlineItemHelper = InlineItemHelper(markupText, context)

  /**
   * Returns a string resource id, or 0 to mean "no notice". It returns the id only for an account
   * that is eligible for generic debt but has none.
   */
  fun additionalActionText() =
    if (externalAccount.isEligibleGenericDebt && !externalAccount.hasGenericDebt()) {
      com.tortarix.common.R.string.common_loan_decoration_need_additional_info
    } else {
      0
    }

  /**
   * A zero id means no loan notice, which lets getTertiaryContent fall through to the interest
   * notice.
   */
  fun convertExternalAccountToNotice(context: Context): ListItemTertiaryContent.Notice? {
    val additionalActionText = additionalActionText()
    if (additionalActionText == 0) return null
    return ListItemTertiaryContent.Notice(
      text = context.getString(additionalActionText)
    )
  }

  /**
   * For example, a CTA URL U and account id 42 give "U/42". It throws IllegalStateException when
   * the entry point or its URL is null.
   */
  fun addExternalAccountIdToUrl(): String {
    val interestLeftOnTheTableEntryPoint = checkNotNull(externalAccount.interestLeftOnTheTableEntryPoint)
    return checkNotNull(interestLeftOnTheTableEntryPoint.cta.url) + "/" + externalAccount.id
  }

  /**
   * Which value an account gets depends on the branch order in getAccountType, not on the order
   * declared here.
   */
  private enum class ExternalAccountType {
    REAL_ESTATE,
    MORTGAGE,
    TORTARIX_EXTERNAL_ACCOUNT,
    EXTERNAL_ACCOUNT
  }
}
