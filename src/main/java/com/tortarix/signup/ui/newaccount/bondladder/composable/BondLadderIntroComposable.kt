/*
 * Builds the scrollable introduction screen for setting up an automated bond ladder, driven
 * entirely by one BondLadderIntroUiState whose values fill the yield and fee sentences and whose
 * callbacks handle back, link and continue taps. BondLadderIntro lays out the scrolling content
 * above a fixed divider and continue button, using BondLadderBenefitsRowItem for the icon-and-text
 * benefit rows. Its FAQ section sends each question through the resource-id overload of
 * BondLadderIntroFaqAccordionItem, which resolves the text and delegates to the CharSequence
 * overload that builds the accordion. The two AccordionScope extension forms only forward their
 * receiver as the scope argument to those same overloads.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.AccordionContainer
import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.basis.composeui.AnnotatedStringUtils.AppendBoldUnderlineOnClick
import com.tortarix.basis.composeui.AnnotatedStringUtils.AppendLink
import com.tortarix.basis.composeui.AnnotatedStringUtils.AppendUnderlineOnClick
import com.tortarix.basis.composeui.ItemViewModel
import com.tortarix.basis.composeui.ToolkitBulletList
import com.tortarix.basis.composeui.ToolkitBulletListVariant
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.TriggerAccessory
import com.tortarix.basis.composeui.ViewModel
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroUiState
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString
import unnamed.TortarixTheme

/**
 * Renders the whole intro screen from uiState; the PreviewParameter provider only supplies sample
 * states for previews, while real callers pass the state themselves, and every user action is
 * routed back through uiState methods rather than handled here.
 */
