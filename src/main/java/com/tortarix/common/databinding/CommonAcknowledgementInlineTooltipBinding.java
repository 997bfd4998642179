/*
 * Binds the common_acknowledgement_inline_tooltip layout, whose content is inflated straight into
 * a caller's parent rather than into a root of its own. The single inflate requires that parent,
 * adds the layout's views to it, and binds against the parent, so getRoot returns the parent
 * passed in. bind then finds the description and footer text views beneath it.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonAcknowledgementInlineTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView toolTipDescription;

  @NonNull
  public final ToolkitTextView toolTipFooter;

  private CommonAcknowledgementInlineTooltipBinding(@NonNull View rootView,
      @NonNull ToolkitTextView toolTipDescription, @NonNull ToolkitTextView toolTipFooter) {
    this.rootView = rootView;
    this.toolTipDescription = toolTipDescription;
    this.toolTipFooter = toolTipFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAcknowledgementInlineTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time as well as by annotation, so a null parent fails with a
    // NullPointerException naming parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, this inflate form attaches the inflated views to it, which is why bind
    // receives parent rather than the returned view.
    inflater.inflate(R.layout.common_acknowledgement_inline_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonAcknowledgementInlineTooltipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolTipDescription;
      ToolkitTextView toolTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (toolTipDescription == null) {
        break missingId;
      }

      id = R.id.toolTipFooter;
      ToolkitTextView toolTipFooter = ViewBindings.findChildViewById(rootView, id);
      if (toolTipFooter == null) {
        break missingId;
      }

      return new CommonAcknowledgementInlineTooltipBinding(rootView, toolTipDescription,
          toolTipFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
