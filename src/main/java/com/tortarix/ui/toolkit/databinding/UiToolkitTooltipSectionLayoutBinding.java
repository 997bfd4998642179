package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

/**
 * A view binding class for the layout file {@code ui_toolkit_tooltip_section_layout.xml}.
 */
public final class UiToolkitTooltipSectionLayoutBinding implements ViewBinding {
  /**
   * The root of the layout that the binding class represents.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The call-to-action link button of the section.
   */
  @NonNull
  public final ToolkitButtonView toolkitCtaLink;

  /**
   * The body text of the section.
   */
  @NonNull
  public final ToolkitTextView toolkitSectionBody;

  /**
   * The header of the section.
   */
  @NonNull
  public final ToolkitTextView toolkitSectionHeader;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private UiToolkitTooltipSectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView toolkitCtaLink, @NonNull ToolkitTextView toolkitSectionBody,
      @NonNull ToolkitTextView toolkitSectionHeader) {
    this.rootView = rootView;
    this.toolkitCtaLink = toolkitCtaLink;
    this.toolkitSectionBody = toolkitSectionBody;
    this.toolkitSectionHeader = toolkitSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new layout hierarchy and returns the corresponding binding object.
   *
   * <p>This method does not attach the new hierarchy to a parent.
   */
  @NonNull
  public static UiToolkitTooltipSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new layout hierarchy and returns the corresponding binding object.
   *
   * @param parent The parent hierarchy that this ViewBinding class's layout will be a part of, if
   *     {@code attachToParent} is true.
   * @param attachToParent Whether to attach the inflated hierarchy to the {@code parent} argument.
   */
  @NonNull
  public static UiToolkitTooltipSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params suited to it. Attaching is left to the
    // check below, so the view is added at most once.
    View root = inflater.inflate(R.layout.ui_toolkit_tooltip_section_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a layout hierarchy and returns the corresponding binding object.
   *
   * @param rootView The root of the layout that the binding class represents.
   */
  @NonNull
  public static UiToolkitTooltipSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. A null result jumps past the return to the error path with
    // id set to the absent view, so only the first missing view is reported.
    missingId: {
      id = R.id.toolkitCtaLink;
      ToolkitButtonView toolkitCtaLink = ViewBindings.findChildViewById(rootView, id);
      if (toolkitCtaLink == null) {
        break missingId;
      }

      id = R.id.toolkitSectionBody;
      ToolkitTextView toolkitSectionBody = ViewBindings.findChildViewById(rootView, id);
      if (toolkitSectionBody == null) {
        break missingId;
      }

      id = R.id.toolkitSectionHeader;
      ToolkitTextView toolkitSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolkitSectionHeader == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast.
      return new UiToolkitTooltipSectionLayoutBinding((LinearLayout) rootView, toolkitCtaLink,
          toolkitSectionBody, toolkitSectionHeader);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
