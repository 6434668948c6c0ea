package fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.BaseActivity;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.CodeDecoder;
import com.qr.cbs.scanner.module.zxing.ext.bean.ResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.binding.ScannerBinding;
import app.dialog.BaseDialog;
import app.dialog.ConfirmScanDialog;
import app.screen.BaseFragment;
import detail.DetailSource;

/**
 * The scan tab: the camera's preview frames are read with zxing off the main thread, one at a
 * time. A code found is saved to the history and shown, as the scan settings say. The camera is
 * held only while the tab is shown; the light and the zoom act on it.
 */
public class ScanFragment extends BaseFragment implements View.OnClickListener, SurfaceHolder.Callback,
        Camera.PreviewCallback, SeekBar.OnSeekBarChangeListener {
    public ScannerBinding binding;
    public Context context;
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    /**
     * A single thread decodes frames one after another; it is shut down in onDestroy.
     */
    public final ExecutorService decoder = Executors.newSingleThreadExecutor();
    /**
     * Set while a frame is read or a found code is handled; frames that arrive meanwhile are
     * dropped.
     */
    public boolean busy;
    /**
     * This flag is kept while the camera is reopened; applyCameraSettings sets the torch from it.
     */
    public boolean lightOn;
    /**
     * The last code handled, for the duplicate scan setting.
     */
    public String lastText;
    public ConfirmScanDialog confirmDialog;
    public ToneGenerator beeper;

    @Override
    public final String getFragmentName() {
        return "ScanFragment";
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public final void initViews() {
        context = hostActivity;
        binding.surfaceView.getHolder().addCallback(this);
        binding.lightIcon.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail route leaves busy set, so scanning would stay blocked after returning without
        // this reset.
        busy = false;
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        decoder.shutdown();
        if (beeper != null) {
            beeper.release();
        }
    }

    public final void openCamera() {
        // The camera needs both the surface and the resumed state, so whichever comes last opens
        // it. A second call while it is open does nothing.
        if (camera != null || surfaceHolder == null || !isResumed()) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            applyCameraSettings();
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    public final void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first so that no frame arrives during or after the release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Null marks the camera as closed, and openCamera and onPreviewFrame both check for
            // it.
            camera = null;
        }
    }

    /**
     * The light and the zoom as the icon and the seek bar show them, where the camera has them.
     */
    public final void applyCameraSettings() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // The torch is set only where the camera supports it, because an unsupported mode can make
        // setParameters throw.
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        }
        if (parameters.isZoomSupported()) {
            // Progress is scaled onto the camera's zoom range. For example, a max zoom of 30 with
            // progress 50 of 100 gives 15. Multiplying first keeps integer division from rounding
            // to 0.
            parameters.setZoom(parameters.getMaxZoom() * binding.seekBar.getProgress() / binding.seekBar.getMax());
        }
        camera.setParameters(parameters);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        // Frames are dropped while one is being read or handled, and also after the release.
        if (busy || camera == null) {
            return;
        }
        busy = true;
        // The size is read here on the main thread, because the decode itself may run after the
        // camera is released.
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decoder.execute(() -> {
            // The whole frame is read from the start of the buffer, without mirroring.
            Result result = CodeDecoder.decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                    size.width, size.height, false));
            // The result is handed back to the main thread, where busy, the dialog and the views
            // are handled.
            handler.post(() -> onFrameRead(result));
        });
    }

    /**
     * A frame without a code, or a code just handled when duplicates are off, lets scanning go on.
     */
    public final void onFrameRead(Result result) {
        // lastText is set only in handleResult, so a code cancelled in the confirm dialog does not
        // count as a duplicate.
        if (result == null || (!SettingsFragment.isOn(SettingsFragment.KEY_DUPLICATE_SCAN) && result.getText().equals(lastText))) {
            busy = false;
            return;
        }
        if (SettingsFragment.isOn(SettingsFragment.KEY_PLAY_SOUND)) {
            if (beeper == null) {
                // The beeper is made once, at volume 100 on the music stream, and released in
                // onDestroy.
                beeper = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            }
            // This plays a 150 ms beep for each handled code.
            beeper.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (SettingsFragment.isOn(SettingsFragment.KEY_VIBRATE)) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        if (SettingsFragment.isOn(SettingsFragment.KEY_CONFIRM_SCAN)) {
            if (confirmDialog == null) {
                // One dialog is reused for every code, so its answer flags are reset before each
                // show.
                confirmDialog = new ConfirmScanDialog();
            }
            // Each show gets a listener bound to this result; busy stays set until the dialog
            // answers.
            confirmDialog.listener = new ConfirmListener(result);
            confirmDialog.cancelled = confirmDialog.confirmed = false;
            confirmDialog.show(getChildFragmentManager(), confirmDialog.getDialogKey());
        } else {
            handleResult(result);
        }
    }

    /**
     * Saves the code, then opens a web address when asked to, keeps scanning in continuous mode, or
     * shows the code's detail.
     */
    public final void handleResult(Result result) {
        // The code is saved to the history before any route is taken, so every handled code is
        // kept.
        ResultBean<?> bean = ResultBean.create(result);
        HistoryEntity entity = bean.convert2HistoryEntity();
        HistoryManager.getInstance().addHistory(entity);
        // This is recorded for the duplicate check in onFrameRead.
        lastText = result.getText();
        if (bean.parsedResultType == ParsedResultType.URI && SettingsFragment.isOn(SettingsFragment.KEY_OPEN_WEB)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.formatText())));
            // Opening the web page and continuous mode both go back to scanning at once.
            busy = false;
        } else if (SettingsFragment.isOn(SettingsFragment.KEY_CONTINUOUS_SCAN)) {
            BaseActivity.showToast(result.getText());
            busy = false;
        } else {
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("_detail_from", DetailSource.SCAN);
            intent.putExtra("_detail_entity", entity);
            // busy stays set here; onResume clears it when the user comes back.
            startActivity(intent);
        }
    }

    /**
     * The confirm dialog's answer: confirm handles the code, any other close goes on scanning.
     */
    public final class ConfirmListener implements BaseDialog.DialogListener {
        public final Result result;

        public ConfirmListener(Result result) {
            this.result = result;
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onDismissed() {
            // Closing or cancelling without confirming goes back to scanning; confirming leaves
            // busy to handleResult.
            busy = false;
        }

        @Override
        public void onConfirm() {
            handleResult(result);
        }

        @Override
        public void onCancel() {
            busy = false;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.lightIcon) {
            lightOn = !lightOn;
            binding.lightIcon.setSelected(lightOn);
            applyCameraSettings();
        } else if (view == binding.zoomOutIcon) {
            // Zoom moves in steps of 10; SeekBar clamps the value to its range, and the change
            // returns through onProgressChanged.
            binding.seekBar.setProgress(binding.seekBar.getProgress() - 10);
        } else if (view == binding.zoomInIcon) {
            binding.seekBar.setProgress(binding.seekBar.getProgress() + 10);
        } else if (view == binding.galleryIcon) {
            // The main screen reads the pick result of request 3001.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            hostActivity.startActivityForResult(intent, 3001);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for both user and code changes; without a camera applyCameraSettings does
        // nothing.
        applyCameraSettings();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onHandleMessage(Message msg) {
    }
}
