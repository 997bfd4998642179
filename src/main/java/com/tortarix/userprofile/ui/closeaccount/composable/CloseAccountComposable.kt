/*
 * Renders the close account screen: a navigation bar above a scrollable column that holds a title,
 * one section per account category and a footer linking to support. CloseAccounts calls categorize
 * on the UiState's overviews to get an ordered list of sections, then hands each one to its
 * section composable. Each section turns its accounts into list rows through toListItems, and the
 * trailing icon of each row calls a UiState callback. Every action comes from lambdas on UiState
 * (exit, viewInstructions, goToAccountClosure, goToAccountDashboard, contactSupport); these
 * composables keep no state of their own apart from the scroll position.
 */
package com.tortarix.userprofile.ui.closeaccount.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.AnnotatedStringUtils
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.InteractiveAccessory
import com.tortarix.basis.composeui.list.InteractiveAccessoryParams
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfo
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountState
import com.tortarix.ui.account.InvestmentAccountIconUtils
import com.tortarix.userprofile.R
import com.tortarix.userprofile.ui.closeaccount.UiState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import unnamed.TortarixTheme

/**
 * Test tags let UI tests find the screen, each section, the lists and the footer;
 * CloseAccountListTag is shared by all three account sections, so a lookup by it can match several
 * nodes at once.
 */
const val CloseAccountTag = "CloseAccount"
const val CloseAccountListTag = "CloseAccountList"
const val CloseAccountFooterTag = "CloseAccountFooter"
/**
 * Links the clickable span built in Footer to its entry in onClickMap; both places must use this
 * same key or the tap does nothing.
 */
const val ContactSupportClickKey = "ContactSupport"
const val CloseCashAccountsSectionTag = "CloseCashAccountsSection"
const val CloseInvestmentAccountsSectionTag = "CloseInvestmentAccountsSection"
const val CloseOtherInvestmentAccountsSectionTag = "CloseOtherInvestmentAccountsSection"
const val NoAccountsSectionTag = "NoAccountsSection"

/**
 * Entry composable for the screen; the PreviewParameter annotation lets a preview supply UiState
 * values from CloseAccountsPreviewDataProvider.
 */
@Composable
fun CloseAccounts(
  @PreviewParameter(
    CloseAccountsPreviewDataProvider::class,
  ) uiState: UiState,
) {
  TortarixTheme {
    Column(
      modifier = Modifier.testTag(CloseAccountTag),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The navigation icon calls uiState.exit, so leaving the screen is handled entirely by the
      // caller.
      ToolkitPageNavigationBar(
        navigationIconOnClick = uiState.exit,
      )
      // weight(1f) gives this column the height left below the navigation bar, and verticalScroll
      // lets content taller than that height scroll inside it.
      Column(
        modifier =
          Modifier
            .weight(
              1f,
            ).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        ToolkitText(
          R.string.user_profile_close_account_page_title,
          Modifier.padding(
            start = Dimensions.contentPadding,
            end = Dimensions.contentPadding,
          ),
          style = TextStyles.displayLargeSans,
        )
        // categorize returns sections in a fixed order: cash, then direct investment, then other
        // investment, or else the single NoAccount entry, so the page shows at most three account
        // sections.
        val accountTypes = uiState.accountOverviews.categorize()
        accountTypes.forEach { accountType ->
          when (accountType) {
            is CloseAccountType.CashAccount -> {
              // toPersistentList converts the plain list into the immutable list type that the
              // section composables take.
              CloseCashAccount(
                accountType.accounts.toPersistentList(),
                uiState,
              )
            }

            is CloseAccountType.InvestmentAccount -> {
              CloseInvestmentAccount(
                accountType.accounts.toPersistentList(),
                uiState,
              )
            }

            is CloseAccountType.OtherAccount -> {
              CloseOtherInvestmentAccounts(
                accountType.accounts.toPersistentList(),
                uiState,
              )
            }

            // NoAccount is matched by equality rather than by an is check, because categorize adds
            // the same instance rather than constructing a new one.
            CloseAccountType.NoAccount -> {
              NoAccounts()
            }
          }
        }
        // The footer is placed after the sections in every case, including the no-accounts case.
        Footer(uiState)
      }
    }
  }
}

/**
 * Cash section: a divider, header and body text, then one row per cash account, where each row's
 * icon calls goToAccountClosure for that account.
 */
