/*
 * Connects the game test fragment's repeat button to the fragment. The constructor looks the
 * button up in the inflated view and routes its clicks to makeGameTestAgainBtn, and unbind
 * detaches the listener once the fragment's view is going away.
 */
package com.evberel.presentation.ui.gameTest;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class GameTestFragment_ViewBinding implements Unbinder {
  private GameTestFragment target;

  private View makeGameTestAgainBtnView;

  @UiThread
  public GameTestFragment_ViewBinding(final GameTestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.makeGameTestAgainBtn, "method 'makeGameTestAgainBtn'");
    makeGameTestAgainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeGameTestAgainBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    makeGameTestAgainBtnView.setOnClickListener(null);
    makeGameTestAgainBtnView = null;
  }
}
