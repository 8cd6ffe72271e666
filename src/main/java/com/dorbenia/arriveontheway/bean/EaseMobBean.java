package com.dorbenia.arriveontheway.bean;

/**
 * The extras of a system push, read with Gson: {"android": {"page": ..., "params": "{...}"}}.
 */
public class EaseMobBean {
    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public void setAndroid(AndroidBean android) {
        this.android = android;
    }

    /**
     * What the push opens on Android.
     */
    public static class AndroidBean {
        /** JSON text of the page's parameters (orderId, travelId, editState, orderState, ID). */
        private String params;
        /** Name of the page to open or the dialog to show. */
        private String page;

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
