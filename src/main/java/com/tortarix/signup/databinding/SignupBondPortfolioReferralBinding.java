/*
 * Binds the signup_bond_portfolio_referral screen, whose root is a LoadingLayout, to typed fields
 * for its yield cards, texts, image, confirm buttons and yield row. inflate builds the view tree
 * and passes its root to bind. bind fetches twelve children by id in a fixed order, then either
 * constructs the holder or throws naming the first id it could not find. The loadingLayout field
 * is not looked up: it is the root itself, so it and getRoot() return the same object.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupBondPortfolioReferralBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView baseYield;

  @NonNull
  public final ToolkitCardView baseYieldCard;

  @NonNull
  public final ToolkitMulticolorImageView bondCityImage;

  @NonNull
  public final ToolkitBottomButtonsView bondPortfolioReferralConfirm;

  /**
   * Holds the same object as rootView, since bind fills it from a cast of the root rather than
   * from an id lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView promoYield;

  @NonNull
  public final ToolkitCardView promoYieldCard;

  @NonNull
  public final ToolkitTextView referralBenefitDetails;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView yieldDetails;

  @NonNull
  public final ToolkitTextView yieldDisclaimer;

  @NonNull
  public final LinearLayout yieldNumbers;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * argument.
   */
  private SignupBondPortfolioReferralBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView baseYield, @NonNull ToolkitCardView baseYieldCard,
      @NonNull ToolkitMulticolorImageView bondCityImage,
      @NonNull ToolkitBottomButtonsView bondPortfolioReferralConfirm,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView promoYield,
      @NonNull ToolkitCardView promoYieldCard, @NonNull ToolkitTextView referralBenefitDetails,
      @NonNull ToolkitTextView subtitle, @NonNull ToolkitTextView title,
      @NonNull ToolkitTextView yieldDetails, @NonNull ToolkitTextView yieldDisclaimer,
      @NonNull LinearLayout yieldNumbers) {
    this.rootView = rootView;
    this.baseYield = baseYield;
    this.baseYieldCard = baseYieldCard;
    this.bondCityImage = bondCityImage;
    this.bondPortfolioReferralConfirm = bondPortfolioReferralConfirm;
    this.loadingLayout = loadingLayout;
    this.promoYield = promoYield;
    this.promoYieldCard = promoYieldCard;
    this.referralBenefitDetails = referralBenefitDetails;
    this.subtitle = subtitle;
    this.title = title;
    this.yieldDetails = yieldDetails;
    this.yieldDisclaimer = yieldDisclaimer;
    this.yieldNumbers = yieldNumbers;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBondPortfolioReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondPortfolioReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent, which bind
    // casts to LoadingLayout; the parent still supplies layout params. The manual addView attaches
    // the root only when asked, and with attachToParent true a null parent throws a
    // NullPointerException there, before bind runs.
    View root = inflater.inflate(R.layout.signup_bond_portfolio_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondPortfolioReferralBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order the fields are declared, and only the first missing id is reported:
    // if promo_yield and title were both absent, the exception would name promo_yield and title
    // would never be searched.
    missingId: {
      id = R.id.base_yield;
      ToolkitTextView baseYield = ViewBindings.findChildViewById(rootView, id);
      if (baseYield == null) {
        break missingId;
      }

      id = R.id.base_yield_card;
      ToolkitCardView baseYieldCard = ViewBindings.findChildViewById(rootView, id);
      if (baseYieldCard == null) {
        break missingId;
      }

      id = R.id.bond_city_image;
      ToolkitMulticolorImageView bondCityImage = ViewBindings.findChildViewById(rootView, id);
      if (bondCityImage == null) {
        break missingId;
      }

      id = R.id.bond_portfolio_referral_confirm;
      ToolkitBottomButtonsView bondPortfolioReferralConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bondPortfolioReferralConfirm == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id and no null check, so it can never send control to
      // the missing-id report. A root that is not a LoadingLayout throws ClassCastException here,
      // after the first four lookups have already passed.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.promo_yield;
      ToolkitTextView promoYield = ViewBindings.findChildViewById(rootView, id);
      if (promoYield == null) {
        break missingId;
      }

      id = R.id.promo_yield_card;
      ToolkitCardView promoYieldCard = ViewBindings.findChildViewById(rootView, id);
      if (promoYieldCard == null) {
        break missingId;
      }

      id = R.id.referralBenefitDetails;
      ToolkitTextView referralBenefitDetails = ViewBindings.findChildViewById(rootView, id);
      if (referralBenefitDetails == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yield_details;
      ToolkitTextView yieldDetails = ViewBindings.findChildViewById(rootView, id);
      if (yieldDetails == null) {
        break missingId;
      }

      id = R.id.yield_disclaimer;
      ToolkitTextView yieldDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (yieldDisclaimer == null) {
        break missingId;
      }

      id = R.id.yield_numbers;
      LinearLayout yieldNumbers = ViewBindings.findChildViewById(rootView, id);
      if (yieldNumbers == null) {
        break missingId;
      }

      return new SignupBondPortfolioReferralBinding((LoadingLayout) rootView, baseYield,
          baseYieldCard, bondCityImage, bondPortfolioReferralConfirm, loadingLayout, promoYield,
          promoYieldCard, referralBenefitDetails, subtitle, title, yieldDetails, yieldDisclaimer,
          yieldNumbers);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into a resource name for the message. The throw is an unchecked
    // NullPointerException, so callers need no catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
