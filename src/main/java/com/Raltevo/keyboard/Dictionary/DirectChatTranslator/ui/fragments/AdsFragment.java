/*
 * Lists promoted apps in a RecyclerView. Tapping an app opens its store page, and the "more apps"
 * row is handed to the host activity. onGetReady first stores the host and builds the adapter,
 * then loads the list. It reads the list cached in preferences and falls back to the repository
 * only when that list is empty; a fetched list is written back to the cache. After every list
 * update, native ad items are spread through the adapter whenever AdUtils holds a native ad.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.DataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.DataRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters.AdsAdapter;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.AdUtils;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

import java.util.ArrayList;

public class AdsFragment extends BaseFragment {
    public static final String TAG = "AdsFragment";

    //Views
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rvAds)
    RecyclerView rvAds;

    //Variables
    private AdsAdapter mAdapter;
    /**
     * The cast in onGetReady requires the host to be a HomeActivity, otherwise it throws
     * ClassCastException.
     */
    private HomeActivity mCurrentActivity;

    public static AdsFragment newInstance() {
        Bundle args = new Bundle();
        AdsFragment fragment = new AdsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onGetReady(Bundle savedInstanceState) {
        mCurrentActivity = (HomeActivity) getActivity();
        // initAdapter must run before getAdsFromPref, because updateAdapter writes into mAdapter
        // and the layout manager needs mCurrentActivity.
        initAdapter();
        getAdsFromPref();
    }

    @OnClick(R.id.llMoreApps)
    void onClick(View v) {
        if (v.getId() == R.id.llMoreApps) {
           mCurrentActivity.moreApps();
        }
    }


    private void getAdsFromPref() {
        AppPreferences.getAdsList(new GenCallback<ArrayList<AdModel>>() {
            @Override
            public void onCallback(ArrayList<AdModel> modelsList) {
                // With nothing cached yet, the list is fetched from the database.
                if (modelsList.size() > 0) {
                    updateAdapter(modelsList);
                } else {
                    getAds();
                }
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AdsAdapter();
        rvAds.setLayoutManager(new LinearLayoutManager(mCurrentActivity));
        rvAds.setAdapter(mAdapter);

        // The item callback passes the ad's package name to Utils.openInPlayStore.
        mAdapter.setClickListener(new GenCallback<AdModel>() {
            @Override
            public void onCallback(AdModel adModel) {
                Utils.openInPlayStore(mCurrentActivity, adModel.getPackageName());
            }
        });
    }

    private void getAds() {
        progressBar.setVisibility(View.VISIBLE);
        DataRepository.getInstance().getAdsFromFirestore(new DataHandler() {
            @Override
            public void onGetAdsList(ArrayList<AdModel> modelsList) {
                // Only the UI changes are gated by isSafe(); the cache write below happens even
                // when they are skipped, so the next load can use the fetched list.
                if (isSafe()) {
                    progressBar.setVisibility(View.GONE);
                    updateAdapter(modelsList);
                }

                AppPreferences.putAds(modelsList);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The progress bar shown in getAds is hidden on failure too, again only when
                // isSafe() allows it.
                if (isSafe())
                    progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ads;
    }

    private void updateAdapter(ArrayList<AdModel> adModels) {
        mAdapter.updateData(adModels);

        //Add native ads
        if (AdUtils.getInstance().getNativeAd() != null) {
            addNativeAds();
        }
    }

    private void addNativeAds() {
        int listSize = mAdapter.getItemCount();
        // With 5 or more items, an ad goes in every 5 positions, for example 12 items get ads at
        // indexes 0, 5 and 10 as the loop runs. With 1 to 4 items, the gap equals the size, so the
        // loop runs once and inserts a single ad at index 0. With 0 items, the loop does not run.
        int gap = 5;
        if (listSize == 4 || listSize == 3 || listSize == 2 || listSize == 1)
            gap = listSize;

        for (int i = 0; i < listSize; i+=gap) {
            mAdapter.addItem(AdUtils.getInstance().getNativeAd(), i);
        }
    }
}
