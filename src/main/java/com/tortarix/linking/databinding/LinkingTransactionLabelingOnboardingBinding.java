/*
 * Binds the linking_transaction_labeling_onboarding layout, whose RelativeLayout root holds three
 * TextViews, a ToolkitButtonView and a ToolkitMulticolorImageView. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up the five children by id in declaration order; if
 * all of them are found it builds an immutable holder, and otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;

/**
 * The private constructor makes bind the only way to obtain an instance, so each public field is
 * non-null whenever a binding exists.
 */
public final class LinkingTransactionLabelingOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView transactionLabelingAction;

  @NonNull
  public final ToolkitButtonView transactionLabelingConfirm;

  @NonNull
  public final TextView transactionLabelingDescription;

  @NonNull
  public final ToolkitMulticolorImageView transactionLabelingOnboardingImage;

  @NonNull
  public final TextView transactionLabelingTitle;

  private LinkingTransactionLabelingOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView transactionLabelingAction,
      @NonNull ToolkitButtonView transactionLabelingConfirm,
      @NonNull TextView transactionLabelingDescription,
      @NonNull ToolkitMulticolorImageView transactionLabelingOnboardingImage,
      @NonNull TextView transactionLabelingTitle) {
    this.rootView = rootView;
    this.transactionLabelingAction = transactionLabelingAction;
    this.transactionLabelingConfirm = transactionLabelingConfirm;
    this.transactionLabelingDescription = transactionLabelingDescription;
    this.transactionLabelingOnboardingImage = transactionLabelingOnboardingImage;
    this.transactionLabelingTitle = transactionLabelingTitle;
  }

  /**
   * Returns the RelativeLayout root with its concrete type instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflating with no parent and no attachment, so root-level layout
   * attributes have no container to apply against.
   */
  @NonNull
  public static LinkingTransactionLabelingOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTransactionLabelingOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself; if it
    // attached, it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.linking_transaction_labeling_onboarding, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout elsewhere, but a root that is not a RelativeLayout
   * causes a ClassCastException at the final cast, after all lookups have passed.
   */
  @NonNull
  public static LinkingTransactionLabelingOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block before the return. If only the title is missing, the
    // lookups for action, confirm, description and image all succeed first, and the message then
    // names transactionLabelingTitle.
    missingId: {
      id = R.id.transactionLabelingAction;
      TextView transactionLabelingAction = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabelingAction == null) {
        break missingId;
      }

      id = R.id.transactionLabelingConfirm;
      ToolkitButtonView transactionLabelingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabelingConfirm == null) {
        break missingId;
      }

      id = R.id.transactionLabelingDescription;
      TextView transactionLabelingDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabelingDescription == null) {
        break missingId;
      }

      id = R.id.transactionLabelingOnboardingImage;
      ToolkitMulticolorImageView transactionLabelingOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabelingOnboardingImage == null) {
        break missingId;
      }

      id = R.id.transactionLabelingTitle;
      TextView transactionLabelingTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabelingTitle == null) {
        break missingId;
      }

      return new LinkingTransactionLabelingOnboardingBinding((RelativeLayout) rootView,
          transactionLabelingAction, transactionLabelingConfirm, transactionLabelingDescription,
          transactionLabelingOnboardingImage, transactionLabelingTitle);
    }
    // Converts the numeric id to its resource name so that the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
