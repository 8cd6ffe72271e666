package me.goldze.mvvmhabit.data.entity;

/**
 * The navigation target of a system message or a push.
 */
public class ExtDTO {
    private AndroidDTO android;

    public AndroidDTO getAndroid() {
        return android;
    }

    public void setAndroid(AndroidDTO android) {
        this.android = android;
    }

    /**
     * The page to open and its parameters (JSON text with orderId, travelId, ID ...).
     */
    public static class AndroidDTO {
        private String page;

        private String params;

        public String getPage() {
            return page == null ? "" : page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getParams() {
            return params == null ? "" : params;
        }

        public void setParams(String params) {
            this.params = params;
        }
    }
}
