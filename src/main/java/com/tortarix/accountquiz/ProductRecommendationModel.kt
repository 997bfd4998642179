/*
 * Maps each recommended product, financial goal and time range to the string resources, feature
 * lists and links that a recommendation is displayed with. Most members are extension properties
 * that return a @StringRes id from a when expression with no else, so callers resolve the text
 * themselves. getBody resolves text through a Context, while getHeaderPrefix and the feature list
 * are composables that resolve text during composition. Investment-only members take
 * RecommendedInvestmentProduct as receiver, so a caller holding a RecommendedProduct must narrow
 * it first. getHeaderPrefix reads headerPrefixAccumulationVerb and getBody reads soYouCan, so
 * those two mappings feed composed sentences rather than standalone labels.
 */
package com.tortarix.accountquiz

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tortarix.text.getText
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds the inputs for one recommendation: the product, the goal and the time range. Equality
 * follows data class rules, so two models holding the bond ladder object with the same goal and
 * range are equal, while index investing also compares its secondary product. The whole model is
 * handed to ProductRecommendationStepFactory.create.
 */
data class ProductRecommendationModel(
    val product: RecommendedProduct,
    val goal: FinancialGoal,
    val timeRange: TimeRange,
)

/**
 * Chooses the header template only by product category: every investment product shares one id and
 * cash has its own. The when is an expression over a sealed interface with no else, so a new
 * direct subtype of RecommendedProduct fails to compile here until it gets a branch.
 */
internal val RecommendedProduct.header: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct -> R.string.account_quiz_product_investment_recommendation_header
    is RecommendedCashProduct -> R.string.account_quiz_product_cash_recommendation_header
  }

/**
 * Supplies the verb that getHeaderPrefix inserts into the goal's prefix template, again split only
 * by investment versus cash. For example, a DOWN_PAYMENT goal with RecommendedCashProduct formats
 * the down-payment prefix with the cash verb. The VALUES goal never reads this value.
 */
internal val RecommendedProduct.headerPrefixAccumulationVerb: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct -> R.string.account_quiz_product_recommendation_header_accumulation_verb_investment
    is RecommendedCashProduct -> R.string.account_quiz_product_recommendation_header_accumulation_verb_cash
  }

/**
 * Gives each investment subtype its own name id and cash a single one. The is check on
 * AutomatedIndexInvesting matches any instance, whatever secondary product it carries.
 */
internal val RecommendedProduct.displayName: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct.AutomatedBondLadder -> R.string.account_quiz_product_recommendation_abl_display_name
    is RecommendedInvestmentProduct.AutomatedIndexInvesting -> R.string.account_quiz_product_recommendation_aia_display_name
    is RecommendedInvestmentProduct.StockInvesting -> R.string.account_quiz_product_recommendation_stock_display_name
    is RecommendedInvestmentProduct.Ira -> R.string.account_quiz_product_recommendation_ira_display_name
    is RecommendedInvestmentProduct.College529 -> R.string.account_quiz_product_recommendation_529_display_name
    is RecommendedCashProduct -> R.string.account_quiz_product_recommendation_cash_display_name
  }

/**
 * Gives the first highlight title, defined only for investment products, so cash has no
 * highlights. Each title pairs with highlightDescription1 for the same product.
 */
internal val RecommendedInvestmentProduct.highlight1: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct.AutomatedBondLadder -> R.string.account_quiz_product_recommendation_abl_highlight1
    is RecommendedInvestmentProduct.AutomatedIndexInvesting -> R.string.account_quiz_product_recommendation_aia_highlight1
    is RecommendedInvestmentProduct.StockInvesting -> R.string.account_quiz_product_recommendation_stock_highlight1
    is RecommendedInvestmentProduct.Ira -> R.string.account_quiz_product_recommendation_ira_highlight1
    is RecommendedInvestmentProduct.College529 -> R.string.account_quiz_product_recommendation_529_highlight1
  }

/**
 * Gives the text under highlight1, keyed by the same five investment subtypes.
 */
