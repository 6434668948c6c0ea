/*
 * Animates a seek bar from its current value to its maximum in 50 ms ticks on the main looper,
 * then posts a scan task. computeProgressStep fixes the per-tick increment, and ProgressHandler
 * applies that increment and reposts itself. Each setProgress call reaches
 * FastProgressSeekListener, which updates and moves the percentage label.
 */
package com.qr.cbs.scanner.module.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tasks.ScanStartTask;

import com.qr.cbs.scanner.R;

public class FastProgressbar extends FrameLayout {

    public final SeekBar seekBar;
    public float currentProgress;
    public long duration;
    public float progressStep;
    public FastProgressListener listener;
    public ProgressHandler handler;

    public FastProgressbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context)
                .inflate(R.layout.widget_fast_progress_bar, this, true);

        seekBar = findViewById(R.id.seekbar);
        handler = new ProgressHandler();

        seekBar.setOnSeekBarChangeListener(new FastProgressSeekListener(this));
    }

    /**
     * Must run before ticks start, or the step stays 0 and the loop keeps reposting without
     * moving; for max 100 at progress 0 it gives 100 * 50 / 500 = 10.0, so about 10 ticks or 500
     * ms.
     */
    public final void computeProgressStep() {
        // step per 50 ms tick: a tenth of the remaining range
        progressStep = ((seekBar.getMax() - seekBar.getProgress()) * 50L) * 1.0f / 500f;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFastProgressListener(FastProgressListener listener) {
        this.listener = listener;
    }

    public final class ProgressHandler extends Handler {
        public ProgressHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 10001: {
                    if (seekBar != null) {
                        int max = seekBar.getMax();
                        if (currentProgress < max) {
                            // currentProgress is a float so fractional steps accumulate; the seek
                            // bar receives the truncated value, so 9.5 shows as 9.
                            currentProgress += progressStep;
                        }
                        if (currentProgress > max) {
                            currentProgress = max;
                        }

                        seekBar.setProgress((int) currentProgress);

                        if (currentProgress < max) {
                            // Clearing pending ticks before reposting keeps at most one tick
                            // queued, so extra sends of 10001 cannot speed up the animation.
                            if (handler.hasMessages(10001))
                                handler.removeMessages(10001);

                            handler.sendEmptyMessageDelayed(10001, 50);
                        } else {
                            if (handler.hasMessages(10001))
                                handler.removeMessages(10001);

                            // Once the maximum is reached, the scan task is posted only when a
                            // listener is set; without one the animation simply stops at max.
                            if (listener != null)
                                FastProgressbar.this.postDelayed(new ScanStartTask(
                                        1,
                                        FastProgressbar.this
                                ), 50L);
                        }
                    }
                }
            }
        }
    }

    public interface FastProgressListener {
    }
}
