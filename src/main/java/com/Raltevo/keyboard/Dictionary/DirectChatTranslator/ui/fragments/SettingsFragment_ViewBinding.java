/*
 * Attaches SettingsFragment's views and click handling to an inflated layout, following
 * ButterKnife's binding pattern. The constructor looks up five views and stores them in the
 * fragment's fields. It then finds five row views, keeps each one, and sends their taps through
 * debouncing listeners to the fragment's single onClick. unbind undoes all of this and then hands
 * off to the base binding, and a second unbind throws.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment_ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private SettingsFragment target;

    /**
     * The row views are held here only so unbind can detach the listeners attached to them; the
     * fragment gets no field for these rows.
     */
    private View llEnableKeyboardView;

    private View llSetDefaultView;

    private View llShowLanguageExDialogView;

    private View llSaveHistoryView;

    private View llSaveKeyboardHistoryView;

    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        // The base binding is set up first, and unbind mirrors that order by calling super.unbind
        // last.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, and it uses the description string in its message.
        target.ivTickEnableKeyboard = Utils.findRequiredViewAsType(source, R.id.ivTickEnableKeyboard, "field 'ivTickEnableKeyboard'", ImageView.class);
        target.ivTickDefaultKeyboard = Utils.findRequiredViewAsType(source, R.id.ivTickDefaultKeyboard, "field 'ivTickDefaultKeyboard'", ImageView.class);
        target.switchHistory = Utils.findRequiredViewAsType(source, R.id.switchHistory, "field 'switchHistory'", MaterialRadioButton.class);
        target.switchKeyboardHistory = Utils.findRequiredViewAsType(source, R.id.switchKeyboardHistory, "field 'switchKeyboardHistory'", MaterialRadioButton.class);
        target.swShouldPlaySound = Utils.findRequiredViewAsType(source, R.id.swShouldPlaySound, "field 'swShouldPlaySound'", MaterialRadioButton.class);
        view = Utils.findRequiredView(source, R.id.llEnableKeyboard, "method 'onClick'");
        llEnableKeyboardView = view;
        // The debouncing listener collapses rapid repeated taps into one call. All five rows share
        // the fragment's onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSetDefault, "method 'onClick'");
        llSetDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llShowLanguageExDialog, "method 'onClick'");
        llShowLanguageExDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSaveHistory, "method 'onClick'");
        llSaveHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSaveKeyboardHistory, "method 'onClick'");
        llSaveKeyboardHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind hit the guard above, even if
        // a step below throws.
        this.target = null;

        target.ivTickEnableKeyboard = null;
        target.ivTickDefaultKeyboard = null;
        target.switchHistory = null;
        target.switchKeyboardHistory = null;
        target.swShouldPlaySound = null;

        // Detaching each listener drops the anonymous listener's reference to the fragment, so the
        // row views no longer keep it reachable.
        llEnableKeyboardView.setOnClickListener(null);
        llEnableKeyboardView = null;
        llSetDefaultView.setOnClickListener(null);
        llSetDefaultView = null;
        llShowLanguageExDialogView.setOnClickListener(null);
        llShowLanguageExDialogView = null;
        llSaveHistoryView.setOnClickListener(null);
        llSaveHistoryView = null;
        llSaveKeyboardHistoryView.setOnClickListener(null);
        llSaveKeyboardHistoryView = null;

        super.unbind();
    }
}
