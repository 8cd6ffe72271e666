/*
 * Shows the about screen. Each time it resumes, it writes a fixed version string into the view
 * model. The two text links each open WebActivity with a page title and url, and the title bar's
 * left button closes the screen.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAboutWeBinding
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.PRIVACYPOLICY
import com.dorbenia.arriveontheway.utils.USEAGREEMENT
import com.dorbenia.arriveontheway.viewmodels.user.AboutWeViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class AboutWeActivity : BaseActivity<ActivityAboutWeBinding, AboutWeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_we
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun onResume() {
        super.onResume()
        // This is set in onResume rather than init, so the version field is written again every
        // time the screen comes back to the foreground.
        viewModel.version.set("V1.0.7")
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.tvUseAgreement.setOnClickListener {
            // Both links build the same kind of intent and pass the page to WebActivity through
            // the "title" and "url" extras, differing only in their values.
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "用户使用协议")
            intent.putExtra("url", USEAGREEMENT)
            startActivity(intent)
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", PRIVACYPOLICY)
            startActivity(intent)
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }
}
