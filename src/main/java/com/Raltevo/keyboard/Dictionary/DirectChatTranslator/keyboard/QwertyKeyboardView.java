/*
 * Implements a custom keyboard for the input method service that builds it: the inflated layout
 * holds a ViewFlipper with letter, symbol, number and emoji panels, and key presses become text or
 * key events sent through the service. The language pair is kept in langSrc and langTarget, which
 * setLangText writes back to AppPreferences and shows as upper-case codes; a pair can be chosen
 * from a service dialog, from the in-layout list filtered by etSearch, by swapping, or by source
 * detection. Translation takes the current input, first looks it up in the Room store and only
 * calls the remote repository when that lookup reports an error. The result replaces the input,
 * and remote results may be saved as history. While languageSelecting is true, typed characters
 * and deletes go to etSearch instead of the host editor.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.DataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.TranslateCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Lang;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.DataRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomDataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.KeyboardActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters.LanguageAdapter;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Languages;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.MyTextWatcher;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;
import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.Arrays;

public class QwertyKeyboardView extends View implements View.OnClickListener {


    /**
     * Root of the inflated keyboard layout; ButterKnife binds every field against it rather than
     * against this view, and getLayout hands it out.
     */
    private View layout;
    private Context context;
    @BindView(R.id.tvToLang)
    TextView tvToLang;
    @BindView(R.id.tvFromLang)
    TextView tvFromLang;

    /**
     * The three letter rows whose direct Button children toggleShift recases.
     */
    int[] llpads = {R.id.ll_keypad1, R.id.ll_keypad2, R.id.ll_keypad3};
    @BindView(R.id.ll_numpad)
    LinearLayout llNumpad;
    @BindView(R.id.ll_symbol_pad_1)
    LinearLayout llSymbolPad1;
    @BindView(R.id.ll_symbol_pad_2)
    LinearLayout llSymbolPad2;
    @BindView(R.id.llError)
    LinearLayout llError;
    /**
     * Decides the case of characters sent by onClick and mirrors the setAllCaps state of the
     * letter keys.
     */
    private boolean isShift = false;
    /**
     * Language names as Utils.getLanguageCode accepts them, not codes; detectLanguage converts a
     * detected code back into this form.
     */
    private String langSrc;
    private String langTarget;
    /**
     * Routes letter keys and deletes to etSearch instead of the input connection while true; the
     * list callback resets it to false.
     */
    private boolean languageSelecting;
    private EmojiPagerAdapter emojiPagerAdapter;
    @BindView(R.id.emojiKeyboard)
    ViewPager viewPager;
    @BindView(R.id.emojiCategorytab)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    /**
     * Filled by onMeasure from the measure specs.
     */
    private int height;
    private int width;
    /**
     * The same object as context, cast once; every send, clear and dialog call goes through it.
     */
    private MyInputMethodService inputMethodService;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;

    @BindView(R.id.llLanguageRv)
    LinearLayout llLanguageRv;
    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;
    @BindView(R.id.btnTranslate)
    Button btnTranslate;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * Hides the error panel; kept as one instance so hideErrorWithDelay can cancel a pending run
     * before posting again.
     */
    private Runnable runnable;

    private int adCounter;
    /**
     * Holds "LANGUAGE_SRC" or "LANGUAGE_TARGET", set by the label clicks before a picker opens, so
     * the picker callbacks know which side to change.
     */
    private String langType;
    private Handler handler;
    /**
     * The last translation record built by translateFromApi.
     */
    private HistoryModel historyModel;

    /**
     * Both constructors need a context that is a MyInputMethodService, since init casts it.
     */
    public QwertyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QwertyKeyboardView(Context context) {

        super(context);
        init(context);
    }

    /**
     * Order matters here: views must be bound before the adapters and texts are set, and the saved
     * languages must be loaded before setLangText writes them back.
     */
    private void init(Context context) {
        this.context = context;
        // Throws ClassCastException if the view is created with any other context.
        inputMethodService = (MyInputMethodService) context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout is not attached to this view; the caller
        // attaches it via getLayout.
        layout = inflater.inflate(R.layout.keyboard, null);
        ButterKnife.bind(this, layout);
        emojiPagerAdapter = new EmojiPagerAdapter(context, viewPager, height);
        viewPager.setAdapter(emojiPagerAdapter);
        pagerSlidingTabStrip.setViewPager(viewPager);
        // Opens the emoji pager on its second page rather than the first.
        viewPager.setCurrentItem(1);
        // Child 0 of the flipper is the letter pad; 1 and 3 are the symbol pads, 2 the number pad
        // and 4 the emoji pager.
        viewFlipper.setDisplayedChild(0);
        langSrc = AppPreferences.getLangSrc();
        langTarget = AppPreferences.getLangTarget();
        setLangText();
        initLanguageSelection();
        initHanlder();
    }

    private void initHanlder() {
        // The no-argument Handler uses the looper of the thread running the constructor, so the
        // error runnable runs on that thread.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                llError.setVisibility(GONE);
            }
        };
    }

    /**
     * Plays the system click effect at half volume, only when the sound preference is on.
     */
    private void playKeySound() {

        if (AppPreferences.shouldPlaySound()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
        }
    }

    /**
     * Persists the current pair before reading it back, so labels always show what is stored; a
     * name that maps to "en" shows as "EN".
     */
    private void setLangText() {
        AppPreferences.setLangTarget(langTarget);
        AppPreferences.setLangSrc(langSrc);
        tvFromLang.setText(Utils.getLanguageCode(AppPreferences.getLangSrc()).toUpperCase());
        tvToLang.setText(Utils.getLanguageCode(AppPreferences.getLangTarget()).toUpperCase());

    }

    /**
     * The letter keys and the dot key. Keys not handled by the branches below are treated as
     * character keys.
     */
    @OnClick(value = {R.id.q, R.id.w, R.id.e, R.id.r, R.id.t, R.id.y, R.id.u, R.id.i,
            R.id.o, R.id.p, R.id.a, R.id.s, R.id.d, R.id.f, R.id.g, R.id.h, R.id.j,
            R.id.k, R.id.l, R.id.z, R.id.x, R.id.c, R.id.v, R.id.b, R.id.n, R.id.m,
            R.id.dot})
    @Override
    public void onClick(View v) {

        playKeySound();

        // These pad-switch ids are not in the @OnClick list; their clicks arrive here only after
        // setClickListener has made this view the listener of every Button in the pad.
        if (v.getId() == R.id.btn_abc || v.getId() == R.id.btn_abc_symb_2) {
            viewFlipper.setDisplayedChild(0);
        } else if (v.getId() == R.id.num_pad_1) {
            viewFlipper.setDisplayedChild(2);
            // Each time the number pad is shown its buttons are wired to this method again.
            setClickListener(llNumpad);
        } else if (v.getId() == R.id.symbol_pad_1) {
            viewFlipper.setDisplayedChild(1);
        } else if (v.getId() == R.id.btn_abc_symb_1) {
            viewFlipper.setDisplayedChild(0);
        }else if (v.getId() == R.id.symbol_pad_2) {
            viewFlipper.setDisplayedChild(3);
            setClickListener(llSymbolPad2);
        }else if (v.getId() == R.id.num_pad_2) {
            viewFlipper.setDisplayedChild(2);
            setClickListener(llNumpad);
        }else if (v.getId() == R.id.symbol_pad_12) {
            viewFlipper.setDisplayedChild(1);
        }
        else {
            // Only Buttons reach this branch, since setClickListener wires Buttons alone.
            Button ch = (Button) v;
            String keyText = ch.getText().toString();
            // With shift on, a key labelled "q" sends "Q"; with shift off, any label is lowered.
            String typed = isShift ? keyText.toUpperCase() : keyText.toLowerCase();
            if (languageSelecting) {
                etSearch.append(typed);
            } else {
                inputMethodService.sendText(typed);
            }
        }
    }

    /**
     * Control keys of all panels; each duplicated id group (space, backspace, enter) belongs to a
     * different panel.
     */
    @OnClick(value = {R.id.ivSetting, R.id.btnDetect, R.id.ivSwitch, R.id.deleteButton, R.id.btn_emoji, R.id.shift, R.id.tvToLang, R.id.tvFromLang, R.id.back_space, R.id.back_space_symb_1, R.id.back_space_symb_2, R.id.back_space_num, R.id.btnTranslate,R.id.enter, R.id.enter_symb_1, R.id.enter_num, R.id.enter_symb_2, R.id.btnCloseError, R.id.btn_back, R.id.num_pad, R.id.space, R.id.space_symb_1, R.id.space_symb_2, R.id.space_num})
    public void actionButtons(View v) {
        playKeySound();
        switch (v.getId()) {
            case R.id.btnDetect:
                detectLanguage();
                break;
            case R.id.shift:
                toggleShift();
                break;
            case R.id.num_pad:
                // Shows the first symbol pad and wires its buttons, as the number-pad switch does
                // for its own pad.
                viewFlipper.setDisplayedChild(1);
                setClickListener(llSymbolPad1);
                break;
            case R.id.btn_back:
                viewFlipper.setDisplayedChild(0);
                break;
            case R.id.ivSwitch:
                // Swaps the pair in memory; setLangText then persists both and refreshes the
                // labels.
                String temp_lang = langSrc;
                langSrc = langTarget;
                langTarget = temp_lang;
                setLangText();
                break;
            case R.id.ivSetting:
                Intent i = new Intent(context, HomeActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the context here is a service, not an
                // activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                break;
            case R.id.btnCloseError:
                llError.setVisibility(GONE);
                break;
            case R.id.btnTranslate:
                translate();
                break;
            case R.id.tvToLang:
                // Set before the dialog opens because the dialog callback reads it to pick the
                // side.
                langType = "LANGUAGE_TARGET";
                showLanguageDialog();
                break;
            case R.id.tvFromLang:
                langType = "LANGUAGE_SRC";
                showLanguageDialog();
                break;
            case R.id.space:
            case R.id.space_num:
            case R.id.space_symb_1:
            case R.id.space_symb_2:
                // Each click installs a new RepeatListener on the key, which sends the key on later
                // presses, and sends the key once itself. The same holds for the backspace, enter
                // and delete cases below.
                MyClickListener spaceKey = new MyClickListener() {
                    @Override
                    public void onClick() {
                        inputMethodService.sendDownAndUpKeyEvent(KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_UNKNOWN);
                    }
                };
                v.setOnTouchListener(new RepeatListener(200, 100, spaceKey));
                spaceKey.onClick();
                break;
            case R.id.back_space:
            case R.id.back_space_num:
            case R.id.back_space_symb_1:
            case R.id.back_space_symb_2:
                MyClickListener backSpaceKey = new MyClickListener() {
                    @Override
                    public void onClick() {
                        // Only an ACTION_DOWN event is given to the search field, so one press
                        // deletes one character there.
                        if (languageSelecting)
                            etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        else {
                            inputMethodService.sendDownAndUpKeyEvent(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_UNKNOWN);
                        }
                    }
                };
                v.setOnTouchListener(new RepeatListener(200, 100, backSpaceKey));
                backSpaceKey.onClick();
                break;

            case R.id.btn_emoji:
                viewFlipper.setDisplayedChild(4);
                break;
            case R.id.enter_num:
            case R.id.enter_symb_1:
            case R.id.enter_symb_2:
            case R.id.enter:
                MyClickListener enterKey = new MyClickListener() {
                    @Override
                    public void onClick() {
                        inputMethodService.sendDownAndUpKeyEvent(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_UNKNOWN);

                    }
                };
                v.setOnTouchListener(new RepeatListener(200, 100, enterKey));
                enterKey.onClick();
               break;
            case R.id.deleteButton:
                MyClickListener deleteKey = new MyClickListener() {
                    @Override
                    public void onClick() {
                        if (languageSelecting)
                            etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        else {
                            inputMethodService.sendDownAndUpKeyEvent(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_UNKNOWN);
                        }
                    }
                };
                // Delete uses 400 as the first RepeatListener argument where the other keys use
                // 200.
                v.setOnTouchListener(new RepeatListener(400, 100, deleteKey));
                deleteKey.onClick();
                break;
        }
    }

    /**
     * On API 23 and later a missing overlay permission sends the user to KeyboardActivity with a
     * toast instead of showing the dialog; older versions show it directly.
     */
    private void showLanguageDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                // A zero delay still defers the start to a later pass of the handler's looper,
                // after the click handling returns.
                new Handler().postDelayed(() -> {
                    Intent i = new Intent(context, KeyboardActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Utils.toastShort(context, "Please Grant overlay permission");
                    context.startActivity(i);
                }, 0);

            } else {
                showDialogForLang();
            }
        } else {
            showDialogForLang();
        }
    }

    /**
     * Any langType other than "LANGUAGE_TARGET" changes the source side.
     */
    private void showDialogForLang() {
        inputMethodService.showLangDialog(language -> {
            if (langType.equals("LANGUAGE_TARGET")) {
                langTarget = language;
                AppPreferences.setLangTarget(langTarget);
            } else {
                langSrc = language;
                AppPreferences.setLangSrc(langSrc);
            }
            // Persists and shows both sides again, including the one the callback already stored.
            setLangText();
        });
    }

    /**
     * Sends the current input to detection; on success only the source side changes, to the
     * language name for the detected code, while errors are just logged.
     */
    private void detectLanguage() {
        String text = inputMethodService.getInputText();
        DataRepository.getInstance().detect(text, "YOUR_YANDEX_API_KEY", new DataHandler() {
            @Override
            public void onLanguageDetected(Lang lang) {
                Logger.logRed("Keyboard", "language detected " + lang.getLang());
                Logger.logRed("Keyboard", "language detected " + Utils.getLanguageFromCode(lang.getLang()));
                Utils.toastShort(context, "Detected language is " + lang.getLang());
                langSrc = Utils.getLanguageFromCode(lang.getLang());
                setLangText();
            }

            @Override
            public void onError(String error) {
                Logger.logRed("Keyboard", error);
            }
        });
    }


    /**
     * Copies the language names into an ArrayList because Arrays.asList gives a fixed-size list.
     */
    private void initLanguageSelection() {
        ArrayList<String> countryList = new ArrayList<>(Arrays.asList(Languages.getLangsEN()));
        rvCountry.setLayoutManager(new LinearLayoutManager(context));

        LanguageAdapter mAdapter = new LanguageAdapter(countryList);
        rvCountry.setAdapter(mAdapter);
        mAdapter.setClickListener(new GenCallback<String>() {
            @Override
            public void onCallback(String language) {
                // A langType outside the two handled values changes neither side, but the list
                // still closes.
                switch (langType) {
                    case "LANGUAGE_SRC":
                        langSrc = language;
                        AppPreferences.setLangSrc(langSrc);
                        break;
                    case "LANGUAGE_TARGET":
                        langTarget = language;
                        AppPreferences.setLangTarget(langTarget);
                        break;
                }
                setLangText();
                // Clearing the flag sends later key presses back to the host editor.
                languageSelecting = false;
                llLanguageRv.setVisibility(GONE);
            }
        });

        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                Logger.logRed("Dialogs", "charSeq = " + charSequence + "___ i = " + i + " ___i1 = " + i1 + "__i2 = " + i2);
                // Each change in the search text refilters the list through the adapter's filter.
                mAdapter.getFilter().filter(charSequence);
            }
        });
    }

    /**
     * Null or empty input starts no translation.
     */
    private void translate() {
        String text = inputMethodService.getInputText();

        if (text != null && !text.equals("")) {
            tryOfflineTranslation(text);
        }
    }

    /**
     * The stored result is used when found; any error from the Room lookup, including a miss as
     * reported by the repository, falls through to the remote call.
     */
    private void tryOfflineTranslation(String text) {

        RoomRepository.getNew().tryOfflineTranslation(langSrc, langTarget, text, new RoomDataHandler() {
            @Override
            public void onGetHistoryItem(HistoryModel model) {
                // Clearing first makes the translation replace the typed text rather than follow
                // it.
                inputMethodService.clearInputConnection();
                inputMethodService.sendText(model.getToText());
            }

            @Override
            public void onError(String error) {
                translateFromApi(text);
            }
        });
    }

    private void translateFromApi(String text) {
        // Swaps the translate button for the progress bar until either callback restores it.
        showLoader(true);

        DataRepository.getInstance().translate(text, new TranslateCallback() {
            @Override
            public void onTranslated(String translation) {
                inputMethodService.clearInputConnection();
                inputMethodService.sendText(translation);
                showLoader(false);
                historyModel = new HistoryModel();
                historyModel.setTimeStamp(System.currentTimeMillis());
                historyModel.setToLang(langTarget);
                historyModel.setFromLang(langSrc);
                historyModel.setFromText(text);
                historyModel.setToText(translation);
                // History is written only for remote results and only when the preference allows
                // it.
                if (AppPreferences.canSaveKeyboardHistory())
                    RoomRepository.getNew().insertHistoryItem(historyModel, new RoomDataHandler());
                Logger.logFabric("KEYBOARD_TRANSLATION");
            }

            @Override
            public void onError(String error) {
                showLoader(false);

                // Shows the message in the error panel, which hides itself after 5 seconds unless
                // closed earlier.
                tvError.setText(error);
                llError.setVisibility(VISIBLE);
                hideErrorWithDelay();
            }
        });
    }

    /**
     * Removing the pending runnable first restarts the 5000 ms timer, so an earlier error cannot
     * hide a newer message early.
     */
    private void hideErrorWithDelay() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 5000);
        }
    }

    /**
     * Expects a non-empty string: "abc" gives "ab", while "" throws
     * StringIndexOutOfBoundsException.
     */
    private String removeLastChar(String str) {
        return str.substring(0, str.length() - 1);
    }

    private void showLoader(boolean shouldShow) {
        if (shouldShow) {
            btnTranslate.setVisibility(GONE);
            pbLoading.setVisibility(VISIBLE);

        } else {
            btnTranslate.setVisibility(VISIBLE);
            pbLoading.setVisibility(GONE);
        }
    }


    /**
     * Flips isShift and applies it only to Buttons that are direct children of the three rows;
     * buttons nested deeper keep their case.
     */
    private void toggleShift() {
        isShift = !isShift;
        for (int pad : llpads) {
            LinearLayout ll = layout.findViewById(pad);
            int count = ll.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = ll.getChildAt(i);
                if (v instanceof Button) {
                    Button button = (Button) v;
                    button.setAllCaps(isShift);
                }
            }

        }
    }

    /**
     * A non-group returns a list with itself. A group adds itself once before each child's
     * subtree, so a group with buttons b1 and b2 gives [group, b1, group, b2], and a childless
     * group gives an empty list.
     */
    private ArrayList<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<>();

        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {

            View child = vg.getChildAt(i);

            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(v);
            viewArrayList.addAll(getAllChildren(child));

            result.addAll(viewArrayList);
        }
        return result;
    }

    /**
     * Makes this view the click listener of every Button in the subtree, so their clicks go to
     * onClick; calling it again replaces the same listener.
     */
    private void setClickListener(View v) {
        ArrayList<View> views = getAllChildren(v);
        for (View v1 : views) {
            if (v1 instanceof Button) {
                Button b = (Button) v1;
                b.setOnClickListener(this);
            } else {
                Utils.isConnected();
            }
        }
    }

    /**
     * The view that holds every key; this view object is not its parent.
     */
    public View getLayout() {
        return layout;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Logger.logRed("Keyboard", "onLayout");
    }

    /**
     * Takes the spec sizes as they are, whatever the spec mode, and stores them in width and
     * height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        Log.d("emojiKeyboardView", width + " : " + height);
        setMeasuredDimension(width, height);
    }
}
