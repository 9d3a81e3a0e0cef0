/*
 * Wraps Google Mobile Ads behind a lazily created singleton that holds one reusable interstitial,
 * the last loaded native ad and the listener to notify when an interstitial goes away.
 * initInterstitial has to run before showInterstitial can show anything, because
 * canShowInterstitial and the private loadInterstitial both treat a null shared interstitial as
 * nothing to show or load. After each close, the shared interstitial reloads itself, so a later
 * showInterstitial normally finds an ad ready. Native ads are fetched by loadNativeAd and cached
 * in nativeAd, and populateUnifiedNativeAdView binds them into a UnifiedNativeAdView. populateMyAd
 * fills a separate self-promotion layout from an AdModel.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.AdsListener;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.NativeAdLoadListener;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class AdUtils {

    /**
     * Used as the log tag for the video status messages in populateUnifiedNativeAdView.
     */
    private String TAG = AdUtils.class.getSimpleName();
    /**
     * The single object returned by getInstance; the cached native ad and the interstitial
     * listener live on it.
     */
    private static AdUtils instance;
    /**
     * Created by initInterstitial and reused after that: each close reloads this same object
     * rather than building a new one.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Listener from the latest showInterstitial call, overwritten on every call; it is told when
     * the ad closes or, if no ad was ready, right away.
     */
    private AdsListener adsListener;
    /**
     * Last native ad delivered to loadNativeAd's callback; showNativeAd binds it instead of
     * loading again, and nothing in this class clears it.
     */
    private UnifiedNativeAd nativeAd;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdUtils getInstance() {
        if (instance == null)
            instance = new AdUtils();
        return instance;
    }

    /**
     * Builds the shared interstitial, attaches a listener that logs load results, clicks and
     * impressions, and starts the first load. Calling it again replaces the shared interstitial
     * and its listener.
     */
    public void initInterstitial() {

        // AdMob Interstitial
        mInterstitialAd = new InterstitialAd(App.getInstance());
        mInterstitialAd.setAdUnitId("");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // Sends the failure to analytics with the error code as a string, e.g. code 3
                // becomes ErrorCode="3".
                Logger.logFabric("INTERSTITIAL AD FAILED", "ErrorCode", "" + i);
                Logger.logRed("TAG", "Interstitial Error code = " + i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.logRed("TAG", "Interstitial Ad Loaded successfully");
            }

            @Override
            public void onAdClicked() {
                Logger.logFabric("INTERS_CLICK");
            }

            @Override
            public void onAdImpression() {
                Logger.logFabric("INTERSTITIAL AD IMPRESSION");
                Logger.logRed("TAG", "Interstitial Ad onAdImpression");
                super.onAdImpression();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloads first so the next showInterstitial can find a ready ad, then lets the
                // caller continue now that the ad is gone.
                loadInterstitial();
                if (adsListener != null)
                    adsListener.onAdClosed();
            }
        });
        loadInterstitial();

    }

    /**
     * One-off interstitial, separate from the shared one: it is shown as soon as it loads.
     * adListener.onAdClosed runs both after the ad is closed and when loading fails, so the caller
     * moves on in either case. adListener must not be null, since both callbacks call it without a
     * check.
     */
    public void loadInterstitial(final AdsListener adListener) {
        final InterstitialAd mInterstitialAd = new InterstitialAd(App.getInstance());
        mInterstitialAd.setAdUnitId("");
        AdRequest.Builder adReqBuilder = getAdReqBuilder();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                adListener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                adListener.onAdClosed();
            }
        });

        mInterstitialAd.loadAd(adReqBuilder.build());
    }

    /**
     * Every request in this class is built here, so the same test devices are registered on each
     * one.
     */
    private AdRequest.Builder getAdReqBuilder() {
        AdRequest.Builder adReqBuilder = new AdRequest.Builder();
        addTestDeviceIds(adReqBuilder);
        return adReqBuilder;
    }

    private void loadInterstitial() {
        // Returns early when initInterstitial has not run, or when an ad is already loaded or
        // loading, so repeated calls never start a second request on the same object.
        if (mInterstitialAd == null || mInterstitialAd.isLoaded() || mInterstitialAd.isLoading())
            return;
        AdRequest.Builder adReqBuilder = getAdReqBuilder();
        mInterstitialAd.loadAd(adReqBuilder.build());
    }

    /**
     * When an ad is loaded it is shown, and the listener is called later from onAdClosed.
     * Otherwise a load starts for next time and the listener is called at once, so the caller
     * proceeds without waiting.
     */
    public void showInterstitial(AdsListener adsListener) {
        this.adsListener = adsListener;
        if (canShowInterstitial())
            mInterstitialAd.show();
        else {
            loadInterstitial();
            if (this.adsListener != null)
                this.adsListener.onAdClosed();
        }
    }

    private boolean canShowInterstitial() {
        return mInterstitialAd != null && mInterstitialAd.isLoaded();
    }

    public void showNativeAd(UnifiedNativeAdView adView) {
        // With a cached ad the view is filled immediately; otherwise it is hidden while a new ad
        // loads, and populateUnifiedNativeAdView makes it visible again when the ad arrives.
        if (getInstance().getNativeAd() != null)
            getInstance().populateUnifiedNativeAdView(getInstance().getNativeAd(), adView);
        else {
            adView.setVisibility(View.INVISIBLE);
            AdUtils.getInstance().loadNativeAd(new NativeAdLoadListener() {
                @Override
                public void onNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    AdUtils.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                }
            });
        }
    }

    /**
     * A null view is ignored. The ratings string is parsed as a float, e.g. "4.5" sets a rating of
     * 4.5; a non-numeric string throws NumberFormatException.
     */
    public static void populateMyAd(View view, final AdModel adModel) {
        if (view == null)
            return;
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvAppName = view.findViewById(R.id.tvAppName);
        TextView tvProvider = view.findViewById(R.id.tvProvider);
        TextView tvSize = view.findViewById(R.id.tvSize);
        RatingBar ratings = view.findViewById(R.id.ratings);
        Button btnInstall = view.findViewById(R.id.btnInstall);
        // Tapping install opens the model's package in the store through Utils.openInPlayStore,
        // which also logs the click.
        btnInstall.setOnClickListener(view1 -> Utils.openInPlayStore(App.getInstance(), adModel.getPackageName()));

        Picasso.get().load(adModel.getIconLink()).into(ivIcon);
        tvAppName.setText(adModel.getName());
        tvProvider.setText(adModel.getProvider());
        ratings.setRating(Float.parseFloat(adModel.getRatings()));
        tvSize.setText(adModel.getSize());
    }

    /**
     * Requests one unified native ad whose video starts muted. On success the listener, if any,
     * gets the ad before it becomes the cached nativeAd. The ad listener only logs opens, clicks
     * and impressions, so on a load failure the caller's listener is never called.
     */
    public void loadNativeAd(final NativeAdLoadListener listener) {
        AdLoader.Builder builder = new AdLoader.Builder(App.getInstance(), "");
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                if (listener != null)
                    listener.onNativeAdLoaded(unifiedNativeAd);
                nativeAd = unifiedNativeAd;
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                // Opens and clicks are both logged under the same NATIVE_CLICK event.
                Logger.logFabric("NATIVE_CLICK");
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                Logger.logFabric("NATIVE_CLICK");
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                Logger.logFabric("NATIVE_IMP");
                super.onAdImpression();
            }
        }).build();
        adLoader.loadAd(getAdReqBuilder().build());
    }

    /**
     * Registers a fixed list of device IDs as test devices on the builder, so requests from those
     * devices get test ads.
     */
    private void addTestDeviceIds(AdRequest.Builder adReqBuilder) {
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("825513484C93B43EEB8EC99D7E0F05BE");
        testDeviceIds.add("5D7979015CA4E17AB301AC94FBD58A37");
        testDeviceIds.add("9C638D674E781CC7C799EB11F5DCC27B");
        testDeviceIds.add("D60426AA43BCBD29EDAB623220E8666C");


        for (String testDeviceId : testDeviceIds) {
            adReqBuilder.addTestDevice(testDeviceId);
        }
    }

    /**
     * Binds the layout's child views to the ad slots, fills them from the ad, then registers the
     * ad with setNativeAd. Absent optional assets are made INVISIBLE so the layout keeps its
     * space, but a missing icon sets the R.id.cvIcon container to GONE. The body, call-to-action,
     * price and store views are cast and used without null checks, so the layout must contain
     * those ids.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        if (adView== null)
            return;
        // Undoes the INVISIBLE that showNativeAd sets while an ad is loading.
        adView.setVisibility(View.VISIBLE);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        // The headline and mediaContent are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Selecting the headline lets a TextView set to marquee ellipsizing scroll long text.
        adView.getHeadlineView().setSelected(true);

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.findViewById(R.id.cvIcon).setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.findViewById(R.id.cvIcon).setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getVideoController();

        // Video callbacks are attached only when the layout has a media view and the ad carries
        // video; otherwise only the absence is logged.
        if (mediaView != null && vc.hasVideoContent()) {

            mediaView.setVisibility(View.VISIBLE);


            Logger.logRed(TAG, String.format(Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.",
                    vc.getAspectRatio()));

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    Logger.logRed(TAG, "Video status: Video playback has ended.");

                    super.onVideoEnd();
                }
            });
        } else {
            Logger.logRed(TAG, "Video status: Ad does not contain a video asset.");

        }
    }

    public UnifiedNativeAd getNativeAd() {
        return this.nativeAd;
    }

}
