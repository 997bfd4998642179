/*
 * Binds a preliminary review screen whose root is a LoadingLayout holding a title, a description,
 * footer text, a LinearLayout container for considerations and a ToolkitBottomButtonsView. inflate
 * creates the tree, attaches it only when asked, and hands it to bind. bind looks up five children
 * by id in order, takes the root itself as the loading layout, and throws, naming the first absent
 * id. The same LoadingLayout instance is stored twice, as the private rootView and the public
 * loadingLayout, so getRoot() and loadingLayout refer to one object.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferOneTransferPreliminaryReviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  /**
   * Same object as rootView, set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout oneTransferPreliminaryReviewConsiderationContainer;

  @NonNull
  public final ToolkitTextView oneTransferPreliminaryReviewDescription;

  @NonNull
  public final ToolkitTextView oneTransferPreliminaryReviewFooterInfo;

  @NonNull
  public final ToolkitTextView oneTransferPreliminaryReviewTitle;

  private TransferOneTransferPreliminaryReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView continueButton,
      @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout oneTransferPreliminaryReviewConsiderationContainer,
      @NonNull ToolkitTextView oneTransferPreliminaryReviewDescription,
      @NonNull ToolkitTextView oneTransferPreliminaryReviewFooterInfo,
      @NonNull ToolkitTextView oneTransferPreliminaryReviewTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.loadingLayout = loadingLayout;
    this.oneTransferPreliminaryReviewConsiderationContainer = oneTransferPreliminaryReviewConsiderationContainer;
    this.oneTransferPreliminaryReviewDescription = oneTransferPreliminaryReviewDescription;
    this.oneTransferPreliminaryReviewFooterInfo = oneTransferPreliminaryReviewFooterInfo;
    this.oneTransferPreliminaryReviewTitle = oneTransferPreliminaryReviewTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferPreliminaryReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent layout params; the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferPreliminaryReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params; the view is added to it only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.transfer_one_transfer_preliminary_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferPreliminaryReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // continueButton is checked first. Each later lookup overwrites id before its own break, so
      // the message names the lookup that actually failed.
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = (ToolkitBottomButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The loading layout is the root itself, cast rather than looked up, because
      // findChildViewById searches the root's children and not the root. It has no missing-id
      // check, but a root that is not a LoadingLayout throws ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Lookups resume after the root cast in the order container, description, footer, title.
      // That order decides which id is reported when several are missing.
      id = R.id.one_transfer_preliminary_review_consideration_container;
      LinearLayout oneTransferPreliminaryReviewConsiderationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (oneTransferPreliminaryReviewConsiderationContainer == null) {
        break missingId;
      }

      id = R.id.one_transfer_preliminary_review_description;
      ToolkitTextView oneTransferPreliminaryReviewDescription = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneTransferPreliminaryReviewDescription == null) {
        break missingId;
      }

      id = R.id.one_transfer_preliminary_review_footer_info;
      ToolkitTextView oneTransferPreliminaryReviewFooterInfo = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneTransferPreliminaryReviewFooterInfo == null) {
        break missingId;
      }

      id = R.id.one_transfer_preliminary_review_title;
      ToolkitTextView oneTransferPreliminaryReviewTitle = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneTransferPreliminaryReviewTitle == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter. Both casts act on the same object, so
      // they succeed or fail together.
      return new TransferOneTransferPreliminaryReviewBinding((LoadingLayout) rootView,
          continueButton, loadingLayout, oneTransferPreliminaryReviewConsiderationContainer,
          oneTransferPreliminaryReviewDescription, oneTransferPreliminaryReviewFooterInfo,
          oneTransferPreliminaryReviewTitle);
    }
    // Reached only through a break. getResourceName resolves the failed numeric id to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
