/*
 * Looks up TranslateFragment's views by id when constructed. Nine of them become fields on the
 * fragment, and sixteen clickable views get a listener that calls the fragment's one
 * onClick(View). tvLangSrc, tvLangTarget and fabTranslate are both a field and a click source. The
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind then clears the fragment's fields and finally defers to
 * BaseFragment_ViewBinding.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment_ViewBinding;

/**
 * Binds TranslateFragment's views and routes every clickable view to its onClick.
 */
public class TranslateFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by the first unbind; null marks the bindings as already
   * released.
   */
  private TranslateFragment target;

  /**
   * This and the following View fields hold the clickable views only so that unbind can remove
   * their listeners; for most of these views, 13 of the 16, the fragment has no field.
   */
  private View ivSwapView;

  private View tvLangSrcView;

  private View tvLangTargetView;

  private View fabMicView;

  private View fabSpeechView;

  private View fabCopyView;

  private View btnKeyboardView;

  private View btnUseView;

  private View fabShareView;

  private View fabTranslateView;

  private View ivCloseCardView;

  private View fabSpeakSrcView;

  private View fabHistoryView;

  private View ivClearTextView;

  private View ivClearTextsecondboxView;

  private View fabDetectView;

  /**
   * target is final because every listener below captures it; the listeners reach the fragment
   * through that captured reference, not through this.target, so they keep working until unbind
   * detaches them.
   */
  public TranslateFragment_ViewBinding(final TranslateFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from its description
    // string, when source has no view with the id or the view is not of the given class. A layout
    // that drops one of these ids therefore fails here instead of leaving a null field.
    target.tvLangTargetSmall = Utils.findRequiredViewAsType(source, R.id.tvLangTargetSmall, "field 'tvLangTargetSmall'", TextView.class);
    target.tvLangSrcSmall = Utils.findRequiredViewAsType(source, R.id.tvLangSrcSmall, "field 'tvLangSrcSmall'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.tvTranslated = Utils.findRequiredViewAsType(source, R.id.tvTranslated, "field 'tvTranslated'", TextView.class);
    target.llTranslated = Utils.findRequiredViewAsType(source, R.id.llTranslated, "field 'llTranslated'", LinearLayout.class);
    target.cvKeyboard = Utils.findRequiredViewAsType(source, R.id.cvKeyboard, "field 'cvKeyboard'", CardView.class);
    // ivSwap gets no fragment field; it is needed only as a click source, so its description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ivSwap, "method 'onClick'");
    ivSwapView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap normally reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One lookup serves both roles: findRequiredView finds the view, castView checks that it is a
    // TextView for the field, and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.tvLangSrc, "field 'tvLangSrc' and method 'onClick'");
    target.tvLangSrc = Utils.castView(view, R.id.tvLangSrc, "field 'tvLangSrc'", TextView.class);
    tvLangSrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangTarget, "field 'tvLangTarget' and method 'onClick'");
    target.tvLangTarget = Utils.castView(view, R.id.tvLangTarget, "field 'tvLangTarget'", TextView.class);
    tvLangTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on each view is wired the same way: it is stored in its own field for unbind and
    // given a listener that forwards the clicked view, so onClick must branch on that view's id.
    view = Utils.findRequiredView(source, R.id.fabMic, "method 'onClick'");
    fabMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSpeech, "method 'onClick'");
    fabSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCopy, "method 'onClick'");
    fabCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKeyboard, "method 'onClick'");
    btnKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUse, "method 'onClick'");
    btnUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabShare, "method 'onClick'");
    fabShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fabTranslate is typed as Button, so castView throws if the view at that id is not a Button.
    view = Utils.findRequiredView(source, R.id.fabTranslate, "field 'fabTranslate' and method 'onClick'");
    target.fabTranslate = Utils.castView(view, R.id.fabTranslate, "field 'fabTranslate'", Button.class);
    fabTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseCard, "method 'onClick'");
    ivCloseCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSpeakSrc, "method 'onClick'");
    fabSpeakSrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabHistory, "method 'onClick'");
    fabHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearText, "method 'onClick'");
    ivClearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivClearText and ivClearTextsecondbox are separate ids with separate listeners, although both
    // end in the same onClick.
    view = Utils.findRequiredView(source, R.id.ivClearTextsecondbox, "method 'onClick'");
    ivClearTextsecondboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabDetect, "method 'onClick'");
    fabDetectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local lets the method null this.target first while still reaching
    // the fragment's fields below.
    TranslateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views of a layout that is being torn
    // down.
    target.tvLangSrc = null;
    target.tvLangTargetSmall = null;
    target.tvLangSrcSmall = null;
    target.tvLangTarget = null;
    target.etText = null;
    target.tvTranslated = null;
    target.llTranslated = null;
    target.fabTranslate = null;
    target.cvKeyboard = null;

    // Each listener captures the fragment, so removing it cuts the path from the view back to the
    // fragment; the View field is then nulled too.
    ivSwapView.setOnClickListener(null);
    ivSwapView = null;
    tvLangSrcView.setOnClickListener(null);
    tvLangSrcView = null;
    tvLangTargetView.setOnClickListener(null);
    tvLangTargetView = null;
    fabMicView.setOnClickListener(null);
    fabMicView = null;
    fabSpeechView.setOnClickListener(null);
    fabSpeechView = null;
    fabCopyView.setOnClickListener(null);
    fabCopyView = null;
    btnKeyboardView.setOnClickListener(null);
    btnKeyboardView = null;
    btnUseView.setOnClickListener(null);
    btnUseView = null;
    fabShareView.setOnClickListener(null);
    fabShareView = null;
    fabTranslateView.setOnClickListener(null);
    fabTranslateView = null;
    ivCloseCardView.setOnClickListener(null);
    ivCloseCardView = null;
    fabSpeakSrcView.setOnClickListener(null);
    fabSpeakSrcView = null;
    fabHistoryView.setOnClickListener(null);
    fabHistoryView = null;
    ivClearTextView.setOnClickListener(null);
    ivClearTextView = null;
    ivClearTextsecondboxView.setOnClickListener(null);
    ivClearTextsecondboxView = null;
    fabDetectView.setOnClickListener(null);
    fabDetectView = null;

    // The base class is released last, after every field this class owns.
    super.unbind();
  }
}