internal val RecommendedInvestmentProduct.highlightDescription1: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct.AutomatedBondLadder -> R.string.account_quiz_product_recommendation_abl_highlightDescription1
    is RecommendedInvestmentProduct.AutomatedIndexInvesting -> R.string.account_quiz_product_recommendation_aia_highlightDescription1
    is RecommendedInvestmentProduct.StockInvesting -> R.string.account_quiz_product_recommendation_stock_highlightDescription1
    is RecommendedInvestmentProduct.Ira -> R.string.account_quiz_product_recommendation_ira_highlightDescription1
    is RecommendedInvestmentProduct.College529 -> R.string.account_quiz_product_recommendation_529_highlightDescription1
  }

/**
 * Gives the second highlight title, paired with highlightDescription2 the same way highlight1
 * pairs with highlightDescription1.
 */
internal val RecommendedInvestmentProduct.highlight2: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct.AutomatedBondLadder -> R.string.account_quiz_product_recommendation_abl_highlight2
    is RecommendedInvestmentProduct.AutomatedIndexInvesting -> R.string.account_quiz_product_recommendation_aia_highlight2
    is RecommendedInvestmentProduct.StockInvesting -> R.string.account_quiz_product_recommendation_stock_highlight2
    is RecommendedInvestmentProduct.Ira -> R.string.account_quiz_product_recommendation_ira_highlight2
    is RecommendedInvestmentProduct.College529 -> R.string.account_quiz_product_recommendation_529_highlight2
  }

/**
 * Gives the text under highlight2 for the same investment product.
 */
internal val RecommendedInvestmentProduct.highlightDescription2: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct.AutomatedBondLadder -> R.string.account_quiz_product_recommendation_abl_highlightDescription2
    is RecommendedInvestmentProduct.AutomatedIndexInvesting -> R.string.account_quiz_product_recommendation_aia_highlightDescription2
    is RecommendedInvestmentProduct.StockInvesting -> R.string.account_quiz_product_recommendation_stock_highlightDescription2
    is RecommendedInvestmentProduct.Ira -> R.string.account_quiz_product_recommendation_ira_highlightDescription2
    is RecommendedInvestmentProduct.College529 -> R.string.account_quiz_product_recommendation_529_highlightDescription2
  }

/**
 * Returns resolved body text, not an id, by resolving through the Context. Each investment branch
 * fills the shared body template with two arguments in order: that product's own body text, then
 * the goal's soYouCan phrase. For Ira with RETIREMENT, that is the Ira body followed by the retire
 * phrase. Cash uses its own template with one argument, currentCashApyPercent, so the goal is
 * ignored for cash and the rendering is read only for cash.
 */
internal fun RecommendedProduct.getBody(context: Context, goal: FinancialGoal, accountQuizDetailsRendering: AccountQuizDetailsRendering) =
  when (this) {
    is RecommendedInvestmentProduct.AutomatedBondLadder -> with(context) {
      // with(context) makes the Context the receiver, so the outer and both inner getText calls
      // resolve against it. The two inner results become the format arguments of the outer
      // template.
      getText(
        R.string.account_quiz_product_recommendation_body,
        getText(R.string.account_quiz_product_recommendation_abl_body),
        getText(goal.soYouCan),
      )
    }
    is RecommendedInvestmentProduct.AutomatedIndexInvesting -> with(context) {
      getText(
        R.string.account_quiz_product_recommendation_body,
        getText(R.string.account_quiz_product_recommendation_aia_body),
        getText(goal.soYouCan),
      )
    }
    is RecommendedInvestmentProduct.StockInvesting -> with(context) {
      getText(
        R.string.account_quiz_product_recommendation_body,
        getText(R.string.account_quiz_product_recommendation_stock_body),
        getText(goal.soYouCan),
      )
    }
    is RecommendedInvestmentProduct.Ira -> with(context) {
      getText(
        R.string.account_quiz_product_recommendation_body,
        getText(R.string.account_quiz_product_recommendation_ira_body),
        getText(goal.soYouCan),
      )
    }
    is RecommendedInvestmentProduct.College529 -> with(context) {
      getText(
        R.string.account_quiz_product_recommendation_body,
        getText(R.string.account_quiz_product_recommendation_529_body),
        getText(goal.soYouCan),
      )
    }
    is RecommendedCashProduct -> context.getText(
      R.string.account_quiz_product_recommendation_cash_body,
      accountQuizDetailsRendering.currentCashApyPercent,
    )
  }

