/*
 * Covers WeChat and Alipay sign-in on a device that has neither app installed. The WeChat test
 * answers the sign-in request itself by calling onResp on WXEntryActivity with an auth code. It
 * then follows the new user into BindPhoneActivity, binds a number, and checks that a fresh
 * SplashActivity keeps the session. The cancel test sends a user-cancel response instead. The
 * Alipay test points the JVM's HTTP and HTTPS proxy settings at a closed local port so the SDK
 * cannot get out, and it restores those settings in finally.
 */
package com.dorbenia.arriveontheway.login

import android.widget.TextView
import backend.BackendServer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.SplashActivity
import com.dorbenia.arriveontheway.ui.login.BindPhoneActivity
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.wxapi.WXEntryActivity
import com.hyphenate.chat.EMClient
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import me.goldze.mvvmhabit.data.entity.UserInfoReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A WeChat sign-in of a new user, who then binds a phone number. An Alipay sign-in on a phone without Alipay. */
class ThirdPartyLoginTest : ScreenTest() {

    /**
     * A getter, so every use goes through a fresh SharedUtil for the current application instead
     * of one kept since construction.
     */
    private val shared get() = SharedUtil.newInstance(RuntimeEnvironment.getApplication())

    @Test
    fun weChatLoginOfANewUserGoesOnToBindAPhone() {
        val screen = Robolectric.buildActivity(LoginWithPassWordActivity::class.java).setup().get()
        screen.click(R.id.loginCheckBox)
        screen.click(R.id.wechatLogin)
        // The WeChat button first shows a confirmation dialog; the test checks its text and
        // confirms it.
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("顺路达想打开微信", ask.findViewById<TextView>(R.id.dialog_content).text.toString())
        ask.findViewById<TextView>(R.id.openOK).performClick()
        // Without WeChat installed, confirming only shows this toast; the answer WeChat would send
        // is simulated below.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast())

        // WeChat answers the sign-in request through the app's entry screen.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // ERR_OK with an auth code takes the path a real WeChat reply takes into the app.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })

        // BindPhoneActivity is started from the login screen, not from the entry screen, so
        // nextScreen watches screen.
        val toBind = nextScreen(screen)
        assertEquals(BindPhoneActivity::class.java.name, toBind.component!!.className)
        assertEquals("wechat", toBind.getStringExtra("type"))
        // Before any phone is bound, the user is already marked as logged in and the chat client
        // is signed in as the stored user id.
        assertTrue(shared.loginTag)
        assertEquals(shared.userInfo.id, EMClient.getInstance().currentUser)

        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, toBind).setup().get()
        bind.type(R.id.edtBindPhone, "13800000031")
        bind.click(R.id.tvBindGetCode)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        bind.type(R.id.edtBindSmsCode, BackendServer.smsCode("13800000031"))
        bind.click(R.id.btnBindLogin)
        assertEquals(MainActivity::class.java.name, nextScreen(bind).component!!.className)
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // Binding also finished the original login screen.
        assertTrue(screen.isFinishing)
        // Reads the user's info from the server with the stored token, so the bound number is
        // checked on the server side.
        val me = RetrofitClient.getApiService(UserInfoReq::class.java).myInfo(shared.token).blockingFirst().data!!
        assertEquals("13800000031", me.mobile)

        // At the next start the user who bound a phone is still signed in.
        shared["first_use"] = false
        // Runs the splash screen with first_use false; the stored login flag and mobile must
        // survive it.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(shared.loginTag)
        assertEquals("13800000031", shared.userInfo.mobile)
    }

    @Test
    fun aCancelledWeChatSignInIsReported() {
        val screen = Robolectric.buildActivity(LoginWithPassWordActivity::class.java).setup().get()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A user-cancel code, with no auth code.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        idle()
        assertEquals("用户取消授权", ShadowToast.getTextOfLatestToast())
        // The entry screen closes itself, nobody is logged in, and the login screen stays open.
        assertTrue(entry.isFinishing)
        assertTrue(!shared.loginTag && !screen.isFinishing)
    }

    @Test
    fun alipaySignInThatCannotReachAlipayEndsInTheFailureMessage() {
        // The device reaches nothing but this machine: the real Alipay SDK (without the Alipay app it asks Alipay's
        // gateway for an H5 sign-in page) meets a refused proxy and answers resultStatus 4000 with its memo, while
        // the backend replacement on 127.0.0.1 is reached directly.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        // The four JVM proxy properties. Their earlier values, null where unset, are kept in
        // before so finally can restore them.
        val proxy = listOf("http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort")
        val before = proxy.associateWith { System.getProperty(it) }
        listOf("http", "https").forEach {
            System.setProperty("$it.proxyHost", "127.0.0.1")
            System.setProperty("$it.proxyPort", closedPort.toString())
        }
        try {
            val screen = Robolectric.buildActivity(LoginWithPassWordActivity::class.java).setup().get()
            screen.click(R.id.loginCheckBox)
            screen.click(R.id.aliLogin)
            val ask = ShadowDialog.getLatestDialog()
            assertEquals("顺路达想打开支付宝", ask.findViewById<TextView>(R.id.dialog_content).text.toString())
            ask.findViewById<TextView>(R.id.openOK).performClick()
            // waitSaying fails with the latest toast in its message if the failure toast never
            // appears.
            waitSaying { ShadowToast.getTextOfLatestToast() == "授权失败: 系统繁忙，请稍后再试" }
            assertTrue(!shared.loginTag && !screen.isFinishing)
        } finally {
            // Restores every property and clears the ones that had no value, so later tests in the
            // same JVM do not use the dead proxy.
            before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }
}