@Composable
fun BondLadderIntro(
  @PreviewParameter(BondLadderIntroPreviewDataProvider::class)
  uiState: BondLadderIntroUiState
) {
  TortarixTheme {
    // The outer column splits into a weighted, vertically scrolling column that takes all height
    // left over, followed by a divider and button outside the scroll, so the continue button stays
    // pinned at the bottom however long the content grows.
    Column(Modifier.testTag("BondLadderIntro")) {
      // Scrollable content only
      Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        // The back icon calls uiState.goBack(); because padding is applied before clickable in the
        // modifier chain, only the icon area inside the padding reacts to taps, not the padded
        // margin.
        ToolkitIconContainer(
          com.tortarix.colorsystem.R.drawable.x_singlecolor,
          Modifier.padding(
              start = Dimensions.contentPadding,
              top = Dimensions.contentPadding,
              end = Dimensions.contentPadding,
              bottom = Dimensions.xLargePadding
            )
            .clickable { uiState.goBack() }
            .testTag("backButton")
        )

        ToolkitImage(
          imageRes = R.drawable.signup_bond_ladder_intro,
          modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        // large description text
        Column(modifier = Modifier.padding(Dimensions.contentPadding)) {
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_title_1),
            style = TextStyles.displayLargeSerif
          )
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_title_2),
            modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
            style = TextStyles.displayLargeSerifItalic
          )

          // The yield sentence is built conditionally; when bondLadderAverageYield is null nothing
          // is appended, so the clickable text below still composes but with an empty string.
          val annotatedString =
            buildAnnotatedString {
              // Copied into a local so the null check smart-casts it to non-null for the bold
              // append further down.
              val bondLadderAverageYield = uiState.bondLadderAverageYield
              if (bondLadderAverageYield != null) {
                val averageYieldPrefix = stringResource(R.string.signup_bond_ladder_intro_average_yield_1)
                // The prefix resource is used as a format pattern whose placeholder receives the
                // ladder length string produced by longestRungMonthsToFormattedString with the
                // current context, so the resource must keep exactly the placeholders this single
                // argument fills.
                append(
                  averageYieldPrefix.format(
                    uiState.bondLadderLengthForDisplayedYields.longestRungMonthsToFormattedString(
                      LocalContext.current
                    )
                  )
                )
                append(" ")
                // Text appended with an onClickKey is tagged so that ToolkitClickableAnnotatedText
                // can look up that key in its onClickMap; the key strings here must match the map
                // keys exactly or the tap does nothing.
                AppendUnderlineOnClick(
                  stringResource(R.string.signup_bond_ladder_intro_average_yield_2),
                  "averageYield"
                )
                // The separating space carries the same averageYield key, so the underlined,
                // tappable region runs unbroken from the label through the yield value instead of
                // leaving an untappable gap.
                AppendUnderlineOnClick(text = " ", onClickKey = "averageYield")
                AppendBoldUnderlineOnClick(text = bondLadderAverageYield, onClickKey = "averageYield")
                append(".")

                // Local copies again let the null checks smart-cast; stateTaxRate is null whenever
                // fullyTaxedInterest itself is null.
                val fullyTaxedInterest = uiState.fullyTaxedInterest
                val stateTaxRate = fullyTaxedInterest?.stateTaxRate

                // Only shown when a non-zero state tax rate is known
                if (fullyTaxedInterest != null &&
                  stateTaxRate != null &&
                  stateTaxRate != "0.0"
                ) {
                  // This tax-equivalent sentence is added only when fullyTaxedInterest and its
                  // stateTaxRate are non-null and the rate text is not exactly "0.0"; for example
                  // a rate of "5.0" shows it, while "0.0" or a null rate leaves only the
                  // average-yield sentence.
                  append(" ")
                  append(stringResource(R.string.signup_bond_ladder_intro_average_yield_3))
                  append(" ")
                  // The bold value, the following space and the trailing label share the
                  // fullyTaxedInterest key, so the whole phrase forms one continuous tappable
                  // span, mirroring the average-yield phrase above.
                  AppendBoldUnderlineOnClick(
                    fullyTaxedInterest.taxEquivalentYield,
                    "fullyTaxedInterest"
                  )
                  AppendUnderlineOnClick(" ", "fullyTaxedInterest")
                  AppendUnderlineOnClick(
                    stringResource(R.string.signup_bond_ladder_intro_average_yield_4),
                    "fullyTaxedInterest"
                  )
                  append(".")
                }
              }
            }
          // Maps each click key used in the annotated string to its uiState callback; the
          // fullyTaxedInterest entry stays in the map even when its text was not appended, in
          // which case it simply has nothing to trigger it.
          ToolkitClickableAnnotatedText(
            text = annotatedString,
            onClickMap =
              mapOf(
                "averageYield" to { uiState.onAverageYieldLinkClicked() },
                "fullyTaxedInterest" to { uiState.onFullyTaxedInterestLinkClicked() }
              ),
            modifier = Modifier.testTag("fullyTaxedInterestText")
          )

          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_keep_more_interest_description),
            modifier = Modifier.padding(top = Dimensions.contentPadding)
          )

          // The fee waiver sentence formats advisoryFee into its resource pattern and then appends
          // a terms link through AppendLink; no onClickMap is passed here, so this text has no
          // keyed click handlers of its own.
          ToolkitClickableAnnotatedText(
            text =
              buildAnnotatedString {
                append(
                  stringResource(R.string.signup_bond_ladder_intro_fee_waiver_description)
                    .format(uiState.advisoryFee)
                )
                append(" ")
                AppendLink(
                  stringResource(R.string.signup_bond_ladder_intro_fee_waiver_terms_apply),
                  "https://support.example/articles/automated-bond-ladders"
                )
              },
            modifier = Modifier.padding(top = Dimensions.contentPadding).testTag("feeWaiverCopy")
          )
        }

        ToolkitDivider()

        // Three benefit rows follow the heading, each pairing an icon resource with a bullet
        // string through BondLadderBenefitsRowItem.
        Column(
          modifier =
            Modifier.padding(Dimensions.contentPadding).testTag("meetTheAutomatedBondLadderSection")
        ) {
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_meet_the_automated_bond_ladder),
            modifier = Modifier.padding(bottom = Dimensions.smallPadding),
            style = TextStyles.displayLargeSans
          )

          BondLadderBenefitsRowItem(
            R.drawable.signup_ic_bond_ladder_lock,
            R.string.signup_bond_ladder_intro_meet_bullet_1
          )

          BondLadderBenefitsRowItem(
            R.drawable.signup_ic_bond_ladder_scale,
            R.string.signup_bond_ladder_intro_meet_bullet_2
          )

          BondLadderBenefitsRowItem(
            R.drawable.signup_ic_bond_ladder_automatic,
            R.string.signup_bond_ladder_intro_meet_bullet_3
          )
        }

        ToolkitDivider()

        Column(
          modifier =
            Modifier.padding(Dimensions.contentPadding).testTag("interestRateRiskFaqSection")
        ) {
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_keep_your_savings_up),
            style = TextStyles.displayLargeSans
          )
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_even_if_interest_rates_drop),
            style = TextStyles.displayLargeSerifItalic
          )

          ToolkitImage(
            imageRes = R.drawable.signup_bond_ladder_interest_rates,
            modifier = Modifier.padding(vertical = Dimensions.smallPadding)
          )
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_interest_rates_drop_description),
            modifier = Modifier.padding(bottom = Dimensions.xSmallPadding)
          )
          // The whole caption is a single underlined span keyed federalReserveRemarks, so tapping
          // anywhere in it calls onFederalReserveRemarksLinkClicked; it uses the caption style and
          // the theme's disabled content colour.
          ToolkitClickableAnnotatedText(
            text =
              buildAnnotatedString {
                AppendUnderlineOnClick(
                  stringResource(R.string.signup_bond_ladder_intro_federal_reserve_remarks),
                  "federalReserveRemarks"
                )
              },
            onClickMap =
              mapOf(
                "federalReserveRemarks" to { uiState.onFederalReserveRemarksLinkClicked() }
              ),
            modifier = Modifier.testTag("federalReserveRemarksLinkedText"),
            style = TextStyles.caption,
            color = TortarixTheme.colors.contentDisabled
          )
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_we_make_it_easy),
            modifier = Modifier.padding(vertical = Dimensions.mediumPadding),
            style = TextStyles.displayLargeSerif
          )

          ToolkitImage(
            imageRes = R.drawable.signup_bond_ladder_duration,
          )

          // The three easy-to-use bullets are resolved to strings at composition and passed in
          // order to the toolkit bullet list using its BODY variant.
          ToolkitBulletList(
            viewModel =
              ViewModel(
                variant = ToolkitBulletListVariant.BODY,
                bullets =
                  listOf(
                    ItemViewModel(stringResource(R.string.signup_bond_ladder_intro_easy_bullet_1)),
                    ItemViewModel(stringResource(R.string.signup_bond_ladder_intro_easy_bullet_2)),
                    ItemViewModel(stringResource(R.string.signup_bond_ladder_intro_easy_bullet_3))
                  )
              ),
            modifier = Modifier.padding(top = Dimensions.smallPadding)
          )

          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_its_very_low_risk),
            modifier = Modifier.padding(vertical = Dimensions.mediumPadding),
            style = TextStyles.displayLargeSans
          )
          ToolkitImage(
            imageRes = R.drawable.signup_bond_ladder_low_risk,
            modifier = Modifier.padding(vertical = Dimensions.smallPadding)
          )

          ToolkitText(text = stringResource(R.string.signup_bond_ladder_intro_backed_by_government))

          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_intro_faqs),
            modifier = Modifier.padding(vertical = Dimensions.contentPadding),
            style = TextStyles.displayLargeSerif
          )

          // Seven FAQ entries share one accordion scope and are spaced by largePadding; each gets
          // its own index from 1 to 7 in display order, and its question and answer are supplied
          // as string resource ids.
          AccordionContainer(verticalArrangement = Arrangement.spacedBy(Dimensions.largePadding)) { accordionScope ->
            BondLadderIntroFaqAccordionItem(
              accordionScope = accordionScope,
              index = 1,
              triggerTextRes = R.string.signup_bond_ladder_intro_faq_question_1,
              expandedTextRes = R.string.signup_bond_ladder_intro_faq_response_1
            )
            BondLadderIntroFaqAccordionItem(
              accordionScope = accordionScope,
              index = 2,
              triggerTextRes = R.string.signup_bond_ladder_intro_faq_question_2,
              expandedTextRes = R.string.signup_bond_ladder_intro_faq_response_2
            )
            BondLadderIntroFaqAccordionItem(
              accordionScope = accordionScope,
              index = 3,
              triggerTextRes = R.string.signup_bond_ladder_intro_faq_question_3,
              expandedTextRes = R.string.signup_bond_ladder_intro_faq_response_3
            )
            BondLadderIntroFaqAccordionItem(
              accordionScope = accordionScope,
              index = 4,
              triggerTextRes = R.string.signup_bond_ladder_intro_faq_question_4,
              expandedTextRes = R.string.signup_bond_ladder_intro_faq_response_4
            )
            BondLadderIntroFaqAccordionItem(
              accordionScope = accordionScope,
              index = 5,
              triggerTextRes = R.string.signup_bond_ladder_intro_faq_question_5,
              expandedTextRes = R.string.signup_bond_ladder_intro_faq_response_5
            )
            BondLadderIntroFaqAccordionItem(
              accordionScope = accordionScope,
              index = 6,
              triggerTextRes = R.string.signup_bond_ladder_intro_faq_question_6,
              expandedTextRes = R.string.signup_bond_ladder_intro_faq_response_6
            )
            BondLadderIntroFaqAccordionItem(
              accordionScope = accordionScope,
              index = 7,
              triggerTextRes = R.string.signup_bond_ladder_intro_faq_question_7,
              expandedTextRes = R.string.signup_bond_ladder_intro_faq_response_7
            )
          }
        }
      }

      // Fixed bottom content
      ToolkitDivider()

      // Sits outside the scrolling column so it is always visible; tapping it only calls
      // uiState.onContinue(), leaving navigation to the state holder.
      ToolkitButton(
        modifier =
          Modifier.fillMaxWidth()
            .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
            .testTag("continueButton"),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        text = stringResource(R.string.signup_bond_ladder_intro_continue_to_set_up),
        onClick = { uiState.onContinue() }
      )
    }
  }
}

