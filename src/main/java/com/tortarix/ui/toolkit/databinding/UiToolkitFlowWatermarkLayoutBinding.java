/*
 * Gives typed, non-null references to the views of the ui_toolkit_flow_watermark_layout layout,
 * whose root is a LinearLayout. Either inflate overload creates that layout and hands its root to
 * bind. bind can also be called on a view tree inflated elsewhere. It looks up the eleven child
 * views by ID and passes them to the private constructor. The instance only holds these
 * references, all set once in the constructor, and getRoot returns the same root view each time.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitFlowWatermarkLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the given root to that type; callers
   * reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set from a lookup in bind that must have succeeded, so
   * none of them is null once an instance exists.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView flowSectionTitle;

  @NonNull
  public final ToolkitTextView flowStepHeadline;

  @NonNull
  public final TextView flowStepSubheadline;

  @NonNull
  public final LinearLayout flowWatermarkContentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View stepHeadlineSpacing;

  @NonNull
  public final ToolkitSingleColorImageView watermarkBackButton;

  @NonNull
  public final ToolkitSingleColorImageView watermarkCancelButton;

  @NonNull
  public final LinearLayout watermarkNavBar;

  @NonNull
  public final View watermarkSpacer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private UiToolkitFlowWatermarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView flowSectionTitle,
      @NonNull ToolkitTextView flowStepHeadline, @NonNull TextView flowStepSubheadline,
      @NonNull LinearLayout flowWatermarkContentContainer, @NonNull NestedScrollView scrollView,
      @NonNull View stepHeadlineSpacing, @NonNull ToolkitSingleColorImageView watermarkBackButton,
      @NonNull ToolkitSingleColorImageView watermarkCancelButton,
      @NonNull LinearLayout watermarkNavBar, @NonNull View watermarkSpacer) {
    this.rootView = rootView;
    this.content = content;
    this.flowSectionTitle = flowSectionTitle;
    this.flowStepHeadline = flowStepHeadline;
    this.flowStepSubheadline = flowStepSubheadline;
    this.flowWatermarkContentContainer = flowWatermarkContentContainer;
    this.scrollView = scrollView;
    this.stepHeadlineSpacing = stepHeadlineSpacing;
    this.watermarkBackButton = watermarkBackButton;
    this.watermarkCancelButton = watermarkCancelButton;
    this.watermarkNavBar = watermarkNavBar;
    this.watermarkSpacer = watermarkSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
   * and nothing is attached; the caller adds getRoot to a hierarchy later.
   */
  @NonNull
  public static UiToolkitFlowWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitFlowWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies LayoutParams for the root
    // and attaching, when asked, is done by addView below. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_toolkit_flow_watermark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitFlowWatermarkLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break out of the block it names
    // the first view that was not found.
    int id;
    // Lookups run in a fixed order and each null result jumps past the return to the throw below;
    // if several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when no view with this ID exists under rootView; a view
      // with this ID but another class instead fails with a ClassCastException at this assignment.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flowSectionTitle;
      TextView flowSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (flowSectionTitle == null) {
        break missingId;
      }

      id = R.id.flowStepHeadline;
      ToolkitTextView flowStepHeadline = ViewBindings.findChildViewById(rootView, id);
      if (flowStepHeadline == null) {
        break missingId;
      }

      id = R.id.flowStepSubheadline;
      TextView flowStepSubheadline = ViewBindings.findChildViewById(rootView, id);
      if (flowStepSubheadline == null) {
        break missingId;
      }

      id = R.id.flowWatermarkContentContainer;
      LinearLayout flowWatermarkContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermarkContentContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stepHeadlineSpacing;
      View stepHeadlineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (stepHeadlineSpacing == null) {
        break missingId;
      }

      id = R.id.watermarkBackButton;
      ToolkitSingleColorImageView watermarkBackButton = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBackButton == null) {
        break missingId;
      }

      id = R.id.watermarkCancelButton;
      ToolkitSingleColorImageView watermarkCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (watermarkCancelButton == null) {
        break missingId;
      }

      id = R.id.watermarkNavBar;
      LinearLayout watermarkNavBar = ViewBindings.findChildViewById(rootView, id);
      if (watermarkNavBar == null) {
        break missingId;
      }

      id = R.id.watermarkSpacer;
      View watermarkSpacer = ViewBindings.findChildViewById(rootView, id);
      if (watermarkSpacer == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if bind is given a root of
      // another type, even when every child ID was found.
      return new UiToolkitFlowWatermarkLayoutBinding((LinearLayout) rootView, content,
          flowSectionTitle, flowStepHeadline, flowStepSubheadline, flowWatermarkContentContainer,
          scrollView, stepHeadlineSpacing, watermarkBackButton, watermarkCancelButton,
          watermarkNavBar, watermarkSpacer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // scrollView gives a message ending in "id/scrollView" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
