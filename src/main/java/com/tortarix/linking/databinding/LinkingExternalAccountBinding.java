/*
 * Binds the external account screen layout: a LoadingLayout root containing text views, row views,
 * containers, buttons and a positions list, all exposed as final typed fields. inflate builds the
 * layout and passes its root to bind. bind looks up 27 children by id in a fixed order, uses the
 * root as one more field, and only then calls the private constructor. Any missing id stops the
 * lookups and throws a NullPointerException naming that id, so after a successful bind every field
 * is non-null.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.external.ExternalAccountPositionsList;
import com.tortarix.ui.disclosure.DisclosureFooterView;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;
import com.tortarix.views.LabelValueRowView;
import com.tortarix.views.LoadingLayout;

/**
 * Final, and created only through bind, so the references never change after a successful bind.
 */
public final class LinkingExternalAccountBinding implements ViewBinding {
  /**
   * The same object as loadingLayout; kept private and exposed through getRoot as ViewBinding
   * requires.
   */
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Each public field is final and set once in the constructor. The views themselves stay mutable,
   * so callers change their content through these references.
   */
  @NonNull
  public final ToolkitMulticolorImageView accountIconImage;

  @NonNull
  public final LinearLayout accountTransactionsContainer;

  @NonNull
  public final LinearLayout assetBreakdownContainer;

  @NonNull
  public final ToolkitSectionHeaderView assetBreakdownHeader;

  @NonNull
  public final ToolkitTextView availableBalanceSubtext;

  @NonNull
  public final ToolkitTextView averageContribution;

  @NonNull
  public final LinearLayout averageContributionContainer;

  @NonNull
  public final DisclosureFooterView coinbaseDisclosureFooter;

  @NonNull
  public final ToolkitTextView currentBalance;

  @NonNull
  public final LinearLayout genericDebtSection;

  @NonNull
  public final ToolkitNoticeView interestOnTheTableNotice;

  @NonNull
  public final ToolkitTextView interestOnTheTableNoticeText;

  @NonNull
  public final LabelValueRowView interestRateDetail;

  @NonNull
  public final LinearLayout linkDownSection;

  /**
   * A FrameLayout child found by id; it is a different view from loadingLayout, which is the root.
   */
  @NonNull
  public final FrameLayout loading;

