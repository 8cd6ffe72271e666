/*
 * Starts the app. On the first launch it asks the user to accept the user agreement. It then
 * clears stored draft data, starts the view model's loads and, after a delay, opens the guide or
 * main screen. The first_use flag, the stored user and the region are read once in init. Accepting
 * the dialog and every later launch both go through proceedToMainPage, while declining ends the
 * whole process.
 */
package com.dorbenia.arriveontheway.ui

import android.os.Build
import android.os.Bundle
import android.os.Process

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySplashBinding
import com.dorbenia.arriveontheway.dialog.UserAgreementDialog
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.viewmodels.SplashViewModel

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.UserInfoEntity

import kotlin.system.exitProcess

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    private var userInfo: UserInfoEntity? = null
    private var flag: Boolean = true
    private var region: String = ""


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library must be installed before super.onCreate, and it is skipped
        // below Android 12 (API 31).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }
        super.onCreate(savedInstanceState)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        userInfo = SharedUtil.newInstance(this).userInfo
        // A missing first_use key reads as true, so a fresh install shows the agreement dialog.
        flag = SharedUtil.newInstance(this).getBoolean("first_use", true)
        region = SharedUtil.newInstance(this).getString("region")

        if (flag) {
            val userAgreementDialog = UserAgreementDialog(
                this,
                { proceedToMainPage() },
                {
                    // Declining closes every activity in the task, then kills this process and
                    // exits the VM.
                    finishAffinity()
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                }
            )
            userAgreementDialog.show()
        } else {
            proceedToMainPage()
        }
    }

    private fun proceedToMainPage() {
        // The context is set before the view model calls below use it.
        viewModel.mContext = this
        initLocalData()
        userInfo?.let { info ->
            if (info.mobile?.isEmpty() == true) {
                deleteSP(this)
            }
        }
        viewModel.getGoodsType()
        viewModel.getCarousel()
        viewModel.getEaseMobToken()
        // After a fixed 3000 ms, flag still holds the value read at launch, so a first run goes to
        // GuideActivity and later runs go to MainActivity, unless the chat sign-in has already opened it.
        window.decorView.postDelayed({
            if (isFinishing) return@postDelayed
            if (flag) {
                startActivity(GuideActivity::class.java)
            } else {
                startActivity(MainActivity::class.java)
            }
            finish()
        }, 3000)
    }

    /**
     * Clears the saved pickup, receive, goods and travel start and end values, so each pass
     * through the splash starts with no leftover drafts.
     */
    private fun initLocalData() {
        with(SharedUtil.newInstance(applicationContext)) {
            deletePickUpAddress()
            deleteReceiveAddress()
            deleteGoods()
            deleteTravelStartAddress()
            deleteTravelEndAddress()
        }
    }
    override fun initVariableId(): Int {
        return 2
    }
}
