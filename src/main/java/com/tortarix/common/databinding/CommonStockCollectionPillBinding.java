/*
 * Binds the common_stock_collection_pill layout, whose root is a ToolkitCardView, to fields for
 * its stacked asset icons, collection name and inner content row. bind looks up the three children
 * in order and throws with the resource name of the first missing id. The inflate overloads
 * inflate the layout and pass the root to bind. The root is exposed both by getRoot and by the
 * stockCollectionPillCardView field.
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

import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.StackedCircleView;
import com.tortarix.common.R;

public final class CommonStockCollectionPillBinding implements ViewBinding {
  @NonNull
  private final ToolkitCardView rootView;

  @NonNull
  public final StackedCircleView assetIcons;

  @NonNull
  public final ToolkitTextView collectionName;

  @NonNull
  public final LinearLayout stockCollectionPillCardContent;

  /**
   * bind assigns the root view here, not a child, so this field and getRoot refer to one object.
   */
  @NonNull
  public final ToolkitCardView stockCollectionPillCardView;

  private CommonStockCollectionPillBinding(@NonNull ToolkitCardView rootView,
      @NonNull StackedCircleView assetIcons, @NonNull ToolkitTextView collectionName,
      @NonNull LinearLayout stockCollectionPillCardContent,
      @NonNull ToolkitCardView stockCollectionPillCardView) {
    this.rootView = rootView;
    this.assetIcons = assetIcons;
    this.collectionName = collectionName;
    this.stockCollectionPillCardContent = stockCollectionPillCardContent;
    this.stockCollectionPillCardView = stockCollectionPillCardView;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockCollectionPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockCollectionPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_stock_collection_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockCollectionPillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw with id still naming it, so later lookups
    // are skipped: a missing assetIcons is reported even if the other two are also absent.
    missingId: {
      id = R.id.assetIcons;
      StackedCircleView assetIcons = ViewBindings.findChildViewById(rootView, id);
      if (assetIcons == null) {
        break missingId;
      }

      id = R.id.collectionName;
      ToolkitTextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.stockCollectionPillCardContent;
      LinearLayout stockCollectionPillCardContent = ViewBindings.findChildViewById(rootView, id);
      if (stockCollectionPillCardContent == null) {
        break missingId;
      }

      // A cast rather than a lookup, made only after all three children are found; a root of
      // another type throws ClassCastException.
      ToolkitCardView stockCollectionPillCardView = (ToolkitCardView) rootView;

      return new CommonStockCollectionPillBinding((ToolkitCardView) rootView, assetIcons,
          collectionName, stockCollectionPillCardContent, stockCollectionPillCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
