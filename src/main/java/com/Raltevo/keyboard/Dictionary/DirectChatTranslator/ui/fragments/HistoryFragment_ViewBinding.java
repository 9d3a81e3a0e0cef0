/*
 * Connects HistoryFragment's list, empty-state text and starred-only checkbox to the layout by id.
 * Clicks on the checkbox and on the clear-all button both go to the fragment's one onClick(View),
 * which must tell them apart by the clicked view. The constructor fills the fragment's fields and
 * keeps each clickable view. unbind clears those fields, detaches both listeners and then lets
 * BaseFragment_ViewBinding release its own bindings.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment_ViewBinding;

public class HistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryFragment target;

  private View cbStarredOnlyView;

  private View btnClearAllView;

  /**
   * target is final because both listeners capture it and call the fragment through that
   * reference, not through the field that unbind clears.
   */
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The checkbox is looked up once and used twice: castView checks that it is a CheckBox for the
    // field, and the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.cbStarredOnly, "field 'cbStarredOnly' and method 'onClick'");
    target.cbStarredOnly = Utils.castView(view, R.id.cbStarredOnly, "field 'cbStarredOnly'", CheckBox.class);
    cbStarredOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearAll, "method 'onClick'");
    btnClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.tvEmpty = null;
    target.cbStarredOnly = null;

    cbStarredOnlyView.setOnClickListener(null);
    cbStarredOnlyView = null;
    btnClearAllView.setOnClickListener(null);
    btnClearAllView = null;

    super.unbind();
  }
}
