/*
 * Shows history records, each pairing a source language and text with a target language and text,
 * in a RecyclerView with UnifiedNativeAd objects interleaved. As in AdsAdapter, getItemViewType
 * picks the row kind by the object's class, and onCreateViewHolder and onBindViewHolder follow it.
 * A tap on a row hands its HistoryModel to the listener from setClickListener. A long press opens
 * an actions dialog whose copy, star and delete choices act on that record; star and delete are
 * also written through RoomRepository and shown in the list.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.HistoryActionCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.viewHolder.NativeAdHolder;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.widgets.Dialogs;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any object that is not a UnifiedNativeAd counts as HISTORY_ITEM and is cast to HistoryModel
     * when bound or clicked.
     */
    private static final int NATIVE_AD = 1, HISTORY_ITEM = 2;
    private LayoutInflater inflater;
    /**
     * Set once in the constructor and only mutated afterwards, so updateData and clear keep
     * working on the same list instance.
     */
    private ArrayList<Object> data;
    private GenCallback<HistoryModel> clickListener;


    public HistoryAdapter() {
        data = new ArrayList<>();
        inflater = (LayoutInflater) App.getInstance().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if(viewType != NATIVE_AD) {
            view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history, parent, false);
            return new ViewHolder(view);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            return new NativeAdHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) != NATIVE_AD) {
            ((ViewHolder)holder).bind((HistoryModel) data.get(position));
        }else {
            ((NativeAdHolder)holder).bind((UnifiedNativeAd) data.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(data.get(position) instanceof UnifiedNativeAd){
            return NATIVE_AD;
        }else {
            return HISTORY_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * position must lie between 0 and the current size or ArrayList.add throws
     * IndexOutOfBoundsException; with three records, addItem(ad, 1) yields [h0, ad, h1, h2].
     */
    public void addItem(Object obj, int position) {
        data.add(position, obj);
        notifyItemInserted(position);
    }

    /**
     * Replaces everything, including ads inserted through addItem, and redraws the whole list.
     */
    public void updateData(ArrayList<HistoryModel> data) {

        this.data.clear();
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    public void clear() {
        // An empty list returns early, so no needless full refresh is sent.
        if (data == null || data.size() == 0) {
            return;
        }
        data.clear();
        notifyDataSetChanged();
    }

    public void setClickListener(GenCallback<HistoryModel> clickListener) {
        this.clickListener = clickListener;
    }

    public void showStarredOnly() {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFromLang)
        TextView tvFromLang;

        @BindView(R.id.tvFromText)
        TextView tvFromText;

        @BindView(R.id.tvToLang)
        TextView tvToLang;

        @BindView(R.id.tvToText)
        TextView tvToText;

        @BindView(R.id.ivStar)
        ImageView ivStar;

        @BindView(R.id.llMain)
        CardView llMain;

        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A tap reads clickListener at that moment and sends the tapped record; with no
            // listener set, nothing happens.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onCallback((HistoryModel) data.get(getAdapterPosition()));
                    }
                }
            });
            llMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The position and record are read once, when the dialog opens; the star and
                    // delete actions below reuse these captured values.
                    final int pos = getAdapterPosition();
                    final HistoryModel historyModel = (HistoryModel) data.get(pos);
                    boolean isStar = historyModel.isStarred();
                    String fromLang = historyModel.getFromLang();
                    String toLang = historyModel.getToLang();
                    // The dialog gets the current star state so it can offer the matching choice,
                    // and the callback routes each choice back to this record.
                    Dialogs.INSTANCE.showActionsDialog(llMain.getContext(), isStar, fromLang, toLang, new HistoryActionCallback() {
                        @Override
                        public void onClickCopyFrom() {
                            Utils.copyText(historyModel.getFromText());
                            Logger.logFabric("COPY FROM");
                        }

                        @Override
                        public void onClickCopyTo() {
                            Utils.copyText(historyModel.getToText());
                            Logger.logFabric("COPY TO");
                        }

                        @Override
                        public void onClickStar() {
                            Logger.logFabric("MARKED AS FAV");
                            // Flips the state read at long-press time, refreshes the row at once
                            // and then stores the changed record, so a starred row loses its star
                            // icon on rebind.
                            historyModel.setStarred(!isStar);
                            notifyItemChanged(pos);
                            RoomRepository.getNew().updateHistoryItem(historyModel);
                        }

                        @Override
                        public void onClickDelete() {

                            // Deletion waits for confirmation; the record is then removed from
                            // storage by its timestamp and from the list at the captured position,
                            // and the dialog is closed.
                            Dialogs.INSTANCE.showConfirmationDialog(view.getContext(), "Are you sure you want to delete?", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    RoomRepository.getNew().deleteHistoryRecord(historyModel.getTimeStamp());
                                    data.remove(pos);
                                    notifyItemRemoved(pos);

                                    Dialogs.INSTANCE.dismissDialog();

                                    Logger.logFabric("ITEM DELETED");
                                }
                            });
                        }
                    });
                    // Returns true, so the long click is handled and no click follows on release.
                    return true;
                }
            });
        }

        public void bind(HistoryModel model) {
            StringBuilder sb = new StringBuilder();
            // Builds labels such as English(en): the language name followed by its code in
            // parentheses.
            sb.append(model.getFromLang())
                    .append("(")
                    .append(model.getFromCode())
                    .append(")");

            tvFromLang.setText(sb);
            tvFromText.setText(model.getFromText());

            // Emptying the builder lets the same instance build the target label.
            sb.setLength(0);

            sb.append(model.getToLang())
                    .append("(")
                    .append(model.getToCode())
                    .append(")");

            tvToLang.setText(sb);
            tvToText.setText(model.getToText());

            // The pattern asks for abbreviated weekday, abbreviated month, day of month and
            // four-digit year.
            String date = Utils.formatDate(model.getTimeStamp(), "EEE, MMM d, yyyy");
            tvDate.setText(date);
            // GONE rather than INVISIBLE, so an unstarred row gives the star no layout space.
            ivStar.setVisibility(model.isStarred() ? View.VISIBLE : View.GONE);
        }
    }
}
