/*
 * Lists apps and turns a tapped app into a QR history record of its store link. onCreate gives the
 * adapter this activity as its click listener. It then submits an AppListTask to the shared
 * TaskExecutor pool, so the list loads off the UI thread and comes back through an AppListListener
 * that holds this activity. A tap builds the record, saves it to history and hands it to
 * DetailActivity.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.AppListAdapter;

import binding.AppCreateBinding;

import com.google.zxing.BarcodeFormat;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.ext.bean.UriResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import ui.AppListListener;
import com.qr.cbs.scanner.module.activity.BaseActivity;

import detail.DetailSource;

import executor.AppListTask;
import executor.TaskExecutor;

import recycler.OnItemClickListener;

import util.Strings;

/**
 * 应用
 */
public class AppCreateActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener<AppListAdapter.Item> {

    /**
     * Assigned in initBinding; onCreate dereferences it right after super.onCreate, so it must
     * already be set by then.
     */
    public AppCreateBinding binding;
    public AppListAdapter adapter;

    @Override
    public final String getPageName() {
        return "AppCreateActivity";
    }

    @Override
    public final View getRootView() {
        return binding.rootView;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_app);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes this activity twice: as a context and as the OnItemClickListener that
        // receives taps.
        adapter = new AppListAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);

        TaskExecutor taskExecutor = TaskExecutor.getInstance();
        AppListListener callback = new AppListListener(this);
        // The Future returned by submit is ignored; loaded results reach the screen only through
        // the AppListListener callback.
        taskExecutor.executor.submit(new TaskExecutor.WrappedTask(new AppListTask(taskExecutor, callback)));
    }

    @Override
    public final void onItemClick(int position, AppListAdapter.Item item) {
        final String text = Strings.concat("market://details?id=", item.packageName);

        UriResultBean bean = new UriResultBean();
        bean.setUri(text);
        bean.setRawText(bean.formatText());
        bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
        bean.setCreateTime(System.currentTimeMillis());
        HistoryEntity entity = bean.convert2HistoryEntity();
        // The entity is built on every tap, but it is saved and opened only when tryAcquireClick
        // allows the click. finish() removes this list, so going back from the detail screen skips
        // it.
        if (tryAcquireClick()) {
            HistoryManager.getInstance().addHistory(entity);
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("_detail_from", DetailSource.CREATE);
            intent.putExtra("_detail_entity", entity);
            startActivity(intent);
            finish();
        }
    }
}
