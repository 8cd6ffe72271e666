package me.goldze.mvvmhabit.data.entity

/**
 * One message of the customer-service chat. The server sends message, type (2 = from the service)
 * and createTime; messages made on the device are built from contents, twoNumber and sendTime
 * (epoch ms), which the other three take as their defaults. questionList holds the questions
 * offered with a service message.
 */
data class ChatMessageListEntity(
    var contents: String = "",
    var twoNumber: Int = 0,
    var sendTime: String = "",
    var message: String = contents,
    var type: Int = twoNumber,
    var createTime: String = sendTime,
    var questionList: List<ChatUserQuestionEntity> = emptyList()
) {
    fun hasQuestionList(): Boolean = questionList.isNotEmpty()
}
