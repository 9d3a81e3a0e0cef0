/*
 * Connects AdsFragment to its inflated layout. The constructor looks up the ads RecyclerView and
 * the progress bar, and wires the "more apps" row to the fragment's onClick through a debouncing
 * listener. It keeps that row in a field so unbind can remove the listener. unbind clears the
 * fragment's view fields and then the base bindings.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment_ViewBinding;

public class AdsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AdsFragment target;

  private View llMoreAppsView;

  public AdsFragment_ViewBinding(AdsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvAds = Utils.findRequiredViewAsType(source, R.id.rvAds, "field 'rvAds'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llMoreApps, "method 'onClick'");
    llMoreAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdsFragment target = this.target;
    // Nulling target before the cleanup makes a repeated unbind call fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAds = null;
    target.progressBar = null;

    llMoreAppsView.setOnClickListener(null);
    llMoreAppsView = null;

    // The base binding is released last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
