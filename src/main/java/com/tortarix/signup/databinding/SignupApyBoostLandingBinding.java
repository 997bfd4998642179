/*
 * Connects the signup_apy_boost_landing layout to typed view fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and throws, naming the
 * missing id's resource, if any child is absent. The root must be a LoadingLayout, and it is
 * stored both as the binding's root and as the loadingLayout field. Eleven children are found by
 * id, so callers reach the badge, texts, notice, confirm buttons and see-more button without their
 * own lookups.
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

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupApyBoostLandingBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot(), which returns it typed as LoadingLayout rather
   * than plain View.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBadgeView apyBoostLandingCardBadge;

  @NonNull
  public final ToolkitTextView apyBoostLandingCardContent;

  @NonNull
  public final ToolkitTextView apyBoostLandingCardTitle;

  @NonNull
  public final ToolkitBottomButtonsView apyBoostLandingConfirm;

  @NonNull
  public final ToolkitNoticeView apyBoostLandingNotice;

  @NonNull
  public final ToolkitTextView apyBoostLandingNoticeText;

  @NonNull
  public final ToolkitTextView apyBoostLandingOfferSummary;

  @NonNull
  public final ToolkitTextView apyBoostLandingOfferSummaryTitle;

  @NonNull
  public final LinearLayout apyBoostLandingParentLayout;

  @NonNull
  public final ToolkitTextView apyBoostLandingTitle;

  /**
   * This is the same object as the root, not a separate child, and bind finds it without an id
   * lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView seeMoreButton;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private SignupApyBoostLandingBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBadgeView apyBoostLandingCardBadge,
      @NonNull ToolkitTextView apyBoostLandingCardContent,
      @NonNull ToolkitTextView apyBoostLandingCardTitle,
      @NonNull ToolkitBottomButtonsView apyBoostLandingConfirm,
      @NonNull ToolkitNoticeView apyBoostLandingNotice,
      @NonNull ToolkitTextView apyBoostLandingNoticeText,
      @NonNull ToolkitTextView apyBoostLandingOfferSummary,
      @NonNull ToolkitTextView apyBoostLandingOfferSummaryTitle,
      @NonNull LinearLayout apyBoostLandingParentLayout,
      @NonNull ToolkitTextView apyBoostLandingTitle, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitButtonView seeMoreButton) {
    this.rootView = rootView;
    this.apyBoostLandingCardBadge = apyBoostLandingCardBadge;
    this.apyBoostLandingCardContent = apyBoostLandingCardContent;
    this.apyBoostLandingCardTitle = apyBoostLandingCardTitle;
    this.apyBoostLandingConfirm = apyBoostLandingConfirm;
    this.apyBoostLandingNotice = apyBoostLandingNotice;
    this.apyBoostLandingNoticeText = apyBoostLandingNoticeText;
    this.apyBoostLandingOfferSummary = apyBoostLandingOfferSummary;
    this.apyBoostLandingOfferSummaryTitle = apyBoostLandingOfferSummaryTitle;
    this.apyBoostLandingParentLayout = apyBoostLandingParentLayout;
    this.apyBoostLandingTitle = apyBoostLandingTitle;
    this.loadingLayout = loadingLayout;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the inflated tree is left detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static SignupApyBoostLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupApyBoostLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, and the root is added by hand afterwards. Inflating with
    // attach true would return the parent instead of the layout root, and bind needs the layout's
    // own LoadingLayout. When attachToParent is true, parent must not be null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.signup_apy_boost_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupApyBoostLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // This labelled block holds the success path, which returns from inside it. Any break skips
    // that return and falls through to the error code below, with id still set to the id whose
    // lookup failed. For example, if apyBoostLandingNotice is absent, id is
    // R.id.apyBoostLandingNotice and the exception message names that resource.
    missingId: {
      id = R.id.apyBoostLandingCardBadge;
      ToolkitBadgeView apyBoostLandingCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingCardBadge == null) {
        break missingId;
      }

      id = R.id.apyBoostLandingCardContent;
      ToolkitTextView apyBoostLandingCardContent = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingCardContent == null) {
        break missingId;
      }

      id = R.id.apyBoostLandingCardTitle;
      ToolkitTextView apyBoostLandingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingCardTitle == null) {
        break missingId;
      }

      // The resource id here is apy_boost_landing_confirm while the field is
      // apyBoostLandingConfirm, so renaming the id in the layout means changing this lookup as
      // well.
      id = R.id.apy_boost_landing_confirm;
      ToolkitBottomButtonsView apyBoostLandingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingConfirm == null) {
        break missingId;
      }

      id = R.id.apyBoostLandingNotice;
      ToolkitNoticeView apyBoostLandingNotice = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingNotice == null) {
        break missingId;
      }

      id = R.id.apyBoostLandingNoticeText;
      ToolkitTextView apyBoostLandingNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingNoticeText == null) {
        break missingId;
      }

      id = R.id.apyBoostLandingOfferSummary;
      ToolkitTextView apyBoostLandingOfferSummary = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingOfferSummary == null) {
        break missingId;
      }

      id = R.id.apyBoostLandingOfferSummaryTitle;
      ToolkitTextView apyBoostLandingOfferSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingOfferSummaryTitle == null) {
        break missingId;
      }

      id = R.id.apyBoostLandingParentLayout;
      LinearLayout apyBoostLandingParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingParentLayout == null) {
        break missingId;
      }

      id = R.id.apyBoostLandingTitle;
      ToolkitTextView apyBoostLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (apyBoostLandingTitle == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id is left unchanged. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.seeMoreButton;
      ToolkitButtonView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      return new SignupApyBoostLandingBinding((LoadingLayout) rootView, apyBoostLandingCardBadge,
          apyBoostLandingCardContent, apyBoostLandingCardTitle, apyBoostLandingConfirm,
          apyBoostLandingNotice, apyBoostLandingNoticeText, apyBoostLandingOfferSummary,
          apyBoostLandingOfferSummaryTitle, apyBoostLandingParentLayout, apyBoostLandingTitle,
          loadingLayout, seeMoreButton);
    }
    // This code is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message reads as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
