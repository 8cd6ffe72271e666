/*
 * Holds the user's system messages as an unread count and one page of message records.
 * getMessageList and getRecords return their stored objects or null, so a caller must check both
 * before reading any record, while record String getters return an empty string for null.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * The user's system messages.
 */
public class UserMessageListEntity {
    /**
     * May be null; the getter returns the stored page object without copying.
     */
    private MessageListDTO messageList;

    /**
     * Kept as its own number and not computed from the records' read flags, so the two can
     * disagree until both are set.
     */
    private int unreadCount;

    public MessageListDTO getMessageList() {
        return messageList;
    }

    public void setMessageList(MessageListDTO messageList) {
        this.messageList = messageList;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * One page of messages.
     */
    public static class MessageListDTO {
        /**
         * Total pages, 0 when unset.
         */
        private int pages;

        /**
         * Records of this page only, returned without copying and possibly null.
         */
        private List<RecordsDTO> records;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        /**
         * One message; ext is the JSON text of its navigation target.
         */
        public static class RecordsDTO {
            private String id;

            private String title;

            private String content;

            /**
             * Unset ext reads as an empty string, so a caller must handle empty text before trying
             * to decode it.
             */
            private String ext;

            /**
             * Reads false until set, so a record built without this field looks unread.
             */
            private boolean read;

            /**
             * Creation time as plain text, not parsed here.
             */
            private String createTime;

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getExt() {
                return ext == null ? "" : ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public boolean isRead() {
                return read;
            }

            public void setRead(boolean read) {
                this.read = read;
            }

            public String getCreateTime() {
                return createTime == null ? "" : createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
