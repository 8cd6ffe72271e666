/*
 * Runs the "my" profile tab, showing either the signed-in user's nickname and avatar or a sign-in
 * prompt with a default picture. Each time the tab is resumed or revealed, refreshUserData reloads
 * the token, login flag and id card from SharedUtil into MyViewModel and redraws the header. The
 * fragment observes view-model events to open the user-data or login screen, the pay-password
 * dialog, or the about page. The visibility flag follows onResume, onPause, setUserVisibleHint and
 * onHiddenChanged.
 */
package com.dorbenia.arriveontheway.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.FragmentMyBinding
import com.dorbenia.arriveontheway.dialog.SettingPayPswDialog
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.user.UserDataActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.OnSuccessUserListener
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.ABOUTURL
import com.dorbenia.arriveontheway.viewmodels.fragment.MyViewModel
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.data.entity.UserInfoReq

class MyFragment : BaseFragment<FragmentMyBinding, MyViewModel>() {
    private var isVisibleToUser = false // 跟踪Fragment是否对用户可见
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_my
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The token is read here once, and refreshUserData reads it again on every resume.
        viewModel!!.mContext = context
        viewModel!!.token = SharedUtil.newInstance(requireContext()).token

    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        refreshUserData()

    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //登录事件
        viewModel!!.showLoginEvent.observe(this) {
            // isLogin holds the value from the most recent refreshUserData, so a tap goes to the
            // profile screen only if the user was signed in at the last refresh.
            if (viewModel!!.isLogin) {
                startActivity(UserDataActivity::class.java)
            } else {
                startActivity(LoginWithPassWordActivity::class.java)
            }
        }
        //设置支付密码弹框
        viewModel!!.showSettingPayPsw.observe(this) {
            context?.let { it1 -> SettingPayPswDialog(it1).show() }
        }
        //关于我们
        viewModel!!.aboutUsEvent.observe(this, Observer {
            val appText = "V1.0.7"
            // The page address is ABOUTURL with the fixed text "V1.0.7" appended directly, with no
            // separator.
            val url = ABOUTURL + appText
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", "关于我们")
            intent.putExtra("url", url)
            startActivity(intent)
        })
    }

    // 当 Fragment 进入或退出可见状态时会调用这个方法
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Here isVisibleToUser is the parameter, not the field. A hint that arrives while the
        // fragment is not resumed does not refresh, and onResume refreshes later instead.
        if (isVisibleToUser && isResumed) {
            // Fragment 现在对用户可见，刷新页面
            refreshUserData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        // This reads the field set on the line above, so only a change to shown on a resumed
        // fragment triggers a refresh.
        if (isVisibleToUser && isResumed) {
            // Fragment 现在对用户可见，刷新页面
            refreshUserData()
        }
    }

    private fun refreshUserData() {
        viewModel!!.token = SharedUtil.newInstance(requireContext()).token
        viewModel!!.isLogin = SharedUtil.newInstance(requireContext()).loginTag
        // With no stored user info, idCard becomes an empty string rather than null.
        viewModel!!.idCard =
            if (SharedUtil.newInstance(requireContext()).userInfo == null) "" else SharedUtil.newInstance(
                requireContext()
            ).userInfo.idCard
        if (viewModel!!.isLogin) {
            // The name, greeting and avatar are set only inside onSuccess, so on failure the
            // previous values stay on screen.
            viewModel!!.getUserData(object : OnSuccessUserListener {
                override fun onSuccess(req: UserInfoReq) {
                    viewModel!!.tvName.set(req.nickName)
                    viewModel!!.tvLoginState.set("Hi,欢迎来到顺路达")
                    binding!!.tvName.setTypeface(null, android.graphics.Typeface.NORMAL)
                    // Passing the fragment to Glide ties the load to this fragment's lifecycle. A
                    // missing or broken avatar falls back to default_avatar.
                    Glide.with(this@MyFragment).load(req.avatar)
                        .transform(CircleCrop()).error(R.mipmap.default_avatar)
                        .into(binding!!.ivProfilePicture)
                }
            })
        } else {
            viewModel!!.tvName.set("登录/注册")
            binding!!.tvName.setTypeface(null, android.graphics.Typeface.BOLD)
            viewModel!!.tvLoginState.set("发现更多精彩")
            // If the fragment is detached, context is null and the default picture is not loaded.
            context?.let {
                Glide.with(it).load(R.drawable.img_profile_picture)
                    .transform(CircleCrop()).error(R.drawable.img_profile_picture)
                    .into(binding!!.ivProfilePicture)
            }
        }
        // This sets the typeface from whatever text tvName holds at this point: "登录/注册" makes it
        // bold, and any other text makes it normal.
        if (viewModel!!.tvName.get().equals("登录/注册")) {
            binding!!.tvName.setTypeface(null, android.graphics.Typeface.BOLD)
        } else {
            binding!!.tvName.setTypeface(null, android.graphics.Typeface.NORMAL)
        }

    }

}
