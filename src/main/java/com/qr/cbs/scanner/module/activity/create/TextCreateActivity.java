/*
 * Turns free text typed by the user into a text QR code. The content input gets a TextInputWatcher
 * built with this activity. onClick reads the text field, rejects null or blank content, builds a
 * TextResultBean, records it in history and opens DetailActivity. onResume brings up the soft
 * keyboard on the content input after a 300 ms delay.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.ext.bean.TextResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.binding.TextContentBaseBinding;

import com.google.zxing.BarcodeFormat;

import com.qr.cbs.scanner.module.activity.BaseActivity;
import ui.TextInputWatcher;

import detail.DetailSource;

public class TextCreateActivity extends BaseActivity implements View.OnClickListener {
    public TextContentBaseBinding binding;
    /**
     * Read by onClick but never assigned within this class, so it stays null until it is set from
     * outside; onClick treats null as invalid.
     */
    public String text;

    @Override
    public final View getRootView() {
        return binding.topStub;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_text);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backIcon) {
            finish();
        } else if (v == binding.createIcon) {
            // Blankness is judged on the trimmed text, so "   " is rejected. The stored value is
            // not trimmed, so "  hi " keeps its spaces.
            if (text == null || TextUtils.isEmpty(text.trim())) {
                showToast("Text is not valid.");
            } else {
                TextResultBean bean = new TextResultBean();
                bean.setText(text);
                bean.setRawText(bean.formatText());
                bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
                bean.setCreateTime(System.currentTimeMillis());
                HistoryEntity entity = bean.convert2HistoryEntity();
                // The entry is stored and the detail screen opened only when tryAcquireClick
                // returns true.
                if (tryAcquireClick()) {
                    HistoryManager.getInstance().addHistory(entity);
                    Intent intent = new Intent(this, DetailActivity.class);
                    intent.putExtra("_detail_from", DetailSource.CREATE);
                    intent.putExtra("_detail_entity", entity);
                    startActivity(intent);
                    // Finishing drops this screen, so going back from the detail screen skips it.
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already be set at this point, so initBinding has to have run during
        // super.onCreate.
        binding.contentInput.addTextChangedListener(new TextInputWatcher(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The 300 ms delay makes the keyboard toggle and the request for the content input run
        // after onResume has returned.
        uiHandler.postDelayed(() -> {
            InputMethodManager systemService = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
            systemService.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            systemService.showSoftInput(binding.contentInput, InputMethodManager.SHOW_IMPLICIT);
        }, 300);
    }

    @Override
    public final String getPageName() {
        return "TextCreateActivity";
    }
}
