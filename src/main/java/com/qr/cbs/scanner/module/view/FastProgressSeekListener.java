/*
 * Keeps a percentage label in step with a FastProgressbar's seek bar, updating the label's text
 * and horizontal position on every progress change.
 */
package com.qr.cbs.scanner.module.view;

import android.widget.SeekBar;

import app.screen.ProgressListenerHolder;

public final class FastProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FastProgressbar progressbar;

    public FastProgressSeekListener(FastProgressbar progressbar) {
        this.progressbar = progressbar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FastProgressbar.FastProgressListener listener = progressbar.listener;
        if (listener != null) {
            // Assumes the listener set on the progress bar is a ProgressListenerHolder; any other
            // implementation throws ClassCastException here.
            ProgressListenerHolder holder = (ProgressListenerHolder) listener;
            String percent = progress + "%";
            holder.target.binding.progressText.setText(percent);
            // move the percent label along with the progress
            float offset = holder.target.binding.progressBar.getWidth() * progress / 100.0F;
            holder.target.binding.progressText.setTranslationX(offset);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