/**
 * Draws one benefit row: the icon, padded on its end, sits beside the text, both vertically
 * centred, with smallPadding below the row added after any caller modifier.
 */
@Composable
fun BondLadderBenefitsRowItem(
  @DrawableRes iconRes: Int,
  @StringRes textRes: Int,
  modifier: Modifier = Modifier
) {
  Row(modifier.padding(bottom = Dimensions.smallPadding), verticalAlignment = Alignment.CenterVertically) {
    ToolkitImage(iconRes, modifier = Modifier.padding(end = Dimensions.smallPadding))
    ToolkitText(text = stringResource(textRes))
  }
}

/**
 * Resolves the question and answer resource ids to text and forwards them to the CharSequence
 * overload, which does the actual accordion building.
 */
@Composable
fun BondLadderIntroFaqAccordionItem(
  accordionScope: AccordionScope,
  index: Int,
  @StringRes triggerTextRes: Int,
  @StringRes expandedTextRes: Int,
  modifier: Modifier = Modifier
) {
  // Context.getText returns a CharSequence that keeps any styling spans defined in the string
  // resource, which stringResource would drop by returning a plain String.
  val context = LocalContext.current
  val triggerText = context.getText(triggerTextRes)
  val expandedText = context.getText(expandedTextRes)
  BondLadderIntroFaqAccordionItem(
    accordionScope = accordionScope,
    index = index,
    triggerText = triggerText,
    expandedText = expandedText,
    modifier = modifier
  )
}

