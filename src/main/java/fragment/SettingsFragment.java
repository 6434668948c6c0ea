package fragment;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.AboutUsActivity;
import com.qr.cbs.scanner.module.activity.GuideActivity;

import app.binding.SettingsBinding;
import app.screen.BaseFragment;
import prefs.AppPrefs;
import utils.ActivityUtils;

/**
 * The settings tab: six scan switches kept in the preferences, and the general rows.
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These keys name the stored booleans, so renaming one loses what users had set.
     */
    public static final String KEY_OPEN_WEB = "_open_web";
    public static final String KEY_DUPLICATE_SCAN = "_duplicate_scan";
    public static final String KEY_CONTINUOUS_SCAN = "_continuous_scan";
    public static final String KEY_CONFIRM_SCAN = "_confirm_scan";
    public static final String KEY_PLAY_SOUND = "_play_sound";
    public static final String KEY_VIBRATE = "_vibrate";

    public SettingsBinding binding;

    /**
     * A scan setting; sound and vibration are on until turned off, the others off until turned on.
     */
    public static boolean isOn(String key) {
        // Any key other than sound or vibrate reads as false until it is stored.
        boolean defaultValue = KEY_PLAY_SOUND.equals(key) || KEY_VIBRATE.equals(key);
        return AppPrefs.getInstance().preferences.getBoolean(key, defaultValue);
    }

    @Override
    public final String getFragmentName() {
        return "SettingsFragment";
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public final void initViews() {
        // The switches are read from the preferences each time the views are made.
        showSwitches();
    }

    public final void showSwitches() {
        binding.openWebSwitch.setSelected(isOn(KEY_OPEN_WEB));
        binding.dupliScanSwitch.setSelected(isOn(KEY_DUPLICATE_SCAN));
        binding.continueScanSwitch.setSelected(isOn(KEY_CONTINUOUS_SCAN));
        binding.confirmScanSwitch.setSelected(isOn(KEY_CONFIRM_SCAN));
        binding.playSoundSwitch.setSelected(isOn(KEY_PLAY_SOUND));
        binding.vibrateSwitch.setSelected(isOn(KEY_VIBRATE));
    }

    public final void toggle(String key, ImageView switchView) {
        // The stored value is read instead of the switch's state, so a stale view cannot invert
        // the setting.
        boolean on = !isOn(key);
        // apply() writes in the background, but isOn already returns the new value right after.
        AppPrefs.getInstance().preferences.edit().putBoolean(key, on).apply();
        switchView.setSelected(on);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.openWebRow) {
            toggle(KEY_OPEN_WEB, binding.openWebSwitch);
        } else if (view == binding.dupliScanRow) {
            toggle(KEY_DUPLICATE_SCAN, binding.dupliScanSwitch);
        } else if (view == binding.continueScanRow) {
            toggle(KEY_CONTINUOUS_SCAN, binding.continueScanSwitch);
        } else if (view == binding.confirmScanRow) {
            toggle(KEY_CONFIRM_SCAN, binding.confirmScanSwitch);
        } else if (view == binding.playSoundRow) {
            toggle(KEY_PLAY_SOUND, binding.playSoundSwitch);
        } else if (view == binding.vibrateRow) {
            toggle(KEY_VIBRATE, binding.vibrateSwitch);
        } else if (view == binding.aboutUsRow) {
            startActivity(new Intent(hostActivity, AboutUsActivity.class));
        } else if (view == binding.tutorialsRow) {
            startActivity(new Intent(hostActivity, GuideActivity.class).putExtra(GuideActivity.EXTRA_TUTORIALS, true));
        } else if (view == binding.privacyPolicyRow) {
            ActivityUtils.openUrl(hostActivity, "https://www.appvendor.example/privacy");
        } else if (view == binding.termsOfServiceRow) {
            ActivityUtils.openUrl(hostActivity, "https://www.appvendor.example/service");
        }
    }

    @Override
    public final void onHandleMessage(Message msg) {
    }
}
