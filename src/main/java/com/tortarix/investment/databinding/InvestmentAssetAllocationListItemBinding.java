/*
 * Binds one asset-allocation row: a RelativeLayout root holding a title, a description, a
 * percentage text and a SeekBar. inflate passes the new tree to bind. bind finds the four children
 * in field order and throws a NullPointerException naming the first absent ID, so a returned
 * instance has every field set.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentAssetAllocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView percentage;

  /**
   * A plain android.widget.SeekBar; this binding sets no range or listener on it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ToolkitTextView title;

  private InvestmentAssetAllocationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolkitTextView description, @NonNull ToolkitTextView percentage,
      @NonNull SeekBar seekBar, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.percentage = percentage;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetAllocationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetAllocationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the row root, not parent, is returned; parent, if given, only
    // supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.investment_asset_allocation_list_item, parent, false);
    // With a null parent, passing true fails at addView; containers that add children themselves
    // need false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetAllocationListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.percentage;
      ToolkitTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-ID error.
      return new InvestmentAssetAllocationListItemBinding((RelativeLayout) rootView, description,
          percentage, seekBar, title);
    }
    // Example: if only seekBar is missing, the description and percentage checks pass, id holds
    // R.id.seekBar, and the message ends with id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
