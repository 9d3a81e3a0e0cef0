/*
 * Ties nine clickable views of the share screen to ShareActivity.onClick and unties them later.
 * The constructor lets BaseActivity_ViewBinding bind first, then for each id finds the view under
 * the given root, keeps it and sets a listener that forwards the click to the activity. unbind
 * detaches each listener and drops each view before calling the base unbind, and it throws if
 * called a second time.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseActivity_ViewBinding;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second call.
   */
  private ShareActivity target;

  /**
   * Each View field is kept only so that unbind can remove that view's listener.
   */
  private View ivShareView;

  private View ivWhatsAppView;

  private View ivInstaView;

  private View ivFacebookView;

  private View btnCancelView;

  private View ivTwitterView;

  private View ivSkypeView;

  private View ivMessengerView;

  private View ivCopyView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the view and the 'onClick' binding, if
    // no view with this id is under source.
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    ivShareView = view;
    // The debouncing listener ignores clicks that come too quickly after one just handled. Every
    // view calls the same onClick, so the activity can tell them apart only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWhatsApp, "method 'onClick'");
    ivWhatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInsta, "method 'onClick'");
    ivInstaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'onClick'");
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTwitter, "method 'onClick'");
    ivTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSkype, "method 'onClick'");
    ivSkypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessenger, "method 'onClick'");
    ivMessengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'onClick'");
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures the activity, so removing it keeps the views from holding the
    // activity reachable.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivWhatsAppView.setOnClickListener(null);
    ivWhatsAppView = null;
    ivInstaView.setOnClickListener(null);
    ivInstaView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ivTwitterView.setOnClickListener(null);
    ivTwitterView = null;
    ivSkypeView.setOnClickListener(null);
    ivSkypeView = null;
    ivMessengerView.setOnClickListener(null);
    ivMessengerView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;

    super.unbind();
  }
}
