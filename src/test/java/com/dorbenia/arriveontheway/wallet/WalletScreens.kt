package com.dorbenia.arriveontheway.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.google.gson.Gson
import me.goldze.mvvmhabit.data.entity.SaveBindThirdReq
import me.goldze.mvvmhabit.data.entity.TakingMoneyEntity
import me.goldze.mvvmhabit.data.entity.TakingMoneyReq
import me.goldze.mvvmhabit.data.entity.UserWalletEntity
import me.goldze.mvvmhabit.http.BaseResponse
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the wallet and coupon tests share: finding, tapping, following screens, asking the backend. */

/** All texts shown under [root] (hidden views left out). */
fun texts(root: View): List<String> =
    if (!root.isShown) emptyList()
    else if (root is TextView) listOf(root.text.toString())
    else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else emptyList()

fun Activity.shows(text: String): Boolean = texts(window.decorView).any { it.contains(text) }

/** Every shown view under [root] that shows exactly [text] or is described by it. */
fun viewsWithText(root: View, text: String): List<View> =
    if (!root.isShown) emptyList()
    else if (root is TextView && root.text.toString() == text || root.contentDescription?.toString() == text) listOf(root)
    else if (root is ViewGroup) (0 until root.childCount).flatMap { viewsWithText(root.getChildAt(it), text) }
    else emptyList()

/** Taps the first view showing (or described by) [text], or its nearest ancestor that takes taps. */
fun View.tap(text: String) {
    var v: View? = viewsWithText(this, text).firstOrNull() ?: error("no view shows \"$text\": ${texts(this)}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: error("nothing to tap at \"$text\"")).performClick()
}

fun Activity.tap(text: String) = window.decorView.tap(text)

/**
 * The next activity of class [cls] that [from] started, built and shown. The intents started before it without that
 * class (settings, dialer, or the other screens of a tab) are passed over.
 */
fun <T : Activity> AppTest.follow(from: Activity, cls: Class<T>): T {
    var next: Intent? = null
    waitUntil {
        while (next == null) {
            val started = shadowOf(from).nextStartedActivity ?: break
            if (started.component?.className == cls.name) next = started
        }
        next != null
    }
    return Robolectric.buildActivity(cls, next).setup().get().also { idle() }
}

/** The main screen on its "我的" tab. */
fun AppTest.myTab(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle(500)
    main.tap("我的")
    idle(500)
    return main
}

/** The signed-in user's backend API, as the app calls it. */
fun api() = RetrofitClient.getApiService()

fun bearer(): String = SharedUtil.newInstance(RuntimeEnvironment.getApplication()).token

/** The edit field under [root] showing the hint [hint]. */
fun View.edit(hint: String): EditText =
    allViews(this).filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == hint }
        ?: error("no field with hint \"$hint\"")

fun Activity.edit(hint: String): EditText = window.decorView.edit(hint)

/** The edit fields of the screen, top to bottom. */
fun Activity.fields(): List<EditText> = allViews(window.decorView).filterIsInstance<EditText>()

private fun allViews(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

/** Types [digits] on a payment-password keypad (view.pay.PassWordInputView). */
fun type(keypad: View, digits: String) {
    val keys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
    digits.forEach { keypad.findViewById<View>(keys[it - '0']).performClick() }
}

/** Deletes [count] digits on a payment-password keypad. */
fun delete(keypad: View, count: Int) = repeat(count) { keypad.findViewById<View>(R.id.btn_del).performClick() }

/** The user's wallet as the backend holds it. */
fun wallet(): UserWalletEntity =
    RetrofitClient.getApiService(UserWalletEntity::class.java).userWallet(bearer()).blockingFirst().data

/**
 * A payment password set for the signed-in user as the pay-password screens set it (identity check, then the
 * password), through the backend API; for the tests of the jobs that need one.
 */
fun setPayPassword(payPass: String, realName: String = "张三", idCard: String = ID_CARD) {
    check(api().checkIdCard(bearer(), idCard, realName).blockingFirst().isSuccess)
    val secret = mapOf("payPass" to payPass, "againPayPass" to payPass, "validTime" to (System.currentTimeMillis() + 180000).toString())
    check(api().setPayPass(bearer(), AESUtils.encrypt(Gson().toJson(secret))).blockingFirst().isSuccess)
}

/** A resident ID number with a right check character. */
const val ID_CARD = "11010519491231002X"

/** A WeChat account bound for withdrawals, as the withdrawal screen's bind leaves it; through the backend API. */
fun bindWeChat(code: String = "wx-code-1") {
    check(api().saveCashBind(bearer(), SaveBindThirdReq().apply { this.code = code; type = "WECHAT" }).blockingFirst().isSuccess)
}

/** A withdrawal as the withdrawal screen sends it, through the backend API; the backend's answer. */
fun withdraw(cash: String, payPass: String, type: String = "WECHAT"): BaseResponse<*> {
    val secret = mapOf("payPass" to payPass, "validTime" to (System.currentTimeMillis() + 180000).toString())
    val entity = TakingMoneyEntity().apply { this.cash = cash; this.type = type; encryptPayPass = AESUtils.encrypt(Gson().toJson(secret)) }
    return RetrofitClient.getApiService(TakingMoneyReq::class.java).cash(bearer(), entity).blockingFirst()
}
