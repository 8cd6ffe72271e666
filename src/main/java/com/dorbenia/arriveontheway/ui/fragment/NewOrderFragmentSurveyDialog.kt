package com.dorbenia.arriveontheway.ui.fragment

import com.dorbenia.arriveontheway.dialog.SurveyDialog
import kotlinx.coroutines.delay
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity

/**
 * 延迟片刻后弹出问卷弹窗
 */
suspend fun NewOrderFragment.showSurveyDialog(surveyInfo: UserSurveyEntity) {
    // 延迟开始
    delay(500)

    // 打开弹窗
    SurveyDialog(
        requireContext(),
        surveyInfo,
        {},
        {}
    ).show()
}
