/*
 * Binds one asset row of an account conversion: three text views for symbol, share count and
 * market value under a LinearLayout root. Both inflate overloads end in bind, which looks the
 * views up by id in a fixed order and either returns the binding or throws, naming the first id it
 * could not find.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;

public final class TransferAccountConversionAssetRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetMarketValue;

  @NonNull
  public final TextView assetShareNum;

  @NonNull
  public final TextView assetSymbol;

  private TransferAccountConversionAssetRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetMarketValue, @NonNull TextView assetShareNum,
      @NonNull TextView assetSymbol) {
    this.rootView = rootView;
    this.assetMarketValue = assetMarketValue;
    this.assetShareNum = assetShareNum;
    this.assetSymbol = assetSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountConversionAssetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountConversionAssetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params. Attaching is then
    // done by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_account_conversion_asset_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountConversionAssetRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming that view.
    // If assetShareNum is absent, id holds R.id.assetShareNum.
    missingId: {
      id = R.id.assetMarketValue;
      TextView assetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (assetMarketValue == null) {
        break missingId;
      }

      id = R.id.assetShareNum;
      TextView assetShareNum = ViewBindings.findChildViewById(rootView, id);
      if (assetShareNum == null) {
        break missingId;
      }

      id = R.id.assetSymbol;
      TextView assetSymbol = ViewBindings.findChildViewById(rootView, id);
      if (assetSymbol == null) {
        break missingId;
      }

      return new TransferAccountConversionAssetRowBinding((LinearLayout) rootView, assetMarketValue,
          assetShareNum, assetSymbol);
    }
    // Reached only by a break; getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
