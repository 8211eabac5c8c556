package com.evberel.presentation.ui.listResultsByTest;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class ListResultsByTestFragment_ViewBinding implements Unbinder {
  private ListResultsByTestFragment target;

  private View emptyListMakeNewTestBtnView;

  private View fabBtnNewTestView;

  @UiThread
  public ListResultsByTestFragment_ViewBinding(final ListResultsByTestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.emptyListMakeNewTestBtn, "method 'emptyListMakeNewTestBtn'");
    emptyListMakeNewTestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyListMakeNewTestBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabBtnNewTest, "method 'fabBtnNewTest'");
    fabBtnNewTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabBtnNewTest();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    emptyListMakeNewTestBtnView.setOnClickListener(null);
    emptyListMakeNewTestBtnView = null;
    fabBtnNewTestView.setOnClickListener(null);
    fabBtnNewTestView = null;
  }
}
