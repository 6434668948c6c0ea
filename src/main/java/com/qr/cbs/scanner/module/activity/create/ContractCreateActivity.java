/*
 * Builds a contact QR code from a form. Name and phone are required, and company, address, email
 * and notes are optional. On create, onClick checks the required fields, fills an
 * AddressBookResultBean and derives its raw text and history entity. Only if tryAcquireClick
 * allows the click does it store the entity in history, open DetailActivity with it and close the
 * form.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.ContactDetailBaseBinding;

import com.google.zxing.BarcodeFormat;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.ext.bean.AddressBookResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import com.qr.cbs.scanner.module.activity.BaseActivity;

import detail.DetailSource;

/**
 * 联系人
 */
public class ContractCreateActivity extends BaseActivity implements View.OnClickListener {
    public ContactDetailBaseBinding binding;

    @Override
    public final String getPageName() {
        return "ContractCreateActivity";
    }

    @Override
    public final View getRootView() {
        // The base activity is given topStub as its root view here, not a full-screen root.
        return binding.topStub;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_contract);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backIcon) {
            finish();
        } else if (view == binding.createIcon) {
            Editable name = binding.nameField.getText();
            Editable phone = binding.phoneField.getText();
            Editable company = binding.companyField.getText();
            Editable address = binding.addressField.getText();
            Editable email = binding.emailField.getText();
            Editable notes = binding.notesField.getText();
            // The checks run in order and stop at the first failure, so an empty name hides a
            // missing phone until the name is filled.
            if (name == null || TextUtils.isEmpty(name.toString())) {
                showToast("Full name is Empty");
                return;
            }
            if (phone == null || TextUtils.isEmpty(phone.toString())) {
                showToast("Phone is Empty");
                return;
            }

            AddressBookResultBean bean = new AddressBookResultBean();
            bean.setName(name.toString());
            bean.setTel(phone.toString());
            // Optional fields fall back to "" when getText returns null, so the bean never holds
            // null for them. An empty field already gives "" through toString.
            bean.setCompany(company == null ? "" : company.toString());
            bean.setAddress(address == null ? "" : address.toString());
            bean.setEmail(email == null ? "" : email.toString());
            bean.setNotes(notes == null ? "" : notes.toString());
            // formatText runs after all setters because it derives the raw text from the fields
            // set above; calling it earlier would miss them.
            bean.setRawText(bean.formatText());
            bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
            bean.setCreateTime(System.currentTimeMillis());
            HistoryEntity entity = bean.convert2HistoryEntity();
            // The bean and entity are built on every press, but they are saved and navigated only
            // when the click is allowed.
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
