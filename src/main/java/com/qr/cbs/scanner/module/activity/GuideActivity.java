package com.qr.cbs.scanner.module.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.qr.cbs.scanner.R;

import app.advert.BaseAdActivity;
import app.binding.ActivityGuideBindingImpl;
import app.screen.GuideFragment;
import launch.LaunchFragment;

/**
 * The launcher: the launch screen runs, then the guide shows over it or the main screen opens.
 * Opened for the tutorials, it shows the guide at once.
 */
public class GuideActivity extends BaseAdActivity {
    /**
     * A boolean extra. When it is absent it counts as false, and the launch screen starts.
     */
    public static final String EXTRA_TUTORIALS = "_tutorials";

    public ActivityGuideBindingImpl binding;

    @Override
    public final String getPageName() {
        return "GuideActivity";
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    }

    /**
     * The launch screen and the guide fill the window, under the status bar too.
     */
    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself; adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            boolean tutorials = getIntent().getBooleanExtra(EXTRA_TUTORIALS, false);
            // The tutorials put the guide in container_guide; otherwise the launch screen goes in
            // fl_load.
            getSupportFragmentManager().beginTransaction()
                    .add(tutorials ? R.id.container_guide : R.id.fl_load, tutorials ? new GuideFragment() : new LaunchFragment())
                    .commit();
        }
    }
}
