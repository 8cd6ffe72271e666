package com.dorbenia.arriveontheway

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import backend.chat.ChatServer
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import me.goldze.mvvmhabit.network.api.loginreq.LoginMobileRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests: the backend server replacement on this machine with fresh state for each test, the
 * settings the app reads (backend address, AES key, this device's position), and waiting for the answers that
 * come back on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startBackend() {
        // The view-model factory keeps, in a static, the Application of the first test that made one; a fresh
        // process starts without it, so each test does too.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        BackendServer.stop()
        val port = BackendServer.start(0)
        System.setProperty("arriveontheway.backend", "http://127.0.0.1:$port/")
        System.setProperty("arriveontheway.aesKey", "k3y-0f-7h3-t3575")
        System.setProperty("amap.latitude", "30.242865")
        System.setProperty("amap.longitude", "120.150170")
        System.setProperty("amap.city", "杭州市")
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
    }

    /** Runs the main looper (and the clock) until [done] holds, for at most [seconds] of real time. */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** Lets the main looper's clock run on by [millis]. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The next screen [from] started; intents with no component (the system's permission request) are skipped. */
    fun startedScreen(from: android.app.Activity): android.content.Intent? =
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }

    /**
     * A signed-in user, as the app stores one after its SMS login: the code is asked for and read from the SMS
     * stand-in, the login answer is saved with SharedUtil.
     */
    fun login(mobile: String = "13800000001"): UserInfoEntity {
        RetrofitClient.getApiService().getCode(mobile).blockingFirst()
        val user = RetrofitClient.getApiService(UserInfoEntity::class.java)
            .loginMobile(LoginMobileRequest(mobile, BackendServer.smsCode(mobile))).blockingFirst().data!!
        SharedUtil.newInstance(RuntimeEnvironment.getApplication()).apply {
            saveToken(user.token)
            saveLoginTag(true)
            saveUserInfo(user)
        }
        return user
    }

    /** Signs [userId] in to chat, as the app does after its login (login() signs in to the backend alone). */
    fun chatLogin(userId: String) {
        var done = false
        EMClient.getInstance().loginWithToken(userId, ChatServer.issueToken(userId), object : EMCallBack {
            override fun onSuccess() { done = true }
            override fun onError(code: Int, error: String?) = throw AssertionError("chat login: $code $error")
        })
        waitUntil { done }
    }
}