  /**
   * Not looked up by id: bind fills it with the root cast to LoadingLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LabelValueRowView monthlyPaymentDetail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolkitTextView observedApy;

  @NonNull
  public final LinearLayout observedApyContainer;

  @NonNull
  public final LabelValueRowView originalDateDetail;

  @NonNull
  public final LabelValueRowView originalTermDetail;

  /**
   * Typed with a class from this module's ui package. A view of another class at this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExternalAccountPositionsList positionsList;

  @NonNull
  public final ToolkitButtonView renewLinkButton;

  @NonNull
  public final ToolkitTextView renewLinkDescription;

  @NonNull
  public final LinearLayout renewLinkSection;

  @NonNull
  public final ToolkitButtonView whyLinkDownButton;

  @NonNull
  public final ToolkitButtonView whyRenewButton;

  /**
   * Takes all 29 references by position. Many share a type (LinearLayout, ToolkitTextView,
   * LabelValueRowView, ToolkitButtonView), so swapping two arguments here or at the call in bind
   * still compiles but wires the wrong views.
   */
  private LinkingExternalAccountBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitMulticolorImageView accountIconImage,
      @NonNull LinearLayout accountTransactionsContainer,
      @NonNull LinearLayout assetBreakdownContainer,
      @NonNull ToolkitSectionHeaderView assetBreakdownHeader,
      @NonNull ToolkitTextView availableBalanceSubtext, @NonNull ToolkitTextView averageContribution,
      @NonNull LinearLayout averageContributionContainer,
      @NonNull DisclosureFooterView coinbaseDisclosureFooter,
      @NonNull ToolkitTextView currentBalance, @NonNull LinearLayout genericDebtSection,
      @NonNull ToolkitNoticeView interestOnTheTableNotice,
      @NonNull ToolkitTextView interestOnTheTableNoticeText,
      @NonNull LabelValueRowView interestRateDetail, @NonNull LinearLayout linkDownSection,
      @NonNull FrameLayout loading, @NonNull LoadingLayout loadingLayout,
      @NonNull LabelValueRowView monthlyPaymentDetail, @NonNull NestedScrollView nestedScrollView,
      @NonNull ToolkitTextView observedApy, @NonNull LinearLayout observedApyContainer,
      @NonNull LabelValueRowView originalDateDetail,
      @NonNull LabelValueRowView originalTermDetail, @NonNull ExternalAccountPositionsList positionsList,
      @NonNull ToolkitButtonView renewLinkButton, @NonNull ToolkitTextView renewLinkDescription,
      @NonNull LinearLayout renewLinkSection, @NonNull ToolkitButtonView whyLinkDownButton,
      @NonNull ToolkitButtonView whyRenewButton) {
    // Plain assignments with no checks; bind, the only caller, has already guaranteed that each
    // argument is non-null.
    this.rootView = rootView;
    this.accountIconImage = accountIconImage;
    this.accountTransactionsContainer = accountTransactionsContainer;
    this.assetBreakdownContainer = assetBreakdownContainer;
    this.assetBreakdownHeader = assetBreakdownHeader;
    this.availableBalanceSubtext = availableBalanceSubtext;
    this.averageContribution = averageContribution;
    this.averageContributionContainer = averageContributionContainer;
    this.coinbaseDisclosureFooter = coinbaseDisclosureFooter;
    this.currentBalance = currentBalance;
    this.genericDebtSection = genericDebtSection;
    this.interestOnTheTableNotice = interestOnTheTableNotice;
    this.interestOnTheTableNoticeText = interestOnTheTableNoticeText;
    this.interestRateDetail = interestRateDetail;
    this.linkDownSection = linkDownSection;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.monthlyPaymentDetail = monthlyPaymentDetail;
    this.nestedScrollView = nestedScrollView;
    this.observedApy = observedApy;
    this.observedApyContainer = observedApyContainer;
    this.originalDateDetail = originalDateDetail;
    this.originalTermDetail = originalTermDetail;
    this.positionsList = positionsList;
    this.renewLinkButton = renewLinkButton;
    this.renewLinkDescription = renewLinkDescription;
    this.renewLinkSection = renewLinkSection;
    this.whyLinkDownButton = whyLinkDownButton;
    this.whyRenewButton = whyRenewButton;
  }

  /**
   * Returns the LoadingLayout root, the same instance that is held in loadingLayout.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Unattached inflation: with a null parent, the root's layout params from the XML are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static LinkingExternalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new LoadingLayout rather than the
    // parent; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.linking_external_account, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a LoadingLayout and whose subtree holds all 27 ids, not only
   * on views created by inflate.
   */
  @NonNull
  public static LinkingExternalAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the last id that was
    // tried.
    int id;
    // Each lookup follows the same pattern: store the id, search for it, break on null. The order
    // matters only for which id is reported when several are absent.
    missingId: {
      id = R.id.accountIconImage;
      ToolkitMulticolorImageView accountIconImage = ViewBindings.findChildViewById(rootView, id);
      // Example: with accountIconImage present and accountTransactionsContainer absent, the second
      // check breaks with id equal to R.id.accountTransactionsContainer, and no later lookup runs.
      if (accountIconImage == null) {
        break missingId;
      }

      id = R.id.accountTransactionsContainer;
      LinearLayout accountTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionsContainer == null) {
        break missingId;
      }

      id = R.id.assetBreakdownContainer;
      LinearLayout assetBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.assetBreakdownHeader;
      ToolkitSectionHeaderView assetBreakdownHeader = ViewBindings.findChildViewById(rootView, id);
      if (assetBreakdownHeader == null) {
        break missingId;
      }

      id = R.id.availableBalanceSubtext;
      ToolkitTextView availableBalanceSubtext = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceSubtext == null) {
        break missingId;
      }

      id = R.id.averageContribution;
      ToolkitTextView averageContribution = ViewBindings.findChildViewById(rootView, id);
      if (averageContribution == null) {
        break missingId;
      }

      id = R.id.averageContributionContainer;
      LinearLayout averageContributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (averageContributionContainer == null) {
        break missingId;
      }

      id = R.id.coinbaseDisclosureFooter;
      DisclosureFooterView coinbaseDisclosureFooter = ViewBindings.findChildViewById(rootView, id);
      if (coinbaseDisclosureFooter == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      ToolkitTextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.genericDebtSection;
      LinearLayout genericDebtSection = ViewBindings.findChildViewById(rootView, id);
      if (genericDebtSection == null) {
        break missingId;
      }

      id = R.id.interestOnTheTableNotice;
      ToolkitNoticeView interestOnTheTableNotice = ViewBindings.findChildViewById(rootView, id);
      if (interestOnTheTableNotice == null) {
        break missingId;
      }

      id = R.id.interestOnTheTableNoticeText;
      ToolkitTextView interestOnTheTableNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (interestOnTheTableNoticeText == null) {
        break missingId;
      }

      id = R.id.interestRateDetail;
      LabelValueRowView interestRateDetail = ViewBindings.findChildViewById(rootView, id);
      if (interestRateDetail == null) {
        break missingId;
      }

      id = R.id.linkDownSection;
      LinearLayout linkDownSection = ViewBindings.findChildViewById(rootView, id);
      if (linkDownSection == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast sits between the loading and monthlyPaymentDetail lookups. A root that is
      // not a LoadingLayout therefore throws ClassCastException only if the first 15 lookups
      // succeed; a missing view among those 15 is reported first, as a NullPointerException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.monthlyPaymentDetail;
      LabelValueRowView monthlyPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDetail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.observedApy;
      ToolkitTextView observedApy = ViewBindings.findChildViewById(rootView, id);
      if (observedApy == null) {
        break missingId;
      }

      id = R.id.observedApyContainer;
      LinearLayout observedApyContainer = ViewBindings.findChildViewById(rootView, id);
      if (observedApyContainer == null) {
        break missingId;
      }

      id = R.id.originalDateDetail;
      LabelValueRowView originalDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (originalDateDetail == null) {
        break missingId;
      }

      id = R.id.originalTermDetail;
      LabelValueRowView originalTermDetail = ViewBindings.findChildViewById(rootView, id);
      if (originalTermDetail == null) {
        break missingId;
      }

      id = R.id.positionsList;
      ExternalAccountPositionsList positionsList = ViewBindings.findChildViewById(rootView, id);
      if (positionsList == null) {
        break missingId;
      }

      id = R.id.renewLinkButton;
      ToolkitButtonView renewLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (renewLinkButton == null) {
        break missingId;
      }

      id = R.id.renewLinkDescription;
      ToolkitTextView renewLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (renewLinkDescription == null) {
        break missingId;
      }

      id = R.id.renewLinkSection;
      LinearLayout renewLinkSection = ViewBindings.findChildViewById(rootView, id);
      if (renewLinkSection == null) {
        break missingId;
      }

      id = R.id.whyLinkDownButton;
      ToolkitButtonView whyLinkDownButton = ViewBindings.findChildViewById(rootView, id);
      if (whyLinkDownButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 children were found.
      id = R.id.whyRenewButton;
      ToolkitButtonView whyRenewButton = ViewBindings.findChildViewById(rootView, id);
      if (whyRenewButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The root is cast
      // again here, and loadingLayout passes the same object a second time.
      return new LinkingExternalAccountBinding((LoadingLayout) rootView, accountIconImage,
          accountTransactionsContainer, assetBreakdownContainer, assetBreakdownHeader,
          availableBalanceSubtext, averageContribution, averageContributionContainer,
          coinbaseDisclosureFooter, currentBalance, genericDebtSection, interestOnTheTableNotice,
          interestOnTheTableNoticeText, interestRateDetail, linkDownSection, loading, loadingLayout,
          monthlyPaymentDetail, nestedScrollView, observedApy, observedApyContainer,
          originalDateDetail, originalTermDetail, positionsList, renewLinkButton,
          renewLinkDescription, renewLinkSection, whyLinkDownButton, whyRenewButton);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource entry name, so a mismatch between the layout XML and this
    // binding can be traced to a single id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
