/*
 * Fetches survey information over the network and keeps one shared UserSurveyEntity at file level.
 * startUserSurvey hands the fetched entity to the caller's callback without storing it; the caller
 * stores it with setSurveyData. After that, getData and getSurveyData both return that same
 * mutable instance.
 */
package com.dorbenia.arriveontheway.utils

import android.app.Application
import android.content.Context
import android.util.Log

import me.goldze.mvvmhabit.data.entity.UserSurveyEntity

private val data: UserSurveyEntity = UserSurveyEntity()
/** 获取问卷信息，专用接口
 * */
fun startUserSurvey(application: Application, mContext:Context?, token: String?,surveyType:Int, onSuccess: (UserSurveyEntity) -> Unit, onError:()->Unit){
    NetworkingTools.newInstance(application,mContext)
        .handleObservableCode(RetrofitClient.getApiService(UserSurveyEntity::class.java)
            .userSurvey(token, surveyType), {
            // An unsuccessful response and a failed request both end in onError, which takes no
            // argument, so a caller cannot tell them apart.
            if (it.isSuccess()) {
                // This local data shadows the file-level one, so the response is not saved here.
                val data = it.data
                onSuccess(data)
            }else{
                onError()
            }
        }, {
            onError()
            Log.e(TAG, it.message.toString())
        })
}

fun getData():UserSurveyEntity{
    return data
}

/** 存储问卷数据
 * */
fun setSurveyData(entity: UserSurveyEntity) {
    // Copies the listed fields into the shared instance instead of replacing it, so references
    // taken earlier from getData see the new values. Any field not listed keeps its old value.
    data.id = entity.id
    data.createTime = entity.createTime
    data.description = entity.description
    data.detailImage = entity.detailImage
    data.endTime = entity.endTime
    data.headerImage = entity.headerImage
    data.releaseTime = entity.releaseTime
    data.title = entity.title
    data.updateTime = entity.updateTime
}

fun getSurveyData():UserSurveyEntity{
    return data
}
