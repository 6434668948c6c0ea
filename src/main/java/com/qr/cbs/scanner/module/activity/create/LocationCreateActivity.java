/*
 * Lets the user pick a point and turns it into a location QR code. The latitude and longitude
 * fields hold the current point, with Double.MAX_VALUE meaning unset. loadMap stores a point and
 * reloads the web view's map, and the two text watchers attached in onCreate are handed this
 * activity. Pressing the create icon checks that both coordinates are set, builds a GeoResultBean,
 * saves its history entry and opens DetailActivity with it. initBinding must have run before
 * onCreate's own body, because that body reads binding straight away.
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
import com.qr.cbs.scanner.module.zxing.ext.bean.GeoResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import app.binding.WebViewBaseBinding;
import app.tasks.ActivityLaunchTask;

import com.google.zxing.BarcodeFormat;

import app.advert.BaseAdActivity;
import ui.LocationWebViewClient;
import ui.LatitudeWatcher;
import ui.LongitudeWatcher;

import detail.DetailSource;

public class LocationCreateActivity extends BaseAdActivity implements View.OnClickListener {
    public WebViewBaseBinding binding;
    /**
     * Double.MAX_VALUE marks an unset coordinate; onClick will not create a code while either
     * field still holds it.
     */
    public double latitude = Double.MAX_VALUE;
    public double longitude = Double.MAX_VALUE;

    @Override
    public final View getRootView() {
        return binding.topStub;
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_location);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backIcon) {
            finish();
        } else if (v == binding.createIcon) {
            // The same toast is shown whichever of the two coordinates is unset.
            if (latitude == Double.MAX_VALUE || longitude == Double.MAX_VALUE) {
                showToast("Latitude is not valid");
            } else {
                GeoResultBean bean = new GeoResultBean();
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                // rawText is filled from formatText only after both coordinates are on the bean.
                bean.setRawText(bean.formatText());
                bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
                bean.setCreateTime(System.currentTimeMillis());
                // The entity is built before the click check, but it is only stored and passed on
                // when tryAcquireClick returns true; otherwise the press does nothing more.
                HistoryEntity entity = bean.convert2HistoryEntity();
                if (tryAcquireClick()) {
                    HistoryManager.getInstance().addHistory(entity);
                    Intent intent = new Intent(this, DetailActivity.class);
                    // The detail screen receives its source and the entity under these two keys,
                    // so the receiving screen must read the same keys.
                    intent.putExtra("_detail_from", DetailSource.CREATE);
                    intent.putExtra("_detail_entity", entity);
                    startActivity(intent);
                    // Finishing takes this screen off the back stack, so leaving the detail screen
                    // does not return here.
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new LocationWebViewClient(this));
        // The screen starts with both coordinates unset, which loads the plain maps page rather
        // than a centred one.
        loadMap(Double.MAX_VALUE, Double.MAX_VALUE);
        binding.latitudeField.addTextChangedListener(new LatitudeWatcher(this));
        binding.longitudeField.addTextChangedListener(new LongitudeWatcher(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted on uiHandler with the same 300 ms delay as the keyboard task below, and posted
        // before it.
        uiHandler.postDelayed(new ActivityLaunchTask(1, this), 300L);
        // show the keyboard for the first input once the screen has settled
        uiHandler.postDelayed(() -> {
            InputMethodManager systemService = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
            systemService.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            systemService.showSoftInput(binding.latitudeField, InputMethodManager.SHOW_IMPLICIT);
        }, 300);
    }

    @Override
    public final String getPageName() {
        return "LocationCreateActivity";
    }

    /**
     * Stores the given point and reloads the map; the URL is built from the fields, which equal
     * lat and lon after the two assignments. For lat 51.5 and lon -0.12 it loads the map with
     * center=51.5,-0.12 and zoom 12. If either value is Double.MAX_VALUE, the plain maps page
     * loads and that coordinate stays unset.
     */
    public final void loadMap(double lat, double lon) {
        if (latitude != lat) {
            latitude = lat;
        }
        if (longitude != lon) {
            longitude = lon;
        }
        if (lat != Double.MAX_VALUE && lon != Double.MAX_VALUE) {
            String url = "https://www.google.com/maps/@?api=1&map_action=map&center=" + latitude + "," + longitude + "&zoom=12";
            binding.webView.loadUrl(url);
        } else {
            binding.webView.loadUrl("https://www.google.com/maps/");
        }
    }
}
