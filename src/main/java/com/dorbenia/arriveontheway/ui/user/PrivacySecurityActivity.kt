/*
 * Shows a privacy and security menu whose entries reach the activity as six separate view-model
 * events, each observed here and turned into a navigation. The first event opens the system's
 * app-details settings for this package. The other five each start WebActivity with a fixed title
 * string and a URL constant passed as "title" and "url" extras. The title bar's back arrow only
 * finishes the screen.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityPrivacySecurityBinding
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.CANCELRULE
import com.dorbenia.arriveontheway.utils.PERSONALINFORMATION
import com.dorbenia.arriveontheway.utils.PRICINGRULESURL
import com.dorbenia.arriveontheway.utils.SDKOTTH
import com.dorbenia.arriveontheway.utils.TRANSFER
import com.dorbenia.arriveontheway.viewmodels.user.PrivacySecurityViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class PrivacySecurityActivity : BaseActivity<ActivityPrivacySecurityBinding, PrivacySecurityViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_privacy_security
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Only the left click is overridden, so the title bar's other callbacks keep their default
        // behavior.
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    /**
     * Each observer is bound to this activity as lifecycle owner, so it fires only while the
     * screen is started and is removed when it is destroyed.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Opens the system settings page of this app
        viewModel.text01Event.observe(this, androidx.lifecycle.Observer {
            val packageName: String = this.getPackageName()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The settings action needs a "package:<name>" URI to know which app's details page to
            // show, and fromParts builds it from this app's own package name.
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        })

        viewModel.text02Event.observe(this, androidx.lifecycle.Observer {
            // All five web entries use the same two extra keys, "title" and "url", and differ only
            // in the title text and the URL constant.
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "个人信息收集清单")
            intent.putExtra("url", PERSONALINFORMATION)
            startActivity(intent)
        })

        viewModel.text03Event.observe(this, androidx.lifecycle.Observer {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "第三方SDK清单")
            intent.putExtra("url", SDKOTTH)
            startActivity(intent)
        })

        viewModel.text04Event.observe(this, androidx.lifecycle.Observer {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "物品运输协议")
            intent.putExtra("url", TRANSFER)
            startActivity(intent)
        })

        viewModel.text05Event.observe(this, androidx.lifecycle.Observer {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "取消规则")
            intent.putExtra("url", CANCELRULE)
            startActivity(intent)
        })

        viewModel.text06Event.observe(this, androidx.lifecycle.Observer {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "计价规则")
            intent.putExtra("url", PRICINGRULESURL)
            startActivity(intent)
        })
    }
}
