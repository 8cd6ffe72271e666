/*
 * Drives the password screens under Robolectric: setting a password after an SMS login,
 * registering a new account, and resetting a forgotten password. Each test builds a screen, fills
 * fields and taps buttons through the type and click helpers, which idle the main looper after
 * every step. It then checks the latest toast and the Intent the screen starts next, read through
 * nextScreen. The result is also checked outside the UI by passwordLogin, which calls the
 * password-login API directly. Each test uses a different mobile number, so an account made by one
 * test cannot decide another's outcome.
 */
package com.dorbenia.arriveontheway.login

import android.content.Intent
import android.view.ViewGroup
import backend.BackendServer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.login.RegisterActivity
import com.dorbenia.arriveontheway.ui.login.ResetPasswordActivity
import com.dorbenia.arriveontheway.ui.login.SendSmsCodeActivity
import com.dorbenia.arriveontheway.ui.login.SetPassWordActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.google.gson.Gson
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.network.api.loginreq.LoginPswRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Setting a password after the first login, registering, and resetting a forgotten password. */
class PasswordTest : ScreenTest() {

    @Test
    fun aNewUserSetsAPasswordAndCanThenLogInWithIt() {
        // The number is logged in before any password exists for it, and the screen gets the same
        // number through the "mobile" extra.
        login("13800000021")
        val screen = Robolectric.buildActivity(SetPassWordActivity::class.java,
            Intent().putExtra("mobile", "13800000021")).setup().get()
        screen.type(R.id.setPassword01, "Secret123")
        screen.type(R.id.setPassword02, "Secret123")
        screen.click(R.id.btnSetPassword)

        // nextScreen waits until an activity has been started, so this holds even when navigation
        // follows an asynchronous server reply.
        assertEquals(MainActivity::class.java.name, nextScreen(screen).component!!.className)
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        // Proves the password reached the server, not only that the screen moved on.
        assertTrue(passwordLogin("13800000021", "Secret123").isSuccess)
    }

    @Test
    fun aPasswordMustFollowTheRuleAndBeTypedTwiceAlike() {
        login("13800000022")
        val screen = Robolectric.buildActivity(SetPassWordActivity::class.java,
            Intent().putExtra("mobile", "13800000022")).setup().get()
        // Both fields match but the first letter is lowercase, so only the rule in the toast can
        // reject it.
        screen.type(R.id.setPassword01, "secret123")
        screen.type(R.id.setPassword02, "secret123")
        screen.click(R.id.btnSetPassword)
        assertEquals("密码至少8位，且以大写字母开头", ShadowToast.getTextOfLatestToast())

        // Now the rule is met but the fields differ in the last character, so only the match check
        // can reject it.
        screen.type(R.id.setPassword01, "Secret123")
        screen.type(R.id.setPassword02, "Secret124")
        screen.click(R.id.btnSetPassword)
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        // Lets a second pass before asserting that no screen was started, so a delayed navigation
        // would have had time to show up.
        idle(1000)
        assertNull(shadowOf(screen).nextStartedActivity)
        // Neither attempt stored the password on the server.
        assertFalse(passwordLogin("13800000022", "Secret123").isSuccess)
    }

    @Test
    fun registeringMakesAnAccountThatLogsIn() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        screen.type(R.id.edtRegisterPhone, "13800000023")
        // Requesting the code completes asynchronously, so the test waits for the send-success
        // toast before going on.
        screen.click(R.id.tvGetCode)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        screen.type(R.id.edtRegisterPassword, "Secret123")
        screen.type(R.id.edtRegisterPasswordConfirm, "Secret123")
        // BackendServer.smsCode supplies the code issued for this number, so the right code is
        // typed without reading an SMS.
        screen.type(R.id.edtRegisterSmsCode, BackendServer.smsCode("13800000023"))
        screen.click(R.id.btnRegister)
        // With the agreement checkbox unticked, registering stops at this toast even though every
        // field is valid.
        assertEquals("请勾选用户协议以及隐私政策！", ShadowToast.getTextOfLatestToast())

        // Ticking the box and tapping again resubmits the same filled form.
        screen.click(R.id.loginCheckBox)
        screen.click(R.id.btnRegister)
        val toMain = nextScreen(screen)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(passwordLogin("13800000023", "Secret123").isSuccess)

