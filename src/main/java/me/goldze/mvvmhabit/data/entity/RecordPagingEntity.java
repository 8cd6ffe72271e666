/*
 * Wraps one page of invoice records: a page count plus a list of short record summaries, each
 * carrying id, title, state, amount and creation time.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of the user's invoice records.
 */
public class RecordPagingEntity {
    private int pages;

    /**
     * The list getter returns the stored field directly and gives null when none was set, so a
     * loop over getRecords() must check for null first, unlike the string getters that return "".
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
     * One invoice record of the list.
     */
    public static class RecordsDTO {
        private String id;

        private String title;

        /**
         * State is a bare int that defaults to 0 when unset, and this class defines no names for
         * its values.
         */
        private int state;

        private String totalAmount;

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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTotalAmount() {
            return totalAmount == null ? "" : totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
