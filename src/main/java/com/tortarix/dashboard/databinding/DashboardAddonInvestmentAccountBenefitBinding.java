/*
 * Binds the dashboard_addon_investment_account_benefit layout, a FrameLayout root with six
 * required children: a close image, a spacer view, two texts and two buttons. Either inflate
 * overload produces the root view and hands it to bind. bind resolves the children by id one after
 * another and throws a NullPointerException naming the first one not found.
 * DashboardAddonInvestmentAccountMerchandiseViewBinding also calls bind directly on a child of its
 * own layout, so this class serves both standalone inflation and nested use.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;

public final class DashboardAddonInvestmentAccountBenefitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView addonInvestmentAccountIntroClose;

  @NonNull
  public final View addonInvestmentAccountMerchandisePixelSpacer;

  @NonNull
  public final ToolkitTextView introHero;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ToolkitButtonView primaryButtonClaimOffer;

  @NonNull
  public final ToolkitButtonView secondaryButtonLearnMore;

  private DashboardAddonInvestmentAccountBenefitBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitSingleColorImageView addonInvestmentAccountIntroClose,
      @NonNull View addonInvestmentAccountMerchandisePixelSpacer,
      @NonNull ToolkitTextView introHero, @NonNull TextView introText,
      @NonNull ToolkitButtonView primaryButtonClaimOffer,
      @NonNull ToolkitButtonView secondaryButtonLearnMore) {
    this.rootView = rootView;
    this.addonInvestmentAccountIntroClose = addonInvestmentAccountIntroClose;
    this.addonInvestmentAccountMerchandisePixelSpacer = addonInvestmentAccountMerchandisePixelSpacer;
    this.introHero = introHero;
    this.introText = introText;
    this.primaryButtonClaimOffer = primaryButtonClaimOffer;
    this.secondaryButtonLearnMore = secondaryButtonLearnMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAddonInvestmentAccountBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAddonInvestmentAccountBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The root is then added
    // by addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dashboard_addon_investment_account_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAddonInvestmentAccountBenefitBinding bind(@NonNull View rootView) {
    // The labelled block leaves the last requested id in this variable, so a single throw after
    // the block can report whichever lookup returned null.
    int id;
    missingId: {
      id = R.id.addonInvestmentAccountIntroClose;
      // findChildViewById searches the root's descendants but not the root itself.
      ToolkitSingleColorImageView addonInvestmentAccountIntroClose = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentAccountIntroClose == null) {
        break missingId;
      }

      id = R.id.addonInvestmentAccountMerchandisePixelSpacer;
      // The spacer is looked up as a plain View, so any view type carrying this id is accepted;
      // only its absence fails the bind.
      View addonInvestmentAccountMerchandisePixelSpacer = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentAccountMerchandisePixelSpacer == null) {
        break missingId;
      }

      id = R.id.introHero;
      ToolkitTextView introHero = ViewBindings.findChildViewById(rootView, id);
      if (introHero == null) {
        break missingId;
      }

      id = R.id.introText;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.primaryButtonClaimOffer;
      ToolkitButtonView primaryButtonClaimOffer = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonClaimOffer == null) {
        break missingId;
      }

      id = R.id.secondaryButtonLearnMore;
      ToolkitButtonView secondaryButtonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonLearnMore == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child is found. A root of another type
      // therefore fails with ClassCastException rather than a missing-view error.
      return new DashboardAddonInvestmentAccountBenefitBinding((FrameLayout) rootView,
          addonInvestmentAccountIntroClose, addonInvestmentAccountMerchandisePixelSpacer,
          introHero, introText, primaryButtonClaimOffer, secondaryButtonLearnMore);
    }
    // getResourceName converts the numeric id into its resource name for the message. It can
    // itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
