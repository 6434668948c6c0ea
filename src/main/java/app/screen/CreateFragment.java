/*
 * Shows a vertical list of QR and barcode type tiles and opens the matching creation screen when
 * one is chosen. initViews() builds the list as header, row and divider items and hands it to
 * CreateItemAdapter with this fragment as callback and a CreateFragmentListener.
 * openCreateScreen() maps a tile's label resource to a dedicated QR activity and sends every other
 * label to the barcode screen with its format. The navigating flag limits each visible period to
 * one launch, and onResume() redraws the list.
 */
package app.screen;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.cbs.scanner.R;
import com.qr.cbs.scanner.module.activity.create.AppCreateActivity;
import com.qr.cbs.scanner.module.activity.create.BarcodeCreateActivity;
import com.qr.cbs.scanner.module.activity.create.ContractCreateActivity;
import com.qr.cbs.scanner.module.activity.create.EmailCreateActivity;
import com.qr.cbs.scanner.module.activity.create.EventCreateActivity;
import com.qr.cbs.scanner.module.activity.create.LocationCreateActivity;
import com.qr.cbs.scanner.module.activity.create.SMSCreateActivity;
import com.qr.cbs.scanner.module.activity.create.TextCreateActivity;
import com.qr.cbs.scanner.module.activity.create.WebsiteCreateActivity;
import com.qr.cbs.scanner.module.activity.create.WifiCreateActivity;

import com.google.zxing.BarcodeFormat;

import app.advert.BaseAdFragment;
import app.advert.store.AnalyticsTracker;
import app.binding.FragmentCreateBinding;

import adapters.CreateItemAdapter;

import model.CreateSection;
import model.DividerItem;
import model.HeaderItem;

import java.util.ArrayList;

public class CreateFragment extends BaseAdFragment implements CreateItemAdapter.FragmentCallback {

    public FragmentCreateBinding binding;
    public CreateItemAdapter adapter;

    @Override
    public final void initViews() {
        RecyclerView recyclerView = binding.recyclerView;
        // A vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));

        // Raw list mixing HeaderItem, CreateSection and DividerItem; insertion order is screen
        // order, and each CreateSection is one row of one or two tiles.
        ArrayList items = new ArrayList<>();
        items.add(new HeaderItem("Create QR"));

        ArrayList qrFirstRow = new ArrayList<>();
        // Every QR tile carries BarcodeFormat.QR_CODE, but openCreateScreen() picks its activity
        // by label, so the format only matters for barcode tiles.
        qrFirstRow.add(new CreateSection.CreateEntry(R.string.website, R.drawable.icon_website, R.drawable.bg_create_blue, BarcodeFormat.QR_CODE));
        qrFirstRow.add(new CreateSection.CreateEntry(R.string.contact, R.drawable.icon_contact, R.drawable.bg_create_orange, BarcodeFormat.QR_CODE));
        items.add(new CreateSection(qrFirstRow));

        ArrayList qrSecondRow = new ArrayList<>();
        qrSecondRow.add(new CreateSection.CreateEntry(R.string.text, R.drawable.icon_text, R.drawable.bg_create_orange, BarcodeFormat.QR_CODE));
        qrSecondRow.add(new CreateSection.CreateEntry(R.string.sms, R.drawable.icon_sms, R.drawable.bg_create_blue, BarcodeFormat.QR_CODE));
        items.add(new CreateSection(qrSecondRow));

        // Splits the QR section into four tiles above and five below.
        items.add(new DividerItem());

        ArrayList qrThirdRow = new ArrayList<>();
        qrThirdRow.add(new CreateSection.CreateEntry(R.string.location, R.drawable.icon_location, R.drawable.bg_create_blue, BarcodeFormat.QR_CODE));
        qrThirdRow.add(new CreateSection.CreateEntry(R.string.event, R.drawable.icon_event, R.drawable.bg_create_orange, BarcodeFormat.QR_CODE));
        items.add(new CreateSection(qrThirdRow));

        ArrayList qrFourthRow = new ArrayList<>();
        qrFourthRow.add(new CreateSection.CreateEntry(R.string.wifi, R.drawable.icon_wifi, R.drawable.bg_create_orange, BarcodeFormat.QR_CODE));
        qrFourthRow.add(new CreateSection.CreateEntry(R.string.email, R.drawable.icon_email, R.drawable.bg_create_blue, BarcodeFormat.QR_CODE));
        items.add(new CreateSection(qrFourthRow));

        ArrayList qrFifthRow = new ArrayList<>();
        // Single-tile row, since nine QR types leave one tile without a pair.
        qrFifthRow.add(new CreateSection.CreateEntry(R.string.app, R.drawable.icon_app, R.drawable.bg_create_blue, BarcodeFormat.QR_CODE));
        items.add(new CreateSection(qrFifthRow));

        // Barcode section: twelve formats in six rows, with a divider after the third row.
        items.add(new HeaderItem("Create Bar code"));

        ArrayList barcodeFirstRow = new ArrayList<>();
        // Barcode tiles share one icon and differ by label and format; the format is what reaches
        // BarcodeCreateActivity.
        barcodeFirstRow.add(new CreateSection.CreateEntry(R.string.ean_8, R.drawable.icon_barcode, R.drawable.bg_create_orange, BarcodeFormat.EAN_8));
        barcodeFirstRow.add(new CreateSection.CreateEntry(R.string.ean_13, R.drawable.icon_barcode, R.drawable.bg_create_blue, BarcodeFormat.EAN_13));
        items.add(new CreateSection(barcodeFirstRow));

        ArrayList barcodeSecondRow = new ArrayList<>();
        barcodeSecondRow.add(new CreateSection.CreateEntry(R.string.upc_e, R.drawable.icon_barcode, R.drawable.bg_create_blue, BarcodeFormat.UPC_E));
        barcodeSecondRow.add(new CreateSection.CreateEntry(R.string.upc_a, R.drawable.icon_barcode, R.drawable.bg_create_orange, BarcodeFormat.UPC_A));
        items.add(new CreateSection(barcodeSecondRow));

        ArrayList barcodeThirdRow = new ArrayList<>();
        barcodeThirdRow.add(new CreateSection.CreateEntry(R.string.code_39, R.drawable.icon_barcode, R.drawable.bg_create_orange, BarcodeFormat.CODE_39));
        barcodeThirdRow.add(new CreateSection.CreateEntry(R.string.code_93, R.drawable.icon_barcode, R.drawable.bg_create_blue, BarcodeFormat.CODE_93));
        items.add(new CreateSection(barcodeThirdRow));

        items.add(new DividerItem());

        ArrayList barcodeFourthRow = new ArrayList<>();
        barcodeFourthRow.add(new CreateSection.CreateEntry(R.string.code_128, R.drawable.icon_barcode, R.drawable.bg_create_blue, BarcodeFormat.CODE_128));
        barcodeFourthRow.add(new CreateSection.CreateEntry(R.string.itf, R.drawable.icon_barcode, R.drawable.bg_create_orange, BarcodeFormat.ITF));
        items.add(new CreateSection(barcodeFourthRow));

        ArrayList barcodeFifthRow = new ArrayList<>();
        barcodeFifthRow.add(new CreateSection.CreateEntry(R.string.pdf_417, R.drawable.icon_barcode, R.drawable.bg_create_orange, BarcodeFormat.PDF_417));
        barcodeFifthRow.add(new CreateSection.CreateEntry(R.string.codabar, R.drawable.icon_barcode, R.drawable.bg_create_blue, BarcodeFormat.CODABAR));
        items.add(new CreateSection(barcodeFifthRow));

        ArrayList barcodeSixthRow = new ArrayList<>();
        barcodeSixthRow.add(new CreateSection.CreateEntry(R.string.data_matrix, R.drawable.icon_barcode, R.drawable.bg_create_blue, BarcodeFormat.DATA_MATRIX));
        barcodeSixthRow.add(new CreateSection.CreateEntry(R.string.aztec, R.drawable.icon_barcode, R.drawable.bg_create_orange, BarcodeFormat.AZTEC));
        items.add(new CreateSection(barcodeSixthRow));

        // The adapter takes hostActivity as its context, so this relies on onCreateView() having
        // set hostActivity before initViews() runs.
        adapter = new CreateItemAdapter(items, hostActivity);
        // Registers this fragment as the adapter's FragmentCallback, the interface this class
        // implements.
        adapter.fragmentCallback = this;
        recyclerView.setAdapter(adapter);
        adapter.actionListener = new CreateFragmentListener(this);

        // Sends an analytics event on each initViews() call, which is once per view creation.
        AnalyticsTracker.trackAdjustEvent("ygupm0", true);
    }

