/*
 * Backs a RecyclerView whose list mixes UnifiedNativeAd objects with AdModel app entries.
 * getItemViewType sorts each position by the class of its object, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts to the same type. Tapping a row's install button
 * reports its AdModel to the callback from setClickListener.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.viewHolder.NativeAdHolder;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only NATIVE_AD is tested by value; any other object maps to MY_AD, so the holder created for
     * it is always a ViewHolder.
     */
    private static final int NATIVE_AD = 1, MY_AD = 2;
    private GenCallback<AdModel> callback;

    /**
     * Holds both kinds in display order; an entry that is neither a UnifiedNativeAd nor an AdModel
     * fails the cast in onBindViewHolder.
     */
    private ArrayList<Object> data = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == NATIVE_AD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            return new NativeAdHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads_list, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) != NATIVE_AD) {
            ((ViewHolder)holder).bind((AdModel) data.get(position));
        }else{
            ((NativeAdHolder)holder).bind((UnifiedNativeAd)data.get(position));
        }
    }

    public void setClickListener(GenCallback<AdModel> callback) {
        this.callback = callback;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        @BindView(R.id.tvAppName)
        TextView tvAppName;

        @BindView(R.id.tvProvider)
        TextView tvProvider;

        @BindView(R.id.tvSize)
        TextView tvSize;

        @BindView(R.id.ratings)
        RatingBar ratings;

        @BindView(R.id.btnInstall)
        Button btnInstall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            btnInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // callback is read at click time, so setClickListener may be called after rows
                    // exist; with no callback set a click does nothing.
                    if (callback != null) {
                        int position = getAdapterPosition();
                        if (data.get(position) instanceof AdModel)
                            callback.onCallback((AdModel) data.get(position));
                    }
                }
            });
        }

        public void bind(final AdModel model) {
            Picasso.get().load(model.getIconLink()).into(ivIcon);
            tvAppName.setText(model.getName());
            tvProvider.setText(model.getProvider());
            // Float.parseFloat throws NumberFormatException when the ratings text is not a number.
            ratings.setRating(Float.parseFloat(model.getRatings()));
            tvSize.setText(model.getSize());
        }
    }

    /**
     * position runs from 0 to the current size; on four app entries, addItem(ad, 2) gives [m0, m1,
     * ad, m2, m3] and announces only that row.
     */
    public void addItem(Object obj, int position){
        data.add(position, obj);
        notifyItemInserted(position);
    }

    /**
     * Clearing first also removes native ads added through addItem, so they must be inserted again
     * after each update.
     */
    public void updateData(ArrayList<AdModel> data) {
        this.data.clear();
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if(data.get(position) instanceof UnifiedNativeAd){
            return NATIVE_AD;
        }else {
            return MY_AD;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
