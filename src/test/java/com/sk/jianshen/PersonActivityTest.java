/*
 * Robolectric tests that drive PersonActivity and the screens it starts. Started intents are taken
 * from the activity's shadow and used to build DetailActivity, WebActivity or QRcodeActivity.
 * DetailActivity's result is then fed back through receiveResult, so the profile text can be
 * checked. The form helpers fill the five EditTexts in FIELDS order. The QR test decodes the shown
 * bitmap back to text with ZXing.
 */
package com.sk.jianshen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.sk.jianshen.MainActivityTest.drawableId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonActivityTest {
    /**
     * Order matters: openForm fills these from its values in this order, and the toast list in
     * emptyFieldShowsItsToastAndFormStays follows it too.
     */
    private static final int[] FIELDS = {R.id.et_eat, R.id.et_drink, R.id.et_traffic, R.id.et_other, R.id.et_income};
    private PersonActivity person;

    @Before
    public void setUp() {
        person = Robolectric.buildActivity(PersonActivity.class).setup().get();
    }

    /**
     * Returns the next intent the activity started, or null if the click started nothing.
     */
    private Intent tap(int id) {
        person.findViewById(id).performClick();
        return shadowOf(person).getNextStartedActivity();
    }

    private String text(int id) {
        return ((TextView) person.findViewById(id)).getText().toString();
    }

    /** Taps relativeLayout and opens the DetailActivity it asks for, with the fields filled. */
    private DetailActivity openForm(String... values) {
        person.findViewById(R.id.relativeLayout).performClick();
        // Peeks rather than takes the intent, so it stays queued for returnResult, which consumes
        // it with getNextStartedActivity.
        ShadowActivity.IntentForResult started = shadowOf(person).peekNextStartedActivityForResult();
        assertEquals(DetailActivity.class.getName(), started.intent.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started.intent).setup().get();
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) detail.findViewById(FIELDS[i])).setText(values[i]);
        }
        return detail;
    }

    /**
     * Hands DetailActivity's result code and intent back to PersonActivity as the answer to the
     * intent that started it.
     */
    private void returnResult(Activity detail) {
        shadowOf(person).receiveResult(shadowOf(person).getNextStartedActivity(),
                shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    @Test
    public void showsTitleAndBackImage() {
        assertEquals("个人中心", text(R.id.tv_title));
        assertEquals(R.drawable.title_back, drawableId(person.findViewById(R.id.iv_person)));
    }

    @Test
    public void filledFormShowsNicknameAndPhone() {
        // Values go, in FIELDS order, to eat, drink, traffic, other and income; the first two
        // become the nickname and the phone number.
        DetailActivity detail = openForm("小明", "13800000000", "王明", "a@b.cn", "12345");
        detail.findViewById(R.id.btn_center).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        returnResult(detail);
        assertEquals("小明", text(R.id.tv_name));
        assertEquals("13800000000", text(R.id.tv_phone_number));
        assertEquals(R.drawable.iv, drawableId(person.findViewById(R.id.iv_person_info)));
    }

    @Test
    public void emptyFieldShowsItsToastAndFormStays() {
        String[] toasts = {"昵称", "电话不能为空", "姓名不能为空", "邮箱不能为空", "QQ:不能为空"};
        for (int i = 0; i < FIELDS.length; i++) {
            String[] values = {"小明", "13800000000", "王明", "a@b.cn", "12345"};
            // A blank field holding only spaces still counts as empty, so only field i's toast
            // appears and the form stays open.
            values[i] = "  ";
            DetailActivity detail = openForm(values);
            detail.findViewById(R.id.btn_center).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(detail.isFinishing());
        }
    }

    @Test
    public void leavingFormWithBackChangesNothing() {
        DetailActivity detail = openForm("小明", "13800000000", "王明", "a@b.cn", "12345");
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        returnResult(detail);
        // After back, the labels keep their default string resources even though the fields were
        // filled.
        assertEquals(person.getString(R.string.nickname), text(R.id.tv_name));
        assertEquals(person.getString(R.string.phone), text(R.id.tv_phone_number));
    }

    @Test
    public void webRowLoadsThePage() {
        Intent intent = tap(R.id.ll_lines2);
        // The intent the row started is passed on, so WebActivity is built the way the row would
        // open it.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(person.getString(R.string.web_url), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void notOpenRowShowsToast() {
        tap(R.id.ll_lines3);
        assertEquals("该功能尚未开放！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCodeDecodesToThePageAddress() throws Exception {
        Intent intent = tap(R.id.ll_lines4);
        QRcodeActivity qr = Robolectric.buildActivity(QRcodeActivity.class, intent).setup().get();
        // Reads the bitmap back from the ImageView and decodes it as ZXing would read a camera
        // frame, so the test checks the code is readable, not just present.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals(person.getString(R.string.web_url), new QRCodeReader().decode(image).getText());
    }

    @Test
    public void firstRowAndBackImageClose() {
        tap(R.id.ll_lines1);
        assertTrue(person.isFinishing());
        // A fresh activity is needed, because the first one is already finishing after the row
        // tap.
        person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        tap(R.id.iv_person);
        assertTrue(person.isFinishing());
    }
}
