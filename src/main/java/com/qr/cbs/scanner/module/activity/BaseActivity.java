/*
 * Base for the app's screens, running a fixed startup sequence in onCreate. The sequence reads the
 * page name, makes the status bar transparent and lets content draw under it, calls the subclass's
 * initBinding and then getRootView, sizes that view as a status-bar spacer and records the
 * activity in ActivityStack. It then creates a main-thread handler. The resume and pause callbacks
 * keep the resumed and paused flags current, run onFirstResume once and reopen the one-click gate
 * used by tryAcquireClick. WeakHandler passes messages to onHandleMessage while the activity is
 * alive, and onDestroy clears the handler's pending messages and the stack entry.
 */
package com.qr.cbs.scanner.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import utils.ActivityUtils;

import app.advert.store.ActivityStack;

import java.lang.ref.WeakReference;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until the end of onCreate, so subclasses can only use it after super.onCreate returns.
     */
    public WeakHandler<?> uiHandler;
    /**
     * Stays false until the first onPause or onStop, which is how onResume tells the first resume
     * from later ones.
     */
    public boolean paused = false;
    public boolean resumed = false;
    public long createTime;
    /**
     * Reset to false on each onResume and set by tryAcquireClick, so it allows one accepted click
     * per resume.
     */
    public boolean clickLocked = false;
    public String pageName = "BaseActivity";

    /**
     * 在屏幕中央显示Toast
     * @param msg 提示内容
     */
    public static void showToast(String msg) {
        ToastUtils toast = new ToastUtils();
        // Zero x and y offsets, so the toast sits in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setBgColor(Color.parseColor("#b3000000"));
        toast.setTextColor(Color.WHITE);

        // A null or empty message is replaced with placeholder text, so show never receives null
        // or empty text.
        if (msg == null) {
            msg = "toast null";
        } else if (msg.length() == 0) {
            msg = "toast nothing";
        }

        toast.show(msg);
    }

    /**
     * 绑定布局并注册点击事件
     */
    public abstract void initBinding();

    /**
     * 页面名称
     * @return PageName
     */
    public abstract String getPageName();

    /**
     * 状态栏占位View
     */
    public abstract View getRootView();

    //--------------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 页面名称
        pageName = getPageName();

        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // With no window fitting and a fully transparent bar, content starts at the top of the
        // screen, and the spacer view below keeps it out from under the status bar.
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarAlpha(0.0f);
        immersionBar.init();

        // 绑定布局
        initBinding();

        // 状态栏占位高度,最小44dp
        View rootView = getRootView();
        // This runs after initBinding because subclasses return a view from their binding; a null
        // view skips the spacer sizing.
        if (rootView != null) {
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

            // The height is the larger of the real status bar height and 44dp. For example, a 24dp
            // bar is raised to 44dp and a 48dp bar is kept. The view must already have layout
            // params from its layout file.
            final int minH = SizeUtils.dp2px(44f);
            if (statusBarHeight < minH) {
                statusBarHeight = minH;
            }

            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            rootView.setLayoutParams(layoutParams);
        }

        // 加入Activity栈
        ActivityStack stack = ActivityStack.getInstance();
        // Locking the stack makes the contains check and the add one step, so the same activity is
        // not listed twice; the weak reference does not keep a finished activity alive.
        synchronized (stack) {
            if (!stack.containsActivity(this)) {
                stack.activities.add(new WeakReference(this));
            }
        }

        uiHandler = new WeakHandler<>(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        clickLocked=false;

        // paused is false only before the first onPause or onStop, so onFirstResume runs on the
        // first resume only.
        if(!paused){
            onFirstResume();
        }
        paused=false;
    }

    public void onFirstResume(){

    }

    /**
     * 防止重复点击,每次onResume后只允许通过一次
     * @return 是否可以处理本次点击
     */
    public final boolean tryAcquireClick(){
        if(clickLocked)
            return false;
        // The assignment evaluates to true. The first call after onResume returns true, and later
        // calls return false until the next onResume.
        return clickLocked=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed=false;
        paused=true;
    }

    /**
     * 处理主线程Handler消息
     * @param message 消息
     */
    public void onHandleMessage(Message message){

    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
        paused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (uiHandler != null) {
            // A null token removes every pending callback and message, so none is delivered after
            // destroy.
            uiHandler.removeCallbacksAndMessages(null);
        }

        ActivityStack.getInstance().removeActivity(this);
    }

    //--------------------------------------------------------------------------------------------
    public static final class WeakHandler<T extends BaseActivity> extends Handler {
        public WeakReference<T> activityRef;

        public WeakHandler(T activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            // The weak reference lets the activity be collected while messages are queued, and a
            // dead or finishing activity gets no callback.
            T activity = activityRef.get();
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.onHandleMessage(msg);
            }
        }
    }
}
