/*
 * Shows the app's label and version name on the about screen and closes the screen when the back
 * button is clicked. onCreate never calls initBinding itself, so binding has to be assigned
 * through super.onCreate before the setText calls run.
 */
package com.qr.cbs.scanner.module.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.ActivityAboutUsBinding;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.qr.cbs.scanner.R;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    public ActivityAboutUsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = Utils.getApp().getPackageName();
        String appName = "";
        // If the package lookup fails, the label stays an empty string and only a stack trace is
        // printed, so the screen still opens.
        if (!StringUtils.isSpace(packageName)) {
            try {
                PackageManager pm = Utils.getApp().getPackageManager();
                PackageInfo pi = pm.getPackageInfo(packageName, 0);
                appName = pi == null ? "" : pi.applicationInfo.loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The prefix ends in a full-width colon, so a version name of 1.2 is shown as "version
        // number：1.2".
        StringBuilder text = new StringBuilder("version number：");

        String versionName = "";
        String versionPackageName = Utils.getApp().getPackageName();
        if (!StringUtils.isSpace(versionPackageName)) {
            try {
                PackageInfo pi = Utils.getApp().getPackageManager().getPackageInfo(versionPackageName, 0);
                if (pi != null) {
                    versionName = pi.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        String version = text.append(versionName).toString();
        binding.appNameText.setText(appName);
        binding.versionText.setText(version);
    }

    @Override
    public final String getPageName() {
        return "AboutUsActivity";
    }

    @Override
    public final View getRootView() {
        return binding.contentView;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        // This activity is the single click listener for the layout; onClick then picks out the
        // view that was clicked.
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, and any click other than one on the back button is
        // ignored.
        if (v == binding.backButton){
            finish();
        }
    }
}
