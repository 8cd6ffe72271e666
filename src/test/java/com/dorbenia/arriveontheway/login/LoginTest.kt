/*
 * Exercises the password and SMS login screens against the test backend. Users are registered
 * through the app's own Retrofit API, and the screens are driven by typing into fields and
 * clicking views. Results are read from toasts, the next started activity, the stored preferences
 * and the chat client's current user. SMS codes are read from BackendServer, where the backend
 * records them.
 */
package com.dorbenia.arriveontheway.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.login.LoginActivity
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.login.SetPassWordActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.hyphenate.chat.EMClient
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import me.goldze.mvvmhabit.network.api.loginreq.RegisterRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signing in with phone and password or with an SMS code, and the chat sign-in that follows. */
class LoginTest : ScreenTest() {

    /**
     * A getter, so each check reads the stored login state through a fresh SharedUtil for the test
     * application.
     */
    private val shared get() = SharedUtil.newInstance(RuntimeEnvironment.getApplication())

    @Test
    fun passwordLoginSignsInToTheAppAndTheChat() {
        val registered = register("13800000011", "Abcdefgh1")
        val screen = Robolectric.buildActivity(LoginWithPassWordActivity::class.java).setup().get()
        screen.type(R.id.edtPhone, "13800000011")
        screen.type(R.id.edtPassword, "Abcdefgh1")
        // Ticks the agreement box. Without it, the login shows a dialog instead of signing in, as
        // the agreement test checks.
        screen.click(R.id.loginCheckBox)
        screen.click(R.id.btnLogin)

        assertEquals(MainActivity::class.java.name, nextScreen(screen).component!!.className)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(shared.loginTag)
        assertEquals(registered.id, shared.userInfo.id)
        // The stored token carries the "Bearer " prefix in front of the raw token kept in the user
        // info.
        assertEquals("Bearer " + shared.userInfo.token, shared.token)
        // The chat sign-in uses the user's id as the chat user name.
        assertEquals(registered.id, EMClient.getInstance().currentUser)
    }

    @Test
    fun wrongPasswordShowsTheServersAnswerAndStaysSignedOut() {
        register("13800000012", "Abcdefgh1")
        val screen = Robolectric.buildActivity(LoginWithPassWordActivity::class.java).setup().get()
        screen.type(R.id.edtPhone, "13800000012")
        screen.type(R.id.edtPassword, "Abcdefgh2")
        screen.click(R.id.loginCheckBox)
        screen.click(R.id.btnLogin)

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast's exact text comes from the server, so the test only checks that it mentions
        // the password.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("密码"))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(shared.loginTag)
    }

    @Test
    fun theAgreementMustBeAcceptedAndThePhoneWellFormed() {
        val screen = Robolectric.buildActivity(LoginWithPassWordActivity::class.java).setup().get()
        // The button stays disabled until both fields hold text. The phone's format is checked
        // only on click, so 7 digits enable it and are then refused.
        assertFalse(screen.findViewById<View>(R.id.btnLogin).isEnabled)
        screen.type(R.id.edtPhone, "1380000")
        screen.type(R.id.edtPassword, "Abcdefgh1")
        assertTrue(screen.findViewById<View>(R.id.btnLogin).isEnabled)
        screen.click(R.id.btnLogin)
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast())

        screen.type(R.id.edtPhone, "13800000013")
        screen.click(R.id.btnLogin)
        idle()
        // The phone is now well formed but the agreement box was never ticked, so a dialog appears
        // and no screen is started.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun smsLoginOfANewUserGoesOnToSettingAPassword() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.type(R.id.edtPhone, "13800000014")
        screen.click(R.id.tvGetCode)
        // The backend records the code asynchronously once the send request arrives, so the test
        // waits for it before waiting for the toast.
        waitUntil { BackendServer.smsCode("13800000014") != null }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        screen.type(R.id.edtSmsCode, BackendServer.smsCode("13800000014"))
        screen.click(R.id.loginCheckBox)
        screen.click(R.id.btnLogin)

        val next = nextScreen(screen)
        assertEquals(SetPassWordActivity::class.java.name, next.component!!.className)
        // Accepts the mobile either as a string extra or inside the extras bundle.
        assertEquals("13800000014", next.getStringExtra("mobile") ?: next.extras!!.getString("mobile"))
        assertTrue(shared.loginTag)
        assertEquals(shared.userInfo.id, EMClient.getInstance().currentUser)
    }

    @Test
    fun aWrongSmsCodeDoesNotSignIn() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.type(R.id.edtPhone, "13800000015")
        screen.click(R.id.tvGetCode)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        // Picks a code that is certain to be wrong: "000000" unless that happens to be the real
        // code, and "111111" in that case.
        screen.type(R.id.edtSmsCode, "000000".takeIf { it != BackendServer.smsCode("13800000015") } ?: "111111")
        screen.click(R.id.loginCheckBox)
        screen.click(R.id.btnLogin)

        // Waits for the login's own answer to replace the send-success toast before checking it.
        waitUntil { ShadowToast.getTextOfLatestToast() != "验证码发送成功" }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("验证码"))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(shared.loginTag)
    }

    private fun register(mobile: String, password: String): UserInfoEntity {
        // The code must be requested first, so that BackendServer holds one for this mobile when
        // registering; blockingFirst waits for each call to finish.
        RetrofitClient.getApiService().getCode(mobile).blockingFirst()
        return RetrofitClient.getApiService(UserInfoEntity::class.java)
            .mobileRegister(RegisterRequest(mobile, password, BackendServer.smsCode(mobile))).blockingFirst().data!!
    }
}
