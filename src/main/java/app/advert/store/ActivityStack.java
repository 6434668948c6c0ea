/*
 * Keeps a process-wide list of weak references to activities, so other code can ask whether a
 * given activity, class or main screen is open, and can close ad screens. Every method locks the
 * same monitor, which is the singleton instance. Each method walks the list from the newest entry
 * back to index 0 and prunes references whose activity has been collected as it goes. Walking
 * backwards lets remove(index) run inside the loop without shifting entries not yet visited.
 */
package app.advert.store;

import android.app.Activity;

import com.google.android.gms.ads.AdActivity;
import com.qr.cbs.scanner.R;

import com.qr.cbs.scanner.module.activity.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 应用页面栈
 */
public final class ActivityStack {

    /**
     * Set once under the class lock in getInstance. It is volatile so that a thread reading it
     * outside the lock never sees a half-built object.
     */
    public static volatile ActivityStack instance;

    /**
     * 获取单例对象
     * @return ActivityStack实例
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Weak references keep finished activities collectable. A cleared reference stays in the list
     * until one of the scans below drops it.
     */
    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

    /**
     * 完成所有广告页面的退出
     */
    public void finishAdActivities() {
        // Only entries whose class is exactly AdActivity are finished. Subclasses and all other
        // live activities are kept by the continue, while dead references are removed as well. The
        // slide animation is set right after finish() so that it applies to that exit transition.
        synchronized (ActivityStack.this) {
            if (activities.size() > 0) {
                for (int index = (activities.size() - 1); index >= 0; index--) {
                    WeakReference<Activity> reference = activities.get(index);
                    Activity activity = reference.get();
                    if (activity != null) {
                        if (activity.getClass() == AdActivity.class) {
                            activity.finish();
                            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            reference.clear();
                        } else {
                            continue;
                        }
                    } else {
                        reference.clear();
                    }
                    activities.remove(index);
                }
            }
        }
    }

    /**
     * 检测活动堆栈中是否存在相应的Activity
     * @param activity 需要查找的Activity参数
     * @return true=存在, false=不存在
     */
    public synchronized boolean containsActivity(Activity activity) {
        // A null argument returns false without scanning. Entries are compared by identity, and
        // the scan returns on the first match, so dead references at lower indices than the match
        // are not pruned in that call.
        if (activity != null) {
            if (activities.size() > 0) {
                for (int index = (activities.size() - 1); index >= 0; index--) {
                    WeakReference<Activity> reference = activities.get(index);
                    Activity instance = reference.get();
                    if (instance == null) {
                        reference.clear();
                        activities.remove(index);
                        continue;
                    }
                    if (instance == activity) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 检测活动堆栈中是否存在相应的Activity
     * @param activityClazz 需要查找的Activity参数
     * @return true=存在, false=不存在
     */
    public synchronized boolean containsActivityOfClass(Class<? extends Activity> activityClazz) {
        if (activities.size() > 0) {
            for (int index = (activities.size() - 1); index >= 0; index--) {
                WeakReference<Activity> reference = activities.get(index);
                Activity instance = reference.get();
                if (instance == null) {
                    reference.clear();
                    activities.remove(index);
                    continue;
                }
                // This is an exact class match, so a subclass of activityClazz does not count.
                if (instance.getClass() == activityClazz) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测主页面是否以加载
     * @return true=是的，false=没有
     */
    public boolean hasMainActivity() {
        synchronized (ActivityStack.this) {
            if (activities.size() > 0) {
                for (int i = (activities.size() - 1); i >= 0; i--) {
                    WeakReference<Activity> reference = activities.get(i);
                    Activity activity = reference.get();
                    if (activity == null) {
                        reference.clear();
                        activities.remove(i);
                        continue;
                    }
                    // Matches BaseActivity itself or a direct subclass only. A class two levels
                    // below BaseActivity returns false.
                    if (activity.getClass() == BaseActivity.class || activity.getClass().getSuperclass() == BaseActivity.class) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 移除Activity
     * @param activity 继承Activity的典型
     */
    public synchronized void removeActivity(Activity activity) {
        if (activities.size() > 0) {
            for (int index = (activities.size() - 1); index >= 0; index--) {
                WeakReference<Activity> reference = activities.get(index);
                Activity instance = reference.get();
                // Does not stop at the first match: every entry for this activity and every dead
                // reference is removed in one pass.
                if (instance == null || instance == activity) {
                    reference.clear();
                    activities.remove(index);
                }
            }
        }
    }
}
