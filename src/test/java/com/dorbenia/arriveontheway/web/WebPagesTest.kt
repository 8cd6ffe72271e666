/*
 * Opens the app's web screens through its own navigation and checks each title bar and the URL
 * each WebView loaded last. The login links are reached by direct clicks. Each banner case writes
 * a one-banner carousel.json, restarts the backend on a free port, launches the app, taps the
 * first banner page and builds whichever activity that tap started. BridgeAtLoad, applied to one
 * test through @Config, records the "Android" JavaScript interface at the moment loadUrl runs,
 * which shows the bridge was added before the first load. @After clears backend.data once each
 * test is done.
 */
package com.dorbenia.arriveontheway.web

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.home.launchApp
import com.dorbenia.arriveontheway.home.started
import com.dorbenia.arriveontheway.ui.TransferWedActivity
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.travel.PublishTripActivity
import com.dorbenia.arriveontheway.ui.web.CommonWebActivity
import com.dorbenia.arriveontheway.ui.web.SurveyWebActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.hjq.bar.TitleBar
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.nio.file.Files

/** The documents, banner pages and questionnaires the app shows in its web screens. */
class WebPagesTest : AppTest() {

    @Test
    fun theLoginScreensLinksOpenTheAgreementAndThePrivacyPolicy() {
        // The login screen is built alone; its two links need no backend.
        val login = Robolectric.buildActivity(LoginWithPassWordActivity::class.java).setup().get()
        login.findViewById<View>(R.id.userAgreement).performClick()
        // open() builds WebActivity from the intent the click started.
        val agreement = open(login, WebActivity::class.java)
        // Both documents load into illegal_web; only the title and the URL differ.
        assertEquals("用户使用协议", agreement.findViewById<TitleBar>(R.id.title).title)
        assertEquals("https://www.carrier-app.example/useAgreement.html", loaded(agreement, R.id.illegal_web))

        login.findViewById<View>(R.id.privacyPolicy).performClick()
        val privacy = open(login, WebActivity::class.java)
        assertEquals("隐私政策", privacy.findViewById<TitleBar>(R.id.title).title)
        assertEquals("https://www.carrier-app.example/privacyPolicy.html", loaded(privacy, R.id.illegal_web))
    }

    @Test
    fun anOutsideBannerOpensItsPageWithTheUsersTokenAndThePageCanOpenTripPublishing() {
        // The extra quotes in the raw string produce the text "isJumpExt": true, "extUrl": "...",
        // "androidPage": "", which banner() splices into the banner object.
        banner(""""isJumpExt": true, "extUrl": "https://www.carrier-app.example/activity.html", "androidPage": """"")
        val user = login()
        val main = launchApp().get()
        tapBanner(main)
        val page = open(main, CommonWebActivity::class.java)
        assertEquals("出行顺路带货赚路费", page.findViewById<TitleBar>(R.id.title).title)
        // The user's token is appended to the banner's external URL after device=android.
        assertEquals("https://www.carrier-app.example/activity.html?device=android&token=${user.token}", loaded(page, R.id.commonWeb))

        // The page's button calls Android.openA().
        val bridge = shadowOf(page.findViewById<WebView>(R.id.commonWeb)).getJavascriptInterface("Android")
        // Invokes openA by reflection, as the page script would; it must start PublishTripActivity
        // and finish the web page.
        bridge.javaClass.getMethod("openA").invoke(bridge)
        assertEquals(PublishTripActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    @Config(shadows = [BridgeAtLoad::class])
    fun theBannerPagesBridgeIsThereWhenItsFirstPageLoads() {
        banner(""""isJumpExt": true, "extUrl": "https://www.carrier-app.example/activity.html", "androidPage": """"")
        login()
        val main = launchApp().get()
        tapBanner(main)
        val page = open(main, CommonWebActivity::class.java)
        // Shadow.extract gives this WebView's BridgeAtLoad; a non-null value means "Android" was
        // registered before the first loadUrl.
        assertNotNull(Shadow.extract<BridgeAtLoad>(page.findViewById<WebView>(R.id.commonWeb)).bridgeAtLoad)
    }

    @Test
    fun aBannerNamingTheTransferPageOpensItsLink() {
        // With isJumpExt false, androidPage names the class to open, and that page loads extUrl
        // into its webView.
        banner(""""isJumpExt": false, "extUrl": "https://www.carrier-app.example/transferAgreement.html",
            "androidPage": "com.dorbenia.arriveontheway.ui.TransferWedActivity"""")
        login()
        val main = launchApp().get()
        tapBanner(main)
        val page = open(main, TransferWedActivity::class.java)
        assertEquals("https://www.carrier-app.example/transferAgreement.html", loaded(page, R.id.webView))
    }

    @Test
    fun aBannerNamingTheSurveyPageOpensTheQuestionnaireUnderTheBannersTitle() {
        // extUrl is empty, so the questionnaire URL is built elsewhere; only its prefix and suffix
        // are checked, not the id between them.
        banner(""""isJumpExt": false, "extUrl": "", "androidPage": "com.dorbenia.arriveontheway.ui.web.SurveyWebActivity"""")
        val user = login()
        val main = launchApp().get()
        tapBanner(main)
        val page = open(main, SurveyWebActivity::class.java)
        assertEquals("出行顺路带货赚路费", page.findViewById<TitleBar>(R.id.title).title)
        val url = loaded(page, R.id.surveyWeb)
        // The URL doubles as the assertion message, so a failure shows it in full.
        assertTrue(url, url.startsWith("https://www.company-site.example/questionnaire.html?id="))
        assertTrue(url, url.endsWith("&device=android&token=${user.token}"))
    }

    /** The backend, started anew, shows one banner whose target is [target] (carousel.json fields). */
    private fun banner(target: String) {
        val dir = Files.createTempDirectory("banners")
        // [target] follows the color field inside the braces, so it must be bare comma-separated
        // fields.
        Files.write(dir.resolve("carousel.json"),
            """[{"title": "出行顺路带货赚路费", "image": "carousel/banner_3.png", "color": "#2DB87D", $target}]""".toByteArray())
        System.setProperty("backend.data", dir.toString())
        BackendServer.stop()
        // Restarts on a free port and points the app at the new server.
        System.setProperty("arriveontheway.backend", "http://127.0.0.1:${BackendServer.start(0)}/")
    }

    @After
    fun ownBanners() {
        // Clears backend.data so this banner is not handed to backends started later.
        System.clearProperty("backend.data")
    }

    private fun tapBanner(main: Activity) {
        // The banner's ViewPager2 holds its pages in a RecyclerView, its first child; clicking
        // that view's first child is the tap.
        val pages = main.findViewById<Banner<*, *>>(R.id.imgBanner).viewPager2.getChildAt(0) as RecyclerView
        pages.getChildAt(0).performClick()
    }

    private fun <T : Activity> open(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, started(from, cls)).setup().get()

    /**
     * Each screen has its own WebView id, so callers pass the one to read.
     */
    private fun loaded(page: Activity, webId: Int): String = shadowOf(page.findViewById<WebView>(webId)).lastLoadedUrl
}

/** A WebView that notes the "Android" bridge as it was when a page began to load. */
@Implements(WebView::class)
class BridgeAtLoad : ShadowWebView() {
    /**
     * Null until loadUrl runs; each call overwrites it, so it holds the value from the most recent
     * load.
     */
    var bridgeAtLoad: Any? = null

    @Implementation
    override fun loadUrl(url: String?) {
        // Read before super.loadUrl, so only interfaces added before this load count.
        bridgeAtLoad = getJavascriptInterface("Android")
        super.loadUrl(url)
    }
}
