/*
 * Drives the home screen in Robolectric and checks each way out of the survey dialog. The test
 * waits for the dialog, clicks one of its views, and then checks both the screen and the backend.
 * For taking part, it reads the intent MainActivity started, decrypts its surveyId extra with
 * AESUtils, builds CommonWebActivity from that intent and checks the URL its WebView loaded. Each
 * test calls login() before openHome(), and calls ShadowDialog.reset() before reopening home, so
 * an earlier dialog cannot satisfy the null check that follows.
 */
package com.dorbenia.arriveontheway.web

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.SurveyDialog
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.web.CommonWebActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity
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

/** The home screen invites a signed-in user to a questionnaire; taking part opens it, "不再提示" opts out. */
class SurveyTest : AppTest() {

    @Test
    fun homeInvitationOpensTheQuestionnaire() {
        val user = login()
        val main = openHome()
        val dialog = surveyDialog()
        // The dialog's title must match what the backend returns for survey 1 under the same
        // token.
        assertEquals(homeSurvey(user.token).title, dialog.findViewById<TextView>(R.id.tvTitle).text.toString())

        // The tap must both dismiss the dialog and start the web page; that start is read from
        // MainActivity's shadow.
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertFalse(dialog.isShowing)
        val toPage = shadowOf(main).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, toPage.component!!.className)
        assertEquals("survey", toPage.getStringExtra("type"))
        val surveyId = toPage.getStringExtra("surveyId")!!
        // The extra is encrypted; decrypting it gives JSON carrying id "1", the id homeSurvey
        // reports.
        assertEquals("{\"id\":\"1\"}", AESUtils.decrypt(surveyId))

        val page = Robolectric.buildActivity(CommonWebActivity::class.java, toPage).setup().get()
        val loaded = shadowOf(page.findViewById<WebView>(R.id.commonWeb)).lastLoadedUrl
        // The encrypted surveyId goes into the query as it is, followed by the device and token
        // parameters.
        assertEquals("https://www.company-site.example/questionnaire.html?id=$surveyId&device=android&token=${user.token}", loaded)
    }

    @Test
    fun neverNotifyOptsOutOnTheBackendAndTheInvitationStaysAway() {
        val user = login()
        openHome()
        val dialog = surveyDialog()
        dialog.findViewById<View>(R.id.tvNeverNotify).performClick()
        // The dialog closes only after the opt-out is handled, so the test polls rather than
        // asserting at once.
        waitUntil { !dialog.isShowing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // Once the user has opted out, the backend's answer for survey 1 reports isSuccess false.
        val answer = RetrofitClient.getApiService(UserSurveyEntity::class.java).userSurvey("Bearer " + user.token, 1).blockingFirst()
        assertFalse(answer.isSuccess)

        ShadowDialog.reset()
        openHome()
        // Idling gives a survey request from the new home screen time to answer before the test
        // checks that no dialog came.
        idle(1000)
        assertNull(ShadowDialog.getLatestDialog() as? SurveyDialog)
    }

    @Test
    fun closeLeavesTheInvitationForLaterAndSignedOutUsersGetNone() {
        val user = login()
        openHome()
        val dialog = surveyDialog()
        dialog.findViewById<View>(R.id.imgClose).performClick()
        assertFalse(dialog.isShowing)
        // Closing sends no opt-out: the backend still offers survey 1.
        assertTrue(homeSurvey(user.token).id == "1")

        // Clearing the stored login tag and token makes the next home screen see a signed-out
        // user.
        SharedUtil.newInstance(RuntimeEnvironment.getApplication()).apply { saveLoginTag(false); saveToken(null) }
        ShadowDialog.reset()
        openHome()
        idle(1000)
        assertNull(ShadowDialog.getLatestDialog() as? SurveyDialog)
    }

    private fun openHome(): MainActivity {
        // Stored before setup() so the value is in place when the activity is created.
        SharedUtil.newInstance(RuntimeEnvironment.getApplication())["first_use"] = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun surveyDialog(): Dialog {
        // The safe cast gives null for a dialog of any other type, so the wait goes on until a
        // SurveyDialog is showing.
        waitUntil { (ShadowDialog.getLatestDialog() as? SurveyDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Asks the backend directly for survey 1 with the Bearer token; data!! throws if the answer
     * carries no survey.
     */
    private fun homeSurvey(token: String): UserSurveyEntity =
        RetrofitClient.getApiService(UserSurveyEntity::class.java).userSurvey("Bearer $token", 1).blockingFirst().data!!
}