/**
 * Gives disclosure text for every product, cash included, so unlike the highlights it can be read
 * without narrowing the type.
 */
internal val RecommendedProduct.disclosure: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct.AutomatedBondLadder -> R.string.account_quiz_product_recommendation_abl_disclosure
    is RecommendedInvestmentProduct.AutomatedIndexInvesting -> R.string.account_quiz_product_recommendation_aia_disclosure
    is RecommendedInvestmentProduct.StockInvesting -> R.string.account_quiz_product_recommendation_stock_disclosure
    is RecommendedInvestmentProduct.Ira -> R.string.account_quiz_product_recommendation_ira_disclosure
    is RecommendedInvestmentProduct.College529 -> R.string.account_quiz_product_recommendation_529_disclosure
    is RecommendedCashProduct -> R.string.account_quiz_product_recommendation_cash_disclosure
  }

/**
 * Composable because each label is resolved with stringResource during composition. Every
 * investment product yields exactly three features, each a color-system icon paired with resolved
 * text. Cash is excluded by the receiver type. The bond ladder's second feature is the only one
 * with arguments: the min and then the max gross yield for a six-month ladder, in that order.
 */
@Composable
internal fun RecommendedInvestmentProduct.getFeaturesForRecommendedInvestmentProduct(
  accountQuizDetailsRendering: AccountQuizDetailsRendering,
) = when (this) {
  is RecommendedInvestmentProduct.AutomatedBondLadder -> persistentListOf(
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.sliders_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_abl_feature1),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.insight_singlecolor,
      stringResource(
        R.string.account_quiz_product_recommendation_abl_feature2,
        accountQuizDetailsRendering.minGrossYieldForSixMonthLadderPercent,
        accountQuizDetailsRendering.maxGrossYieldForSixMonthLadderPercent,
      ),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.transfer_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_abl_feature3),
    ),
  )
  is RecommendedInvestmentProduct.AutomatedIndexInvesting -> persistentListOf(
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.sparkles_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_aia_feature1),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.insight_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_aia_feature2),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.coin_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_aia_feature3),
    ),
  )
  is RecommendedInvestmentProduct.StockInvesting -> persistentListOf(
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.chart_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_stock_feature1),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.cash_and_categories_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_stock_feature2),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.coin_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_stock_feature3),
    ),
  )
  is RecommendedInvestmentProduct.Ira -> persistentListOf(
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.insight_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_ira_feature1),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.profile_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_ira_feature2),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.coin_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_ira_feature3),
    ),
  )
  is RecommendedInvestmentProduct.College529 -> persistentListOf(
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.college_goal_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_529_feature1),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.insight_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_529_feature2),
    ),
    RecommendedProductFeature(
      com.tortarix.colorsystem.R.drawable.coin_singlecolor,
      stringResource(R.string.account_quiz_product_recommendation_529_feature3),
    ),
  )
}

/**
 * Chooses the lead-in for a secondary recommendation by whether the receiver is an investment
 * product or the cash product.
 */
internal val RecommendedProduct.secondaryRecommendationLeadIn: Int
  @StringRes get() = when (this) {
    is RecommendedInvestmentProduct -> R.string.account_quiz_product_recommendation_investment_lead_in_secondary
    is RecommendedCashProduct -> R.string.account_quiz_product_recommendation_cash_lead_in_secondary
  }

/**
 * Returns a fixed web address per investment product as a plain string rather than a resource, so
 * it does not vary with locale. Cash has no entry because of the receiver type.
 */
internal val RecommendedInvestmentProduct.landingPageUrl: String
  get() = when (this) {
    is RecommendedInvestmentProduct.AutomatedBondLadder -> "https://www.product-site.example/automated-bond-ladder"
    is RecommendedInvestmentProduct.AutomatedIndexInvesting -> "https://www.product-site.example/investing"
    is RecommendedInvestmentProduct.StockInvesting -> "https://www.product-site.example/stock-investing"
    is RecommendedInvestmentProduct.Ira -> "https://www.product-site.example/retirement"
    is RecommendedInvestmentProduct.College529 -> "https://www.product-site.example/college"
  }

