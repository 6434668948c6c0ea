/*
 * Collects a network name and password and turns them into a Wi-Fi QR code. onClick requires both
 * inputs to be non-empty and builds a WifiResultBean with the encryption fixed to WPA. It then
 * records the bean in history, opens DetailActivity and closes this screen. onResume raises the
 * soft keyboard on the name input after 300 ms.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.ext.bean.WifiResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.binding.WifiCreateBaseBinding;

import com.google.zxing.BarcodeFormat;

import com.qr.cbs.scanner.module.activity.BaseActivity;

import detail.DetailSource;

public class WifiCreateActivity extends BaseActivity implements View.OnClickListener {
    public WifiCreateBaseBinding binding;

    @Override
    public final View getRootView() {
        return binding.topStub;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_wifi);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backIcon) {
            finish();
        } else if (v == binding.createIcon) {
            // The name is checked first, so when both are empty only its toast shows. A value of
            // only spaces counts as non-empty and passes.
            Editable name = binding.nameInput.getText();
            Editable password = binding.pwdInput.getText();
            if (name == null || TextUtils.isEmpty(name.toString())) {
                showToast("Full name is Empty");
            } else if (password == null || TextUtils.isEmpty(password.toString())) {
                showToast("Password is Empty");
            } else {
                WifiResultBean bean = new WifiResultBean();
                bean.setSsid(name.toString());
                // Every code made here uses WPA encryption, and each one needs a non-empty
                // password.
                bean.setNetworkEncryption("WPA");
                bean.setPassword(password.toString());
                // rawText is filled from formatText once the SSID, encryption and password are all
                // set on the bean.
                bean.setRawText(bean.formatText());
                bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
                bean.setCreateTime(System.currentTimeMillis());
                HistoryEntity entity = bean.convert2HistoryEntity();
                // The press does nothing more unless tryAcquireClick returns true.
                if (tryAcquireClick()) {
                    HistoryManager.getInstance().addHistory(entity);
                    Intent intent = new Intent(this, DetailActivity.class);
                    intent.putExtra("_detail_from", DetailSource.CREATE);
                    intent.putExtra("_detail_entity", entity);
                    startActivity(intent);
                    // Finishing removes this screen, so going back from the detail screen does not
                    // return here.
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The keyboard is toggled and then requested for the name input; the 300 ms delay places
        // this after onResume has returned.
        uiHandler.postDelayed(() -> {
            InputMethodManager systemService = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
            systemService.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            systemService.showSoftInput(binding.nameInput, InputMethodManager.SHOW_IMPLICIT);
        }, 300);
    }

    @Override
    public final String getPageName() {
        return "WifiCreateActivity";
    }
}
