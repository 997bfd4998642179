/*
 * Wraps the common_check_deposit_merchandise_bottom_sheet layout, whose root is a
 * NestedScrollView, giving typed handles to an image and three text views: body, header and tag.
 * Both inflate overloads end in bind, so a freshly inflated tree and an existing view pass the
 * same four id checks. bind looks the children up one after another and throws at the first one
 * missing; otherwise it constructs the binding, whose fields never change.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonCheckDepositMerchandiseBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so callers get the scrolling container without
   * casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitMulticolorImageView checkMerchImage;

  @NonNull
  public final ToolkitTextView checkMerchandisingBody;

  @NonNull
  public final ToolkitTextView checkMerchandisingHeader;

  @NonNull
  public final ToolkitTextView checkMerchandisingTag;

  private CommonCheckDepositMerchandiseBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitMulticolorImageView checkMerchImage,
      @NonNull ToolkitTextView checkMerchandisingBody,
      @NonNull ToolkitTextView checkMerchandisingHeader,
      @NonNull ToolkitTextView checkMerchandisingTag) {
    this.rootView = rootView;
    this.checkMerchImage = checkMerchImage;
    this.checkMerchandisingBody = checkMerchandisingBody;
    this.checkMerchandisingHeader = checkMerchandisingHeader;
    this.checkMerchandisingTag = checkMerchandisingTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCheckDepositMerchandiseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCheckDepositMerchandiseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params from the parent while still returning
    // the scroll view itself. Attaching then happens explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_check_deposit_merchandise_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCheckDepositMerchandiseBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // Children are searched in the order image, body, header, tag. For example, a layout lacking
    // both the header and the tag produces a message naming only checkMerchandisingHeader.
    missingId: {
      id = R.id.checkMerchImage;
      ToolkitMulticolorImageView checkMerchImage = ViewBindings.findChildViewById(rootView, id);
      if (checkMerchImage == null) {
        break missingId;
      }

      id = R.id.checkMerchandisingBody;
      ToolkitTextView checkMerchandisingBody = ViewBindings.findChildViewById(rootView, id);
      if (checkMerchandisingBody == null) {
        break missingId;
      }

      id = R.id.checkMerchandisingHeader;
      ToolkitTextView checkMerchandisingHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkMerchandisingHeader == null) {
        break missingId;
      }

      id = R.id.checkMerchandisingTag;
      ToolkitTextView checkMerchandisingTag = ViewBindings.findChildViewById(rootView, id);
      if (checkMerchandisingTag == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException once all four
      // children are found.
      return new CommonCheckDepositMerchandiseBottomSheetBinding((NestedScrollView) rootView,
          checkMerchImage, checkMerchandisingBody, checkMerchandisingHeader, checkMerchandisingTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
