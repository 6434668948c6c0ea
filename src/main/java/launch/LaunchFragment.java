package launch;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.event.bean.AdvertEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.advert.AdvertSink;
import app.binding.ProgressBinding;
import app.event.EventSubscriber;
import app.screen.BaseFragment;
import app.screen.ProgressListenerHolder;
import app.tasks.ActivityLaunchTask;
import app.util.EventBus;

/**
 * The launch screen: the progress bar runs to its end, the start ad is tried, and the launch goes
 * on to the guide or the main screen, at once or when the start ad closes.
 */
public class LaunchFragment extends BaseFragment {
    public ProgressBinding binding;
    /**
     * The start ad being shown, if any; its dismissal continues the launch.
     */
    public AdvertSink<?> advertSink;
    public StartAdListener adListener;

    public final class StartAdListener implements EventSubscriber<AdvertEvent> {
        @Subscribe(threadMode = ThreadMode.MAIN)
        @Override
        public void onEventReceived(AdvertEvent event) {
            // Either of the two closing events ends the wait for the start ad.
            boolean closed = event.getType() == AdvertEvent.Type.EVENT_AD_DISMISS || event.getType() == AdvertEvent.Type.EVENT_AD_UNSHOW;
            // Only the start ad shown here counts. The reference is cleared first, so a repeated
            // event cannot launch twice.
            if (closed && advertSink != null && event.getBean() == advertSink) {
                advertSink = null;
                // There is no delay here, since the ad already held the user.
                continueLaunch(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adListener = new StartAdListener();
        // The listener is registered from onCreate to onDestroy, so a close that arrives while the
        // view is gone still continues the launch.
        EventBus.register(adListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(adListener);
    }

    @Override
    public final String getFragmentName() {
        return "LaunchFragment";
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_load, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initViews() {
        binding.progressBar.setFastProgressListener(new ProgressListenerHolder(this));
        binding.progressBar.computeProgressStep();
        binding.progressBar.handler.sendEmptyMessage(10001);
    }

    /**
     * Opens the guide or the main screen after the delay in milliseconds.
     */
    public final void continueLaunch(long delay) {
        // The task is posted on the fragment's handler, so it runs on the main thread after the
        // delay.
        handler.postDelayed(new ActivityLaunchTask(2, this), delay);
    }

    @Override
    public final void onHandleMessage(Message msg) {
    }
}
