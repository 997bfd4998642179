/*
 * Gives typed references to every named view of the linking_external_account_toolkit layout: a
 * LoadingLayout root holding an icon, balance and rate text, section containers, label-value
 * detail rows, a positions list and three buttons. Callers go through inflate, which builds the
 * tree and passes it to bind, or call bind on an existing tree. bind looks up 23 children by id in
 * a fixed order, takes the root itself as the 24th view, and only then calls the private
 * constructor. Every view is required, so each layout variant must declare every id with a
 * matching type, or bind throws before any instance exists.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.external.ExternalAccountPositionsList;
import com.tortarix.ui.disclosure.DisclosureFooterView;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;
import com.tortarix.views.LabelValueRowView;
import com.tortarix.views.LoadingLayout;

public final class LinkingExternalAccountToolkitBinding implements ViewBinding {
  /**
   * Also exposed as loadingLayout; getRoot returns it typed as LoadingLayout so callers need no
   * cast.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView accountIconImage;

  /**
   * The section containers are found by id from the root, not through one another, so moving a
   * view into a different container in the layout needs no change here as long as its id and type
   * stay the same.
   */
  @NonNull
  public final LinearLayout accountTransactionsContainer;

  @NonNull
  public final LinearLayout assetBreakdownContainer;

  @NonNull
  public final ToolkitSectionHeaderView assetBreakdownHeader;

  /**
   * availableBalanceSubtext, averageContribution, currentBalance and observedApy share one view
   * type, so swapping two of their ids in the layout would still bind without error while the
   * wrong text views get the values.
   */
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

  /**
   * interestRateDetail, monthlyPaymentDetail, originalDateDetail and originalTermDetail are all
   * LabelValueRowView, so bind catches only missing ids among them, not rows placed under each
   * other's ids.
   */
  @NonNull
  public final LabelValueRowView interestRateDetail;

  @NonNull
  public final LinearLayout linkDownSection;

  /**
   * A FrameLayout found by id, separate from loadingLayout, which is the root itself; both are
   * required, so the layout must hold this child even though the root is already a LoadingLayout.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LabelValueRowView monthlyPaymentDetail;

  @NonNull
  public final ToolkitTextView observedApy;

  @NonNull
  public final LinearLayout observedApyContainer;

  @NonNull
  public final LabelValueRowView originalDateDetail;

  @NonNull
  public final LabelValueRowView originalTermDetail;

  /**
   * Typed as this module's ExternalAccountPositionsList, so the layout must declare that class, or
   * a subclass, under this id; a plain view there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ExternalAccountPositionsList positionsList;

  /**
   * renewLinkButton, whyLinkDownButton and whyRenewButton share ToolkitButtonView, so only the ids
   * tell them apart; click handlers set on the wrong field would still compile and run.
   */
  @NonNull
  public final ToolkitButtonView renewLinkButton;

  @NonNull
  public final LinearLayout renewLinkSection;

  @NonNull
  public final ToolkitButtonView whyLinkDownButton;

  @NonNull
  public final ToolkitButtonView whyRenewButton;

  /**
   * Private, so the only route to an instance is bind; every instance therefore holds all 24 views
   * non-null, and callers can use any field without a null check.
   */
  private LinkingExternalAccountToolkitBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitMulticolorImageView accountIconImage,
      @NonNull LinearLayout accountTransactionsContainer,
      @NonNull LinearLayout assetBreakdownContainer,
      @NonNull ToolkitSectionHeaderView assetBreakdownHeader,
      @NonNull ToolkitTextView availableBalanceSubtext,
      @NonNull ToolkitTextView averageContribution,
      @NonNull LinearLayout averageContributionContainer,
      @NonNull DisclosureFooterView coinbaseDisclosureFooter,
      @NonNull ToolkitTextView currentBalance, @NonNull LinearLayout genericDebtSection,
      @NonNull LabelValueRowView interestRateDetail, @NonNull LinearLayout linkDownSection,
      @NonNull FrameLayout loading, @NonNull LoadingLayout loadingLayout,
      @NonNull LabelValueRowView monthlyPaymentDetail, @NonNull ToolkitTextView observedApy,
      @NonNull LinearLayout observedApyContainer,
      @NonNull LabelValueRowView originalDateDetail,
      @NonNull LabelValueRowView originalTermDetail,
      @NonNull ExternalAccountPositionsList positionsList,
      @NonNull ToolkitButtonView renewLinkButton, @NonNull LinearLayout renewLinkSection,
      @NonNull ToolkitButtonView whyLinkDownButton, @NonNull ToolkitButtonView whyRenewButton) {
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
    this.interestRateDetail = interestRateDetail;
    this.linkDownSection = linkDownSection;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.monthlyPaymentDetail = monthlyPaymentDetail;
    this.observedApy = observedApy;
    this.observedApyContainer = observedApyContainer;
    this.originalDateDetail = originalDateDetail;
    this.originalTermDetail = originalTermDetail;
    this.positionsList = positionsList;
    this.renewLinkButton = renewLinkButton;
    this.renewLinkSection = renewLinkSection;
    this.whyLinkDownButton = whyLinkDownButton;
    this.whyRenewButton = whyRenewButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingExternalAccountToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller must add
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params; the
    // explicit addView below does the attaching, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.linking_external_account_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalAccountToolkitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so leaving this block leaves id holding the first missing
    // view's resource id; the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.accountIconImage;
      // findChildViewById is generic over View, so the cast to the declared type happens at this
      // assignment; a view of another class under this id throws ClassCastException, not the
      // missing-view exception.
      ToolkitMulticolorImageView accountIconImage = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups follow the field names alphabetically, with the root cast in its alphabetical
      // slot, and this order decides which id is reported: if both loading and whyRenewButton are
      // absent, only loading is named.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.monthlyPaymentDetail;
      LabelValueRowView monthlyPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDetail == null) {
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

      id = R.id.whyRenewButton;
      ToolkitButtonView whyRenewButton = ViewBindings.findChildViewById(rootView, id);
      if (whyRenewButton == null) {
        break missingId;
      }

      // rootView goes in twice, once cast as the root and once as loadingLayout, so both fields
      // point to one object.
      return new LinkingExternalAccountToolkitBinding((LoadingLayout) rootView, accountIconImage,
          accountTransactionsContainer, assetBreakdownContainer, assetBreakdownHeader,
          availableBalanceSubtext, averageContribution, averageContributionContainer,
          coinbaseDisclosureFooter, currentBalance, genericDebtSection, interestRateDetail,
          linkDownSection, loading, loadingLayout, monthlyPaymentDetail, observedApy,
          observedApyContainer, originalDateDetail, originalTermDetail, positionsList,
          renewLinkButton, renewLinkSection, whyLinkDownButton, whyRenewButton);
    }
    // getResourceName returns the package:type/entry form, so a missing monthlyPaymentDetail gives
    // a message ending in id/monthlyPaymentDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
