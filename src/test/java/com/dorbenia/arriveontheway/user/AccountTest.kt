/*
 * Covers the My tab and the account screens: the greeting, the about page, nickname and avatar
 * edits, changing the phone number, and setting and changing the login password. Each test signs
 * in with a different mobile number, so the user it changes is its own. Changes are checked two
 * ways: through the app's own Retrofit API with the user's token (myInfo, loginWithPassword), and
 * through the locally stored user info from SharedUtil. setPassword and passwordScreen walk
 * account security, then the SMS check of the user's number, then the password screen, because the
 * password screen is only started after the code check passes.
 */
package com.dorbenia.arriveontheway.user

import android.Manifest
import android.view.View
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.AboutWeActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.BackendServer
import com.dorbenia.arriveontheway.ui.user.AccountSecurityActivity
import com.dorbenia.arriveontheway.ui.user.ChangePhoneActivity
import com.dorbenia.arriveontheway.ui.user.SetPswUserActivity
import com.dorbenia.arriveontheway.ui.user.UserDataActivity
import com.dorbenia.arriveontheway.ui.user.VerifyMobileActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.google.gson.Gson
import com.dorbenia.arriveontheway.utils.SharedUtil
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import me.goldze.mvvmhabit.data.entity.UserInfoReq
import me.goldze.mvvmhabit.network.api.loginreq.LoginPswRequest
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The My tab, the profile, account and security, privacy, about. */
class AccountTest : ScreenTest() {

    @Test
    fun myTabGreetsTheSignedInUserByNickname() {
        // The shown nickname is the backend's default for a new user, made from the number's last
        // four digits: 13800000011 gives 用户0011.
        login("13800000011")
        val main = myTab()
        waitUntil { main.shows("Hi,欢迎来到顺路达") }
        assertTrue(main.shows("用户0011"))
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheAgreement() {
        val main = myTab()
        main.tap("About us")
        // follow is given the class the started screen must have.
        val about = follow(main, AboutWeActivity::class.java)
        assertTrue(about.shows("V1.0.7"))
        about.findViewById<View>(R.id.tvUseAgreement).performClick()
        // The agreement opens in a WebActivity, with the page title passed as an extra.
        val web = shadowOf(about).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("用户使用协议", web.getStringExtra("title"))
    }

    @Test
    fun editingTheNicknameSavesItOnTheServer() {
        val user = login("13800000012")
        val main = myTab()
        waitUntil { main.shows("用户0012") }
        main.tap("用户0012")
        val profile = follow(main, UserDataActivity::class.java)
        // The masked number, made of the first three and last four digits, shows once the profile
        // has loaded.
        waitUntil { profile.shows("138****0012") }
        // On this screen the nickname row carries the id tv_complaint_type.
        profile.findViewById<View>(R.id.tv_complaint_type).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_nick).setText("小路")
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // Both the server and the locally stored user info must carry the new name.
        assertEquals("小路", myInfo(user.token).nickName)
        assertEquals("小路", SharedUtil.newInstance(RuntimeEnvironment.getApplication()).userInfo.nickName)
    }

    @Test
    fun theKeyboardDoneKeyRefusesABlankNickname() {
        val user = login("13800000017")
        val main = myTab()
        waitUntil { main.shows("用户0017") }
        main.tap("用户0017")
        val profile = follow(main, UserDataActivity::class.java)
        waitUntil { profile.shows("138****0017") }
        profile.findViewById<View>(R.id.tv_complaint_type).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val nick = dialog.findViewById<EditText>(R.id.et_nick)
        // Only spaces, so the done key must treat the input as blank.
        nick.setText("   ")
        nick.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertEquals("请输入要改的昵称", ShadowToast.getTextOfLatestToast())
        // The dialog stays open, and the server keeps the old name.
        assertTrue(dialog.isShowing)
        assertEquals("用户0017", myInfo(user.token).nickName)
    }

