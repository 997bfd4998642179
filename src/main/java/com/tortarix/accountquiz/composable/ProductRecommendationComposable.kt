/*
 * Renders the account quiz's product recommendation screen in Compose from a
 * ProductRecommendationStep.State. ProductRecommendation stacks a header and a content section in
 * one scrolling layout. The content reads the state's productRecommendationModel to build its
 * texts, then adds highlight and feature sections only for a RecommendedInvestmentProduct, an
 * optional secondary recommendation, a retake button and a disclosure. Nothing here holds state:
 * each button or link calls a callback on the state and passes the state back, plus the product or
 * secondary recommendation for learn-more, so the caller decides what follows.
 */
package com.tortarix.accountquiz.composable

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tortarix.accountquiz.AccountQuizDetailsRendering
import com.tortarix.accountquiz.ProductRecommendationStep
import com.tortarix.accountquiz.R
import com.tortarix.accountquiz.RecommendedInvestmentProduct
import com.tortarix.accountquiz.RecommendedProduct
import com.tortarix.accountquiz.RecommendedProductFeature
import com.tortarix.accountquiz.SecondaryRecommendedProduct
import com.tortarix.accountquiz.getBody
import com.tortarix.accountquiz.disclosure
import com.tortarix.accountquiz.displayName
import com.tortarix.accountquiz.getFeaturesForRecommendedInvestmentProduct
import com.tortarix.accountquiz.focusedOn
import com.tortarix.accountquiz.header
import com.tortarix.accountquiz.getHeaderPrefix
import com.tortarix.accountquiz.highlight1
import com.tortarix.accountquiz.highlight2
import com.tortarix.accountquiz.highlightDescription1
import com.tortarix.accountquiz.highlightDescription2
import com.tortarix.accountquiz.readable
import com.tortarix.accountquiz.secondaryRecommendationLeadIn
import com.tortarix.basis.composeui.ToolkitBadge
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitListItem
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunriseEggplantLavenderBlurpleWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseMossRosemarySpruceWhiteTheme
import com.tortarix.basis.composeui.theme.SunsetPebbleEggplantWhiteEggplantTheme
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.composeui.unofficial.ToolkitBottomButtons
import com.tortarix.composeui.unofficial.ToolkitBottomButtonsState
import com.tortarix.text.getText
import kotlinx.collections.immutable.PersistentList
import unnamed.TortarixTheme
import java.util.Locale

/**
 * The PreviewParameter annotation lets tooling previews take states from
 * ProductRecommendationPreviewDataProvider; at runtime the caller passes the state directly.
 */
@Composable
fun ProductRecommendation(
  @PreviewParameter(ProductRecommendationPreviewDataProvider::class)
  state: ProductRecommendationStep.State
) {
  TortarixTheme {
    // verticalScroll sits on the outer layout, so the header and the content scroll together as
    // one page.
    ConstraintLayout(
      modifier = Modifier
        .testTag("ProductRecommendation")
        .verticalScroll(rememberScrollState())
    ) {
      // The content's top is linked to the header's bottom, so the content always starts below the
      // header whatever height the header text takes.
      val (header, content) = createRefs()
      ProductRecommendationHeader(
        state = state,
        modifier = Modifier.constrainAs(header) {
          top.linkTo(parent.top)
        }
      )
      ProductRecommendationContent(
        state = state,
        modifier = Modifier.constrainAs(content) {
          top.linkTo(header.bottom)
        }
      )
    }
  }
}

@Composable
fun ProductRecommendationHeader(
  state: ProductRecommendationStep.State,
  modifier: Modifier = Modifier
) {
  // This nested theme only changes colours for the header. TortarixTheme.colors.surface is read
  // inside it, so the background follows this palette.
  SunsetPebbleEggplantWhiteEggplantTheme {
    // Alignment.End places the close icon at the end edge of the header column.
    Column(
      modifier = modifier
        .background(TortarixTheme.colors.surface)
        .fillMaxWidth()
        .padding(Dimensions.contentPadding),
      horizontalAlignment = Alignment.End
    ) {
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(bottom = Dimensions.xLargePadding)
          .clickable {
            // The exit callback receives the whole state rather than just a click signal.
            state.onExitClicked.invoke(state)
          }
          .testTag("close")
      )
      val context: Context = LocalContext.current
      // Resolves a format string and fills it with two texts. Each of these, the goal's focusedOn
      // text and the time range's readable text, is first looked up as its own resource.
      val justification: CharSequence = context.getText(
        R.string.account_quiz_product_recommendation_focused_on,
        context.getText(state.productRecommendationModel.goal.focusedOn),
        context.getText(state.productRecommendationModel.timeRange.readable)
      )
      ToolkitText(
        text = justification,
        modifier = Modifier
          .testTag("justification"),
        textAlign = TextAlign.Center
      )
    }
  }
}

