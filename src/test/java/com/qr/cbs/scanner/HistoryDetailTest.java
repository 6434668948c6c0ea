package com.qr.cbs.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.activity.HistoryActivity;
import com.qr.cbs.scanner.module.zxing.CodeDecoder;
import com.qr.cbs.scanner.module.zxing.ext.bean.AddressBookResultBean;
import com.qr.cbs.scanner.module.zxing.ext.bean.CalendarResultBean;
import com.qr.cbs.scanner.module.zxing.ext.bean.EmailAddressResultBean;
import com.qr.cbs.scanner.module.zxing.ext.bean.GeoResultBean;
import com.qr.cbs.scanner.module.zxing.ext.bean.ResultBean;
import com.qr.cbs.scanner.module.zxing.ext.bean.SMSResultBean;
import com.qr.cbs.scanner.module.zxing.ext.bean.TextResultBean;
import com.qr.cbs.scanner.module.zxing.ext.bean.UriResultBean;
import com.qr.cbs.scanner.module.zxing.ext.bean.WifiResultBean;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import detail.DetailSource;
import detail.DetailItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The result beans, the history store and the detail screen.
 */
public class HistoryDetailTest extends AppTest {

    /**
     * Joins each detail item into "label=value" so two beans compare by the rows they would show,
     * in order.
     */
    public static List<String> items(ResultBean<?> bean) {
        List<String> rows = new ArrayList<>();
        for (DetailItem item : bean.createDetailItems()) {
            rows.add(item.label + "=" + item.value);
        }
        return rows;
    }

    /**
     * The bean's payload, read back by zxing, gives a bean of the same kind with the same fields.
     */
    public static void assertReadsBack(ResultBean<?> bean, ParsedResultType type) {
        // The format is set before the payload is read back; the same QR_CODE format goes into the
        // Result so it cannot differ.
        bean.setBarcodeFormat(BarcodeFormat.QR_CODE);
        // The Result has no raw bytes and no points, only the text, as a decoder would give it.
        ResultBean<?> read = ResultBean.create(new Result(bean.formatText(), null, null, BarcodeFormat.QR_CODE));
        // The payload is the failure message, so a wrong type shows the text that caused it.
        assertEquals(bean.formatText(), type, read.parsedResultType);
        assertEquals(bean.getClass(), read.getClass());
        // Comparing the rows covers every field the detail screen shows, not just the type.
        assertEquals(items(bean), items(read));
    }

    @Test
    public void eachBeanWritesAPayloadThatZxingReadsBackToTheSameFields() {
        TextResultBean text = new TextResultBean();
        text.setText("Hello, QR world");
        assertReadsBack(text, ParsedResultType.TEXT);

        UriResultBean uri = new UriResultBean();
        uri.setUri("https://example.com/a?b=c");
        assertReadsBack(uri, ParsedResultType.URI);

        // Company, address and notes carry ';', ':' and '\', separator and escape characters in
        // contact payloads, so whole fields back show the escaping holds.
        AddressBookResultBean contact = new AddressBookResultBean();
        contact.setName("Ann Lee");
        contact.setTel("+1 555 0100");
        contact.setCompany("Acme; Inc.");
        contact.setAddress("1 Main St: Springfield");
        contact.setEmail("ann@example.com");
        contact.setNotes("back\\slash");
        assertReadsBack(contact, ParsedResultType.ADDRESSBOOK);

        CalendarResultBean event = new CalendarResultBean();
        Calendar start = Calendar.getInstance();
        start.set(2026, Calendar.MARCH, 4, 12, 30, 0);
        event.setStart(start.getTimeInMillis());
        // 3600_000 ms puts the end one hour after the start.
        event.setEnd(start.getTimeInMillis() + 3600_000L);
        // Summary and description hold ',' and ';' for the same escaping check.
        event.setSummary("Team, meeting");
        event.setLocation("Room 4");
        event.setDescription("Agenda; notes");
        assertReadsBack(event, ParsedResultType.CALENDAR);
        // The same event again with both ends all-day, a second way the event must write and read.
        event.setStartAllDay(true);
        event.setEndAllDay(true);
        assertReadsBack(event, ParsedResultType.CALENDAR);

        EmailAddressResultBean email = new EmailAddressResultBean();
        email.setTos("bob@example.com");
        // A ':' in the subject must not end it early.
        email.setSubject("Hi: there");
        email.setBody("Line one");
        assertReadsBack(email, ParsedResultType.EMAIL_ADDRESS);

        GeoResultBean geo = new GeoResultBean();
        geo.setLatitude(51.5);
        // Java's Double.toString gives "-1.2E-4" for this value, so the round trip also covers how
        // the bean writes a small negative number.
        geo.setLongitude(-0.00012);
        assertReadsBack(geo, ParsedResultType.GEO);

        SMSResultBean sms = new SMSResultBean();
        sms.setNumbers("5550100");
        // The body holds a ':', the character that follows the number in the payload.
        sms.setBody("See you at 10:30");
        assertReadsBack(sms, ParsedResultType.SMS);

        WifiResultBean wifi = new WifiResultBean();
        // SSID and password hold ';', ':', ',' and '"', all special in the Wi-Fi payload, so each
        // must come back whole.
        wifi.setSsid("Home;Net");
        wifi.setNetworkEncryption("WPA");
        wifi.setPassword("p:a,ss\"1\"");
        assertReadsBack(wifi, ParsedResultType.WIFI);
    }

