package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads.LoadIntrestialAd;

public class SplashActivity extends AppCompatActivity {

    private SplashActivity mCurrentActivity = null;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(App.getcolor(R.color.colorPrimary));
        setContentView(R.layout.activity_splash);
        ImageView imageView = findViewById(R.id.splash_logo);
        imageView.setAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_left));
        mCurrentActivity = this;
        // Handler() uses the main looper here, so after 2000 ms the ad is requested on the UI
        // thread. Navigation waits for the ad to close. Destroying the splash first cancels it.
        handler.postDelayed(() -> {
            LoadIntrestialAd.Builder ads = LoadIntrestialAd.Builder.build(R.string.admob_inerstitial, this);
            ads.showAds(new SplashAdCloseListener(this));

        }, 2000);

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
