/*
 * Binds the asset composition item layout, a LinearLayout holding a progress bar and two text
 * views. inflate builds the layout without attaching it, adds it to the parent afterwards only
 * when asked, and passes the new root to bind. bind finds each child by id in a fixed order and
 * wraps them, with the root, in a holder whose fields are final.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.ToolkitProgressBarView;

public final class BasisAssetCompositionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitProgressBarView percentageBar;

  @NonNull
  public final ToolkitTextView percentageText;

  @NonNull
  public final ToolkitTextView returnText;

  private BasisAssetCompositionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitProgressBarView percentageBar, @NonNull ToolkitTextView percentageText,
      @NonNull ToolkitTextView returnText) {
    this.rootView = rootView;
    this.percentageBar = percentageBar;
    this.percentageText = percentageText;
    this.returnText = returnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisAssetCompositionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisAssetCompositionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take parent-derived layout params without being
    // added to it; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.basis_asset_composition_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisAssetCompositionItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view.
    // For example, if percentageBar is found but percentageText is not, the message reports
    // percentageText and returnText is never searched.
    missingId: {
      id = R.id.percentageBar;
      ToolkitProgressBarView percentageBar = ViewBindings.findChildViewById(rootView, id);
      if (percentageBar == null) {
        break missingId;
      }

      id = R.id.percentageText;
      ToolkitTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.returnText;
      ToolkitTextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BasisAssetCompositionItemViewBinding((LinearLayout) rootView, percentageBar,
          percentageText, returnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