@Composable
private fun CloseCashAccount(
  accounts: PersistentList<AbstractAccountOverview>,
  uiState: UiState,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .testTag(CloseCashAccountsSectionTag),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Divider(
      modifier =
        Modifier.padding(
          vertical = Dimensions.contentPadding,
        ),
    )
    ToolkitText(
      R.string.user_profile_close_account_cash_section_header,
      Modifier.padding(
        start = Dimensions.contentPadding,
        end = Dimensions.contentPadding,
        bottom = Dimensions.mediumPadding,
      ),
      style = TextStyles.displaySmallSans,
    )
    ToolkitText(
      R.string.user_profile_close_account_cash_section_body,
      Modifier.padding(
        horizontal = Dimensions.contentPadding,
      ),
    )
    // flatMap is used because toListItems returns a list per overview; a cash overview yields
    // exactly one row.
    ToolkitColumnList(
      listItems =
        accounts
          .flatMap { accountOverview ->
            accountOverview.toListItems(uiState)
          },
      modifier =
        Modifier
          .padding(
            top = Dimensions.largePadding,
          ).testTag(CloseAccountListTag),
    )
  }
}

/**
 * Direct investment section: explanatory text, a link that calls uiState.viewInstructions, a
 * second text block, then rows whose icons open the account dashboard.
 */
@Composable
private fun CloseInvestmentAccount(
  accounts: PersistentList<AbstractAccountOverview>,
  uiState: UiState,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .testTag(
          CloseInvestmentAccountsSectionTag,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Divider(
      modifier =
        Modifier.padding(
          vertical = Dimensions.contentPadding,
        ),
    )
    ToolkitText(
      R.string.user_profile_close_account_investment_section_header,
      Modifier.padding(
        start = Dimensions.contentPadding,
        end = Dimensions.contentPadding,
        bottom = Dimensions.mediumPadding,
      ),
      style = TextStyles.displaySmallSans,
    )
    // Context.getText returns a CharSequence that keeps any styling spans in the string resource,
    // which stringResource would reduce to a plain String.
    ToolkitText(
      LocalContext.current.getText(R.string.user_profile_close_account_investment_section_body_1),
      Modifier.padding(
        horizontal = Dimensions.contentPadding,
      ),
    )
    // The label is drawn in the theme's interactive colour with a right chevron, and tapping it
    // runs uiState.viewInstructions.
    ToolkitMoreInfo(
      AnnotatedString.Builder()
        .apply {
          appendColor(
            stringResource(R.string.user_profile_close_account_investment_section_button),
            TortarixTheme.colors.contentInteractiveDefault,
          )
        }.toAnnotatedString(),
      Modifier.padding(
        start = Dimensions.contentPadding,
        top = Dimensions.contentPadding,
        end = Dimensions.contentPadding,
      ),
      uiState.viewInstructions,
      TextStyles.bodyBold,
      ToolkitMoreInfoParams.IconType.CHEVRON_RIGHT,
    )
    Divider(
      modifier =
        Modifier
          .padding(
            horizontal = Dimensions.contentPadding,
            vertical = Dimensions.contentPadding,
          ),
    )
    ToolkitText(
      LocalContext.current.getText(
        R.string.user_profile_close_account_investment_section_body_2,
      ),
      Modifier.padding(
        horizontal = Dimensions.contentPadding,
      ),
    )
    // The rows come from toListItems; investment and bond ladder overviews each produce one row
    // that calls goToAccountDashboard.
    ToolkitColumnList(
      listItems =
        accounts
          .flatMap { accountOverview ->
            accountOverview.toListItems(uiState)
          },
      modifier =
        Modifier
          .padding(
            top = Dimensions.largePadding,
          ).testTag(CloseAccountListTag),
    )
  }
}

/**
 * Other investment section, laid out like the direct investment section; it reuses that section's
 * first body text and button label and calls the same viewInstructions, with only the header and
 * second body text differing.
 */
@Composable
private fun CloseOtherInvestmentAccounts(
  accounts: PersistentList<AbstractAccountOverview>,
  uiState: UiState,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .testTag(
          CloseOtherInvestmentAccountsSectionTag,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Divider(
      modifier =
        Modifier.padding(
          vertical = Dimensions.contentPadding,
        ),
    )
    ToolkitText(
      R.string.user_profile_close_account_other_section_header,
      Modifier.padding(
        start = Dimensions.contentPadding,
        end = Dimensions.contentPadding,
        bottom = Dimensions.mediumPadding,
      ),
      style = TextStyles.displaySmallSans,
    )
    ToolkitText(
      LocalContext.current.getText(R.string.user_profile_close_account_investment_section_body_1),
      Modifier.padding(
        horizontal = Dimensions.contentPadding,
      ),
    )
    ToolkitMoreInfo(
      AnnotatedString.Builder()
        .apply {
          appendColor(
            stringResource(R.string.user_profile_close_account_investment_section_button),
            TortarixTheme.colors.contentInteractiveDefault,
          )
        }.toAnnotatedString(),
      Modifier.padding(
        start = Dimensions.contentPadding,
        top = Dimensions.contentPadding,
        end = Dimensions.contentPadding,
      ),
      uiState.viewInstructions,
      TextStyles.bodyBold,
      ToolkitMoreInfoParams.IconType.CHEVRON_RIGHT,
    )
    Divider(
      modifier =
        Modifier
          .padding(
            horizontal = Dimensions.contentPadding,
            vertical = Dimensions.contentPadding,
          ),
    )
    ToolkitText(
      LocalContext.current.getText(
        R.string.user_profile_close_other_account_investment_section_body_2,
      ),
      Modifier.padding(
        horizontal = Dimensions.contentPadding,
      ),
    )
    ToolkitColumnList(
      listItems =
        accounts
          .flatMap { accountOverview ->
            accountOverview.toListItems(uiState)
          },
      modifier =
        Modifier
          .padding(
            top = Dimensions.largePadding,
          ).testTag(CloseAccountListTag),
    )
  }
}