@Composable
fun ProductRecommendationContent(
  state: ProductRecommendationStep.State,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxWidth(),
    horizontalAlignment = Alignment.Start
  ) {
    val product: RecommendedProduct = state.productRecommendationModel.product
    val context: Context = LocalContext.current
    Column(
      modifier = Modifier
        .padding(Dimensions.contentPadding),
      horizontalAlignment = Alignment.Start
    ) {
      // The product's own header resource is formatted with a prefix from the goal, which also
      // depends on the product, and with the product's display name. The same resource can
      // therefore read differently per goal.
      val header: CharSequence = context.getText(
        product.header,
        state.productRecommendationModel.goal.getHeaderPrefix(product),
        context.getText(product.displayName)
      )
      ToolkitText(
        text = header,
        modifier = Modifier
          .padding(top = Dimensions.mediumPadding)
          .testTag("header"),
        textAlign = TextAlign.Center,
        lineHeight = TextStyles.displayLargeSans.lineHeight
      )
      // The body depends on the product, the chosen goal and the quiz details rendering together,
      // so the same product can show different body text.
      val body: CharSequence = product.getBody(
        context = context,
        goal = state.productRecommendationModel.goal,
        accountQuizDetailsRendering = state.accountQuizDetailsRendering
      )
      ToolkitText(
        text = body,
        modifier = Modifier
          .padding(top = Dimensions.xLargePadding)
          .testTag("body"),
        textAlign = TextAlign.Center
      )
    }
    ToolkitDivider()
    // The type check is computed once and drives two separate blocks. For any other product both
    // blocks are skipped, and the screen goes from the first divider straight to the secondary
    // recommendation or the retake button.
    val isRecommendedInvestmentProduct: Boolean = product is RecommendedInvestmentProduct
    if (isRecommendedInvestmentProduct) {
      // The cast holds because of the check above. The learn-more callback receives the product
      // along with the state.
      InvestmentProductRecommendationContent(
        product = product as RecommendedInvestmentProduct,
        onLearnMoreClicked = { state.onLearnMoreClicked.invoke(state, product) },
        onOpenAnAccountClicked = { state.onOpenAnAccountClicked.invoke(state) }
      )
      ToolkitDivider()
    }
    if (isRecommendedInvestmentProduct) {
      Column(
        modifier = Modifier
          .padding(Dimensions.contentPadding)
          .testTag("recommendationSection"),
        horizontalAlignment = Alignment.Start
      ) {
        // The features title is built from the product's display name, read again through the
        // state's model.
        ToolkitText(
          text = context.getText(
            R.string.account_quiz_product_recommendation_features_title,
            context.getText(state.productRecommendationModel.product.displayName)
          ),
          modifier = Modifier
            .padding(bottom = Dimensions.largePadding)
            .testTag("featuresTitle"),
          lineHeight = TextStyles.displayMediumSans.lineHeight
        )
        // Features come from the product combined with the rendering details, so the list can vary
        // per quiz result.
        ProductFeatures(
          features = (product as RecommendedInvestmentProduct)
            .getFeaturesForRecommendedInvestmentProduct(state.accountQuizDetailsRendering)
        )
      }
      ToolkitDivider()
    }
    // When this is null, the secondary section and its divider are both left out. The section
    // composable gets only the inner recommendedProduct, while the learn-more callback gets the
    // wrapper.
    val secondaryRecommendation: SecondaryRecommendedProduct? =
      state.productRecommendationModel.product.secondaryRecommendedProduct
    if (secondaryRecommendation != null) {
      SecondaryRecommendedProduct(
        primaryRecommendedProduct = product,
        secondaryRecommendedProduct = secondaryRecommendation.recommendedProduct,
        accountQuizDetailsRendering = state.accountQuizDetailsRendering,
        onLearnMoreClicked = { state.onSecondaryLearnMoreClicked.invoke(state, secondaryRecommendation) },
      )
      ToolkitDivider()
    }
    // Retaking the quiz is always offered, whatever the product type.
    ToolkitButton(
      text = stringResource(R.string.account_quiz_product_recommendation_retake_quiz),
      onClick = { state.onTakeTheQuizAgainClicked.invoke(state) },
      modifier = Modifier
        .fillMaxWidth()
        .padding(Dimensions.contentPadding)
        .testTag("retakeQuiz"),
    )
    // The disclosure comes from the product. The onClickMap entry keyed "529agreement" makes that
    // part of the text call on529AgreementClicked with the state.
    ToolkitText(
      text = context.getText(product.disclosure),
      modifier = Modifier
        .padding(
          horizontal = Dimensions.contentPadding,
          vertical = Dimensions.xxLargePadding
        )
        .testTag("disclosure"),
      style = TextStyles.disclosure,
      onClickMap = mapOf("529agreement" to { state.on529AgreementClicked.invoke(state) })
    )
  }
}

/**
 * Shows two highlight badges, each wrapped in its own nested theme so they take different colour
 * palettes. Each badge has its description below it, followed by a pair of buttons. Clicks go only
 * to the lambdas passed in.
 */
