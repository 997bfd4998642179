/*
 * Wraps the callout bubble layout. inflate turns the layout resource into views, optionally adds
 * them to a parent, and passes the root to bind. bind finds the caret, content and wrapped card by
 * id and stores them, with the LinearLayout root, in final fields. The constructor is private, so
 * instances come only from bind, and every instance holds all three children non-null. A missing
 * child makes bind throw a NullPointerException naming that id.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;

public final class UiToolkitCalloutBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView calloutCaret;

  @NonNull
  public final ToolkitCardContentView calloutContent;

  @NonNull
  public final ToolkitCardView calloutWrappedCard;

  private UiToolkitCalloutBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView calloutCaret,
      @NonNull ToolkitCardContentView calloutContent,
      @NonNull ToolkitCardView calloutWrappedCard) {
    this.rootView = rootView;
    this.calloutCaret = calloutCaret;
    this.calloutContent = calloutContent;
    this.calloutWrappedCard = calloutWrappedCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitCalloutBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitCalloutBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build layout params for it, but attaching is left to
    // addView below. With attachToParent true and a null parent, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ui_toolkit_callout_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitCalloutBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a check breaks out of this block, id still
    // names the view that was not found, so the code after the block can report it.
    missingId: {
      id = R.id.calloutCaret;
      ToolkitSingleColorImageView calloutCaret = ViewBindings.findChildViewById(rootView, id);
      if (calloutCaret == null) {
        break missingId;
      }

      id = R.id.calloutContent;
      ToolkitCardContentView calloutContent = ViewBindings.findChildViewById(rootView, id);
      if (calloutContent == null) {
        break missingId;
      }

      id = R.id.calloutWrappedCard;
      ToolkitCardView calloutWrappedCard = ViewBindings.findChildViewById(rootView, id);
      if (calloutWrappedCard == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // though all children were found.
      return new UiToolkitCalloutBubbleBinding((LinearLayout) rootView, calloutCaret, calloutContent,
          calloutWrappedCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
