/*
 * Startup view model that clears stored trip, address and goods data when created, caches the
 * goods-type titles and carousel list in shared storage, and logs the user into the chat SDK. Each
 * network method goes through NetworkingTools.handleObservableCode with a success lambda and an
 * error lambda, and passes mContext, which the caller assigns. The chat path is a chain:
 * getEaseMobToken saves the IM user info, loginEM reads it back to log in, then updates the chat
 * profile, may register an Honor push token, opens MainActivity and finishes.
 */
package com.dorbenia.arriveontheway.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.data.entity.CarouseListReq
import me.goldze.mvvmhabit.data.entity.GoodsTypeEntity
import me.goldze.mvvmhabit.data.entity.ImUserInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class SplashViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null
    private val sharedUtil: SharedUtil? = SharedUtil.newInstance(application)

    /**
     * Runs once per instance, before any fetch, and deletes eight stored entries; if sharedUtil is
     * null, the ?. calls skip every deletion.
     */
    init {
        sharedUtil?.deleteReceiveAddress()
        sharedUtil?.deletePickUpAddress()
        sharedUtil?.deleteStartCoordinate()
        sharedUtil?.deleteTravelEndAddress()
        sharedUtil?.deleteGoods()
        sharedUtil?.deleteTravelStartAddress()
        sharedUtil?.deleteEndCoordinate()
        sharedUtil?.deleteTrips()


    }

    fun getGoodsType() {
            NetworkingTools.newInstance(getApplication<Application>(), mContext)
                .handleObservableCode(RetrofitClient.getApiService().dictValueTree("product_type"), {
                    if (it.isSuccess) {
                        // Converting the untyped data to JSON and back gives a
                        // List<GoodsTypeEntity>, and the TypeToken keeps the element type that a
                        // plain class literal would lose.
                        var goodsTypeTitles = Gson().toJson(it.data)
                        val titleTags = object : TypeToken<List<GoodsTypeEntity>>() {}.type
                        val goodsTypeEntity =
                            Gson().fromJson<List<GoodsTypeEntity>>(goodsTypeTitles, titleTags)
                        val titles = ArrayList<String>()
                        for (i in goodsTypeEntity.indices) {
                            titles.add(goodsTypeEntity[i].title)
                        }
                        // An empty title list is not saved, so any list stored earlier stays in
                        // place.
                        if(titles.isNotEmpty()){
                            sharedUtil?.set("goodsTypeTitles", titles)
                        }
                    } else {
                        // This branch handles a failure the server reports, while the second
                        // lambda handles a thrown error.
                        ToastUtils.showShort(it.msg)
                    }
                }, {
                    Log.e(TAG, "物品字典" + it.message)
                    ToastUtils.showShort(it.message)

                })
    }
    fun getCarousel() {
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().carouselList(),
                {
                if (it.isSuccess) {
                    var goodsTypeTitles = Gson().toJson(it.data)
                    val titleTags = object : TypeToken<List<CarouseListReq>>() {}.type
                    val carouseList = Gson().fromJson<List<CarouseListReq>>(goodsTypeTitles, titleTags)
                    // The list is turned back into a JSON string before it is stored, whereas the
                    // goods titles are stored as a list.
                    if(carouseList.isNotEmpty()){
                        var carouseListJson = Gson().toJson(carouseList)
                        sharedUtil?.set("carouseList", carouseListJson)
                    }
                } else {
                    ToastUtils.showShort("轮番图" + it.msg)
                }
            }, {
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)

            })

    }

    fun getEaseMobToken() {
        val token = sharedUtil!!.token
        // Returns early, with no request and no navigation, when the stored token is the literal
        // "Bearer null".
        if(token == "Bearer null"){
            return
        }
        NetworkingTools.newInstance(
            getApplication<Application>(), mContext
        ).handleObservableCode(RetrofitClient.getApiService(ImUserInfoEntity::class.java).getEaseMobToken(token), {
            // A non-success response does nothing here, with no toast and no navigation. loginEM
            // runs only after the IM info is saved, because it reads that info back.
            if (it.isSuccess) {
                sharedUtil!!.saveImUserInfo(it.data)
                loginEM()
            }
        }, {
            // Only this error path dismisses the dialog, and the splash screen stays open.
            dismissDialog()
            Log.e(TAG, it.message ?: it.toString())
            ToastUtils.showShort(it.message)

        })
    }
    /**
     * 登录环信
     */
    private fun loginEM() {
        val userInfo = sharedUtil!!.userInfo
        val imUserInfo = sharedUtil!!.imUserInfo
        // The app user's id is used as the chat user id, together with the stored IM access token.
        EMClient.getInstance().loginWithToken(userInfo.id,
            imUserInfo.accessToken,object : EMCallBack {
                override fun onSuccess() {
                    val userInfo = EMUserInfo()
                    userInfo.userId = EMClient.getInstance().currentUser
                    userInfo.nickname = sharedUtil!!.userInfo.nickName
                    userInfo.avatarUrl = sharedUtil!!.userInfo.avatar
                    EMClient.getInstance().userInfoManager()
                        .updateOwnInfo(userInfo, object : EMValueCallBack<String> {
                            override fun onSuccess(value: String?) {
                                // The push-token request is asynchronous and is not awaited, so
                                // navigation below goes ahead before its callback fires.
                                if (HonorPushClient.getInstance().checkSupportHonorPush(mContext)) {
                                    HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {


                                        override fun onSuccess(token: String) {
                                            // 通过调用开放能力服务端接口，向服务端设备推送用户的荣耀Push Token。
                                            EMClient.getInstance().sendHonorPushTokenToServer(token)
                                        }

                                        override fun onFailure(errorCode: Int, errorString: String) {
                                        }
                                    })
                                }
                                // Reached only after both the login and the profile update
                                // succeed; the two onError callbacks leave the user on this
                                // screen.
                                startActivity(MainActivity::class.java)
                                finish()
                            }

                            override fun onError(error: Int, errorMsg: String) {
                            }
                        })

                }

                override fun onError(code: Int, error: String) {
                    Log.e(TAG,"loginEM onError: $code, $error")
                } })
    }
}
