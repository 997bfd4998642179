/*
 * Binds the transfer_one_transfer_success layout's views to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up eight child views by id in a fixed order, then builds the object through the
 * private constructor. The root must be a LoadingLayout, and it is kept both as the value getRoot
 * returns and as the loadingLayout field. A missing child stops bind with a NullPointerException
 * naming the first absent id, so no half-filled binding is ever returned.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.transfer.moneytransfer.TransferActivityItem;
import com.tortarix.views.LoadingLayout;

public final class TransferOneTransferSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as
   * loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ComposeView betterTimingTransferActivityContainer;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout merchContainer;

  @NonNull
  public final LottieAnimationView oneTransferAnimatedSuccessIcon;

  @NonNull
  public final TransferActivityItem oneTransferSuccessActivityItem;

  @NonNull
  public final ToolkitBottomButtonsView oneTransferSuccessConfirm;

  @NonNull
  public final ToolkitTextView oneTransferSuccessDescription;

  @NonNull
  public final ToolkitSingleColorImageView oneTransferSuccessIcon;

  @NonNull
  public final ToolkitTextView oneTransferSuccessTitle;

  /**
   * Private, so each instance comes from bind, which has already checked that each looked-up view
   * exists.
   */
  private TransferOneTransferSuccessBinding(@NonNull LoadingLayout rootView,
      @NonNull ComposeView betterTimingTransferActivityContainer,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout merchContainer,
      @NonNull LottieAnimationView oneTransferAnimatedSuccessIcon,
      @NonNull TransferActivityItem oneTransferSuccessActivityItem,
      @NonNull ToolkitBottomButtonsView oneTransferSuccessConfirm,
      @NonNull ToolkitTextView oneTransferSuccessDescription,
      @NonNull ToolkitSingleColorImageView oneTransferSuccessIcon,
      @NonNull ToolkitTextView oneTransferSuccessTitle) {
    this.rootView = rootView;
    this.betterTimingTransferActivityContainer = betterTimingTransferActivityContainer;
    this.loadingLayout = loadingLayout;
    this.merchContainer = merchContainer;
    this.oneTransferAnimatedSuccessIcon = oneTransferAnimatedSuccessIcon;
    this.oneTransferSuccessActivityItem = oneTransferSuccessActivityItem;
    this.oneTransferSuccessConfirm = oneTransferSuccessConfirm;
    this.oneTransferSuccessDescription = oneTransferSuccessDescription;
    this.oneTransferSuccessIcon = oneTransferSuccessIcon;
    this.oneTransferSuccessTitle = oneTransferSuccessTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in XML are not applied and the
   * root is attached nowhere.
   */
  @NonNull
  public static TransferOneTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params, because attachToRoot is always false in the
   * inflate call. Attaching happens through addView below, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static TransferOneTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_one_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferSuccessBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and only a full run
    // reaches the return. Lookups run in a fixed order: if both merchContainer and the title are
    // absent, the error names merchContainer and the later ids are never tried.
    missingId: {
      id = R.id.betterTimingTransferActivityContainer;
      ComposeView betterTimingTransferActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (betterTimingTransferActivityContainer == null) {
        break missingId;
      }

      // The root itself serves as loadingLayout. A root of another type fails this cast with
      // ClassCastException before any later lookup runs.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.merchContainer;
      LinearLayout merchContainer = ViewBindings.findChildViewById(rootView, id);
      if (merchContainer == null) {
        break missingId;
      }

      id = R.id.one_transfer_animated_success_icon;
      LottieAnimationView oneTransferAnimatedSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferAnimatedSuccessIcon == null) {
        break missingId;
      }

      id = R.id.one_transfer_success_activity_item;
      TransferActivityItem oneTransferSuccessActivityItem = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSuccessActivityItem == null) {
        break missingId;
      }

      id = R.id.one_transfer_success_confirm;
      ToolkitBottomButtonsView oneTransferSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.one_transfer_success_description;
      ToolkitTextView oneTransferSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSuccessDescription == null) {
        break missingId;
      }

      id = R.id.one_transfer_success_icon;
      ToolkitSingleColorImageView oneTransferSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSuccessIcon == null) {
        break missingId;
      }

      id = R.id.one_transfer_success_title;
      ToolkitTextView oneTransferSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSuccessTitle == null) {
        break missingId;
      }

      // rootView is passed again after the same cast, so rootView and loadingLayout refer to one
      // object.
      return new TransferOneTransferSuccessBinding((LoadingLayout) rootView,
          betterTimingTransferActivityContainer, loadingLayout, merchContainer,
          oneTransferAnimatedSuccessIcon, oneTransferSuccessActivityItem, oneTransferSuccessConfirm,
          oneTransferSuccessDescription, oneTransferSuccessIcon, oneTransferSuccessTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
