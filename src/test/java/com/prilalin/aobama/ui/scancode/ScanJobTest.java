/*
 * Builds a camera frame holding a CODE_128 barcode and passes it through the analyzer that the
 * app's scanner is configured with. The route is push notification, refund details, the send-back
 * form, then the scanner, and the test asserts the scanner's result lands in the form's
 * tracking-number field. ServerData is started before each test under a fresh temporary folder and
 * stopped after it, so canned replies never leak between tests. frame() lays the code out in
 * luminance bytes at the spot the scanner reads. Reflection reaches the analyzer and the result
 * handler because neither is driven by a live camera here.
 */
package com.prilalin.aobama.ui.scancode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.king.zxing.CameraScan;
import com.king.zxing.analyze.ImageAnalyzer;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.jpush.PushMessageService;
import com.prilalin.aobama.ui.order.afterSale.DoorDoorPickupActivity;
import com.prilalin.aobama.ui.order.afterSale.RefundDetailsActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.jpush.android.api.NotificationMessage;

/**
 * Sending a return back: the waybill's code, in a camera frame made here, is read by the scanner
 * that the app sets up, and its number fills the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {
    /**
     * Gives each test its own root directory for ServerData, which JUnit deletes once the test
     * ends.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ServerData data;

    @Before
    public void setUp() throws Exception {
        // Must run before any reply is registered, because reply() and await() act on the instance
        // started here.
        data = ServerData.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        data.stop();
    }

    /** A camera frame's brightness, 1000 x 2000, with {@code code} drawn where the scanner looks. */
    static byte[] frame(BitMatrix code) {
        // Holds one luminance byte per pixel, row-major, 1000 pixels wide and 2000 rows tall.
        byte[] frame = new byte[1000 * 2000];
        // A white background, so the only dark pixels are the code's bars.
        java.util.Arrays.fill(frame, (byte) 255);
        // Centres the code horizontally and around row 800. For a 600 x 200 code, left = (1000 -
        // 600) / 2 = 200 and top = 800 - 100 = 700, so bars fill columns 200–799 of rows 700–899.
        // A code wider than 1000 or taller than 1600 would index outside the array.
        int left = (1000 - code.getWidth()) / 2, top = 800 - code.getHeight() / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // The stride is 1000, the frame's width, so pixel (x, y) of the code lands at row
                // top + y and column left + x.
                if (code.get(x, y)) frame[(top + y) * 1000 + left + x] = 0;
            }
        }
        return frame;
    }

    @Test
    public void scannedWaybillFillsTheReturnForm() throws Exception {
        data.reply("/api/order/after/sales/apply/detail", "{\"afterSalesNo\":\"AS-1\",\"subOrderNo\":\"SO-1\",\"orderNo\":\"O-1\","
                + "\"type\":2,\"showType\":0,\"receptionStatus\":\"BUSINESS_REMIND_SEND_BACK\",\"status\":\"Send it back\","
                + "\"statusDetail\":\"\",\"num\":1,\"amount\":\"99\",\"coverImage\":\"\",\"fullTitle\":\"Yoga mat\",\"skuName\":\"Blue\","
                + "\"createTime\":\"\",\"updateTime\":\"\",\"trackingNo\":\"\",\"refundNo\":\"\"}");
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        AppStart.mainPage();
        NotificationMessage message = new NotificationMessage();
        // jumpValue SO-1 matches the subOrderNo in the detail reply, so the refund page opened
        // from this message loads that reply.
        message.notificationExtras = "{\"jumpCode\":\"REFUNDDETAILS\",\"jumpValue\":\"SO-1\"}";
        Robolectric.buildService(PushMessageService.class).create().get()
                .onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);

        RefundDetailsActivity refund = (RefundDetailsActivity) AppStart.nextFromApp(RefundDetailsActivity.class);
        View send = refund.findViewById(R.id.tvExpressShipment);
        // The page fetches its detail after it opens, so the test polls until the send-back button
        // is visible rather than clicking it at once.
        ServerData.await("sending it back is offered", () -> send.getVisibility() == View.VISIBLE);
        send.performClick();
        DoorDoorPickupActivity form = (DoorDoorPickupActivity) AppStart.next(refund, DoorDoorPickupActivity.class);
        form.findViewById(R.id.imaScanCode).performClick();
        // The request intent is kept so that the scanner's answer can be delivered back to the
        // form as the reply to this exact request.
        Intent scanning = shadowOf(form).peekNextStartedActivityForResult().intent;
        QRCodeActivity scanner = (QRCodeActivity) AppStart.next(form, QRCodeActivity.class);

        // a frame with the waybill's barcode goes through the analyzer the app gave the camera
        CameraScan scan = scanner.getCameraScan();
        // getDeclaredField searches only the concrete class, so this works only while that class
        // itself declares the analyzer field.
        Field analyzer = scan.getClass().getDeclaredField("mAnalyzer");
        analyzer.setAccessible(true);
        // The encoded text is what the form's number field must show at the end.
        BitMatrix waybill = new MultiFormatWriter().encode("SF1234567890", BarcodeFormat.CODE_128, 600, 200);
        // The width and height passed here must match the frame's dimensions so the analyzer reads
        // the bytes with the same stride frame() wrote them with.
        Result read = ((ImageAnalyzer) analyzer.get(scan)).analyze(frame(waybill), 1000, 2000);
        assertNotNull("the scanner reads the code", read);
        scan.setAnalyzeImage(true);
        // Passing the decoded result through the scan's own handler makes the scanner react as it
        // would to a live frame.
        Method found = scan.getClass().getDeclaredMethod("handleAnalyzeResult", Result.class);
        found.setAccessible(true);
        found.invoke(scan, read);
        // Lets work posted by the handler finish before the scanner's result is inspected.
        AppStart.idle();

        assertEquals(6677, shadowOf(scanner).getResultCode());
        // Robolectric does not carry results between activities on its own, so the scanner's code
        // and intent are handed to the form by hand.
        shadowOf(form).receiveResult(scanning, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("SF1234567890", ((TextView) form.findViewById(R.id.editOrderNumber)).getText().toString());
    }
}
