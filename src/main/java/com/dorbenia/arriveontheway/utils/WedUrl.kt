/*
 * Web page addresses for the app's about, rules, agreement, privacy and SDK pages.
 */
package com.dorbenia.arriveontheway.utils

/**
 * Ends with an empty version= query parameter, so a version value has to be appended to it.
 */
val ABOUTURL = "https://www.carrier-app.example/about.html?version="//版本信息

val CANCELRULE = "https://www.carrier-app.example/cancelRule.html"//取消规则

/**
 * The only const here; the rest are plain top-level vals.
 */
const val ILLEGALURL = "https://www.carrier-app.example/notice.html"//违规公示

val USEAGREEMENT = "https://www.carrier-app.example/useAgreement.html"//用户服务协议

val PRIVACYPOLICY = "https://www.carrier-app.example/privacyPolicy.html"//隐私政策

val PRICINGRULESURL = "https://www.carrier-app.example/pricingRules.html"//计价规则

val PERSONALINFORMATION = "https://www.carrier-app.example/personalInformation.html"//个人信息收集清单

val ACCOUNTCANCLERULE = "https://www.carrier-app.example/accountCancleRule.html"//账户注销规则

val TRANSFER = "https://www.carrier-app.example/transferAgreement.html"//转单协议

val SDKOTTH = "https://www.carrier-app.example/sdk.html"//第三方SDK服务