        // The new user counts as logged in: the orders tab opens instead of the login screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        ((main.findViewById<ViewGroup>(R.id.pager_bottom_tab).getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        // Lets the tab switch run before checking whether any screen was started.
        idle()
        assertNull(startedScreen(main))
        // The stored user info now holds the registered number.
        assertEquals("13800000023", SharedUtil.newInstance(main).userInfo.mobile)
    }

    @Test
    fun registeringNeedsThePasswordTypedTwiceAlike() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        screen.type(R.id.edtRegisterPhone, "13800000025")
        screen.click(R.id.tvGetCode)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        screen.type(R.id.edtRegisterPassword, "Secret123")
        screen.type(R.id.edtRegisterPasswordConfirm, "Secret124")
        screen.type(R.id.edtRegisterSmsCode, BackendServer.smsCode("13800000025"))
        screen.click(R.id.loginCheckBox)
        screen.click(R.id.btnRegister)
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        idle(1000)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(passwordLogin("13800000025", "Secret123").isSuccess)
    }

    @Test
    fun registeringWithAWrongSmsCodeShowsTheServersMessage() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        screen.type(R.id.edtRegisterPhone, "13800000026")
        screen.click(R.id.tvGetCode)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        screen.type(R.id.edtRegisterPassword, "Secret123")
        screen.type(R.id.edtRegisterPasswordConfirm, "Secret123")
        // Picks a code that is sure to differ from the issued one: if the issued code is 000000 it
        // types 111111, otherwise 000000.
        screen.type(R.id.edtRegisterSmsCode, if (BackendServer.smsCode("13800000026") == "000000") "111111" else "000000")
        screen.click(R.id.loginCheckBox)
        screen.click(R.id.btnRegister)
        // This toast comes from the server's reply, so the test waits for it instead of asserting
        // at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aForgottenPasswordIsResetAfterTheSmsCheck() {
        // Makes an existing account through the API directly, with blockingFirst on each call:
        // request a code, then register with it and the password Secret123.
        RetrofitClient.getApiService().getCode("13800000024").blockingFirst()
        RetrofitClient.getApiService(UserInfoEntity::class.java).mobileRegister(
            me.goldze.mvvmhabit.network.api.loginreq.RegisterRequest("13800000024", "Secret123", BackendServer.smsCode("13800000024"))
        ).blockingFirst()
        val login = Robolectric.buildActivity(LoginWithPassWordActivity::class.java).setup().get()
        login.click(R.id.tvForgetPassword)
        // The forgot-password link must start SendSmsCodeActivity; its Intent is replayed into the
        // built screen so that screen gets the same extras.
        val toSms = nextScreen(login)
        assertEquals(SendSmsCodeActivity::class.java.name, toSms.component!!.className)

        val sms = Robolectric.buildActivity(SendSmsCodeActivity::class.java, toSms).setup().get()
        sms.type(R.id.edtPhoneReset, "13800000024")
        sms.click(R.id.tvGetCodeReset)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        sms.type(R.id.edtSmsCodeReset, BackendServer.smsCode("13800000024"))
        sms.click(R.id.btn_confirm)
        // toReset is passed on unchanged, so the reset screen receives exactly the extras the SMS
        // screen put in.
        val toReset = nextScreen(sms)
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast())
        assertEquals(ResetPasswordActivity::class.java.name, toReset.component!!.className)

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, toReset).setup().get()
        reset.type(R.id.edtNewPassword, "Changed123")
        reset.type(R.id.edtNewPasswordAgain, "Changed123")
        reset.click(R.id.btnResetPassword)
        // A successful reset returns to the password-login screen.
        assertEquals(LoginWithPassWordActivity::class.java.name, nextScreen(reset).component!!.className)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(passwordLogin("13800000024", "Changed123").isSuccess)
        // The old password must fail, so the reset replaced it.
        assertFalse(passwordLogin("13800000024", "Secret123").isSuccess)
    }

    /**
     * Logs in through the API: the request is turned into JSON with Gson, encrypted with AESUtils
     * and sent, with the current time plus 10000 ms as its third field. blockingFirst waits for
     * the first response, so callers read isSuccess synchronously.
     */
    private fun passwordLogin(mobile: String, password: String): BaseResponse<UserInfoEntity> =
        RetrofitClient.getApiService(UserInfoEntity::class.java).loginPsw(
            AESUtils.encrypt(Gson().toJson(LoginPswRequest(mobile, password, System.currentTimeMillis() + 10000)))
        ).blockingFirst()
}
