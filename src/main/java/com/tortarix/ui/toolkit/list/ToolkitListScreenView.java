/*
 * A screen view that inflates the list-screen layout into itself when constructed and exposes the
 * list's adapter and the layout's LoadingLayout, which is how it meets the LoadableView contract.
 */
package com.tortarix.ui.toolkit.list;

import android.content.Context;
import android.view.LayoutInflater;

import com.tortarix.basis.ui.list.ToolkitListAdapter;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.magellan.Screen;
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding;
import com.tortarix.views.LoadableView;
import com.tortarix.views.LoadingLayout;

public class ToolkitListScreenView extends BaseScreenView<Screen<ToolkitListScreenView>> implements LoadableView<LoadingLayout> {

  UiToolkitListScreenBinding binding;

  public ToolkitListScreenView(Context context) {
    super(context);
    // Inflated with attach true, so the layout's views become children of this view, and binding
    // is set before either getter can run.
    binding = UiToolkitListScreenBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }

  public ToolkitListAdapter getAdapter() {
    return binding.toolkitList.getAdapter();
  }

  @Override
  public LoadingLayout getLoadingLayout() {
    return binding.loadingLayout;
  }
}