/**
 * Placeholder section shown only when categorize finds no account that qualifies for any section.
 */
@Composable
private fun NoAccounts() {
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .testTag(NoAccountsSectionTag),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Divider(
      modifier =
        Modifier.padding(
          vertical = Dimensions.contentPadding,
        ),
    )
    ToolkitText(
      R.string.user_profile_close_account_no_accounts_body_1,
      modifier =
        Modifier.padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.smallPadding,
        ),
    )
    ToolkitText(
      R.string.user_profile_close_account_no_accounts_body_2,
      modifier =
        Modifier.padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.smallPadding,
        ),
    )
  }
}

/**
 * The ColumnScope receiver is needed for Modifier.weight on the spacer.
 */
@Composable
private fun ColumnScope.Footer(uiState: UiState) {
  // This weighted spacer takes whatever free height the parent column gives it, so any gap appears
  // between the sections and the footer.
  Spacer(modifier = Modifier.weight(1f))
  Divider(
    modifier =
      Modifier.padding(
        vertical = Dimensions.contentPadding,
      ),
  )
  // Builds the text "footer_1 footer_2.", where footer_1 uses the secondary colour and only
  // footer_2 is a clickable span; onClickMap sends a tap on that span to uiState.contactSupport.
  ToolkitClickableAnnotatedText(
    AnnotatedString
      .Builder()
      .apply {
        appendColor(
          stringResource(R.string.user_profile_close_account_footer_1),
          TortarixTheme.colors.contentSecondary,
        )
        append(" ")
        with(AnnotatedStringUtils) {
          AppendOnClick(
            stringResource(R.string.user_profile_close_account_footer_2),
            ContactSupportClickKey,
          )
        }
        append(".")
      }.toAnnotatedString(),
    onClickMap = mapOf(ContactSupportClickKey to uiState.contactSupport),
    modifier =
      Modifier
        .padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.contentPadding,
        ).testTag(CloseAccountFooterTag),
  )
}

/**
 * Converts one overview into its list rows, with all rows sharing a trailing NEXT icon. Cash
 * overviews open account closure, while every other kind opens the account dashboard. Stock
 * portfolio overviews can produce any number of rows, including none.
 */
private fun AbstractAccountOverview.toListItems(uiState: UiState) =
  when (this) {
    is AbstractAccountOverview.CashAccountOverview -> {
      // When cashFundSummary is null, the secondary line is an empty string, so the row still
      // renders with just the name.
      listOf(
        ListItemViewModel(
          primaryContent = Content.Text(accountDisplayName),
          secondaryContent = Content.Text(cashFundSummary?.formattedTotalSpendingBalance ?: ""),
          rightAccessory = InteractiveAccessory.Icon(icon = InteractiveAccessoryParams.IconType.NEXT) { uiState.goToAccountClosure(this) },
          leftAccessory = VisualAccessory.Image(InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(accountType, iconType).iconId),
        )
      )
    }

    is AbstractAccountOverview.InvestmentAccountOverview,
    is AbstractAccountOverview.BondLadderAccountOverview,
    is AbstractAccountOverview.DefaultEmptyAbstractAccountOverview,
    -> {
      // These three overview kinds share a single row layout showing the name and the formatted
      // total value.
      listOf(
        ListItemViewModel(
          primaryContent = Content.Text(accountDisplayName),
          secondaryContent = Content.Text(accountValueSummary.formattedTotalValue),
          rightAccessory = InteractiveAccessory.Icon(icon = InteractiveAccessoryParams.IconType.NEXT) { uiState.goToAccountDashboard(this) },
          leftAccessory = VisualAccessory.Image(InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(accountType, iconType).iconId),
        )
      )
    }

    is AbstractAccountOverview.StockPortfolioAccountOverview -> {
      // One row is made per stock portfolio, and every row's icon opens the dashboard of the
      // enclosing overview. For example, an overview with two portfolios gives two rows that both
      // call goToAccountDashboard with that same overview, and an overview with no portfolios
      // gives no rows.
      stockPortfolios.map {
        ListItemViewModel(
          primaryContent = Content.Text(it.displayName),
          secondaryContent = Content.Text(it.accountValueSummary.formattedTotalValue),
          rightAccessory = InteractiveAccessory.Icon(icon = InteractiveAccessoryParams.IconType.NEXT) { uiState.goToAccountDashboard(this) },
          leftAccessory = VisualAccessory.StackedCircle(it.stockPortfolioIconIdentifier?.stockIconImageUrls ?: emptyList()),
        )
      }
    }
  }

