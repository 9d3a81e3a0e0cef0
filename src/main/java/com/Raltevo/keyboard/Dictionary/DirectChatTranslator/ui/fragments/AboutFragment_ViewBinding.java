/*
 * Connects AboutFragment to its inflated layout. The constructor looks up tvProvider and the
 * provider card in source and keeps the card in a field so unbind can detach its listener. Card
 * clicks are sent to the fragment's onClick through ButterKnife's debouncing listener. unbind may
 * run only once per binding.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment_ViewBinding;

public class AboutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AboutFragment target;

  private View cvProviderView;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tvProvider, "field 'tvProvider'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cvProvider, "method 'onClick'");
    cvProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvider = null;

    cvProviderView.setOnClickListener(null);
    cvProviderView = null;

    super.unbind();
  }
}
