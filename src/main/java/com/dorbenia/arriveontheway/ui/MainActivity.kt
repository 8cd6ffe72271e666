/*
 * Hosts four bottom tabs (home, orders, messages, profile) whose fragments are swapped in one
 * container, and reacts to notification and push extras in the launching intent. initData gives
 * MainViewModel its SharedUtil and context, loads the token and requests the last violation. It
 * then creates the fragments, builds the tab bar and handles the intent; onNewIntent repeats the
 * intent handling for later deliveries. onResume refreshes the login flag that
 * commitAllowingStateLoss reads to send users who are not logged in from the orders and messages
 * tabs to the login screen. Fragments are found again by the tags "0" to "3", their list index as
 * a string.
 */
package com.dorbenia.arriveontheway.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityMainBinding
import com.dorbenia.arriveontheway.ui.fragment.HomeFragment
import com.dorbenia.arriveontheway.ui.fragment.InfoFragment
import com.dorbenia.arriveontheway.ui.fragment.MyFragment
import com.dorbenia.arriveontheway.ui.fragment.NewOrderFragment
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceProgressActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.MainViewModel

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Time in ms of the last back press that showed the exit toast; 0 until the first press.
     */
    private var exitTime: Long = 0 // 退出时间
    /**
     * Replaced on every commitAllowingStateLoss call.
     */
    private var currentFragment: Fragment? = Fragment() // 当前fragment
    /**
     * List index equals tab index and fragment tag: 0 home, 1 orders, 2 messages, 3 profile.
     */
    private var mFragments: MutableList<Fragment>? = null // 碎片工厂
    private var navigationController // 底部导航控制器
            : NavigationController? = null
    /**
     * Set from SharedUtil in onResume; false until then.
     */
    private var isLogin = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        // 使用上下文
        viewModel.sharedUtil = SharedUtil.newInstance(this)
        // MainViewModel 里面需要使用到上下文
        viewModel.mContext = this
        // 调用 获取token 方法
        viewModel.token = viewModel.sharedUtil!!.getToken()
        // 查看违规记录
        viewModel.getLastViolation()
        // 初始化碎片
        initFragment()
        // 初始化按钮
        initBottomTab()
        // 处理通知跳转
        handleIntent(intent)
        // 跳转页面
        handleJumpIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the newest extras.
        setIntent(intent)
        // 处理通知跳转
        handleIntent(intent)
        // 跳转页面
        handleJumpIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // 获取是否登陆
        isLogin = viewModel.sharedUtil!!.getLoginTag()
        // 获取token
        viewModel.token = viewModel.sharedUtil!!.getToken()
    }

    /**
     * 碎片化
     */
    private fun initFragment() {
        mFragments = ArrayList()
        mFragments!!.add(HomeFragment())
        mFragments!!.add(NewOrderFragment())
        mFragments!!.add(InfoFragment())
        mFragments!!.add(MyFragment())
        // Shows home (tag "0") as the starting fragment.
        commitAllowingStateLoss(0)
    }

    /**
     * 底部导航栏构建
     */
    private fun initBottomTab() {
        navigationController = binding.pagerBottomTab.custom()
            .addItem(newItem(R.drawable.ic_home_unselected, R.drawable.ic_home_selected, "首页"))
            .addItem(
                newItem(
                    R.drawable.ic_order_unselected,
                    R.drawable.ic_order_selected,
                    "订单"
                )
            )
            .addItem(
                newItem(
                    R.drawable.ic_info_unselected,
                    R.drawable.ic_info_selected,
                    "消息"
                )
            )
            .addItem(newItem(R.drawable.ic_my_unselected, R.drawable.ic_my_selected, "我的"))
            .build()
        // Each tab change commits the fragment for the new index; reselecting the same tab does
        // nothing.
        navigationController!!.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                commitAllowingStateLoss(index)
            }

            override fun onRepeat(index: Int) {}
        })
    }

    /**
     * 更新消息标记
     */
    fun updateMessageBadge(isMessage: Boolean) {
        // Index 2 is the messages tab, in the order the items were added.
        navigationController!!.setHasMessage(2, isMessage)
    }

    //自定义item
    private fun newItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        val normalItemView = NormalItemView(this)
        normalItemView.initialize(drawable, checkedDrawable, text)
        normalItemView.setTextDefaultColor(Color.BLACK)
        normalItemView.setTextCheckedColor(-0xff8401)
        return normalItemView
    }

    // 碎片功能
    fun commitAllowingStateLoss(position: Int) {
        // Hides every tagged fragment in a separate transaction first, so after both commits only
        // the fragment chosen below is shown.
        hideAllFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Looks up by tag, for example "1" for orders, to find a fragment added by an earlier
        // call; null means the tab has not been added yet.
        currentFragment = supportFragmentManager.findFragmentByTag("" + position)
        if (currentFragment != null) {
            // Tabs 1 (orders) and 2 (messages) need login. Without it the login screen opens and
            // the current fragment falls back to home (index 0), as below.
            if ((position == 1 || position == 2) && !isLogin) {
                startActivity(Intent(this, LoginWithPassWordActivity::class.java))
                currentFragment = mFragments!![0]
                navigationController!!.setSelect(0)
            } else {
                fragmentTransaction.show(currentFragment!!)
            }
        } else {
            // First visit to a tab: if orders or messages is picked without login, the login
            // screen starts and home (index 0) is used instead, with the bar reselected to 0.
            // Otherwise the fragment at position is used. For example, position 2 with isLogin
            // false opens LoginWithPassWordActivity and sets currentFragment to home.
            var isWillStart = false
            // 未登录时订单和消息页先去登录
            if ((position == 1 || position == 2) && !isLogin) {
                startActivity(Intent(this, LoginWithPassWordActivity::class.java))
                isWillStart = true
            }
            if (isWillStart) {
                currentFragment = mFragments!![0]
                navigationController!!.setSelect(0)
            } else {
                currentFragment = mFragments!![position]
            }
            // A home fragment reached through the fallback may already be added under tag "0", so
            // it is shown rather than added a second time.
            if (!currentFragment!!.isAdded) {
                fragmentTransaction.add(R.id.frameLayout, currentFragment!!, "" + position)
            } else {
                fragmentTransaction.show(currentFragment!!)
            }
        }
        // Committing with state loss allowed lets this run after the activity state is saved, but
        // the change is not kept in that saved state.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * 隐藏所有的fragment
     */
    private fun hideAllFragment() {
        val fragmentTransaction = this.supportFragmentManager.beginTransaction()
        // Only the tags "0" to "3" are looked up; tabs never opened have no fragment and are
        // skipped.
        for (i in mFragments!!.indices) {
            val fragment = this.supportFragmentManager.findFragmentByTag("" + i)
            if (fragment != null) {
                fragmentTransaction.hide(fragment)
            }
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press shows a toast, records exitTime and returns true to consume the
            // key. A second press within 2000 ms finishes and ends the process. Because exitTime
            // starts at 0, the first press always takes the toast path. Other keys fall through to
            // super.
            if (System.currentTimeMillis() - exitTime <= 2000) {
                finish()
                exitProcess(0)
            } else {
                ToastUtils.showShort("再按一次退出")
                exitTime = System.currentTimeMillis()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 点击消息导航到消息界面
     */
    fun navigateToInfoFragment() {
        navigationController?.setSelect(2)
    }

    /**
     * 点击通知导航到订单界面
     */
    fun navigateToOrderFragment(orderType: Int) {
        navigationController?.setSelect(1)
        // 通知 NewOrderFragment 切换到对应的订单类型
        binding.root.post {
            val orderFragment = mFragments?.get(1) as? NewOrderFragment
            orderFragment?.switchOrderType(orderType)
        }
    }

    /**
     * 点击通知栏处理方法
     */
    private fun handleIntent(intent: Intent) {
        // 处理导航到消息界面的标记
        if (intent.getBooleanExtra("openInfoFragment", false)) {
            // 延迟执行
            binding.root.post {
                navigateToInfoFragment()
            }
        } else if (intent.getBooleanExtra("openOrderFragment", false)) {
            // 导航到订单界面
            val orderType = intent.getIntExtra("orderType", 1)
            binding.root.post {
                navigateToOrderFragment(orderType)
            }
        }
    }


    // ==========推送点击跳转======

    private fun handleJumpIntent(intent: Intent?) {
        // Missing ids become "" rather than null, so every view-model call gets a non-null string.
        // A null or unlisted jumpTargetPage does nothing. Several targets share one fetch; for
        // example, AmendOrderPage and AwaitingPickupActivity both call getOrderTravelDetails with
        // orderId.
        val jumpType = intent?.getStringExtra("jumpTargetPage")
        val orderId = intent?.getStringExtra("orderId") ?: ""
        val tripId = intent?.getStringExtra("travelId") ?: ""
        val invoiceId = intent?.getStringExtra("invoiceId") ?: ""
        val bundle = Bundle()
        jumpType?.let {
            when (it) {
                // 审核中
                "CheckOrderStateActivity" -> {
                    viewModel.getTravelDetail(tripId)
                }
                "AmendOrderPage" -> {
                    viewModel.getOrderTravelDetails(orderId)
                }

                // 发票进度
                "InvoiceProgressActivity" -> {
                    bundle.putString("invoiceId", invoiceId)
                    // The only target opened directly here, with invoiceId passed in the bundle.
                    // All the other targets only ask the view model to load data.
                    startActivity(InvoiceProgressActivity::class.java, bundle)
                }

                // 等待取件
                "AwaitingPickupActivity" -> {
                    viewModel.getOrderTravelDetails(orderId)
                }

                // 车方取消订单
                "CancelOrderActivity" -> {
                    viewModel.getOrderDetails(orderId)
                }

                // 车方支付前取消订单
                "CancelPayOrderActivity" -> {
                    viewModel.getOrderDetails(orderId)
                }

                // 取件验车
                "CheckAndReceivingOrderActivity" -> {
                    viewModel.getCheckAndReceivingOrder(orderId, tripId)
                }

                "PendingOrdersActivity" -> {
                    viewModel.getOrderDetails(orderId)
                }

                "TravelDetailActivity" -> {
                    viewModel.getTravelDetail(tripId)
                }
            }
        }
    }
}
