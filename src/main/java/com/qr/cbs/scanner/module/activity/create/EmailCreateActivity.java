/*
 * Builds an email QR code from recipient, subject and body fields, all three required. On create,
 * onClick checks each field in turn and stops at the first empty one with a toast. Otherwise it
 * fills an EmailAddressResultBean, derives its raw text and history entity, then saves it to
 * history and opens DetailActivity if tryAcquireClick allows.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.EmailComposeBaseBinding;

import com.google.zxing.BarcodeFormat;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.ext.bean.EmailAddressResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import com.qr.cbs.scanner.module.activity.BaseActivity;

import detail.DetailSource;

/**
 * 邮箱
 */
public class EmailCreateActivity extends BaseActivity implements View.OnClickListener {
    public EmailComposeBaseBinding binding;

    @Override
    public final String getPageName() {
        return "EmailCreateActivity";
    }

    @Override
    public final View getRootView() {
        // topStub serves as the root view handed to the base activity.
        return binding.topStub;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_email);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backIcon) {
            finish();
        } else if (view == binding.createIcon) {
            Editable email = binding.emailField.getText();
            Editable subject = binding.subjectField.getText();
            Editable body = binding.bodyField.getText();
            // An empty recipient stops the flow before subject or body are checked, so only one
            // toast shows per press.
            if (email == null || TextUtils.isEmpty(email.toString())) {
                showToast("Email name is Empty");
                return;
            }
            if (subject == null || TextUtils.isEmpty(subject.toString())) {
                showToast("Subject is Empty");
                return;
            }
            if (body == null || TextUtils.isEmpty(body.toString())) {
                showToast("Body is Empty");
                return;
            }

            EmailAddressResultBean bean = new EmailAddressResultBean();
            // The single recipient field goes in through setTos as given, without splitting or
            // checks on its form.
            bean.setTos(email.toString());
            bean.setSubject(subject.toString());
            bean.setBody(body.toString());
            // Raw text must be derived only after recipient, subject and body are set, since
            // formatText reads them.
            bean.setRawText(bean.formatText());
            bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
            bean.setCreateTime(System.currentTimeMillis());
            HistoryEntity entity = bean.convert2HistoryEntity();
            // Saving to history and opening the detail screen are gated together; finish() keeps
            // the back button from returning to the filled form.
            if (tryAcquireClick()) {
                HistoryManager.getInstance().addHistory(entity);
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("_detail_from", DetailSource.CREATE);
                intent.putExtra("_detail_entity", entity);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
