/*
 * Turns a typed web address into a URI QR code. The content input gets a WebsiteInputWatcher built
 * with this activity. onClick runs the current uri through checkURL, builds a UriResultBean,
 * records it in history and opens DetailActivity. onResume posts a WebsiteCreateTask and a
 * keyboard request, each 300 ms after resume.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.ext.bean.UriResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.binding.WebsiteCreateBaseBinding;
import app.tasks.WebsiteCreateTask;

import com.google.zxing.BarcodeFormat;

import app.advert.BaseAdActivity;
import ui.WebsiteInputWatcher;

import detail.DetailSource;

public class WebsiteCreateActivity extends BaseAdActivity implements View.OnClickListener {
    public WebsiteCreateBaseBinding binding;
    /**
     * Read by onClick but never assigned within this class; a null value fails checkURL.
     */
    public String uri;

    @Override
    public final View getRootView() {
        return binding.topStub;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_website);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backIcon) {
            finish();
        } else if (v == binding.createIcon) {
            if (!checkURL(uri)) {
                showToast("URL is not valid.");
            } else {
                UriResultBean bean = new UriResultBean();
                bean.setUri(uri);
                // rawText is filled from formatText after the uri is on the bean.
                bean.setRawText(bean.formatText());
                bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
                bean.setCreateTime(System.currentTimeMillis());
                HistoryEntity entity = bean.convert2HistoryEntity();
                // The entry is stored and the detail screen opened only when tryAcquireClick
                // returns true; otherwise the press ends here.
                if (tryAcquireClick()) {
                    HistoryManager.getInstance().addHistory(entity);
                    Intent intent = new Intent(this, DetailActivity.class);
                    intent.putExtra("_detail_from", DetailSource.CREATE);
                    intent.putExtra("_detail_entity", entity);
                    startActivity(intent);
                    // Finishing keeps this screen off the back stack behind the detail screen.
                    finish();
                }
            }
        }
    }

    // accepts text without spaces or line breaks that has a dot before its last two chars, or a scheme colon
    private boolean checkURL(String url) {
        if (url == null) {
            return false;
        }
        // Only spaces and newlines are rejected here; other characters reach the dot and colon
        // test.
        if (url.indexOf(' ') >= 0 || url.indexOf('\n') >= 0) {
            return false;
        }
        // Only the first dot counts. "a.com" has its dot at 1 with length 5; 1 >= 3 is false, so
        // it passes. "ab.c" fails because 2 >= 2. "http:x" has no dot but has a colon, so it
        // passes. "localhost" has neither and fails. An empty string fails because -1 >= -2.
        int index = url.indexOf('.');
        return !(index >= url.length() - 2 || index < 0 && url.indexOf(':') < 0);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read right after super.onCreate, so initBinding must already have run by
        // then.
        binding.contentInput.addTextChangedListener(new WebsiteInputWatcher(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted first, so with equal delays it is queued ahead of the keyboard task.
        uiHandler.postDelayed(new WebsiteCreateTask(1, this), 300L);
        uiHandler.postDelayed(() -> {
            InputMethodManager systemService = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
            systemService.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            systemService.showSoftInput(binding.contentInput, InputMethodManager.SHOW_IMPLICIT);
        }, 300);
    }

    @Override
    public final String getPageName() {
        return "WebsiteCreateActivity";
    }
}
