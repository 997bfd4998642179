/*
 * Renders the legal disclosure text for accepting joint access, choosing a cash or an investing
 * variant from the UI state's account type. Each variant is a Column of three pieces: a header
 * sentence, a bullet list and a footer sentence. Text comes from string resources, and AppendLink
 * places JointAccountAgreements links inside the sentences. Each piece carries a test tag so UI
 * tests can find it.
 */
package com.tortarix.jointaccess.ui.accept.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.AnnotatedStringUtils.AppendLink
import com.tortarix.basis.composeui.ItemViewModel
import com.tortarix.basis.composeui.ToolkitBulletList
import com.tortarix.basis.composeui.ToolkitBulletListVariant
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.ViewModel
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.jointaccess.R
import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements

import unnamed.TortarixTheme

/**
 * The header tags are public constants so tests can look them up, while the bullet list and footer
 * tags are written inline as literals below.
 */
const val jointCashDisclosuresHeaderTag: String = "jointCashDisclosuresHeader"
const val jointInvestDisclosuresHeaderTag: String = "jointInvestDisclosuresHeader"

/**
 * Entry point that wraps the chosen variant in TortarixTheme, so the nested TortarixTheme.colors
 * lookups read that theme.
 */
@Composable
fun JointAccessAcceptDisclosure(
  @PreviewParameter(JointAccessAcceptDisclosurePreviewDataProvider::class)
  uiState: JointAccessAcceptDisclosureUiState,
  modifier: Modifier = Modifier
) {
  TortarixTheme {
    // Cash gets its own wording; the three investing types share one variant, and any other
    // account type falls to else and renders nothing.
    when (uiState.accountType) {
      SupportedJointAccountType.CASH ->
        JointCashDisclosure(
          accountTypeDisplayName = uiState.accountTypeDisplayName,
          modifier = modifier
        )
      SupportedJointAccountType.AUTOMATED_INVESTING,
      SupportedJointAccountType.BOND_PORTFOLIO,
      SupportedJointAccountType.BOND_LADDER ->
        JointInvestDisclosure(
          accountTypeDisplayName = uiState.accountTypeDisplayName,
          modifier = modifier
        )
      else -> Unit
    }
  }
}

/**
 * Cash variant: the header links the client account agreement, the first bullet links FDIC
 * insurance, and the footer links three documents.
 */
@Composable
private fun JointCashDisclosure(accountTypeDisplayName: String, modifier: Modifier = Modifier) {
  Column(modifier = modifier) {
    ToolkitClickableAnnotatedText(
      text =
        buildAnnotatedString {
          // The header is split into two resources so the link can sit between them; the first
          // part is formatted with the account's display name.
          append(
            stringResource(
              id = R.string.joint_access_accept_disclosure_header_1_of_2,
              accountTypeDisplayName
            )
          )
          // Resource pieces are joined with no separator, so the spaces and punctuation around
          // each link are added by hand here.
          append(" ")
          AppendLink(
            stringResource(R.string.joint_access_tortarix_client_account_agreements),
            JointAccountAgreements.ClientAccountAgreement.link
          )
          // This is appended straight after the link with no space, so any space or punctuation
          // after the link must come from this resource.
          append(stringResource(R.string.joint_access_accept_cash_disclosure_header_2_of_2))
        },
      modifier = Modifier.testTag(jointCashDisclosuresHeaderTag),
      style = TextStyles.subtext,
      color = TortarixTheme.colors.contentSecondary
    )
    ToolkitBulletList(
      viewModel =
        ViewModel(
          variant = ToolkitBulletListVariant.SUBTEXT_SECONDARY,
          bullets =
            listOf(
              ItemViewModel(
                buildAnnotatedString {
                  // Only the first bullet mixes text with a link, built with the same two-part
                  // split as the header; the other bullets are plain strings.
                  append(stringResource(R.string.joint_access_accept_cash_disclosure_bullet_list_1_1_of_2))
                  append(" ")
                  AppendLink(
                    stringResource(R.string.joint_access_fdic_insured_through_our_banks),
                    JointAccountAgreements.CashFdicInsurance.link
                  )
                  append(stringResource(R.string.joint_access_accept_cash_disclosure_bullet_list_1_2_of_2))
                }
              ),
              ItemViewModel(stringResource(R.string.joint_access_accept_cash_disclosure_bullet_list_2)),
              ItemViewModel(stringResource(R.string.joint_access_accept_cash_disclosure_bullet_list_3))
            )
        ),
      modifier =
        Modifier
          .padding(top = Dimensions.smallPadding)
          .testTag("jointCashDisclosuresBulletList")
    )
    // The footer joins three links into a list of the form "A, B, and C." through the literal
    // separators and the closing period.
    ToolkitClickableAnnotatedText(
      text =
        buildAnnotatedString {
          append(stringResource(R.string.joint_access_accept_disclosure_footer_beginning))
          append(" ")
          AppendLink(
            stringResource(R.string.joint_access_form_adv_part_2),
            JointAccountAgreements.FormAdvPart2.link
          )
          append(", ")
          AppendLink(
            stringResource(R.string.joint_access_form_crs),
            JointAccountAgreements.FormCrs.link
          )
          append(", and ")
          AppendLink(
            stringResource(R.string.joint_access_cash_sweep_disclosure_statement),
            JointAccountAgreements.CashSweepProgramDisclosure.link
          )
          append(".")
        },
      modifier =
        Modifier
          .padding(top = Dimensions.smallPadding)
          .testTag("jointCashDisclosuresFooter"),
      style = TextStyles.subtext,
      color = TortarixTheme.colors.contentSecondary
    )
  }
}

