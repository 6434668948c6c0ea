/*
 * Collects a phone number and a message body and turns them into an SMS QR code. onClick validates
 * the two inputs, builds an SMSResultBean, stores its history entry, opens DetailActivity with it
 * and closes this screen. The inputs are read only at the moment the create icon is pressed; this
 * screen sets up no text watchers and no keyboard handling.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.ext.bean.SMSResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.binding.MessageComposeBaseBinding;

import com.google.zxing.BarcodeFormat;

import com.qr.cbs.scanner.module.activity.BaseActivity;

import detail.DetailSource;

public class SMSCreateActivity extends BaseActivity implements View.OnClickListener {
    public MessageComposeBaseBinding binding;

    @Override
    public final View getRootView() {
        return binding.topStub;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_sms);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backIcon) {
            finish();
        } else if (v == binding.createIcon) {
            // Both texts are read straight from the inputs on each press. TextUtils.isEmpty does
            // not treat a value of only spaces as empty, so such a value passes. The phone is
            // checked before the message, so when both are empty only the phone toast shows.
            Editable phone = binding.phoneInput.getText();
            Editable message = binding.msgInput.getText();
            if (phone == null || TextUtils.isEmpty(phone.toString())) {
                showToast("Phone is Empty");
            } else if (message == null || TextUtils.isEmpty(message.toString())) {
                showToast("Message is Empty");
            } else {
                SMSResultBean bean = new SMSResultBean();
                bean.setNumbers(phone.toString());
                bean.setBody(message.toString());
                // rawText is filled from formatText once the numbers and body are on the bean.
                bean.setRawText(bean.formatText());
                bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
                bean.setCreateTime(System.currentTimeMillis());
                HistoryEntity entity = bean.convert2HistoryEntity();
                // Nothing is saved and no screen is opened unless tryAcquireClick returns true.
                if (tryAcquireClick()) {
                    HistoryManager.getInstance().addHistory(entity);
                    Intent intent = new Intent(this, DetailActivity.class);
                    intent.putExtra("_detail_from", DetailSource.CREATE);
                    intent.putExtra("_detail_entity", entity);
                    startActivity(intent);
                    // Closing here keeps the create screen out of the back stack behind the detail
                    // screen.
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
    public final String getPageName() {
        return "SMSCreateActivity";
    }
}
