/*
 * Abstract base for screens that show a SuccessView. createView injects toolbarHelper and then
 * builds the view, and onSubscribe uses that helper to apply a toolbar config with the
 * toolbarBlack color.
 */
package com.tortarix.ui;

import android.content.Context;

import com.tortarix.CommonComponentProvider;
import com.tortarix.core.R;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarConfig;
import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Inject;

@Deprecated
public abstract class SuccessScreen extends RxScreen<SuccessView> {

  @Inject public ToolbarHelper toolbarHelper;

  @Override
  protected SuccessView createView(Context context) {
    if (CommonComponentProvider.injector() != null) {
      CommonComponentProvider.injector().inject(this);
    }
    return new SuccessView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    // Relies on the injection in createView; if no injector existed there, toolbarHelper is still
    // null here.
    toolbarHelper.setToolbarConfig(new ToolbarConfig(false, R.color.toolbarBlack));
  }
}
