/*
 * Holds typed references for the common_bottomsheet_callout layout: a loading button, heading and
 * description texts, and a multicolor image, all under a LinearLayout. Callers either inflate
 * through one of two overloads, which both finish in bind, or call bind on an existing view. bind
 * checks the four children in a fixed order and throws NullPointerException at the first one that
 * is absent.
 */
package com.tortarix.common.databinding;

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
import com.tortarix.common.R;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;

public final class CommonBottomsheetCalloutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitLoadingButtonView button;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView heading;

  @NonNull
  public final ToolkitMulticolorImageView merchImage;

  private CommonBottomsheetCalloutBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitLoadingButtonView button, @NonNull ToolkitTextView description,
      @NonNull ToolkitTextView heading, @NonNull ToolkitMulticolorImageView merchImage) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.heading = heading;
    this.merchImage = merchImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomsheetCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomsheetCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the callout root; a parent, if given,
    // only shapes the layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_bottomsheet_callout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomsheetCalloutBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // The order is button, description, heading, merchImage. For example, with heading absent, id
    // is R.id.heading when the block is left, so getResourceName yields a name of the form
    // package:id/heading, and merchImage is never searched.
    missingId: {
      id = R.id.button;
      ToolkitLoadingButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      ToolkitTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.merchImage;
      ToolkitMulticolorImageView merchImage = ViewBindings.findChildViewById(rootView, id);
      if (merchImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for the cast
      // to pass.
      return new CommonBottomsheetCalloutBinding((LinearLayout) rootView, button, description,
          heading, merchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
