/*
 * Main screen hosting settings, scan and create fragments in a ViewPager. Each fragment is
 * addressed by its Tab ordinal, and selectTab keeps the pager page, the tab buttons and the title
 * in step. The history and favourites buttons open their own activities behind tryAcquireClick.
 * Sticky AppUpgradeEvent posts arrive through an EventBus listener and go through uiHandler as
 * message 1001 with a 200 ms delay. The message shows UpgradeDialog if the page is resumed, or
 * stores the info until onResume replays it. An image picked with request 3001 is passed on to
 * DetailActivity.
 */
package com.qr.cbs.scanner.module.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import org.greenrobot.eventbus.Subscribe;

import app.util.EventBus;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.bean.UpgradeInfoBean;
import com.qr.cbs.scanner.module.event.bean.AppUpgradeEvent;

import databinding.ActivityMainBinding;

import detail.DetailSource;

import app.dialog.UpgradeDialog;

import app.screen.BaseFragment;
import app.screen.CreateFragment;
import fragment.ScanFragment;
import fragment.SettingsFragment;

import java.util.ArrayList;

import utils.ActivityUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.event.EventSubscriber;

import app.advert.store.AnalyticsTracker;

/**
 * 应用主界面,包含设置、扫描、创建三个标签页
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Ordinals 0, 1 and 2 are the pager positions and the indexes into tabTitles, so the enum
     * order, the title array and the fragment list built in onCreate must match.
     */
    public enum Tab { SETTINGS, SCAN, CREATE }

    // Tab标题
    public static final int[] tabTitles = { R.string.settings, R.string.scan, R.string.create };

    public ActivityMainBinding binding;
    public SettingsFragment settingsFragment;
    public ScanFragment scanFragment;
    public CreateFragment createFragment;


    /**
     * Positions are served straight from the list built in onCreate, so position 1 is the scan
     * fragment.
     */
    public static final class TabPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList fragments) {
            // Only the shown tab is resumed, so the scan tab holds the camera only while shown.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    //--------------------------------------------------------------------------------------------

    /**
     * 页面名称
     */
    @Override
    public final String getPageName() {
        return "MainActivity";
    }

    /**
     * 绑定布局并注册点击事件
     */
    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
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
     * 初始化标签页
     * @param savedInstanceState
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration comes after super.onCreate because postUpgradeMessage needs uiHandler,
        // which the base class creates. A sticky event that arrives at registration therefore
        // finds the handler ready.
        if (eventListener == null) {
            eventListener = new UpgradeEventListener();
        }

        // 注册升级事件监听
        EventBus.register(eventListener);

        // 初始化状态
        binding.settingsTab.setSelected(false);
        binding.scanTab.setSelected(false);
        binding.createTab.setSelected(false);

        // 创建Fragment列表
        ArrayList<BaseFragment> fragmentsArray =new ArrayList();
        // Adding in settings, scan, create order makes each list index equal its Tab ordinal.
        settingsFragment = new SettingsFragment();
        scanFragment = new ScanFragment();
        createFragment = new CreateFragment();

        fragmentsArray.add(settingsFragment);
        fragmentsArray.add(scanFragment);
        fragmentsArray.add(createFragment);

        // 创建主Fragment Pager Adapter
        TabPagerAdapter pagerAdapter =new TabPagerAdapter(getSupportFragmentManager(),fragmentsArray);
        // The pager opens on SCAN, index 1, with its title from tabTitles[1]. The offscreen limit
        // is 3 - 1 = 2, so from any tab the other two pages stay created.
        binding.viewPager.setAdapter(pagerAdapter);

        // 默认到【扫描】
        binding.viewPager.setCurrentItem(Tab.SCAN.ordinal());
        // 选中【扫描】按钮
        binding.scanTab.setSelected(true);

        // 预加载其余页面
        binding.viewPager.setOffscreenPageLimit(fragmentsArray.size()-1);

        // 主标题默认
        binding.titleText.setText(tabTitles[Tab.SCAN.ordinal()]);

        // Reports an analytics event each time this screen is created.
        AnalyticsTracker.trackAdjustEvent("180pne", true);
    }

    // ======= Version update =======
    public UpgradeDialog upgradeDialog;
    /**
     * Holds only the latest info that arrived while the page was not resumed; onResume consumes
     * it.
     */
    public UpgradeInfoBean pendingUpgradeInfo;
    public boolean pendingUpgrade = false;

    public UpgradeEventListener eventListener;

    /**
     * An inner class, so it can call postUpgradeMessage on this activity; the annotation asks for
     * delivery on the main thread, including the last sticky event.
     */
    public final class UpgradeEventListener implements EventSubscriber<AppUpgradeEvent> {
        @Override
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onEventReceived(AppUpgradeEvent event) {
            // 主线程回调
            UpgradeInfoBean bean = event.getBean();
            postUpgradeMessage(bean);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The stored info is posted again through the handler and cleared, so it is replayed once,
        // with the same 200 ms delay.
        if (pendingUpgrade && pendingUpgradeInfo != null) {
            postUpgradeMessage(pendingUpgradeInfo);
            pendingUpgrade = false;
            pendingUpgradeInfo = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 注销升级事件监听
        if (eventListener != null) {
            // After unregistering, no further events reach this activity. The field is cleared
            // because onCreate only creates a new listener when it is null.
            EventBus.unregister(eventListener);
            eventListener = null;
        }
    }

    @Override
    public final void onHandleMessage(Message message) {
        // Only code 1001 is handled, and any other code is ignored.
        switch (message.what) {
            case 1001: {
                // version update
                if (message.obj instanceof UpgradeInfoBean) {
                    UpgradeInfoBean upgradeInfo = (UpgradeInfoBean)message.obj;

                    // If the page is not resumed, only the newest info is kept, and onResume posts
                    // it again.
                    if (resumed) {
                        if (ActivityUtils.isActivityAlive(this)) {
                            // 检查弹出框
                            if (upgradeDialog == null) {
                                upgradeDialog = new UpgradeDialog();
                            }

                            // When the dialog is already added, only its upgradeInfo changes and
                            // it is not shown a second time.
                            upgradeDialog.upgradeInfo = upgradeInfo;

                            // 显示弹出框
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            if (! upgradeDialog.isAdded() ) {
                                if (fragmentManager.findFragmentByTag(upgradeDialog.getDialogKey()) == null) {
                                    upgradeDialog.show(fragmentManager, upgradeDialog.getDialogKey());
                                    // Both flags are reset on each new show, so answers from an
                                    // earlier showing do not carry over.
                                    upgradeDialog.cancelled = upgradeDialog.confirmed = false;
                                }
                            }
                        }
                    } else {
                        // 页面不在前台,等onResume后再显示
                        pendingUpgrade = true;
                        pendingUpgradeInfo = upgradeInfo;
                    }
                }
                break;
            }
        }
    }

    public final void postUpgradeMessage(UpgradeInfoBean bean) {
        // A pending message is dropped first, so events less than 200 ms apart collapse into one
        // that carries the newest bean. For example, two events 50 ms apart show only the second.
        if (uiHandler.hasMessages(1001)) {
            uiHandler.removeMessages(1001);
        }
        Message message = uiHandler.obtainMessage();
        message.what = 1001;
        message.obj = bean;

        // sendMessageDelayed
        uiHandler.sendMessageDelayed(message, 200);
    }
    // ======= Version update =======

    /**
     * 切换到指定标签页
     * @param tabId
     */
    public final void selectTab(Tab tabId) {
        // Calls that come after the activity has died change nothing.
        if (!ActivityUtils.isActivityAlive(this)) {
            return;
        }

        // 将所有的Tab按钮全部取消
        binding.settingsTab.setSelected(false);
        // Every button is cleared before one is set below, so exactly one tab is selected.
        binding.scanTab.setSelected(false);
        binding.createTab.setSelected(false);

        // 刷新主标题
        binding.titleText.setText(tabTitles[tabId.ordinal()]);

        // 切换页面
        // The page changes without animation, in step with the tab button and title changes.
        binding.viewPager.setCurrentItem(tabId.ordinal(), false);

        // 选中对应的Tab按钮
        switch (tabId) {
            case SETTINGS: {
                binding.settingsTab.setSelected(true);
                break;
            }

            case SCAN: {
                binding.scanTab.setSelected(true);
                break;
            }

            case CREATE: {
                binding.createTab.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Tab target = null;

        // History and favourites return before the tab logic, and they share the one-click gate,
        // so only one of them can open per resume.
        if (view == binding.historyButton) {
            // 历史记录
            if (tryAcquireClick()) {
                Intent intent = new Intent(MainActivity.this, HistoryActivity.class);
                startActivity(intent);
            }
            return;
        }
        if (view == binding.favButton) {
            // 收藏
            if (tryAcquireClick()) {
                Intent intent = new Intent(MainActivity.this, FavActivity.class);
                startActivity(intent);
            }
            return;
        }

        if(view == binding.settingsTab){
            target = Tab.SETTINGS;
        }else if(view == binding.scanTab){
            target = Tab.SCAN;
        } else if(view == binding.createTab){
            target = Tab.CREATE;
        }
        // Views other than the three tabs are ignored.
        if (target == null) {
            return;
        }

        // 已是当前页则不处理
        if(binding.viewPager.getCurrentItem() == target.ordinal()){
            return;
        }

        // 切换页面
        switch (target) {
            // Each case calls selectTab with the same value as target.
            case SETTINGS: {
                selectTab(Tab.SETTINGS);
                break;
            }

            case SCAN: {
                selectTab(Tab.SCAN);
                break;
            }

            case CREATE: {
                selectTab(Tab.CREATE);
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选取图片返回后打开详情页
        if (scanFragment != null) {
            // Request 3001 is the image pick, and the chosen URI is passed on to the detail page.
            if (resultCode == RESULT_OK && requestCode == 3001 && data != null) {
                // The picked URI and the photo source go to DetailActivity, which is started
                // through the scan fragment.
                Uri uri = data.getData();
                Intent intent = new Intent(scanFragment.context, DetailActivity.class);
                intent.putExtra("_detail_from", DetailSource.PHOTO);
                intent.putExtra("_detail_uri", uri);
                scanFragment.startActivity(intent);
            }
        }
    }
}
