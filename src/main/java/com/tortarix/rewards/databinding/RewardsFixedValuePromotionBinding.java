/*
 * Binds the fixed-value promotion layout, whose FrameLayout root also serves as the
 * fixedValuePromotion field, alongside three text views found beneath it. inflate delegates to
 * bind, which checks abovePillText, belowPillText and valueText in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

public final class RewardsFixedValuePromotionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ToolkitTextView abovePillText;

  public final ToolkitTextView belowPillText;

  public final FrameLayout fixedValuePromotion;

  public final ToolkitTextView valueText;

  private RewardsFixedValuePromotionBinding(FrameLayout rootView, ToolkitTextView abovePillText,
      ToolkitTextView belowPillText, FrameLayout fixedValuePromotion, ToolkitTextView valueText) {
    this.rootView = rootView;
    this.abovePillText = abovePillText;
    this.belowPillText = belowPillText;
    this.fixedValuePromotion = fixedValuePromotion;
    this.valueText = valueText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RewardsFixedValuePromotionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsFixedValuePromotionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_fixed_value_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsFixedValuePromotionBinding bind(View rootView) {
    // Records the ID of the current lookup so the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.abovePillText;
      ToolkitTextView abovePillText = ViewBindings.findChildViewById(rootView, id);
      if (abovePillText == null) {
        break missingId;
      }

      id = R.id.belowPillText;
      ToolkitTextView belowPillText = ViewBindings.findChildViewById(rootView, id);
      if (belowPillText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so no break follows; a root that is not a FrameLayout
      // throws ClassCastException. id keeps the belowPillText ID until the valueText lookup
      // overwrites it.
      FrameLayout fixedValuePromotion = (FrameLayout) rootView;

      id = R.id.valueText;
      ToolkitTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new RewardsFixedValuePromotionBinding((FrameLayout) rootView, abovePillText,
          belowPillText, fixedValuePromotion, valueText);
    }
    // For example, a missing valueText gives a message ending in id/valueText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