    @Test
    public void anEntryAddedIsReadBackAfterTheActivityIsRecreated() {
        HistoryEntity entity = new HistoryEntity("https://example.com", "QR_CODE", "URI", 1234L);
        entity.favourite = true;
        HistoryManager.getInstance().addHistory(entity);
        // Dropping the singleton makes the next read come from storage, not from the manager's
        // memory.
        HistoryManager.instance = null;

        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        // A recreated activity loads the list again, so the entry has to have been stored.
        controller.recreate();
        HistoryActivity history = controller.get();
        // The list loads asynchronously; wait for it rather than read it at once.
        TestApp.until(() -> history.adapter.getItemCount() == 1);
        HistoryEntity back = history.adapter.items.get(0).entity;
        // The id is compared with the rest so the row read back is the same entry, favourite flag
        // included.
        assertEquals(List.of(entity.id, "https://example.com", "QR_CODE", "URI", 1234L, true),
                List.of(back.id, back.rawText, back.barcodeFormat, back.parsedResultType, back.createTime, back.favourite));
        controller.pause().stop().destroy();
    }

    @Test
    public void theDetailScreenShowsAnEntrysFieldsAndACodeThatReadsBackToItsText() {
        WifiResultBean wifi = new WifiResultBean();
        wifi.setSsid("Cafe");
        wifi.setNetworkEncryption("WPA");
        wifi.setPassword("secret");
        // The raw text is the bean's own payload, so the code drawn on the detail screen can be
        // checked against it.
        wifi.setRawText(wifi.formatText());
        wifi.setBarcodeFormat(BarcodeFormat.QR_CODE);
        wifi.setCreateTime(System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("_detail_from", DetailSource.CREATE).putExtra("_detail_entity", wifi.convert2HistoryEntity());
        DetailActivity detail = (DetailActivity) TestApp.start(intent);

        List<String> shown = new ArrayList<>();
        // Rows are read in layout order, so the order of shown fields is part of what is checked.
        for (int i = 0; i < detail.binding.itemsLayout.getChildCount(); i++) {
            shown.add(((TextView) detail.binding.itemsLayout.getChildAt(i).findViewById(R.id.tv_label)).getText()
                    + "=" + ((TextView) detail.binding.itemsLayout.getChildAt(i).findViewById(R.id.tv_value)).getText());
        }
        assertEquals(List.of("Network=Cafe", "Security=WPA", "Password=secret"), shown);
        assertEquals("QR_CODE", detail.binding.formatText.getText().toString());
        assertEquals(wifi.formatText(), decodeShown(detail).getText());

        detail.binding.backButton.performClick();
        assertTrue(detail.isFinishing());
    }

    /**
     * The code the detail screen shows, read with zxing.
     */
    public static Result decodeShown(DetailActivity detail) {
        // Only holds while the code image is set as a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) detail.binding.codeImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Stride equals the width: pixels are packed row after row with no padding.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return CodeDecoder.decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
    }
}
