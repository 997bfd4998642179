/*
 * Binds the common_success layout, whose root is a LoadingLayout, to typed fields for its amount
 * text, both images, primary and secondary text, containers, confetti view and bottom buttons.
 * inflate builds the tree and passes the root to bind. bind checks each required child in a fixed
 * order and stops at the first one absent, throwing a NullPointerException that names it;
 * otherwise it returns a binding holding every view. The root appears twice, as getRoot and as the
 * loadingLayout field, and both refer to the same object.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.common.R;
import com.tortarix.ui.ConfettiView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyTextView;

public final class CommonSuccessBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final MoneyTextView amountText;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final ConfettiView confettiLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout customViews;

  @NonNull
  public final ToolkitMulticolorImageView imageIcon;

  /**
   * Same object as rootView, reachable under its layout id name.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ToolkitSingleColorImageView singleColorImageView;

  @NonNull
  public final LinearLayout successContainer;

  private CommonSuccessBinding(@NonNull LoadingLayout rootView, @NonNull MoneyTextView amountText,
      @NonNull ToolkitBottomButtonsView bottomButtons, @NonNull ConfettiView confettiLayout,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout customViews,
      @NonNull ToolkitMulticolorImageView imageIcon, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull ToolkitSingleColorImageView singleColorImageView,
      @NonNull LinearLayout successContainer) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.bottomButtons = bottomButtons;
    this.confettiLayout = confettiLayout;
    this.contentContainer = contentContainer;
    this.customViews = customViews;
    this.imageIcon = imageIcon;
    this.loadingLayout = loadingLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.singleColorImageView = singleColorImageView;
    this.successContainer = successContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false returns the inflated LoadingLayout itself, with
    // layout params taken from parent. Attaching afterwards lets bind cast that root. A true flag
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.common_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in field order. If both amountText and imageIcon were missing, the exception
    // would name amountText, because the first break ends the block.
    missingId: {
      id = R.id.amountText;
      // findChildViewById returns null rather than throwing when no descendant has the id, and
      // each null check below relies on that.
      MoneyTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.confettiLayout;
      ConfettiView confettiLayout = ViewBindings.findChildViewById(rootView, id);
      if (confettiLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.customViews;
      LinearLayout customViews = ViewBindings.findChildViewById(rootView, id);
      if (customViews == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ToolkitMulticolorImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById only searches below rootView, so the
      // root is taken directly. The root must be a LoadingLayout, or this cast throws
      // ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.singleColorImageView;
      ToolkitSingleColorImageView singleColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleColorImageView == null) {
        break missingId;
      }

      id = R.id.successContainer;
      LinearLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      // rootView and loadingLayout both receive the same cast root object.
      return new CommonSuccessBinding((LoadingLayout) rootView, amountText, bottomButtons,
          confettiLayout, contentContainer, customViews, imageIcon, loadingLayout, primaryText,
          secondaryText, singleColorImageView, successContainer);
    }
    // Only a break reaches this line, so id is the one whose lookup returned null. getResourceName
    // turns it into a name such as package:id/successContainer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