@Composable
fun InvestmentProductRecommendationContent(
  product: RecommendedInvestmentProduct,
  onLearnMoreClicked: () -> Unit,
  onOpenAnAccountClicked: () -> Unit,
) {
  Column(
    modifier = Modifier
      .padding(Dimensions.contentPadding),
    horizontalAlignment = Alignment.Start
  ) {
    SunriseEggplantLavenderBlurpleWhiteTheme {
      ToolkitBadge(
        product.highlight1,
        modifier = Modifier
          .testTag("highlight1")
      )
    }
    ToolkitText(
      textRes = product.highlightDescription1,
      style = TextStyles.subtext,
      modifier = Modifier
        .padding(top = Dimensions.xSmallPadding)
        .testTag("highlightDescription1")
    )
    SunriseMossRosemarySpruceWhiteTheme {
      ToolkitBadge(
        product.highlight2,
        modifier = Modifier
          .padding(top = Dimensions.largePadding)
          .testTag("highlight2")
      )
    }
    ToolkitText(
      textRes = product.highlightDescription2,
      style = TextStyles.subtext,
      modifier = Modifier
        .padding(top = Dimensions.xSmallPadding)
        .testTag("highlightDescription2")
    )
    // The primary button is learn more and the secondary is open an account; both route to the
    // caller's lambdas.
    ToolkitBottomButtons(
      state = ToolkitBottomButtonsState(
        primaryText = stringResource(R.string.account_quiz_product_recommendation_learn_more),
        primaryOnClick = onLearnMoreClicked,
        secondaryText = stringResource(R.string.account_quiz_product_recommendation_open_account),
        secondaryOnClick = onOpenAnAccountClicked
      ),
      modifier = Modifier
        .padding(top = Dimensions.smallPadding)
        .testTag("bottomButtons")
    )
  }
}

/**
 * Draws a pill-shaped badge, 24dp tall and as wide as its text. It has a 1dp surfaceInverted
 * border and a surface fill, both shaped with CircleShape.
 */
@Composable
fun BorderedBadge(
  text: String,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .height(24.dp)
      .wrapContentWidth()
      .border(
        color = TortarixTheme.colors.surfaceInverted,
        width = 1.dp,
        shape = CircleShape
      )
      .background(
        color = TortarixTheme.colors.surface,
        shape = CircleShape
      )
      .padding(horizontal = Dimensions.xSmallPadding)
      .semantics {
        // Accessibility gets the text in its original casing, while the visible text below is
        // uppercased.
        this.text = AnnotatedString(text)
      },
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {
    // Locale.ROOT keeps the uppercasing independent of the device locale, so letters such as "i"
    // don't change under locale-specific rules.
    ToolkitText(
      text = text.uppercase(Locale.ROOT),
      color = TortarixTheme.colors.contentPrimary,
      style = TextStyles.caption,
    )
  }
}

/**
 * Lays out the secondary recommendation. It has a lead-in chosen by the primary product and a
 * header naming the secondary product. The secondary product's features come next, then a subtle
 * learn-more button.
 */
@Composable
fun SecondaryRecommendedProduct(
  primaryRecommendedProduct: RecommendedProduct,
  secondaryRecommendedProduct: RecommendedInvestmentProduct,
  accountQuizDetailsRendering: AccountQuizDetailsRendering,
  onLearnMoreClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .padding(horizontal = Dimensions.contentPadding)
      .testTag("secondaryRecommendationSection"),
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitText(
      textRes = primaryRecommendedProduct.secondaryRecommendationLeadIn,
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = Dimensions.contentPadding),
      style = TextStyles.displayMediumSerifItalic,
      textAlign = TextAlign.Center
    )
    val context: Context = LocalContext.current
    ToolkitText(
      text = context.getText(
        R.string.account_quiz_product_recommendation_header_secondary,
        context.getText(secondaryRecommendedProduct.displayName)
      ),
      modifier = Modifier
        .padding(vertical = Dimensions.smallPadding)
        .testTag("secondaryHeader"),
      style = TextStyles.displayMediumSans,
    )
    // Uses the same quiz details rendering as the primary features, so both lists are built from
    // the same quiz answers.
    ProductFeatures(secondaryRecommendedProduct.getFeaturesForRecommendedInvestmentProduct(accountQuizDetailsRendering))
    ToolkitButton(
      text = stringResource(R.string.account_quiz_product_recommendation_learn_more),
      onClick = onLearnMoreClicked,
      variant = ToolkitButtonParams.Variant.SUBTLE,
      modifier = Modifier
        .testTag("secondaryLearnMore"),
    )
  }
}

/**
 * Emits one list item per feature, in list order, with smallPadding between items. An empty list
 * leaves only the bottom padding.
 */
@Composable
fun ProductFeatures(
  features: PersistentList<RecommendedProductFeature>,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.padding(bottom = Dimensions.smallPadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
    horizontalAlignment = Alignment.Start
  ) {
    for (feature in features) {
      // Each item shows the feature description in subtext style, with its icon on the left tinted
      // contentSecondary.
      ToolkitListItem(
        viewModel = ListItemViewModel(
          primaryContent = Content.Text(
            value = feature.description,
            textStyle = TextStyles.subtext
          ),
          leftAccessory = VisualAccessory.Icon(
            iconRes = feature.iconRes,
            tint = TortarixTheme.colors.contentSecondary
          )
        )
      )
    }
  }
}
