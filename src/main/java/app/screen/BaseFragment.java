/*
 * Base for the app's screens: final lifecycle overrides capture the host activity, build a
 * main-thread handler and then hand off to subclasses. On creation, onAttach() stores the host,
 * onCreateView() creates the handler and inflates through createContentView(), and onViewCreated()
 * calls initViews(), so subclass views exist when initViews() runs. onDestroy() drops pending
 * messages and clears the host reference.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qr.cbs.scanner.module.activity.BaseActivity;

import utils.ActivityUtils;

import java.lang.ref.WeakReference;

public abstract class BaseFragment extends Fragment {

    /**
     * Replaced by getFragmentName() in onAttach(); the constructor value holds only until then.
     */
    public String fragmentTag;
    public BaseActivity baseActivity;
    /**
     * Created anew on every onCreateView(), so it is null before the first view is built.
     */
    public WeakMainHandler<? extends BaseFragment> handler;
    public FragmentActivity hostActivity;
    public long lastTimestamp;
    /**
     * Set when a create screen is started, cleared in onResume() so each visible period allows at most
     * one launch.
     */
    public boolean navigating;

    public BaseFragment() {
        fragmentTag = "BaseFragment";
        navigating = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        fragmentTag = getFragmentName();
        if (context instanceof FragmentActivity) {
            hostActivity = (FragmentActivity) context;
        }
        if (hostActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) hostActivity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to getActivity() when onAttach() got a context that is not a
        // FragmentActivity; baseActivity is set only if the host is a BaseActivity.
        if (hostActivity == null) {
            hostActivity = getActivity();
            if (hostActivity instanceof BaseActivity) {
                baseActivity = (BaseActivity) hostActivity;
            }
        }

        handler = new WeakMainHandler<>(this);
        // The inflater passed in by the framework is not used; the one handed on is built from the
        // host activity.
        return createContentView(LayoutInflater.from(hostActivity), container);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigating = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message, so none is delivered after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        hostActivity = null;
    }

    @Override
    public final void onViewCreated(View compView, Bundle savedInstState) {
        initViews();
    }

    public abstract String getFragmentName();

    /**
     * Example: a fragment named "GuideFragment" with hash code 12345 gives "GuideFragment#12345",
     * telling two instances of one screen apart.
     */
    public final String getInstanceTag() {
        return getFragmentName() + "#" + hashCode();
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void onHandleMessage(android.os.Message msg);

    /**
     * Bound to the main looper, so onHandleMessage() runs on the UI thread; the weak reference
     * lets the fragment be collected while messages are still queued.
     */
    public static final class WeakMainHandler<T extends BaseFragment> extends Handler {

        public WeakReference<T> fragmentRef;

        public WeakMainHandler(T fragment) {
            super(Looper.getMainLooper());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessage(android.os.Message msg) {
            final T fragment = fragmentRef.get();
            // Messages are dropped silently when the fragment has been collected or its host
            // activity is no longer alive.
            if (fragment != null && ActivityUtils.isActivityAlive(fragment.hostActivity)) {
                fragment.onHandleMessage(msg);
            }

        }
    }

}
