/*
 * Fills the six view fields of an AdsAdapter.ViewHolder from its item view, as ButterKnife.bind in
 * the holder's constructor requests, and clears them again on unbind. The holder uses these fields
 * in bind and in its click setup.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;

public class AdsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdsAdapter.ViewHolder target;

  @UiThread
  public AdsAdapter$ViewHolder_ViewBinding(AdsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the given class; the quoted field name appears in that message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tvProvider, "field 'tvProvider'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ratings = Utils.findRequiredViewAsType(source, R.id.ratings, "field 'ratings'", RatingBar.class);
    target.btnInstall = Utils.findRequiredViewAsType(source, R.id.btnInstall, "field 'btnInstall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsAdapter.ViewHolder target = this.target;
    // target is copied to a local so the field can be nulled first; a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvAppName = null;
    target.tvProvider = null;
    target.tvSize = null;
    target.ratings = null;
    target.btnInstall = null;
  }
}
