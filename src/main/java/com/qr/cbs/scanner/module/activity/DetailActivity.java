package com.qr.cbs.scanner.module.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.zxing.CodeDecoder;
import com.qr.cbs.scanner.module.zxing.ext.bean.ResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import app.binding.ActivityDetailBindingImpl;
import detail.DetailSource;
import detail.DetailItem;
import util.DateFormatUtil;

/**
 * Shows an entry: its code drawn again from its raw text and format, the format, the time and the
 * content's fields. A picture's entry is read from the picture first and saved like a scan. The
 * favourite button marks the entry and saves it.
 */
public class DetailActivity extends BaseActivity implements View.OnClickListener {
    public ActivityDetailBindingImpl binding;
    public HistoryEntity entity;

    @Override
    public final String getPageName() {
        return "DetailActivity";
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        binding.setClickListener(this);
    }

    @Override
    public final View getRootView() {
        return binding.statusBarView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enum constants keep their identity through serialization, so == holds. Any source other
        // than PHOTO must carry the entity extra.
        if (getIntent().getSerializableExtra("_detail_from") == DetailSource.PHOTO) {
            Result result = decodePicture(getIntent().getParcelableExtra("_detail_uri"));
            if (result == null) {
                showToast(getString(R.string.no_code_found));
                finish();
                // finish does not end onCreate; without this return, showEntity would run with no
                // entity.
                return;
            }
            entity = ResultBean.create(result).convert2HistoryEntity();
            // The entry is saved before it is shown, so a picture's code enters the history like a
            // scan.
            HistoryManager.getInstance().addHistory(entity);
        } else {
            entity = (HistoryEntity) getIntent().getSerializableExtra("_detail_entity");
        }
        showEntity();
    }

    public final void showEntity() {
        // valueOf throws for a name that is not a BarcodeFormat constant, so the stored name must
        // be one exactly.
        BarcodeFormat format = BarcodeFormat.valueOf(entity.barcodeFormat);
        try {
            binding.codeImage.setImageBitmap(CodeDecoder.encode(entity.rawText, format));
        } catch (WriterException | IllegalArgumentException e) {
            binding.codeImage.setImageDrawable(null);
        }
        binding.formatText.setText(format.name());
        binding.timeText.setText(DateFormatUtil.format(new Date(entity.createTime), "yyyy/MM/dd HH:mm"));
        binding.favButton.setSelected(entity.favourite);
        // Rows are cleared first, so a second call to showEntity does not stack another set of
        // rows.
        binding.itemsLayout.removeAllViews();
        for (DetailItem item : ResultBean.create(entity).createDetailItems()) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_detail, binding.itemsLayout, false);
            ((TextView) row.findViewById(R.id.tv_label)).setText(item.label);
            ((TextView) row.findViewById(R.id.tv_value)).setText(item.value);
            binding.itemsLayout.addView(row);
        }
    }

    /**
     * The code in the picture, or null when it cannot be read or holds none.
     */
    public final Result decodePicture(Uri uri) {
        Bitmap bitmap;
        // The stream is closed even when decoding fails. An unreadable uri gives null, just like a
        // picture without a code.
        try (InputStream stream = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        // decodeStream gives null for data that is not an image.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // There is one int per pixel. A 4000 by 3000 picture needs 12,000,000 ints, about 48 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return CodeDecoder.decode(new RGBLuminanceSource(width, height, pixels));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            finish();
        } else if (view == binding.favButton) {
            entity.favourite = !entity.favourite;
            binding.favButton.setSelected(entity.favourite);
            // Saving again stores the changed flag, and the favourites screen reads it on its next
            // resume.
            HistoryManager.getInstance().addHistory(entity);
        }
    }
}