    /**
     * Chooses the target by comparing labelResId with the nine QR labels; format is read only on
     * the barcode path. Example: (R.string.sms, QR_CODE) opens SMSCreateActivity, while
     * (R.string.ean_13, EAN_13) matches no label and opens BarcodeCreateActivity carrying EAN_13.
     */
    public final void openCreateScreen(int labelResId, BarcodeFormat format) {
        // Stays null for any label without a dedicated screen, which routes the call to the
        // barcode branch.
        Class<?> targetActivity = null;

        if (labelResId == R.string.website) {
            targetActivity = WebsiteCreateActivity.class;

        } else if (labelResId == R.string.contact) {
            targetActivity = ContractCreateActivity.class;

        } else if (labelResId == R.string.text) {
            targetActivity = TextCreateActivity.class;

        } else if (labelResId == R.string.sms) {
            targetActivity = SMSCreateActivity.class;

        } else if (labelResId == R.string.location) {
            targetActivity = LocationCreateActivity.class;

        } else if (labelResId == R.string.event) {
            targetActivity = EventCreateActivity.class;

        } else if (labelResId == R.string.wifi) {
            targetActivity = WifiCreateActivity.class;

        } else if (labelResId == R.string.email) {
            targetActivity = EmailCreateActivity.class;

        } else if (labelResId == R.string.app) {
            targetActivity = AppCreateActivity.class;
        }

        // Both branches check navigating, so a quick double tap starts at most one activity until
        // onResume() clears it.
        if (targetActivity != null) {
            // Prevent double navigation
            if (!navigating) {
                navigating = true;
                startActivity(new Intent(hostActivity, targetActivity));
            }
        } else {
            // Prevent double navigation for barcode creation
            if (!navigating) {
                navigating = true;
                Intent intent = new Intent(hostActivity, BarcodeCreateActivity.class);
                // BarcodeFormat is an enum, so it is stored as a Serializable extra; the receiving
                // screen must read the same "_barcodeformat" key.
                intent.putExtra("_barcodeformat", format);
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onResume() {
        // Runs the parent's resume work first, including the navigating reset that the launch
        // guard in openCreateScreen() depends on.
        super.onResume();
        // adapter stays null until initViews() has run.
        if (adapter != null) {
            // Redraws every row on return to the screen without rebuilding the item list.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final String getFragmentName() {
        return "CreateFragment";
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_create, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onHandleMessage(Message msg) {
    }
}