/**
 * Investing variant, shared by the three investing account types; it reuses the cash header's
 * first part and client agreement link.
 */
@Composable
private fun JointInvestDisclosure(accountTypeDisplayName: String, modifier: Modifier = Modifier) {
  Column(modifier = modifier) {
    ToolkitClickableAnnotatedText(
      text =
        buildAnnotatedString {
          append(
            stringResource(
              id = R.string.joint_access_accept_disclosure_header_1_of_2,
              accountTypeDisplayName
            )
          )
          append(" ")
          AppendLink(
            stringResource(R.string.joint_access_tortarix_client_account_agreements),
            JointAccountAgreements.ClientAccountAgreement.link
          )
          // A second link is added here, the portfolio line of credit agreement, so this header
          // ends with its own second-part resource.
          append(" and the ")
          AppendLink(
            stringResource(R.string.joint_access_portfolio_line_of_credit_agreement),
            JointAccountAgreements.PortfolioLineOfCreditAgreement.link
          )
          append(stringResource(R.string.joint_access_accept_invest_disclosure_header_2_of_2))
        },
      modifier = Modifier.testTag(jointInvestDisclosuresHeaderTag),
      style = TextStyles.subtext,
      color = TortarixTheme.colors.contentSecondary
    )
    // Four plain-text bullets with no links, unlike the cash list.
    ToolkitBulletList(
      viewModel =
        ViewModel(
          variant = ToolkitBulletListVariant.SUBTEXT_SECONDARY,
          bullets =
            listOf(
              ItemViewModel(stringResource(R.string.joint_access_accept_invest_disclosure_bullet_list_1)),
              ItemViewModel(stringResource(R.string.joint_access_accept_invest_disclosure_bullet_list_2)),
              ItemViewModel(stringResource(R.string.joint_access_accept_invest_disclosure_bullet_list_3)),
              ItemViewModel(stringResource(R.string.joint_access_accept_invest_disclosure_bullet_list_4))
            )
        ),
      modifier =
        Modifier
          .padding(top = Dimensions.smallPadding)
          .testTag("jointInvestDisclosuresBulletList")
    )
    // The footer links four documents instead of three: the margin handbook and privacy policy are
    // added and the cash sweep statement is dropped. Form CRS and Form ADV Part 2 appear in the
    // opposite order from the cash footer.
    ToolkitClickableAnnotatedText(
      text =
        buildAnnotatedString {
          append(stringResource(R.string.joint_access_accept_disclosure_footer_beginning))
          append(" ")
          AppendLink(
            stringResource(R.string.joint_access_margin_handboook),
            JointAccountAgreements.MarginHandbook.link
          )
          append(", ")
          AppendLink(
            stringResource(R.string.joint_access_form_crs),
            JointAccountAgreements.FormCrs.link
          )
          append(", ")
          AppendLink(
            stringResource(R.string.joint_access_form_adv_part_2),
            JointAccountAgreements.FormAdvPart2.link
          )
          // The serial comma goes only before the last link, so adding or removing a link means
          // moving this ", and " separator as well.
          append(", and ")
          AppendLink(
            stringResource(R.string.joint_access_privacy_policy),
            JointAccountAgreements.PrivacyPolicy.link
          )
          append(".")
        },
      modifier =
        Modifier
          .padding(top = Dimensions.smallPadding)
          .testTag("jointInvestDisclosuresFooter"),
      style = TextStyles.subtext,
      color = TortarixTheme.colors.contentSecondary
    )
  }
}
