/*
 * Binds the check_send_check_review layout to typed references for its detail rows, icons, review
 * text views and ConfirmSliderView. Both inflate overloads inflate the layout detached, optionally
 * attach it, and then call bind. bind first casts the root to LoadingLayout, then looks up
 * thirteen children in a fixed order. It either builds the instance through the private
 * constructor or throws a NullPointerException naming the first absent ID. All public fields are
 * final and refer to views inside the one inflated tree.
 */
package com.tortarix.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.check.R;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.LoadingLayout;

/**
 * Holds fourteen public view fields and the private root. Because both come from one cast,
 * loadingLayout and getRoot are the same view.
 */
public final class CheckSendCheckReviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout sendCheckMemoDetails;

  @NonNull
  public final LinearLayout sendCheckRecipientDetails;

  @NonNull
  public final ToolkitMulticolorImageView sendCheckRecipientIcon;

  @NonNull
  public final ToolkitTextView sendCheckReviewAmount;

  @NonNull
  public final ToolkitTextView sendCheckReviewArrivalDate;

  @NonNull
  public final ToolkitTextView sendCheckReviewMemo;

  @NonNull
  public final ToolkitTextView sendCheckReviewRecipientAddress;

  @NonNull
  public final ToolkitTextView sendCheckReviewRecipientName;

  @NonNull
  public final ToolkitTextView sendCheckReviewSender;

  @NonNull
  public final ToolkitTextView sendCheckReviewSourceAccount;

  @NonNull
  public final ConfirmSliderView sendCheckSlider;

  @NonNull
  public final LinearLayout sendCheckSourceDetails;

  @NonNull
  public final ToolkitMulticolorImageView sendCheckSourceIcon;

  /**
   * Private; bind is the only caller and supplies only non-null views. Many arguments are
   * ToolkitTextView, so their order here and at the call site must stay aligned.
   */
  private CheckSendCheckReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout sendCheckMemoDetails,
      @NonNull LinearLayout sendCheckRecipientDetails,
      @NonNull ToolkitMulticolorImageView sendCheckRecipientIcon,
      @NonNull ToolkitTextView sendCheckReviewAmount,
      @NonNull ToolkitTextView sendCheckReviewArrivalDate,
      @NonNull ToolkitTextView sendCheckReviewMemo,
      @NonNull ToolkitTextView sendCheckReviewRecipientAddress,
      @NonNull ToolkitTextView sendCheckReviewRecipientName,
      @NonNull ToolkitTextView sendCheckReviewSender,
      @NonNull ToolkitTextView sendCheckReviewSourceAccount,
      @NonNull ConfirmSliderView sendCheckSlider, @NonNull LinearLayout sendCheckSourceDetails,
      @NonNull ToolkitMulticolorImageView sendCheckSourceIcon) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.sendCheckMemoDetails = sendCheckMemoDetails;
    this.sendCheckRecipientDetails = sendCheckRecipientDetails;
    this.sendCheckRecipientIcon = sendCheckRecipientIcon;
    this.sendCheckReviewAmount = sendCheckReviewAmount;
    this.sendCheckReviewArrivalDate = sendCheckReviewArrivalDate;
    this.sendCheckReviewMemo = sendCheckReviewMemo;
    this.sendCheckReviewRecipientAddress = sendCheckReviewRecipientAddress;
    this.sendCheckReviewRecipientName = sendCheckReviewRecipientName;
    this.sendCheckReviewSender = sendCheckReviewSender;
    this.sendCheckReviewSourceAccount = sendCheckReviewSourceAccount;
    this.sendCheckSlider = sendCheckSlider;
    this.sendCheckSourceDetails = sendCheckSourceDetails;
    this.sendCheckSourceIcon = sendCheckSourceIcon;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the LoadingLayout root directly.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static CheckSendCheckReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckSendCheckReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. That
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.check_send_check_review, parent, false);
    // Attachment requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckSendCheckReviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leaves the missing view's ID here for the
    // message.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LoadingLayout throws ClassCastException
      // even when every child is present. That failure takes precedence over missing-ID reporting.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Each following step repeats the same pattern: set id, search under rootView, break on
      // null.
      id = R.id.sendCheckMemoDetails;
      LinearLayout sendCheckMemoDetails = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckMemoDetails == null) {
        break missingId;
      }

      id = R.id.sendCheckRecipientDetails;
      LinearLayout sendCheckRecipientDetails = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckRecipientDetails == null) {
        break missingId;
      }

      id = R.id.sendCheckRecipientIcon;
      ToolkitMulticolorImageView sendCheckRecipientIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckRecipientIcon == null) {
        break missingId;
      }

      id = R.id.sendCheckReviewAmount;
      ToolkitTextView sendCheckReviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckReviewAmount == null) {
        break missingId;
      }

      id = R.id.sendCheckReviewArrivalDate;
      ToolkitTextView sendCheckReviewArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckReviewArrivalDate == null) {
        break missingId;
      }

      id = R.id.sendCheckReviewMemo;
      ToolkitTextView sendCheckReviewMemo = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckReviewMemo == null) {
        break missingId;
      }

      id = R.id.sendCheckReviewRecipientAddress;
      ToolkitTextView sendCheckReviewRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckReviewRecipientAddress == null) {
        break missingId;
      }

      id = R.id.sendCheckReviewRecipientName;
      ToolkitTextView sendCheckReviewRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckReviewRecipientName == null) {
        break missingId;
      }

      id = R.id.sendCheckReviewSender;
      ToolkitTextView sendCheckReviewSender = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckReviewSender == null) {
        break missingId;
      }

      id = R.id.sendCheckReviewSourceAccount;
      ToolkitTextView sendCheckReviewSourceAccount = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckReviewSourceAccount == null) {
        break missingId;
      }

      // For example, if sendCheckSlider is absent, the ten lookups before it succeed, the break
      // leaves id equal to R.id.sendCheckSlider, and the two views after it are never searched.
      id = R.id.sendCheckSlider;
      ConfirmSliderView sendCheckSlider = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckSlider == null) {
        break missingId;
      }

      id = R.id.sendCheckSourceDetails;
      LinearLayout sendCheckSourceDetails = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckSourceDetails == null) {
        break missingId;
      }

      id = R.id.sendCheckSourceIcon;
      ToolkitMulticolorImageView sendCheckSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckSourceIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. rootView is cast again here and
      // passed as both the private root and loadingLayout.
      return new CheckSendCheckReviewBinding((LoadingLayout) rootView, loadingLayout,
          sendCheckMemoDetails, sendCheckRecipientDetails, sendCheckRecipientIcon,
          sendCheckReviewAmount, sendCheckReviewArrivalDate, sendCheckReviewMemo,
          sendCheckReviewRecipientAddress, sendCheckReviewRecipientName, sendCheckReviewSender,
          sendCheckReviewSourceAccount, sendCheckSlider, sendCheckSourceDetails,
          sendCheckSourceIcon);
    }
    // Reached only through a break. The resource name of the form package:id/entry makes the
    // failing view readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
