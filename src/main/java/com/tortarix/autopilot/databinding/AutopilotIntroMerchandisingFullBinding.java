/*
 * Binds the autopilot_intro_merchandising_full layout, whose root is a ConstraintLayout, to typed
 * fields for its icons and text views. inflate reads the layout and hands the root to bind. bind
 * checks five children in field order and casts the root last. The root doubles as
 * merchandisingView, so getRoot and that field return the same instance.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotIntroMerchandisingFullBinding implements ViewBinding {
  /**
   * Identical to merchandisingView; kept private so getRoot is the ViewBinding entry point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView cardImageIcon;

  @NonNull
  public final ToolkitSingleColorImageView deleteIcon;

  @NonNull
  public final ToolkitTextView merchandisingContent;

  @NonNull
  public final ToolkitTextView merchandisingCta;

  @NonNull
  public final ToolkitTextView merchandisingTitle;

  @NonNull
  public final ConstraintLayout merchandisingView;

  /**
   * Only bind calls this, after every child has been found non-null.
   */
  private AutopilotIntroMerchandisingFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitMulticolorImageView cardImageIcon,
      @NonNull ToolkitSingleColorImageView deleteIcon,
      @NonNull ToolkitTextView merchandisingContent, @NonNull ToolkitTextView merchandisingCta,
      @NonNull ToolkitTextView merchandisingTitle,
      @NonNull ConstraintLayout merchandisingView) {
    this.rootView = rootView;
    this.cardImageIcon = cardImageIcon;
    this.deleteIcon = deleteIcon;
    this.merchandisingContent = merchandisingContent;
    this.merchandisingCta = merchandisingCta;
    this.merchandisingTitle = merchandisingTitle;
    this.merchandisingView = merchandisingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotIntroMerchandisingFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the root has no parent until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotIntroMerchandisingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the layout's root as the returned view. A
    // true attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.autopilot_intro_merchandising_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotIntroMerchandisingFullBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several children are absent only the earliest,
      // starting from cardImageIcon, appears in the error.
      id = R.id.cardImageIcon;
      ToolkitMulticolorImageView cardImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardImageIcon == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ToolkitSingleColorImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.merchandisingContent;
      ToolkitTextView merchandisingContent = ViewBindings.findChildViewById(rootView, id);
      if (merchandisingContent == null) {
        break missingId;
      }

      id = R.id.merchandisingCta;
      ToolkitTextView merchandisingCta = ViewBindings.findChildViewById(rootView, id);
      if (merchandisingCta == null) {
        break missingId;
      }

      id = R.id.merchandisingTitle;
      ToolkitTextView merchandisingTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchandisingTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type can raise ClassCastException.
      ConstraintLayout merchandisingView = (ConstraintLayout) rootView;

      return new AutopilotIntroMerchandisingFullBinding((ConstraintLayout) rootView, cardImageIcon,
          deleteIcon, merchandisingContent, merchandisingCta, merchandisingTitle, merchandisingView);
    }
    // id names whichever lookup broke out; getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
