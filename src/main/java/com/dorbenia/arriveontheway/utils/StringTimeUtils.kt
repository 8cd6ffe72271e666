/*
 * Converts between time text and epoch milliseconds, and formats dates and weekday names for
 * display. The text parser tries a digits-only shortcut first, then java.time with a fixed UTC+8
 * offset on API 26 and above, then SimpleDateFormat in the device zone.
 */
package com.dorbenia.arriveontheway.utils

import android.os.Build
import android.text.format.DateFormat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object StringTimeUtils {

    /**
     * 字符串时间转换为时间戳
     * @param time 时间字符串
     * @param format 时间字符串的格式 这里默认是 yyyy-MM-dd HH:mm:ss 格式
     * @return 返回的时间戳
     */
    fun conversionTime(time:String,format:String="yyyy-MM-dd HH:mm:ss"): Long? {
        // A string made only of digits is taken as a timestamp already: "1700000000000" returns
        // that number, while more digits than a Long holds give null.
        if (time.matches(Regex("^\\d+$"))) {
            return time.toLongOrNull()
        }

        // API 26+ 使用线程安全的 LocalDateTime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val formatter = DateTimeFormatter.ofPattern(format)
                // The pattern must yield both a date and a time. A date-only pattern such as
                // yyyy-MM-dd makes this parse throw and drop to the fallback.
                return LocalDateTime.parse(time, formatter)
                    .toInstant(ZoneOffset.ofHours(8)) // UTC+8
                    .toEpochMilli()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 旧版本或上面解析失败时使用 SimpleDateFormat
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        // The fallback reads the text in the device's default zone rather than UTC+8, so its
        // result can differ from the branch above. Unparsable text returns 0, not null.
        try {
            return formatter.parse(time)?.time
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     *
     * @param time 时间戳
     * @param format 返回的时间格式【yyyy-MM-dd HH:mm:ss】
     * @return 返回${format}格式时间文本
     */
    fun conversionTime(time:Long,format:String="yyyy-MM-dd HH:mm:ss"): String {
        // Formats in the device's default time zone.
        return DateFormat.format(format, time).toString()
    }

    /**
     * 获取星期
     */
    fun getWeek(time: Long): String {
        val c = Calendar.getInstance()
        c.setTimeInMillis(time)
        var week = ""
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, in the default zone.
        when (c[Calendar.DAY_OF_WEEK]) {
            1 -> week = "周日"
            2 -> week = "周一"
            3 -> week = "周二"
            4 -> week = "周三"
            5 -> week = "周四"
            6 -> week = "周五"
            7 -> week = "周六"
        }
        return week
    }


    fun getTime(date: Date?,format: String="yyyy-MM-dd HH:mm"): String {//可根据需要自行截取数据显示
        // A null date gives an empty string.
        val format = SimpleDateFormat(format, Locale.getDefault())
        return date?.let { format.format(it) } ?: ""
    }
}
