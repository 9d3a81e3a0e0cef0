/*
 * Connects a QwertyKeyboardView to the views of its layout, wires their click handling, and undoes
 * both on request. The constructor looks up each required id under a source view and stores typed
 * references in the target's fields. For clickable views it attaches a debouncing listener that
 * forwards to one of two target methods: onClick for the 26 letter keys and the dot key, and
 * actionButtons for the other 24 clickable views. Each clickable view is also kept in a private
 * field of the binding so unbind can later detach its listener. The expected order is construction
 * once, then unbind at most once; a second unbind throws.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.astuetz.PagerSlidingTabStrip;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference and listener
 * through a single unbind call.
 */
public class QwertyKeyboardView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its marker that the
     * bindings were already cleared.
     */
    private QwertyKeyboardView target;

    /**
     * Each clickable view found in the constructor is kept here, including the keys the target
     * never gets as fields, because unbind needs a reference to remove each listener.
     */
    private View tvFromLangView;
    private View tvToLangView;
    private View btnTranslateView;
    /**
     * Letter keys in keyboard row order, q through m. Their listeners forward to target.onClick,
     * and the only argument they pass is the clicked View.
     */
    private View qView;
    private View wView;
    private View eView;
    private View rView;
    private View tView;
    private View yView;
    private View uView;
    private View iView;
    private View oView;
    private View pView;
    private View aView;
    private View sView;
    private View dView;
    private View fView;
    private View gView;
    private View hView;
    private View jView;
    private View kView;
    private View lView;
    private View zView;
    private View xView;
    private View cView;
    private View vView;
    private View bView;
    private View nView;
    private View mView;
    private View dotView;
    /**
     * The views from here to the end of the list forward to target.actionButtons. They include
     * separate backspace, space and enter keys for the number pad and for each symbol pad.
     */
    private View backSpaceView;
    private View spaceView;
    private View enterView;
    private View numPadView;
    private View backSpaceNumView;
    private View spaceNumView;
    private View enterNumView;
    private View backSpaceSymb1View;
    private View enterSymb1View;
    private View spaceSymb1View;
    private View backSpaceSymb2View;
    private View spaceSymb2View;
    private View enterSymb2View;
    private View btnEmojiView;
    private View shiftView;
    private View ivSettingView;
    private View btnBackView;
    private View ivSwitchView;
    private View deleteButtonView;
    private View btnDetectView;
    private View btnCloseErrorView;

    /**
     * Uses the target as its own search root, which compiles only because QwertyKeyboardView is a
     * View. Use the two-argument form when the layout sits under a different view.
     */
    public QwertyKeyboardView_ViewBinding(QwertyKeyboardView target) {
        this(target, target);
    }

    /**
     * Every lookup is required. If an id is missing under source, or a view is not of the declared
     * class, ButterKnife throws an IllegalStateException whose message includes the quoted
     * description string. The constructor then never returns, and target fields assigned before
     * the failing lookup stay set.
     */
    public QwertyKeyboardView_ViewBinding(final QwertyKeyboardView target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener, or only a
        // listener.
        View view;
        // These are plain field bindings: each view gets a typed reference in the target but no
        // listener, so the binding stores nothing for it.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
        target.llLanguageRv = Utils.findRequiredViewAsType(source, R.id.llLanguageRv, "field 'llLanguageRv'", LinearLayout.class);
        // The view is fetched untyped first so the same instance can be cast into the target
        // field, saved for unbind, and given a click listener. tvToLang and btnTranslate below
        // follow the same three steps.
        view = Utils.findRequiredView(source, R.id.tvFromLang, "field 'tvFromLang' and method 'actionButtons'");
        target.tvFromLang = Utils.castView(view, R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
        tvFromLangView = view;
        // DebouncingOnClickListener ignores clicks until a re-enable posted to the main thread has
        // run. Its enabled flag is shared by all instances, so two views tapped within that window
        // produce a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous class captures the final target parameter, not this.target, so
                // clearing the binding's field alone would not stop calls. Only removing the
                // listener in unbind does.
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvToLang, "field 'tvToLang' and method 'actionButtons'");
        target.tvToLang = Utils.castView(view, R.id.tvToLang, "field 'tvToLang'", TextView.class);
        tvToLangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // pbLoading gets no listener; it is only looked up and cast to ProgressBar.
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        // btnTranslate forwards to actionButtons like the two language labels, not to onClick.
        view = Utils.findRequiredView(source, R.id.btnTranslate, "field 'btnTranslate' and method 'actionButtons'");
        target.btnTranslate = Utils.castView(view, R.id.btnTranslate, "field 'btnTranslate'", Button.class);
        btnTranslateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // From here, field names differ from their ids: view_flipper binds to viewFlipper,
        // ll_numpad and the two symbol pad ids to the llNumpad and llSymbolPad fields,
        // emojiCategorytab to pagerSlidingTabStrip, and emojiKeyboard to viewPager. Search the
        // layout by the id, not the field name.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
        target.llNumpad = Utils.findRequiredViewAsType(source, R.id.ll_numpad, "field 'llNumpad'", LinearLayout.class);
        target.llSymbolPad1 = Utils.findRequiredViewAsType(source, R.id.ll_symbol_pad_1, "field 'llSymbolPad1'", LinearLayout.class);
        target.llSymbolPad2 = Utils.findRequiredViewAsType(source, R.id.ll_symbol_pad_2, "field 'llSymbolPad2'", LinearLayout.class);
        // PagerSlidingTabStrip comes from the com.astuetz library. The cast fails at bind time if
        // the layout declares a different class for this id.
        target.pagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.emojiCategorytab, "field 'pagerSlidingTabStrip'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.emojiKeyboard, "field 'viewPager'", ViewPager.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        // Letter keys are not exposed to the target: only a listener is attached. The description
        // therefore names only the method, because there is no field to report in an error.
        view = Utils.findRequiredView(source, R.id.q, "method 'onClick'");
        qView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.w, "method 'onClick'");
        wView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.e, "method 'onClick'");
        eView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.r, "method 'onClick'");
        rView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t, "method 'onClick'");
        tView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.y, "method 'onClick'");
        yView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.u, "method 'onClick'");
        uView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.i, "method 'onClick'");
        iView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.o, "method 'onClick'");
        oView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p, "method 'onClick'");
        pView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The second letter row begins here. Like the first row, each key only gets a listener
        // routed to onClick.
        view = Utils.findRequiredView(source, R.id.a, "method 'onClick'");
        aView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.s, "method 'onClick'");
        sView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.d, "method 'onClick'");
        dView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.f, "method 'onClick'");
        fView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.g, "method 'onClick'");
        gView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.h, "method 'onClick'");
        hView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.j, "method 'onClick'");
        jView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.k, "method 'onClick'");
        kView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.l, "method 'onClick'");
        lView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The third letter row; after m, 26 letter views have been bound, all to the same handler.
        view = Utils.findRequiredView(source, R.id.z, "method 'onClick'");
        zView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.x, "method 'onClick'");
        xView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c, "method 'onClick'");
        cView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v, "method 'onClick'");
        vView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.b, "method 'onClick'");
        bView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.n, "method 'onClick'");
        nView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m, "method 'onClick'");
        mView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The dot key is grouped with the letters: it also forwards to onClick, not actionButtons,
        // which makes 27 views routed to onClick in all.
        view = Utils.findRequiredView(source, R.id.dot, "method 'onClick'");
        dotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From backspace onward every view forwards to actionButtons. That method therefore
        // receives 24 different views: the 21 below plus tvFromLang, tvToLang and btnTranslate.
        view = Utils.findRequiredView(source, R.id.back_space, "method 'actionButtons'");
        backSpaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.space, "method 'actionButtons'");
        spaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter, "method 'actionButtons'");
        enterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // num_pad and the number pad's own backspace, space and enter keys all share
        // actionButtons. They are distinct views, so actionButtons receives a different View
        // instance for each.
        view = Utils.findRequiredView(source, R.id.num_pad, "method 'actionButtons'");
        numPadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_space_num, "method 'actionButtons'");
        backSpaceNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.space_num, "method 'actionButtons'");
        spaceNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_num, "method 'actionButtons'");
        enterNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // The order differs between pads: symbol pad 1 binds enter before space, and symbol pad 2
        // binds space before enter. This order only affects which missing id is reported first
        // when several are absent.
        view = Utils.findRequiredView(source, R.id.back_space_symb_1, "method 'actionButtons'");
        backSpaceSymb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_symb_1, "method 'actionButtons'");
        enterSymb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.space_symb_1, "method 'actionButtons'");
        spaceSymb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_space_symb_2, "method 'actionButtons'");
        backSpaceSymb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.space_symb_2, "method 'actionButtons'");
        spaceSymb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_symb_2, "method 'actionButtons'");
        enterSymb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_emoji, "method 'actionButtons'");
        btnEmojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // The binding holds no shift or page state; it only forwards this click like the other
        // action keys.
        view = Utils.findRequiredView(source, R.id.shift, "method 'actionButtons'");
        shiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSetting, "method 'actionButtons'");
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'actionButtons'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSwitch, "method 'actionButtons'");
        ivSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteButton, "method 'actionButtons'");
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDetect, "method 'actionButtons'");
        btnDetectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // btnCloseError is the last lookup, so once it succeeds every required view was found and
        // the constructor completes.
        view = Utils.findRequiredView(source, R.id.btnCloseError, "method 'actionButtons'");
        btnCloseErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set. Call it at most once, and only on a binding whose
     * construction succeeded.
     */
    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the lines below can still reach the
        // target's fields.
        QwertyKeyboardView target = this.target;
        // A second call finds the null left by the first and throws instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so the binding drops its own reference to the target while the
        // local copy keeps it reachable for the remaining lines.
        this.target = null;

        // Only the 15 views the constructor stored in the target are nulled here. The letter keys
        // and the 21 action keys without fields were never target fields.
        target.etSearch = null;
        target.rvCountry = null;
        target.llLanguageRv = null;
        target.tvFromLang = null;
        target.tvToLang = null;
        target.pbLoading = null;
        target.btnTranslate = null;
        target.viewFlipper = null;
        target.llNumpad = null;
        target.llSymbolPad1 = null;
        target.llSymbolPad2 = null;
        target.pagerSlidingTabStrip = null;
        target.viewPager = null;
        target.llError = null;
        target.tvError = null;

        // For each clickable view the listener is removed before the reference is dropped.
        // Removing it releases the anonymous class that captured the target, and the field can
        // only be nulled afterwards because it is the only handle on the view.
        tvFromLangView.setOnClickListener(null);
        tvFromLangView = null;
        tvToLangView.setOnClickListener(null);
        tvToLangView = null;
        btnTranslateView.setOnClickListener(null);
        btnTranslateView = null;
        qView.setOnClickListener(null);
        qView = null;
        wView.setOnClickListener(null);
        wView = null;
        eView.setOnClickListener(null);
        eView = null;
        rView.setOnClickListener(null);
        rView = null;
        tView.setOnClickListener(null);
        tView = null;
        yView.setOnClickListener(null);
        yView = null;
        uView.setOnClickListener(null);
        uView = null;
        iView.setOnClickListener(null);
        iView = null;
        oView.setOnClickListener(null);
        oView = null;
        pView.setOnClickListener(null);
        pView = null;
        aView.setOnClickListener(null);
        aView = null;
        sView.setOnClickListener(null);
        sView = null;
        dView.setOnClickListener(null);
        dView = null;
        fView.setOnClickListener(null);
        fView = null;
        gView.setOnClickListener(null);
        gView = null;
        hView.setOnClickListener(null);
        hView = null;
        jView.setOnClickListener(null);
        jView = null;
        kView.setOnClickListener(null);
        kView = null;
        lView.setOnClickListener(null);
        lView = null;
        zView.setOnClickListener(null);
        zView = null;
        xView.setOnClickListener(null);
        xView = null;
        cView.setOnClickListener(null);
        cView = null;
        vView.setOnClickListener(null);
        vView = null;
        bView.setOnClickListener(null);
        bView = null;
        nView.setOnClickListener(null);
        nView = null;
        mView.setOnClickListener(null);
        mView = null;
        // The dot key is released with the letter keys, matching the order in which the
        // constructor bound it.
        dotView.setOnClickListener(null);
        dotView = null;
        // The action keys are released in the same order they were bound, including the per-pad
        // backspace, space and enter keys.
        backSpaceView.setOnClickListener(null);
        backSpaceView = null;
        spaceView.setOnClickListener(null);
        spaceView = null;
        enterView.setOnClickListener(null);
        enterView = null;
        numPadView.setOnClickListener(null);
        numPadView = null;
        backSpaceNumView.setOnClickListener(null);
        backSpaceNumView = null;
        spaceNumView.setOnClickListener(null);
        spaceNumView = null;
        enterNumView.setOnClickListener(null);
        enterNumView = null;
        backSpaceSymb1View.setOnClickListener(null);
        backSpaceSymb1View = null;
        enterSymb1View.setOnClickListener(null);
        enterSymb1View = null;
        spaceSymb1View.setOnClickListener(null);
        spaceSymb1View = null;
        backSpaceSymb2View.setOnClickListener(null);
        backSpaceSymb2View = null;
        spaceSymb2View.setOnClickListener(null);
        spaceSymb2View = null;
        enterSymb2View.setOnClickListener(null);
        enterSymb2View = null;
        btnEmojiView.setOnClickListener(null);
        btnEmojiView = null;
        shiftView.setOnClickListener(null);
        shiftView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        ivSwitchView.setOnClickListener(null);
        ivSwitchView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        btnDetectView.setOnClickListener(null);
        btnDetectView = null;
        // Last of the 51 stored views; after this the binding holds no view or target references.
        btnCloseErrorView.setOnClickListener(null);
        btnCloseErrorView = null;
    }
}
