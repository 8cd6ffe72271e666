/*
 * Backs a wallet screen. It holds the displayed balance, toggles a show/hide flag on a
 * UIChangeObservable, opens the withdrawal and transaction-detail screens, and loads the balance
 * from the server with the stored token. Nothing here calls showUserWallet, so money stays "0.00"
 * until it is invoked.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.monitor.UIChangeObservable
import com.dorbenia.arriveontheway.ui.user.TakingMoneyActivity
import com.dorbenia.arriveontheway.ui.user.UserTransactionsActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.data.entity.UserWalletEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class WalletViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    private val token = SharedUtil.newInstance(application).token
    var uc = UIChangeObservable()
    var mContext: Context? = null
    var money:ObservableField<String> = ObservableField("0.00")

    //显示隐藏余额
    val showSwitchOnClickCommand: BindingCommand<View> = BindingCommand({
        // A null or false value becomes true and true becomes false, so the first press sets true
        // and each later press flips it.
        uc.pSwitchEvent.value = uc.pSwitchEvent.value != true
    })
    //跳转到提现界面
    val takingMoneyOnClickCommand: BindingCommand<View> = BindingCommand({
        startActivity(TakingMoneyActivity::class.java)
    })
    //跳转到交易明细界面
    val detailsMoneyOnClickCommand: BindingCommand<View> = BindingCommand({
        startActivity(UserTransactionsActivity::class.java)
    })

    fun showUserWallet() {
        showDialog()
        // The dialog shown above is dismissed on success, on a failed response and on error.
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(UserWalletEntity::class.java).userWallet(
                token,
            ),
            { responsePojo ->
                dismissDialog()
                if(responsePojo.isSuccess){
                    // The balance is copied only when the wallet reports hasPayPass; otherwise
                    // money keeps its previous value, which is "0.00" on first load.
                    if (responsePojo.data.hasPayPass){
                        money.set(responsePojo.data.balance)
                    }
                }else{
                    dismissDialog()
                    ToastUtils.showShort(responsePojo.msg)
                }
            },
            { e ->
                dismissDialog()
                Log.e(TAG, e.message ?: e.toString())
                ToastUtils.showShort(e.message)
            }
        )
    }
}
