/*
 * A FrameLayout that inflates admob_banner_layout into itself and puts an AdMob AdView inside the
 * ad_view_container child. Every constructor hands off to init, which builds the AdView with the
 * unit id from the admob_banner_ad string, attaches it and calls loadBanner at once. As a result,
 * a request goes out as soon as the view is built. loadBanner adds test device ids and sizes the
 * banner as an anchored adaptive banner. Its width is the screen width in dp, read through the
 * hosting Activity.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class AdmobBanner extends FrameLayout {
    Context context;
    LayoutInflater inflater;
    private AdView adView;
    private FrameLayout adContainerView;

    public AdmobBanner(Context context) {
        super(context);
        init(context);
    }

    public AdmobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdmobBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AdmobBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The context field is set first because getAdSize, reached through loadBanner at the end of
     * this method, casts it to Activity.
     */
    public void init(Context mContext) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
        // When attachToRoot is true, inflate returns the root, which is this view.
        View view = inflater.inflate(R.layout.admob_banner_layout, this, true);
        adContainerView = view.findViewById(R.id.ad_view_container);
        // The AdView is made in code so its unit id can be set from resources before it is added
        // to the container.
        adView = new AdView(mContext);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_ad));
        adContainerView.addView(adView);
        loadBanner();
    }

    private void loadBanner() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        addTestDeviceIds(adRequestBuilder);
        AdRequest adRequest = adRequestBuilder.build();
        // The size is set on the AdView before loadAd, so the request goes out with the adaptive
        // size already in place.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private void addTestDeviceIds(AdRequest.Builder adRequestBuilder) {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("YOUR_TEST_DEVICE_ID_1");
        stringList.add("YOUR_TEST_DEVICE_ID_2");
        stringList.add("YOUR_TEST_DEVICE_ID_3");
        stringList.add("YOUR_TEST_DEVICE_ID_4");
        for (String deviceId : stringList) {
            adRequestBuilder.addTestDevice(deviceId);
        }
    }

    private AdSize getAdSize() {
        // Requires the context to be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, which is
        // passed on as 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
