/*
 * Binds the micro-deposit link layout, whose root is a LoadingLayout, to typed fields for its two
 * text inputs, image, texts, watermark and bottom buttons. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the binding only if every lookup
 * succeeds. The first id that is not found stops the lookups and is named in a
 * NullPointerException.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;
import com.tortarix.views.input.TextInputView;

public final class LinkingMicroDepositLinkBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputView accountNumberInput;

  /**
   * Refers to the same LoadingLayout object as the root returned by getRoot, not to a separate
   * child.
   */
  @NonNull
  public final LoadingLayout disablingTouchContainer;

  @NonNull
  public final ToolkitMulticolorImageView instructionImage;

  @NonNull
  public final ToolkitBottomButtonsView microDepositLinkConfirm;

  @NonNull
  public final FlowWatermarkLayout microDepositWatermark;

  @NonNull
  public final ToolkitTextView newAccountAffiliatedTitle;

  @NonNull
  public final ToolkitTextView routingNumberHintLabel;

  @NonNull
  public final TextInputView routingNumberInput;

  /**
   * Private, so instances come only through bind, which passes the root cast to LoadingLayout
   * twice: once as rootView and once as disablingTouchContainer.
   */
  private LinkingMicroDepositLinkBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputView accountNumberInput, @NonNull LoadingLayout disablingTouchContainer,
      @NonNull ToolkitMulticolorImageView instructionImage,
      @NonNull ToolkitBottomButtonsView microDepositLinkConfirm,
      @NonNull FlowWatermarkLayout microDepositWatermark,
      @NonNull ToolkitTextView newAccountAffiliatedTitle,
      @NonNull ToolkitTextView routingNumberHintLabel,
      @NonNull TextInputView routingNumberInput) {
    this.rootView = rootView;
    this.accountNumberInput = accountNumberInput;
    this.disablingTouchContainer = disablingTouchContainer;
    this.instructionImage = instructionImage;
    this.microDepositLinkConfirm = microDepositLinkConfirm;
    this.microDepositWatermark = microDepositWatermark;
    this.newAccountAffiliatedTitle = newAccountAffiliatedTitle;
    this.routingNumberHintLabel = routingNumberHintLabel;
    this.routingNumberInput = routingNumberInput;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingMicroDepositLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters from any
    // container, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingMicroDepositLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters, and
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_micro_deposit_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingMicroDepositLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the error code below while id still holds
    // the id that was missing.
    missingId: {
      id = R.id.accountNumberInput;
      TextInputView accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot be missing; a root that is
      // not a LoadingLayout throws ClassCastException here, after accountNumberInput was found.
      LoadingLayout disablingTouchContainer = (LoadingLayout) rootView;

      id = R.id.instructionImage;
      ToolkitMulticolorImageView instructionImage = ViewBindings.findChildViewById(rootView, id);
      if (instructionImage == null) {
        break missingId;
      }

      id = R.id.microDepositLinkConfirm;
      ToolkitBottomButtonsView microDepositLinkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (microDepositLinkConfirm == null) {
        break missingId;
      }

      id = R.id.microDepositWatermark;
      FlowWatermarkLayout microDepositWatermark = ViewBindings.findChildViewById(rootView, id);
      if (microDepositWatermark == null) {
        break missingId;
      }

      id = R.id.newAccountAffiliatedTitle;
      ToolkitTextView newAccountAffiliatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountAffiliatedTitle == null) {
        break missingId;
      }

      id = R.id.routingNumberHintLabel;
      ToolkitTextView routingNumberHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberHintLabel == null) {
        break missingId;
      }

      id = R.id.routingNumberInput;
      TextInputView routingNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberInput == null) {
        break missingId;
      }

      return new LinkingMicroDepositLinkBinding((LoadingLayout) rootView, accountNumberInput,
          disablingTouchContainer, instructionImage, microDepositLinkConfirm, microDepositWatermark,
          newAccountAffiliatedTitle, routingNumberHintLabel, routingNumberInput);
    }
    // Example: if instructionImage is absent, accountNumberInput has already been found, id holds
    // R.id.instructionImage, and getResourceName turns it into its full resource name for the
    // message; the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