/**
 * Builds one accordion entry in the given scope: the bold question as trigger with an icon
 * accessory, and the answer, padded from the trigger, as expanded content.
 */
@Composable
fun BondLadderIntroFaqAccordionItem(
  accordionScope: AccordionScope,
  index: Int,
  triggerText: CharSequence,
  expandedText: CharSequence,
  modifier: Modifier = Modifier
) {
  // The trigger text is capped at 91 percent of the available width so it never spans the whole
  // trigger area, and index and modifier are passed through unchanged.
  accordionScope.CreateAccordion(
    triggerContent = {
      ToolkitText(
        text = triggerText,
        style = TextStyles.bodyBold,
        modifier = Modifier.fillMaxWidth(0.91f)
      )
    },
    expandedContent = {
      ToolkitText(text = expandedText, modifier = Modifier.padding(top = Dimensions.smallPadding))
    },
    index = index,
    modifier = modifier,
    accessory = TriggerAccessory.Icon
  )
}

/**
 * Scope forms of the FAQ item, for callers inside an AccordionContainer's scope.
 */
@Composable
fun AccordionScope.BondLadderIntroFaqAccordionItem(
  index: Int,
  @StringRes title: Int,
  @StringRes description: Int,
) = BondLadderIntroFaqAccordionItem(this, index, title, description)

/**
 * Scope form for text already resolved; passing the receiver as the explicit scope argument
 * selects the CharSequence overload, so any spans in title and description are kept.
 */
@Composable
fun AccordionScope.BondLadderIntroFaqAccordionItem(
  index: Int,
  title: CharSequence,
  description: CharSequence,
) = BondLadderIntroFaqAccordionItem(this, index, title, description)
