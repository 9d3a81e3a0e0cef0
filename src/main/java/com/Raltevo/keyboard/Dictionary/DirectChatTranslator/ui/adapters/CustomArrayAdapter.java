package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Suggestion list of the dictionary's search field. The words come from the database, which
 * already matched the typed text anywhere in the word, so the filter keeps every word.
 */
public class CustomArrayAdapter extends ArrayAdapter<String> {
    private final ArrayList<String> words = new ArrayList<>();

    public CustomArrayAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    /**
     * Replaces the words and shows them.
     */
    public void add(ArrayList<String> newWords) {
        words.clear();
        words.addAll(newWords);
        notifyDataSetChanged();
    }

    public void clearData() {
        words.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public String getItem(int position) {
        return words.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = words;
                results.count = words.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