// Groups funded accounts without pending joint access into the sections shown on the close account page.
private fun AbstractAccountOverviews.categorize(): List<CloseAccountType> {
  val closeAccountTypes = mutableListOf<CloseAccountType>()
  // Only overviews that are FUNDED and have no pending joint access details go on; every other
  // overview is dropped here and appears in no section.
  val fundedOverviews =
    overviews
      .toList()
      .filter { it.state == CustomerAccountState.FUNDED && it.pendingJointAccessOverviewDetails == null }

  val cashAccounts =
    fundedOverviews
      .filterIsInstance<AbstractAccountOverview.CashAccountOverview>()
  // Only the PERSONAL, JOINT and TRUST investment subtypes count as direct; an investment overview
  // with a subtype outside this list, the college list and the IRA list matches no filter and is
  // not shown.
  val directInvestmentAccount =
    fundedOverviews
      .filterIsInstance<AbstractAccountOverview.InvestmentAccountOverview>()
      .filter {
        it.accountType in
          listOf(
            AccountSubtype.PERSONAL,
            AccountSubtype.JOINT,
            AccountSubtype.TRUST,
          )
      }
  // A bond ladder overview is kept only if its subtype is one of the three bond ladder subtypes
  // below.
  val directBondLadderAccount =
    fundedOverviews
      .filterIsInstance<AbstractAccountOverview.BondLadderAccountOverview>()
      .filter {
        it.accountType in
          listOf(
            AccountSubtype.PERSONAL_BOND_LADDER,
            AccountSubtype.JOINT_BOND_LADDER,
            AccountSubtype.TRUST_BOND_LADDER,
          )
      }
  // College and IRA accounts come from the same InvestmentAccountOverview type as the direct
  // accounts and are separated only by subtype.
  val collegeAccounts =
    fundedOverviews
      .filterIsInstance<AbstractAccountOverview.InvestmentAccountOverview>()
      .filter {
        it.accountType == AccountSubtype.COLLEGE
      }
  val iraAccounts =
    fundedOverviews
      .filterIsInstance<AbstractAccountOverview.InvestmentAccountOverview>()
      .filter {
        it.accountType in
          listOf(
            AccountSubtype.IRA_TRADITIONAL_NEW,
            AccountSubtype.IRA_ROTH_NEW,
            AccountSubtype.IRA_SEP_NEW,
            AccountSubtype.IRA_ROLLOVER_NEW,
          )
      }
  // Every funded stock portfolio overview is kept, whatever its subtype.
  val stockPortfolioAccounts =
    fundedOverviews
      .filterIsInstance<AbstractAccountOverview.StockPortfolioAccountOverview>()

  // For example, two funded cash overviews produce one CashAccount entry holding both, in their
  // original order.
  if (cashAccounts.isNotEmpty()) {
    closeAccountTypes.add(CloseAccountType.CashAccount(cashAccounts))
  }
  // Investment overviews are placed before bond ladder overviews, whatever the input order; one
  // personal investment account and one joint bond ladder account give a single InvestmentAccount
  // entry with two accounts.
  if ((directInvestmentAccount + directBondLadderAccount).isNotEmpty()) {
    closeAccountTypes.add(
      CloseAccountType.InvestmentAccount(
        directInvestmentAccount + directBondLadderAccount,
      ),
    )
  }
  // The list is ordered as college, then IRA, then stock portfolio, and the section is omitted
  // when all three are empty.
  if ((collegeAccounts + iraAccounts + stockPortfolioAccounts).isNotEmpty()) {
    closeAccountTypes.add(
      CloseAccountType.OtherAccount(
        collegeAccounts + iraAccounts + stockPortfolioAccounts,
      ),
    )
  }
  // NoAccount is added only when no section was added, for example when every overview is unfunded
  // or has pending joint access, or when the list of overviews is empty.
  if (closeAccountTypes.isEmpty()) {
    closeAccountTypes.add(CloseAccountType.NoAccount)
  }
  return closeAccountTypes
}