    @Test
    fun aNewAvatarIsUploadedAndSaved() {
        // Gallery permissions are granted first, so tapping the avatar starts the picker instead
        // of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val user = login("13800000016")
        val main = myTab()
        waitUntil { main.shows("用户0016") }
        main.tap("用户0016")
        val profile = follow(main, UserDataActivity::class.java)
        waitUntil { profile.shows("138****0016") }
        profile.findViewById<View>(R.id.imgUserIcon).performClick()
        // Only the start of the library's picker activity is checked; the test then answers in the
        // picker's place.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        // The gallery answers with the photo the user chose there.
        val photo = File(profile.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The chosen photo goes straight to the result callback that the selector config holds, as
        // the picker would deliver it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { compressPath = photo.path; path = photo.path }))
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        val avatar = myInfo(user.token).avatar
        // The uploaded avatar comes back as a URL ending in .jpg; the assertion message shows the
        // value when the check fails.
        assertTrue(avatar, avatar.startsWith("http") && avatar.endsWith(".jpg"))
        assertEquals(avatar, SharedUtil.newInstance(RuntimeEnvironment.getApplication()).userInfo.avatar)
    }

    @Test
    fun changingThePhoneNumberChecksBothNumbersBySms() {
        val user = login("13800000013")
        val security = accountSecurity()
        waitUntil { security.shows("138****0013") }
        security.tap("Phone number")
        val verify = follow(security, VerifyMobileActivity::class.java)
        // The first SMS check is on the current number, with the code the backend replacement
        // recorded for it.
        verify.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        verify.findViewById<EditText>(R.id.edtSmsCode).setText(BackendServer.smsCode("13800000013"))
        verify.findViewById<View>(R.id.btnLogin).performClick()
        // The check is answered from the server, so the test waits until the next screen has been
        // started.
        waitUntil { shadowOf(verify).peekNextStartedActivity()?.component != null }
        val change = follow(verify, ChangePhoneActivity::class.java)
        change.findViewById<EditText>(R.id.edtPhone).setText("13900000013")
        change.findViewById<View>(R.id.tvGetCode).performClick()
        // The new number's code exists only once the backend has handled the send, hence the wait
        // before reading it.
        waitUntil { BackendServer.smsCode("13900000013") != null }
        change.findViewById<EditText>(R.id.edtSmsCode).setText(BackendServer.smsCode("13900000013"))
        change.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请用新手机号重新登录" }
        waitUntil { change.isFinishing }
        // The change screen's result carries finish=true for the screen that started it.
        assertTrue(shadowOf(change).resultIntent.getBooleanExtra("finish", false))
        assertEquals("13900000013", myInfo(user.token).mobile)
        // The local sign-in flag is cleared, since the user must sign in again with the new
        // number.
        assertFalse(SharedUtil.newInstance(RuntimeEnvironment.getApplication()).loginTag)
    }

    @Test
    fun settingAndThenChangingTheLoginPassword() {
        val user = login("13800000014")
        setPassword(null, "Abcd1234")
        // On failure, the assertion message carries the backend's code and message.
        loginWithPassword("13800000014", "Abcd1234").let { assertTrue(it.code.toString() + it.msg, it.isSuccess) }

        // After the first password is set, the test signs in by SMS again before it reaches the
        // password screen a second time.
        login("13800000014")
        setPassword("Abcd1234", "Wxyz5678")
        assertTrue(loginWithPassword("13800000014", "Wxyz5678").isSuccess)
        // The old password no longer signs in once it has been replaced.
        assertFalse(loginWithPassword("13800000014", "Abcd1234").isSuccess)
    }

    @Test
    fun theNewLoginPasswordMustDifferFromTheOldAndFollowTheRules() {
        login("13800000015")
        setPassword(null, "Abcd1234")
        login("13800000015")
        val screen = passwordScreen("13800000015")
        // With a password already set, the old-password field appears; the wait is for it to show.
        waitUntil { screen.findViewById<View>(R.id.setPassword00).isShown }
        screen.findViewById<EditText>(R.id.setPassword00).setText("Abcd1234")
        screen.findViewById<EditText>(R.id.setPassword01).setText("Abcd1234")
        screen.findViewById<EditText>(R.id.setPassword02).setText("Abcd1234")
        screen.findViewById<View>(R.id.btnSetPassword).performClick()
        // The same value in all three fields is refused before any other rule is checked.
        assertEquals("旧密码不能与新密码一致", ShadowToast.getTextOfLatestToast())
        // A new value that differs only in case gets the screen's password-rule message, and the
        // screen stays open.
        screen.findViewById<EditText>(R.id.setPassword01).setText("abcd1234")
        screen.findViewById<EditText>(R.id.setPassword02).setText("abcd1234")
        screen.findViewById<View>(R.id.btnSetPassword).performClick()
        assertEquals(screen.getString(R.string.strToastPasswordError), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    /** Through the screens: account and security, SMS check of the own number, the password screen. */
    private fun setPassword(old: String?, new: String) {
        // The mobile comes from the stored user info of the signed-in user.
        val screen = passwordScreen(SharedUtil.newInstance(RuntimeEnvironment.getApplication()).userInfo.mobile)
        // The old-password field is filled only when a password exists; it shows only after the
        // screen has loaded.
        if (old != null) {
            waitUntil { screen.findViewById<View>(R.id.setPassword00).isShown }
            screen.findViewById<EditText>(R.id.setPassword00).setText(old)
        }
        screen.findViewById<EditText>(R.id.setPassword01).setText(new)
        screen.findViewById<EditText>(R.id.setPassword02).setText(new)
        screen.findViewById<View>(R.id.btnSetPassword).performClick()
        waitUntil { screen.isFinishing }
        // The toast differs between a first set and a change.
        assertEquals(if (old == null) "设置成功" else "修改成功", ShadowToast.getTextOfLatestToast())
    }

    private fun passwordScreen(mobile: String): SetPswUserActivity {
        val security = accountSecurity()
        security.tap("Login password")
        val verify = follow(security, VerifyMobileActivity::class.java)
        verify.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        verify.findViewById<EditText>(R.id.edtSmsCode).setText(BackendServer.smsCode(mobile))
        verify.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { shadowOf(verify).peekNextStartedActivity()?.component != null }
        // The short idle lets the password screen finish loading before its fields are used.
        return follow(verify, SetPswUserActivity::class.java).also { idle(500) }
    }

    private fun accountSecurity(): AccountSecurityActivity {
        val main = myTab()
        main.tap("Account security")
        return follow(main, AccountSecurityActivity::class.java)
    }

    /**
     * Calls the backend through the app's own Retrofit client and blocks until the first answer
     * arrives.
     */
    private fun myInfo(token: String): UserInfoReq =
        RetrofitClient.getApiService(UserInfoReq::class.java).myInfo("Bearer $token").blockingFirst().data

    /**
     * The request is the JSON of the mobile, the password and the current time plus 10000 ms,
     * encrypted with AESUtils. The answer is returned whether or not the login succeeded, so
     * callers check isSuccess.
     */
    private fun loginWithPassword(mobile: String, password: String) =
        RetrofitClient.getApiService(UserInfoEntity::class.java)
            .loginPsw(AESUtils.encrypt(Gson().toJson(LoginPswRequest(mobile, password, System.currentTimeMillis() + 10000))))
            .blockingFirst()
}
