package com.qr.cbs.scanner.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import java.util.ArrayList;

import app.binding.ActivityHistoryBinding;
import detail.DetailSource;
import history.FavItem;
import history.HistoryAdapter;
import recycler.ItemViewHolder;
import recycler.OnItemClickListener;

/**
 * Shows the favourite entries of the history; a tap opens one like a history entry. The list is
 * read again on each return, so an entry unmarked in the detail screen leaves it.
 */
public class FavActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener<ItemViewHolder<FavItem>> {
    public ActivityHistoryBinding binding;
    public HistoryAdapter adapter;

    @Override
    public final String getPageName() {
        return "FavActivity";
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        binding.setClickListener(this);
    }

    @Override
    public final View getRootView() {
        return binding.statusBarView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HistoryAdapter(this, this, null);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(adapter);
        binding.titleText.setText(R.string.favourites);
        // The shared history layout has a delete button, which this screen hides.
        binding.deleteButton.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // All of the history is filtered here. Only entries with the favourite flag stay, in the
        // order the query gives.
        HistoryManager.getInstance().queryAll(histories -> {
            ArrayList<FavItem> items = new ArrayList<>();
            for (HistoryEntity entity : histories) {
                if (entity.favourite) {
                    items.add(new FavItem(entity));
                }
            }
            adapter.items = items;
            adapter.refresh();
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            finish();
        }
    }

    @Override
    public final void onItemClick(int position, ItemViewHolder<FavItem> viewHolder) {
        if (tryAcquireClick()) {
            Intent intent = new Intent(this, DetailActivity.class);
            // HISTORY makes the detail screen read the entity extra instead of decoding a picture.
            intent.putExtra("_detail_from", DetailSource.HISTORY);
            // position indexes adapter.items, which onResume replaces as a whole. The list is read
            // at tap time.
            intent.putExtra("_detail_entity", adapter.items.get(position).entity);
            startActivity(intent);
        }
    }
}
