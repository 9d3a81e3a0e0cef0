/*
 * Fills the seven view fields of a HistoryAdapter.ViewHolder from its row view, as
 * ButterKnife.bind in the holder's constructor requests, and clears them on unbind. llMain is cast
 * to CardView, so the row layout must declare that id as a CardView.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ViewHolder target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFromLang = Utils.findRequiredViewAsType(source, R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
    target.tvFromText = Utils.findRequiredViewAsType(source, R.id.tvFromText, "field 'tvFromText'", TextView.class);
    target.tvToLang = Utils.findRequiredViewAsType(source, R.id.tvToLang, "field 'tvToLang'", TextView.class);
    target.tvToText = Utils.findRequiredViewAsType(source, R.id.tvToText, "field 'tvToText'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.ivStar, "field 'ivStar'", ImageView.class);
    // Like every lookup here, this throws IllegalStateException if the id is absent or the view
    // has another type, which stops the holder from being created.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    // A second unbind sees the null left by the first and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromLang = null;
    target.tvFromText = null;
    target.tvToLang = null;
    target.tvToText = null;
    target.ivStar = null;
    target.llMain = null;
    target.tvDate = null;
  }
}
