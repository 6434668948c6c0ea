package com.qr.cbs.scanner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.activity.MainActivity;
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
import com.qr.cbs.scanner.module.view.picker.MyDatePicker;
import com.qr.cbs.scanner.module.view.picker.MyTimePicker;
import com.qr.cbs.scanner.module.zxing.ext.bean.ResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The create screens, opened from the Create tab: valid input ends in a history entry and its
 * detail, an empty required field in its message and nothing saved.
 */
public class CreateTest extends AppTest {

    /**
     * Taps the Create tab's entry with this label and gives the screen it opens.
     */
    public static Activity open(int label) {
        // Every call starts a new MainActivity, so a test can open screen after screen.
        MainActivity main = TestApp.start(MainActivity.class);
        main.binding.createTab.performClick();
        // Each row holds up to two entries, tv_entry_first and tv_entry_second.
        RecyclerView list = main.createFragment.binding.recyclerView;
        String text = main.getString(label);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Scrolling lays rows out only after the looper runs; before that the holder lookup
            // gives null.
            TestApp.run(40);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            for (int id : new int[]{R.id.tv_entry_first, R.id.tv_entry_second}) {
                TextView entry = holder.itemView.findViewById(id);
                // contentEquals because getText gives a CharSequence, not always a String.
                if (entry != null && text.contentEquals(entry.getText())) {
                    entry.performClick();
                    return TestApp.next(main);
                }
            }
        }
        // No match on any row fails the test here rather than with a null later.
        throw new AssertionError("no entry " + text);
    }

    public static List<HistoryEntity> history() {
        // Lets pending writes land before the read.
        TestApp.run(200);
        List<HistoryEntity> read = new ArrayList<>();
        // An array so the callback lambda can flag completion; the query answers through its
        // callback, possibly later.
        boolean[] done = {false};
        HistoryManager.getInstance().queryAll(histories -> {
            read.addAll(histories);
            done[0] = true;
        });
        TestApp.until(() -> done[0]);
        return read;
    }

    /**
     * The empty form shows its message and saves nothing.
     */
    public static void assertRefused(Activity screen, android.view.View create, String message) {
        // Needs an empty history beforehand, so each test checks refusal before it creates
        // anything.
        create.performClick();
        // The message must match the latest toast exactly.
        assertEquals(message, TestApp.latestToast());
        assertTrue(history().isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * The filled form saves one entry and opens its detail, whose code zxing reads back to the
     * entry's raw text; gives the detail's fields.
     */
    public static List<String> create(Activity screen, android.view.View create) {
        // Counted first, since earlier creates in the same test stay in history.
        int before = history().size();
        create.performClick();
        DetailActivity detail = (DetailActivity) TestApp.next(screen);
        // A successful create finishes the form screen.
        assertTrue(screen.isFinishing());
        List<HistoryEntity> saved = history();
        assertEquals(before + 1, saved.size());
        // The newest entry comes first in the query, and the detail shows that one.
        assertEquals(saved.get(0).id, detail.entity.id);
        Result read = HistoryDetailTest.decodeShown(detail);
        // A barcode of a fixed length reads back with its check digit added.
        assertTrue(read.getText(), read.getText().startsWith(saved.get(0).rawText));
        // The detail's fields as "Name=value" strings.
        return HistoryDetailTest.items(ResultBean.create(read));
    }

    @Test
    public void website() {
        WebsiteCreateActivity screen = (WebsiteCreateActivity) open(R.string.website);
        // An empty address is refused.
        assertRefused(screen, screen.binding.createIcon, "URL is not valid.");
        screen.binding.contentInput.setText("https://example.com/qr");
        assertEquals(List.of("URL=https://example.com/qr"), create(screen, screen.binding.createIcon));
    }

    @Test
    public void contact() {
        ContractCreateActivity screen = (ContractCreateActivity) open(R.string.contact);
        // With every field empty, this is the message shown.
        assertRefused(screen, screen.binding.createIcon, "Full name is Empty");
        screen.binding.nameField.setText("Ann Lee");
        screen.binding.phoneField.setText("5550100");
        screen.binding.companyField.setText("Acme");
        screen.binding.addressField.setText("1 Main St");
        screen.binding.emailField.setText("ann@example.com");
        screen.binding.notesField.setText("Met at the fair");
        // The detail lists the six fields in this order.
        assertEquals(List.of("Name=Ann Lee", "Phone=5550100", "Company=Acme", "Address=1 Main St",
                "Email=ann@example.com", "Notes=Met at the fair"), create(screen, screen.binding.createIcon));
    }

    @Test
    public void text() {
        TextCreateActivity screen = (TextCreateActivity) open(R.string.text);
        // Only spaces counts as no text.
        screen.binding.contentInput.setText("   ");
        assertRefused(screen, screen.binding.createIcon, "Text is not valid.");
        screen.binding.contentInput.setText("Hello there");
        assertEquals(List.of("Text=Hello there"), create(screen, screen.binding.createIcon));
    }

    @Test
    public void sms() {
        SMSCreateActivity screen = (SMSCreateActivity) open(R.string.sms);
        assertRefused(screen, screen.binding.createIcon, "Phone is Empty");
        screen.binding.phoneInput.setText("5550100");
        screen.binding.msgInput.setText("On my way");
        assertEquals(List.of("Phone=5550100", "Message=On my way"), create(screen, screen.binding.createIcon));
    }

    @Test
    public void location() {
        LocationCreateActivity screen = (LocationCreateActivity) open(R.string.location);
        screen.binding.latitudeField.setText("51.5");
        // 200 is past the 180 longitude limit, so the longitude stays unset and the form is
        // refused.
        screen.binding.longitudeField.setText("200");
        assertRefused(screen, screen.binding.createIcon, "Latitude is not valid");
        // The map's border stays on the view as its page scrolls.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Drawn before and after the scroll, so the border path reflects the scrolled position.
        screen.binding.webView.draw(canvas);
        screen.binding.webView.scrollTo(0, 40);
        screen.binding.webView.draw(canvas);
        RectF border = new RectF();
        screen.binding.webView.path.computeBounds(border, true);
        assertEquals(40, border.top, 0);
        // A negative value within 180 is valid and replaces the unset longitude.
        screen.binding.longitudeField.setText("-0.12");
        assertEquals(List.of("Latitude=51.5", "Longitude=-0.12"), create(screen, screen.binding.createIcon));
    }

    public static void pick(WheelView wheel, Object item) {
        // NumberPicker.setValue does not call the change listener, so pick calls it with the old
        // and new values.
        int old = wheel.getValue();
        // The item must match the wheel's stored type, e.g. an Integer year; otherwise indexOf
        // gives -1.
        wheel.setValue(wheel.items.indexOf(item));
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, wheel.getValue());
        }
    }

    public static void pickDate(android.view.View label, int year, int month, int day) {
        label.performClick();
        MyDatePicker picker = (MyDatePicker) ShadowDialog.getLatestDialog();
        pick(picker.dateLayout.yearWheel, year);
        // Months are picked as 1 to 12; 2 shows as 02 in the date text.
        pick(picker.dateLayout.monthWheel, month);
        pick(picker.dateLayout.dayWheel, day);
        picker.okView.performClick();
    }

    @Test
    public void event() {
        EventCreateActivity screen = (EventCreateActivity) open(R.string.event);
        assertRefused(screen, screen.binding.createIcon, "Title is not valid");
        screen.binding.titleField.setText("Launch party");
        screen.binding.locationField.setText("Hall B");
        pickDate(screen.binding.startDateText, 2027, 2, 28);
        assertEquals("2027/02/28", screen.binding.startDateText.getText().toString());
        // The end date gets no time, so the detail shows only the date.
        pickDate(screen.binding.endDateText, 2027, 3, 1);
        screen.binding.startTimeText.performClick();
        MyTimePicker time = (MyTimePicker) ShadowDialog.getLatestDialog();
        pick(time.timeLayout.hourWheel, 9);
        pick(time.timeLayout.minuteWheel, 15);
        // 9 PM is 21 on the 24-hour clock, as the text below shows.
        pick(time.timeLayout.meridiemWheel, "PM");
        time.okView.performClick();
        assertEquals("21:15", screen.binding.startTimeText.getText().toString());
        // Description was never filled and comes back as the text "null".
        assertEquals(List.of("Title=Launch party", "Start=2027/02/28 21:15", "End=2027/03/01", "Location=Hall B",
                "Description=null"), create(screen, screen.binding.createIcon));
    }

    @Test
    public void wifi() {
        WifiCreateActivity screen = (WifiCreateActivity) open(R.string.wifi);
        assertRefused(screen, screen.binding.createIcon, "Full name is Empty");
        // ';' and ':' are special in Wi-Fi codes, so these must survive the round trip unchanged.
        screen.binding.nameInput.setText("Cafe;Guest");
        screen.binding.pwdInput.setText("pa:ss");
        // No security was picked, so WPA is what the form uses.
        assertEquals(List.of("Network=Cafe;Guest", "Security=WPA", "Password=pa:ss"), create(screen, screen.binding.createIcon));
    }

    @Test
    public void email() {
        EmailCreateActivity screen = (EmailCreateActivity) open(R.string.email);
        // An address alone is not enough; the subject is required.
        screen.binding.emailField.setText("bob@example.com");
        assertRefused(screen, screen.binding.createIcon, "Subject is Empty");
        screen.binding.subjectField.setText("Hello");
        screen.binding.bodyField.setText("See you soon");
        assertEquals(List.of("To=bob@example.com", "Subject=Hello", "Body=See you soon"), create(screen, screen.binding.createIcon));
    }

    @Test
    public void app() {
        // A launcher activity registered with Robolectric's package manager, so the app list
        // includes it.
        ResolveInfo notes = new ResolveInfo();
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "com.example.notes";
        notes.activityInfo.name = "com.example.notes.Main";
        notes.activityInfo.applicationInfo = new ApplicationInfo();
        notes.activityInfo.applicationInfo.packageName = "com.example.notes";
        notes.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), notes);
        AppCreateActivity screen = (AppCreateActivity) open(R.string.app);
        // The list fills asynchronously; waits until it has rows.
        TestApp.until(() -> screen.adapter.getItemCount() > 0);
        int position = -1;
        // Finds the registered package among whatever else the list holds; position stays -1 if it
        // is missing.
        for (int i = 0; i < screen.adapter.items.size(); i++) {
            if ("com.example.notes".equals(screen.adapter.items.get(i).packageName)) {
                position = i;
            }
        }
        screen.binding.recyclerView.scrollToPosition(position);
        TestApp.run(40);
        RecyclerView.ViewHolder row = screen.binding.recyclerView.findViewHolderForAdapterPosition(position);
        // Tapping the row creates at once, with the package's store link as the URL.
        assertEquals(List.of("URL=market://details?id=com.example.notes"), create(screen, row.itemView));
    }

    public static BarcodeCreateActivity openBarcode(int label) {
        return (BarcodeCreateActivity) open(label);
    }

    @Test
    public void barcodes() {
        BarcodeCreateActivity ean = openBarcode(R.string.ean_13);
        // The counter shows digits typed against the 12 an EAN-13 takes.
        assertEquals("0/12", ean.binding.counterView.getText().toString());
        ean.binding.digitsField.setText("12345");
        // Five digits are too few.
        assertRefused(ean, ean.binding.createButton, "Text is not valid.");
        ean.binding.digitsField.setText("590123412345");
        assertEquals("12/12", ean.binding.counterView.getText().toString());
        // The check digit is appended: odd places 5+0+2+4+2+4=17, even 9+1+3+1+3+5=22, 17+3×22=83,
        // so 7.
        assertEquals(List.of("Text=5901234123457"), create(ean, ean.binding.createButton));
        // Closed so the next open starts from a fresh MainActivity.
        TestApp.closeAll();

        // The seven UPC-E digits read back with their check digit 5 added.
        assertEquals(List.of("Text=01234565"), createBarcode(R.string.upc_e, "0123456"));
        assertEquals(List.of("Text=Code 128 text"), createBarcode(R.string.code_128, "Code 128 text"));

        // Started directly with a QR_CODE extra instead of from the Create tab.
        Intent qr = new Intent(RuntimeEnvironment.getApplication(), BarcodeCreateActivity.class)
                .putExtra("_barcodeformat", BarcodeFormat.QR_CODE);
        BarcodeCreateActivity screen = (BarcodeCreateActivity) TestApp.start(qr);
        screen.binding.digitsField.setText("QR via the barcode screen");
        assertEquals(List.of("Text=QR via the barcode screen"), create(screen, screen.binding.createButton));
        // The saved format is the one the extra named.
        assertEquals("QR_CODE", history().get(0).barcodeFormat);
    }

    public List<String> createBarcode(int label, String typed) {
        // Types into whichever of the two fields the format shows.
        BarcodeCreateActivity screen = openBarcode(label);
        (screen.binding.textField.getVisibility() == android.view.View.VISIBLE ? screen.binding.textField : screen.binding.digitsField).setText(typed);
        List<String> items = create(screen, screen.binding.createButton);
        TestApp.closeAll();
        return items;
    }
}
