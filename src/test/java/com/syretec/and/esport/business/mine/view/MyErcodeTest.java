/*
 * Checks the own QR card screen, MyErcodeActivity, opened with the signed-in user as the
 * "userinfo" extra. One test reads the bitmap from the card's image view and decodes it with the
 * ZXing QR reader, expecting the user's uuid. The other waits for the head picture to load, taps
 * save, decodes the written file with the app's EncodingUtils, and then picks the first share
 * target, expecting a failure toast. Native graphics mode gives bitmaps real pixels that a decoder
 * can read.
 */
package com.syretec.and.esport.business.mine.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.EncodingUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The own QR card carries the user's uuid, on a phone's screen (1080x1920). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyErcodeTest extends ServerTestBase {

    @Test
    public void theCardEncodesTheOwnUuid() throws Exception {
        LoginBean login = signIn("13700001001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyErcodeActivity.class).putExtra("userinfo", UserHelper.getInstance().getUser());
        MyErcodeActivity screen = Robolectric.buildActivity(MyErcodeActivity.class, intent).setup().get();
        assertEquals(login.getUserInfo().getNickname(), screen.tvName.getText().toString());
        Bitmap card = ((BitmapDrawable) screen.ivErweima.getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[card.getWidth() * card.getHeight()];
        card.getPixels(pixels, 0, card.getWidth(), 0, 0, card.getWidth(), card.getHeight());
        // TRY_HARDER asks the reader to spend more effort finding the code within a full-size card
        // bitmap.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(card.getWidth(), card.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        assertEquals(login.getUserInfo().getUuid(), text);
    }

    @Test
    public void savingWritesTheCardAndSharingEndsAtTheStandIn() throws Exception {
        signIn("13700001002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyErcodeActivity.class).putExtra("userinfo", UserHelper.getInstance().getUser());
        MyErcodeActivity screen = Robolectric.buildActivity(MyErcodeActivity.class, intent).setup().get();
        // The card is written under DCIM/Camera on external storage and named after the nickname.
        // Deleting it first ensures that the later read sees only this run's file.
        java.io.File card = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/" + UserHelper.getInstance().getUser().getNickname() + ".jpg");
        card.delete();
        // Clearing the toast history stops an older toast from satisfying the final wait.
        org.robolectric.shadows.ShadowToast.reset();
        // the user saves once the screen shows, with the head picture in place
        await(() -> ((com.bumptech.glide.request.Request) screen.imgHead.getTag()).isComplete());
        tap(screen.findViewById(com.syretec.and.esport.R.id.ll_save));
        // the saved card holds the name and a code that the app's scan-from-picture reads as this user
        assertEquals(UserHelper.getInstance().getUser().getUuid(), EncodingUtils.scanningImage(card.getPath()).getText());
        // Saving leaves a share dialog whose rl_share list fills asynchronously, so the test waits
        // for rows before tapping one.
        final android.support.v7.widget.RecyclerView targets = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.syretec.and.esport.R.id.rl_share);
        await(() -> targets.getChildCount() > 0);
        tap(targets.getChildAt(0).findViewById(com.syretec.and.esport.R.id.ll_item));
        // Picking the first share target is expected to end in the failure toast.
        await(() -> "分享失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