/**
 * Gives the goal phrase used as the second argument of the shared investment body in getBody.
 * There is one resource per goal, and the when has no else, so a new goal must get a branch here
 * before the code compiles.
 */
internal val FinancialGoal.soYouCan: Int
  @StringRes get() = when (this) {
    FinancialGoal.DOWN_PAYMENT -> R.string.account_quiz_product_recommendation_so_you_can_down_payment
    FinancialGoal.WEDDING -> R.string.account_quiz_product_recommendation_so_you_can_wedding
    FinancialGoal.COLLEGE_FUND -> R.string.account_quiz_product_recommendation_so_you_can_college
    FinancialGoal.RETIREMENT -> R.string.account_quiz_product_recommendation_so_you_can_retire
    FinancialGoal.BUILD_WEALTH -> R.string.account_quiz_product_recommendation_so_you_can_build_wealth
    FinancialGoal.VALUES -> R.string.account_quiz_product_recommendation_so_you_can_values
  }

/**
 * Gives a per-goal phrase for the same six goals as soYouCan, each with its own resource.
 */
internal val FinancialGoal.focusedOn: Int
  @StringRes get() = when (this) {
    FinancialGoal.DOWN_PAYMENT -> R.string.account_quiz_product_recommendation_focused_on_down_payment
    FinancialGoal.WEDDING -> R.string.account_quiz_product_recommendation_focused_on_wedding
    FinancialGoal.COLLEGE_FUND -> R.string.account_quiz_product_recommendation_focused_on_college
    FinancialGoal.RETIREMENT -> R.string.account_quiz_product_recommendation_focused_on_retire
    FinancialGoal.BUILD_WEALTH -> R.string.account_quiz_product_recommendation_focused_on_build_wealth
    FinancialGoal.VALUES -> R.string.account_quiz_product_recommendation_focused_on_values
  }

/**
 * Is composable because it resolves text with stringResource during composition. Five goals format
 * their own prefix template with one argument: the resolved accumulation verb of
 * recommendedProduct. As a result, the same goal reads differently for investment and cash. For
 * example, WEDDING with any investment product fills the wedding prefix with the investment verb.
 */
@Composable
internal fun FinancialGoal.getHeaderPrefix(recommendedProduct: RecommendedProduct) = when (this) {
  FinancialGoal.DOWN_PAYMENT -> stringResource(R.string.account_quiz_product_recommendation_header_prefix_down_payment, stringResource(recommendedProduct.headerPrefixAccumulationVerb))
  FinancialGoal.WEDDING -> stringResource(R.string.account_quiz_product_recommendation_header_prefix_wedding, stringResource(recommendedProduct.headerPrefixAccumulationVerb))
  FinancialGoal.COLLEGE_FUND -> stringResource(R.string.account_quiz_product_recommendation_header_prefix_college, stringResource(recommendedProduct.headerPrefixAccumulationVerb))
  FinancialGoal.RETIREMENT -> stringResource(R.string.account_quiz_product_recommendation_header_prefix_retire, stringResource(recommendedProduct.headerPrefixAccumulationVerb))
  FinancialGoal.BUILD_WEALTH -> stringResource(R.string.account_quiz_product_recommendation_header_prefix_build_wealth, stringResource(recommendedProduct.headerPrefixAccumulationVerb))
  // VALUES is the only goal whose prefix takes no argument, so here the recommended product has no
  // effect on the text.
  FinancialGoal.VALUES -> stringResource(R.string.account_quiz_product_recommendation_header_prefix_values)
}

/**
 * Gives a readable label for each of the five time ranges. As with the goal mappings, a new range
 * needs its own branch.
 */
internal val TimeRange.readable: Int
  @StringRes get() = when (this) {
    TimeRange.SIX_MONTHS -> R.string.account_quiz_product_recommendation_time_range_six_months
    TimeRange.TWO_YEARS -> R.string.account_quiz_product_recommendation_time_range_two_years
    TimeRange.FIVE_YEARS -> R.string.account_quiz_product_recommendation_time_range_five_years
    TimeRange.TEN_YEARS -> R.string.account_quiz_product_recommendation_time_range_ten_years
    TimeRange.OVER_TEN_YEARS -> R.string.account_quiz_product_recommendation_time_range_over_ten_years
  }
