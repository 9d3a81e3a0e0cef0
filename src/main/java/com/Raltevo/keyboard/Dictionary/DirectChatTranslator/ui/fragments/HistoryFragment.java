/*
 * Shows translation history rows from RoomRepository in a RecyclerView: all rows, or only starred
 * ones when the check box is ticked. onGetReady sets up the adapter and loads once. Toggling the
 * check box reloads, and the clear button asks for confirmation before clearing through the
 * repository and showing the empty message. Results come back through a RoomDataHandler whose
 * callbacks touch views only while isSafe() holds.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomDataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters.HistoryAdapter;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.widgets.Dialogs;

import java.util.ArrayList;

/**
 * Saved translations, newest first; long press a row for its actions. Can show starred rows only
 * and clear the whole history.
 */
public class HistoryFragment extends BaseFragment {
    public static final String TAG = "HistoryFragment";

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.cbStarredOnly)
    CheckBox cbStarredOnly;

    private HistoryAdapter mAdapter;

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history;
    }

    @Override
    public void onGetReady(Bundle savedInstanceState) {
        // The adapter must exist before loadHistory runs, since both result callbacks write to it.
        mAdapter = new HistoryAdapter();
        rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHistory.setAdapter(mAdapter);
        loadHistory();
    }

    @OnClick({R.id.cbStarredOnly, R.id.btnClearAll})
    void onClick(View v) {
        switch (v.getId()) {
            // The click arrives after the box has toggled, so loadHistory reads the new checked
            // state.
            case R.id.cbStarredOnly:
                loadHistory();
                break;
            case R.id.btnClearAll:
                Dialogs.INSTANCE.showConfirmationDialog(getActivity(), "Are you sure you want to clear all history?", () -> {
                    // The empty message is shown right after the clear call, without waiting for
                    // any callback from the repository.
                    RoomRepository.getNew().clearHistory();
                    showEmpty("History is Empty");
                });
                break;
        }
    }

    private void loadHistory() {
        RoomDataHandler handler = new RoomDataHandler() {
            @Override
            public void onGetAllHistory(ArrayList<HistoryModel> historyList) {
                // Results can arrive after the view has been destroyed, when the bound views are
                // null. isSafe() skips them in that case.
                if (isSafe()) {
                    tvEmpty.setVisibility(View.GONE);
                    mAdapter.updateData(historyList);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (isSafe())
                    showEmpty(errorMessage);
            }
        };
        // The check box picks the query again on each load, so the list follows its state at the
        // time of the call.
        if (cbStarredOnly.isChecked())
            RoomRepository.getNew().getStarredItems(handler);
        else
            RoomRepository.getNew().getAllHistory(handler);
    }

    private void showEmpty(String message) {
        // Clearing the adapter first keeps old rows from staying in the list behind the message.
        mAdapter.clear();
        tvEmpty.setText(message);
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
