/*
 * Shares a web page link to a WeChat chat through the WeChat OpenSDK. It registers the given app
 * ID, wraps the URL, title and description in a media message, and attaches a 150×150 PNG
 * thumbnail. It then sends the request to the session scene.
 */
package com.dorbenia.arriveontheway.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtil {
    private static final int THUMB_SIZE = 150;

    public static void shareWebPage(Context context, String appId, String pageUrl, String title, String description,
                                    Bitmap thumbBmp) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // The app ID is registered with the API object before sendReq is called.
        api.registerApp(appId);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = pageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Scaling ignores aspect ratio. For example, a 300×150 bitmap is stretched to 150×150.
        Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction identifier.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling frees the scaled copy's pixels once its bytes are in the stream.
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
