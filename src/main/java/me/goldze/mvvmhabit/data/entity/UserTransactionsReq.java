/*
 * Holds one page of wallet transactions as returned by the backend: a page count and a list of
 * records. Every String getter of the nested record turns null into "", so screens can show a
 * field without a null check. The int fields have no such step and read 0 when the answer leaves
 * them out.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of the user's wallet transactions.
 */
public class UserTransactionsReq {
    /**
     * Stays 0 when the answer carries no page count.
     */
    private int pages;

    private List<RecordsDTO> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returned as stored, so this can be null, unlike the record's String getters.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One transaction of the list. type: 1 payment, 2 income, 3 withdrawal.
     */
    public static class RecordsDTO {
        private String id;

        private String title;

        private int type;

        /**
         * No meaning is given to the values here; an absent state reads 0.
         */
        private int state;

        /**
         * Kept as text, so the amount is shown as received and never parsed here.
         */
        private String amount;

        private String payType;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
