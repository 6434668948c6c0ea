/*
 * Builds a one-dimensional or other non-QR barcode from typed text for a BarcodeFormat passed in
 * the "_barcodeformat" extra. onCreate reads the format and picks a logo, input field, hint and
 * optional length limit by the format's ordinal. It then attaches text watchers that hold this
 * activity. On create, onClick trial-encodes the current text with ZXing, and only if that
 * succeeds does it save a history record and open DetailActivity. Every onResume also posts a
 * BarcodeCreateTask to the UI handler after a short delay.
 */
package com.qr.cbs.scanner.module.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import binding.BarcodeCreateBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.zxing.ext.bean.TextResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.advert.BaseAdActivity;
import common.DigitsFieldWatcher;
import common.TextFieldWatcher;

import detail.DetailSource;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

import app.tasks.BarcodeCreateTask;

/**
 * 生成各种条形码
 */
public class BarcodeCreateActivity extends BaseAdActivity implements View.OnClickListener {
    public BarcodeCreateBinding binding;
    /**
     * Stays null if the extra is missing, in which case onCreate returns before any field is
     * configured.
     */
    public BarcodeFormat barcodeFormat;
    /**
     * The content to encode. This class only clears it in onCreate, so other code holding this
     * activity must fill it before create is pressed; otherwise validation fails with a toast.
     */
    public String text;
    /**
     * Remains -1 for formats without a fixed digit count, which leaves the digits field unfiltered
     * and the counter hidden.
     */
    public int maxLength = -1;

    @Override
    public final String getPageName() {
        return "BarcodeCreateActivity";
    }

    @Override
    public final View getRootView() {
        return binding.rootView;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_barcode);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            finish();
        } else if (view == binding.createButton) {
            // valid becomes true only when ZXing returns a matrix; any null or empty text, or any
            // exception, leaves it false.
            boolean valid = false;
            String charset = null;

            if (!(text == null || TextUtils.isEmpty(text))) {
                for (int i = 0; i < text.length(); i++) {
                    // Any char above 0xFF, beyond the ISO-8859-1 range, switches to UTF-8. For
                    // example, "abc" and "é" (0xE9) send no hint, while a CJK character adds
                    // CHARACTER_SET=UTF-8.
                    if (text.charAt(i) > 0xFF) {
                        charset = "UTF-8";
                        break;
                    }
                }

                // hints stays null for Latin-1 text, so the writer falls back to its default
                // encoding.
                Map<EncodeHintType, Object> hints = null;
                if (charset != null) {
                    hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
                    hints.put(EncodeHintType.CHARACTER_SET, charset);
                }

                try {
                    // A width and height of 0 ask for the smallest matrix. The call serves only as
                    // a validity check, because a format-specific writer throws when the content
                    // breaks its rules, such as a wrong digit count.
                    BitMatrix bitMatrix = new MultiFormatWriter().encode(text, barcodeFormat, 0, 0, hints);
                    valid = (bitMatrix != null);
                } catch (Exception exception) {
                    Log.e(pageName, "--> isValidText()  Exception=" + exception);
                }
            }

            if (!valid) {
                showToast("Text is not valid.");
                return;
            }

            TextResultBean bean = new TextResultBean();
            bean.setText(text);
            bean.setRawText(bean.formatText());
            bean.setBarcodeFormat(barcodeFormat);
            bean.setCreateTime(System.currentTimeMillis());
            HistoryEntity entity = bean.convert2HistoryEntity();
            // Validation runs on every press, but saving and navigation happen only when
            // tryAcquireClick allows the click; finish() drops the form from the back stack.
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
        final Intent intent = getIntent();
        final Serializable serializable = intent.getSerializableExtra("_barcodeformat");
        // Without the extra, nothing below runs: no title, no watchers and no length limit are
        // set.
        if (serializable == null) {
            return;
        }

        barcodeFormat = (BarcodeFormat) serializable;
        binding.titleView.setText(barcodeFormat.name());

        // Clears any earlier content so that stale text cannot pass validation for a newly chosen
        // format.
        text = null;

        // The switch cases below are BarcodeFormat ordinals
        int logoRes = R.drawable.logo_barcode_blue;
        // Ordinals listed here get the orange logo; every other ordinal keeps the blue default.
        switch (barcodeFormat.ordinal()) {
            case 0:
            case 2:
            case 6:
            case 8:
            case 10:
            case 14:
                logoRes = R.drawable.logo_barcode_orange;
                break;
        }
        binding.logoView.setImageResource(logoRes);

        // textMode picks which of the two overlapping fields is shown. Ordinals with no case here
        // keep false, so the digits field shows with its layout defaults.
        boolean textMode = false;
        switch (barcodeFormat.ordinal()) {
            case 0:
            case 4:
            case 5:
                binding.textField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.textField.setHint(R.string.desc_text_without_special_char);
                textMode = true;
                break;
            case 1:
                binding.digitsField.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.digitsField.setHint(R.string.desc_digits);
                textMode = false;
                break;
            case 2:
            case 3:
                binding.textField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.textField.setHint(R.string.desc_text_in_upper_case_without_special_char);
                textMode = true;
                break;
            case 6:
                binding.digitsField.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.digitsField.setHint(R.string.desc_7_digits);
                textMode = false;
                break;
            case 7:
                binding.digitsField.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.digitsField.setHint(R.string.desc_12_digits);
                textMode = false;
                break;
            case 8:
                binding.digitsField.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.digitsField.setHint(R.string.desc_even_number_of_digits);
                textMode = false;
                break;
            case 10:
                binding.textField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.textField.setHint(R.string.desc_text);
                textMode = true;
                break;
            case 14:
                binding.digitsField.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.digitsField.setHint(R.string.desc_11_digits);
                textMode = false;
                break;
            case 15:
                binding.digitsField.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.digitsField.setHint(R.string.desc_7_digits);
                textMode = false;
                break;
        }

        // INVISIBLE rather than GONE keeps the hidden field's space, so the visible one does not
        // shift.
        binding.textField.setVisibility(textMode ? View.VISIBLE : View.INVISIBLE);
        binding.digitsField.setVisibility(textMode ? View.INVISIBLE : View.VISIBLE);

        boolean useWatcher = false;
        // Only formats with a fixed digit count get a limit. The values match their hints: 7, 12,
        // 11 and 7 digits.
        switch (barcodeFormat.ordinal()) {
            case 6: {
                useWatcher = true;
                maxLength = 7;
                break;
            }
            case 7: {
                useWatcher = true;
                maxLength = 12;
                break;
            }
            case 14: {
                useWatcher = true;
                maxLength = 11;
                break;
            }
            case 15: {
                useWatcher = true;
                maxLength = 7;
                break;
            }
        }

        if (useWatcher) {
            // The LengthFilter stops input past maxLength. For example, with maxLength 7 the
            // eighth digit is rejected and the counter starts at "0/7".
            binding.digitsField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            binding.counterView.setVisibility(View.VISIBLE);
            binding.counterView.setText("0" + "/" + maxLength);
        } else {
            binding.counterView.setVisibility(View.GONE);
        }
        // Both watchers are attached whichever field is visible; each receives this activity.
        binding.textField.addTextChangedListener(new TextFieldWatcher(this));
        binding.digitsField.addTextChangedListener(new DigitsFieldWatcher(this));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs again on every resume, 300 ms after the UI settles, not only on first creation.
        uiHandler.postDelayed(new BarcodeCreateTask(1, this), 300L);
    }
}
