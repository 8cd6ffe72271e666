/*
 * Pairs a question's id with its text. Both getters return "" instead of null, so display code can
 * use the text without a null check.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A customer-service question the user can pick.
 */
public class ChatUserQuestionEntity {
    private String id;

    private String question;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
