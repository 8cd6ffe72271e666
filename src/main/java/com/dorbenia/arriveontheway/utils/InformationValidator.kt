/*
 * Validates postal codes per country and international phone numbers with regular expressions; the
 * country keys are Chinese country names. Postal codes are checked against the pattern of the
 * trimmed country name, and any unknown or blank country falls back to a generic pattern of 3 to
 * 12 letters, digits, spaces or hyphens. Phone numbers lose their spaces and hyphens, are tried
 * against every country pattern, and finally against a generic "+ code + digits" pattern.
 */
package com.dorbenia.arriveontheway.utils

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * A singleton, so both regex maps are built once and shared by all callers.
 */
object InformationValidator {

    // 国家 -> 邮编正则
    private val regexMap: Map<String, Regex> = mapOf(
        "美国" to Regex("^[0-9]{5}(?:-[0-9]{4})?$"),
        "加拿大" to Regex("^[A-Za-z]\\d[A-Za-z][ -]?\\d[A-Za-z]\\d$"),
        "英国" to Regex("^(GIR ?0AA|[A-Z]{1,2}[0-9R][0-9A-Z]? ?[0-9][A-Z]{2})$", RegexOption.IGNORE_CASE),
        "澳大利亚" to Regex("^[0-9]{4}$"),
        "德国" to Regex("^[0-9]{5}$"),
        "法国" to Regex("^[0-9]{5}$"),
        "意大利" to Regex("^[0-9]{5}$"),
        "西班牙" to Regex("^[0-9]{5}$"),
        "日本" to Regex("^[0-9]{3}-?[0-9]{4}$"),
        "中国" to Regex("^[0-9]{6}$"),
        "印度" to Regex("^[0-9]{6}$"),
        "巴西" to Regex("^[0-9]{5}-?[0-9]{3}$"),
        "俄罗斯" to Regex("^[0-9]{6}$"),
        "荷兰" to Regex("^[1-9][0-9]{3} ?[A-Za-z]{2}$"),
        "瑞士" to Regex("^[0-9]{4}$"),
        "新西兰" to Regex("^[0-9]{4}$")
    )

    // 国家 -> 国际电话号码正则（包含区号格式）
    private val phoneRegexMap: Map<String, Regex> = mapOf(
        "中国" to Regex("^\\+86(1[3-9]\\d{9})$"),           // +86 xxxxxxxxxxx
        "美国" to Regex("^\\+1([2-9]\\d{2}[2-9]\\d{6})$"),  // +1 xxxxxxxxxx
        "加拿大" to Regex("^\\+1([2-9]\\d{2}[2-9]\\d{6})$"),
        "英国" to Regex("^\\+44([1-9]\\d{8,9})$"),          // +44 xxxxxxxxx
        "澳大利亚" to Regex("^\\+61([2-478]\\d{8})$"),
        "德国" to Regex("^\\+49([1-9]\\d{4,10})$"),
        "法国" to Regex("^\\+33([1-9]\\d{8})$"),
        "意大利" to Regex("^\\+39([0-9]{6,10})$"),
        "西班牙" to Regex("^\\+34([0-9]{9})$"),
        "日本" to Regex("^\\+81([1-9]\\d{8,9})$"),
        "韩国" to Regex("^\\+82([1-9]\\d{7,9})$"),
        "印度" to Regex("^\\+91([6-9]\\d{9})$"),
        "巴西" to Regex("^\\+55([1-9]\\d{7,8})$"),
        "俄罗斯" to Regex("^\\+7([0-9]{10})$"),
        "荷兰" to Regex("^\\+31([1-9]\\d{8})$"),
        "瑞士" to Regex("^\\+41([1-9]\\d{8})$"),
        "新西兰" to Regex("^\\+64([1-9]\\d{7,8})$"),
        "新加坡" to Regex("^\\+65([0-9]{8})$"),
        "马来西亚" to Regex("^\\+60([0-9]{7,9})$")
    )

    /**
     * 邮编验证
     */
    fun isValidPostalCode(postalCode: String?, countryName: String?): Boolean {
        // Null, empty or whitespace-only codes are always rejected.
        if (postalCode.isNullOrBlank()) return false
        // Here the code is matched untrimmed; because spaces are in the allowed class, surrounding
        // spaces count toward the 3 to 12 length.
        if (countryName.isNullOrBlank()) return Regex("^[A-Za-z0-9 -]{3,12}$").matches(postalCode)
        val regex = regexMap[countryName.trim()]
        // A known country gets no fallback: "100080" passes for 中国, but "12345" fails. A country
        // absent from the map, such as 韩国, uses the generic pattern.
        return if (regex != null) regex.matches(postalCode.trim())
        else Regex("^[A-Za-z0-9 -]{3,12}$").matches(postalCode.trim())
    }

    /**
     * 获取支持国家
     */
    fun getSupportedCountries(): Set<String> = regexMap.keys

    /**
     * 国际电话号码验证 - 包含区号格式
     * @param fullNumber 包含区号的完整号码，必须包含国家代码，如：+86xxxxxxxxxxx
     */
    fun isValidInternationalPhone(fullNumber: String?): Boolean {
        if (fullNumber.isNullOrBlank()) return false

        // Example: "+86 138-0013-8000" becomes "+8613800138000", which matches the 中国 pattern.
        val cleanNumber = fullNumber.trim().replace(" ", "").replace("-", "")

        // 检查是否匹配任一国家的格式
        for ((_, regex) in phoneRegexMap) {
            // Any one match is enough, so map order does not matter; 美国 and 加拿大 share one pattern.
            if (regex.matches(cleanNumber)) {
                return true
            }
        }

        // 如果都不匹配，检查通用格式 (+国家代码 + 号码)
        val generalPattern = Regex("^\\+[0-9]{1,3}[0-9]{6,15}$")
        // Accepts "+" followed by 7 to 18 digits in total, so "+8612345" passes here even though
        // it fails the 中国 pattern.
        return generalPattern.matches(cleanNumber)
    }

    /**
     * 获取支持手机号格式校验的国家
     */
    fun getSupportedAreaCodes(): Set<String> = phoneRegexMap.keys
}
