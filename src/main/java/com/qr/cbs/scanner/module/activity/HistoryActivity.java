/*
 * Shows scan history as a list whose FavItem rows come from HistoryManager through
 * HistoryLoadedCallback. A long press switches the adapter into select mode, and taps then toggle
 * rows and update a selected-count title. In normal mode, a tap opens the entry in DetailActivity.
 * The delete button asks for confirmation through DeleteDialog in normal mode, and in select mode
 * it deletes the selected rows and reloads the list. The back button first leaves select mode and
 * only closes the page when not selecting. Locked rows ignore taps, long presses and deletion.
 */
package com.qr.cbs.scanner.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.HistoryLoadedCallback;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.binding.ActivityHistoryBinding;

import detail.DetailSource;

import app.dialog.DeleteDialog;

import history.FavItem;
import history.HistoryAdapter;

import java.util.ArrayList;

import listener.DeleteConfirmListener;

import recycler.ItemViewHolder;
import recycler.OnItemClickListener;
import recycler.OnItemLongClickListener;

import app.advert.store.AnalyticsTracker;

/**
 * The activity serves as the view click listener and as the adapter's item click and long-click
 * listener.
 */
public class HistoryActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener<ItemViewHolder<FavItem>>, OnItemLongClickListener<ItemViewHolder<FavItem>> {
    public ActivityHistoryBinding binding;
    /**
     * The adapter's selectMode flag and items list decide what every click below does.
     */
    public HistoryAdapter adapter;
    // 删除二次确认弹出框
    public DeleteDialog deleteDialog;

    //--------------------------------------------------------------------------------------------
    /**
     * 页面名称
     */
    @Override
    public final String getPageName() {
        return "HistoryActivity";
    }

    /**
     * 绑定布局并注册点击事件
     */
    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        binding.setClickListener(this);
    }

    /**
     * 状态栏占位View
     */
    @Override
    public final View getRootView() {
        return binding.statusBarView;
    }

    /**
     * 初始化列表并加载历史记录
     * @param savedInstanceState
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate calls initBinding, so binding exists before the list is set up here.
        super.onCreate(savedInstanceState);

        // 历史列表
        adapter = new HistoryAdapter(this, this, this);
        // The activity is passed three times, as context and as both item listeners.
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(adapter);

        // The page starts in normal mode with the back icon and the history title.
        updateToolbar(false);
        // 加载数据
        HistoryManager.getInstance().queryAll(new HistoryLoadedCallback(this));

        // Reports an analytics event each time this page is created.
        AnalyticsTracker.trackAdjustEvent("nf3rr2", true);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            // In select mode, back cancels selection instead of closing the page.
            if (adapter != null && adapter.selectMode) {
                adapter.setSelectMode(false);
                updateToolbar(false);
            } else {
                finish();
            }
        } else if (view == binding.toolbarButton) {
            // 不处理
        } else if (view == binding.toolbarIcon) {
            // 不处理
        } else if (view == binding.deleteButton) {
            if (adapter == null)
                return;

            if (!adapter.selectMode) {
                // 检查弹出框
                if (deleteDialog == null) {
                    // Created on the first press in normal mode and reused afterwards; its confirm
                    // listener holds this activity.
                    deleteDialog = new DeleteDialog();
                    deleteDialog.listener = new DeleteConfirmListener(HistoryActivity.this);
                }

                // 显示弹出框
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Both checks stop a second copy of the dialog: isAdded covers this instance, and
                // the tag lookup covers any fragment already registered under the same key.
                if (! deleteDialog.isAdded() ) {
                    if (fragmentManager.findFragmentByTag(deleteDialog.getDialogKey()) == null) {
                        deleteDialog.show(fragmentManager, deleteDialog.getDialogKey());
                    }
                }
            } else {
                // 删除选中的条目
                if (adapter.getSelectedCount() > 0) {
                    // Stays false when every selected row is locked, so no delete or reload
                    // happens.
                    boolean deleted = false;
                    if (adapter.items != null) {
                        ArrayList<HistoryEntity> selectedEntities = new ArrayList<>();
                        for (FavItem item : adapter.items) {
                            // Selected rows that are locked are skipped. For example, three
                            // selected rows with one locked delete two entities.
                            if (!item.locked && item.selected) {
                                selectedEntities.add(item.entity);
                            }
                        }
                        if (!selectedEntities.isEmpty()) {
                            HistoryManager.getInstance().deleteHistory(selectedEntities);
                            deleted = true;
                        }
                    }

                    if (deleted) {
                        // The list is reloaded from HistoryManager, and the title shows zero
                        // because the reloaded rows start unselected; select mode stays on.
                        HistoryManager.getInstance().queryAll(new HistoryLoadedCallback(this));

                        // 刷新标题
                        binding.titleText.setText(getString(R.string.selected_count, 0));
                    }
                }
            }
        }
    }

    @Override
    public final void onItemClick(int position, ItemViewHolder viewHolder) {
        FavItem item = adapter.items.get(position);

        // 锁定的条目不响应点击
        if (item.locked ) {
            return;
        }

        // 非选择模式下打开详情
        if (! adapter.selectMode) {
            HistoryEntity entity = item.entity;

            // Only the first tap after onResume opens a page, so quick repeated taps start one
            // DetailActivity.
            if (tryAcquireClick()) {
                Intent intent = new Intent(HistoryActivity.this, DetailActivity.class);
                intent.putExtra("_detail_from", DetailSource.HISTORY);
                intent.putExtra("_detail_entity", entity);

                startActivity(intent);
            }
        } else {
            // 选择条目
            item.selected = !item.selected;
            // The count is read after the toggle. Selecting a third row shows 3, and tapping it
            // again shows 2.
            adapter.refresh();

            int selectedCount = adapter.getSelectedCount();

            // 刷新标题
            binding.titleText.setText(getString(R.string.selected_count, selectedCount));
        }
    }

    @Override
    public final void onItemLongClick(int position, ItemViewHolder viewHolder) {
        // 锁定的条目不响应长按
        if (adapter.items.get(position).locked ) {
            return;
        }

        // 非选择模式下长按进入选择模式
        if (! adapter.selectMode) {
            // A long press already in select mode does nothing more.
            adapter.setSelectMode(true);
            updateToolbar(true);
        }
    }

    /**
     * 刷新标题栏
     * @param selectMode 选择模式
     */
    public final void updateToolbar(boolean selectMode) {
        // Select mode shows a close icon and a zero count; normal mode shows the back icon and the
        // history title.
        binding.backButton.setImageResource(selectMode ? R.drawable.icon_close : R.drawable.icon_back);
        String title = selectMode ? getString(R.string.selected_count, 0) : getString(R.string.history);
        binding.titleText.setText(title);
    }
}
