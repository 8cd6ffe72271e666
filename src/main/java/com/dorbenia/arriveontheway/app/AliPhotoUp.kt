/*
 * Sets up an Alibaba Cloud OSS client from temporary STS credentials and builds upload requests
 * for local photo files. setUpLoad returns the configured client, and generateOssObjectRequest
 * returns a request for such a client to run, paired with its object key so the caller keeps the
 * key after uploading. Neither method keeps state between calls.
 */
package com.dorbenia.arriveontheway.app

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import me.goldze.mvvmhabit.data.entity.StsTokenEntity

class AliPhotoUp() {

    fun setUpLoad(context: Context?, entity: StsTokenEntity): OSS {

        // 在移动端建议使用STS的方式初始化OSSClient。
        val endpoint: String = entity.endpoint
        val credentialProvider = OSSStsTokenCredentialProvider(
            entity.accessKeyId,
            entity.accessKeySecret,
            entity.securityToken
        )
        //该配置类如果不设置，会有默认配置，具体可看该类
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
        conf.socketTimeout = 15 * 1000 // socket超时，15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
        OSSLog.enableLog()


        //初始化
        return OSSClient(context, endpoint, credentialProvider, conf);
    }

    //构造上传请求
    fun generateOssObjectRequest(
        photoPath: String,
        bucket: String,
        prefix: String,
        index: Int
    ): Pair<String, PutObjectRequest> {
        // For "/sdcard/DCIM/img.jpg" this gives "img.jpg" and then "jpg". A name with no dot
        // yields the whole name as the extension, because lastIndexOf returns -1 and the substring
        // starts at 0.
        val dataString = photoPath.substring(photoPath.lastIndexOf("/") + 1)
        val fileExtension = dataString.substring(dataString.lastIndexOf('.') + 1)
        // With prefix "order" and index 2, the key becomes "order/order_<millis>_2.jpg". The index
        // keeps keys apart when several photos are built in the same millisecond.
        val fileName = "${prefix}_${System.currentTimeMillis()}_${index}.${fileExtension}"
        val ossObjectKey = "${prefix}/${fileName}"
        val request = PutObjectRequest(bucket, ossObjectKey, photoPath)
        return Pair(ossObjectKey, request)
    }

}
