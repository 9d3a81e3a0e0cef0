/*
 * Lists language names in a RecyclerView and narrows them by a typed query. The list passed in is
 * kept as languages and is never changed. shown holds what the rows display: it starts as that
 * same list and is replaced by each filter result. Binding, counting and clicks all read shown, so
 * a tap reports the name on the tapped row even while the list is filtered.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Language names for the pickers. A tap hands the name to the click listener; the filter keeps
 * the names that contain the typed text, in any case.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> implements Filterable {
    private final ArrayList<String> languages;
    private ArrayList<String> shown;
    private GenCallback<String> clickListener;

    public LanguageAdapter(ArrayList<String> languages) {
        this.languages = languages;
        // Both fields point at the same list until the first filter publishes a new one.
        this.shown = languages;
    }

    public void setClickListener(GenCallback<String> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvLanguage.setText(shown.get(position));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint becomes the empty query, and every name contains the empty
                // string, so clearing the search shows all languages. Example: " EN " trims and
                // lowers to "en", which keeps English and French.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList<String> matches = new ArrayList<>();
                for (String language : languages) {
                    if (language.toLowerCase(Locale.ROOT).contains(query))
                        matches.add(language);
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering stores an ArrayList<String> as its
                // values.
                shown = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLanguage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while the row is being removed or
                // rebound. Such taps are dropped instead of indexing shown with -1.
                int position = getAdapterPosition();
                if (clickListener != null && position != RecyclerView.NO_POSITION)
                    clickListener.onCallback(shown.get(position));
            });
        }
    }
}
