/*
 * Holds text-valued appearance settings for two screens of a face-check flow: a detection section
 * and a guide section, each kept in a static nested holder that the outer object references.
 * Values go in through setters and come out through getters. Nothing here parses, validates or
 * converts them, so colors, alpha values, URLs and base64 images stay opaque strings. Each getter
 * in the two nested classes turns a null field into the empty string. The outer class's two
 * getters return their nested objects exactly as stored, null included, so a section must be set
 * before it is read through the outer object.
 */
package me.goldze.mvvmhabit.data.alidata;

/**
 * A fresh instance has both sections null. A caller who builds one by hand must call both setters
 * before reading nested values through it, or the first nested call fails.
 */
public class CustomUIConfig {

    /**
     * Detection-screen section, including its warning dialogs. It stays null until setFaceConfig
     * stores an instance.
     */
    private FaceConfigDTO faceConfig;
    /**
     * Guide-screen section, held apart from the detection section. It stays null until
     * setGuideConfig stores an instance.
     */
    private GuideConfigDTO guideConfig;

    /**
     * Returns the stored reference with no empty-object fallback. On a new CustomUIConfig,
     * getGuideConfig() yields null, so chaining getTitleColor() onto it throws
     * NullPointerException. Check the result before using it.
     */
    public GuideConfigDTO getGuideConfig() {
        return guideConfig;
    }

    /**
     * Keeps the reference it is given rather than a copy. Setter calls made later on that same
     * GuideConfigDTO are therefore visible through getGuideConfig. Passing null clears the
     * section.
     */
    public void setGuideConfig(GuideConfigDTO guideConfig) {
        this.guideConfig = guideConfig;
    }

    /**
     * Returns the stored reference as is, like getGuideConfig. Null passes straight through, so
     * test it before reaching any detection setting.
     */
    public FaceConfigDTO getFaceConfig() {
        return faceConfig;
    }

    /**
     * Stores the instance itself. Two CustomUIConfig objects given the same FaceConfigDTO both see
     * any later edit made to it.
     */
    public void setFaceConfig(FaceConfigDTO faceConfig) {
        this.faceConfig = faceConfig;
    }

    /**
     * Static, so it holds no reference to an enclosing CustomUIConfig and can be built and filled
     * on its own before being attached. It has 43 String fields, each with one getter and one
     * setter. The getters map null to "", and the setters store whatever they receive, null
     * included.
     */
    public static class FaceConfigDTO {
        /**
         * 活体检测背景颜色
         */
        private String faceBgColor;
        /**
         * 活体检测标题文字颜色
         */
        private String faceTitleColor;
        /**
         * 识别动效文字圆环背景不透明度
         */
        private String circleTxtBgAlpha;
        /**
         * 弹框背景不透明度
         */
        private String dialogBgAlpha;
        /**
         * 识别动效的进度条渐变色起始色
         */
        private String faceProgressStartColor;
        /**
         * 识别动效的进度条渐变色结束色
         */
        private String faceProgressEndColor;
        /**
         * 识别动效圆环的文字颜色
         */
        private String circleTxtColor;
        /**
         * 退出按钮图片, 当前值为url
         */
        private String exitIconPath;
        /**
         * 退出按钮图片, 当前值为base64
         */
        private String exitIconBase64;
        /**
         * 提交加载字体色
         */
        private String submitTextColor;
        /**
         * 提交加载转圈icon图, 当前值为base64
         */
        private String submitLoadingIconBase64;
        /**
         * 提交加载转圈icon图, 当前值为url
         */
        private String submitLoadingIconPath;
        /**
         * 退出刷脸校验弹框-标题字体色
         */
        private String dialogExitTitleColor;
        /**
         * 退出刷脸校验弹框-副标题字体色
         */
        private String dialogExitMsgColor;
        /**
         * 退出刷脸校验弹框-取消按钮字体色
         */
        private String dialogExitCancelColor;
        /**
         * 退出刷脸校验弹框-确定按钮字体色
         */
        private String dialogExitConfirmColor;
        /**
         * 刷脸检测超时警告框-标题颜色
         */
        private String dialogTimeOutTitleColor;
        /**
         * 刷脸检测超时警告框-副标题颜色
         */
        private String dialogTimeOutMsgColor;
        /**
         * 刷脸检测超时警告框-确定按钮颜色
         */
        private String dialogTimeOutConfirmColor;
        /**
         * 刷脸检测网络异常警告框-标题颜色
         */
        private String dialogNetworkFailedTitleColor;
        /**
         * 刷脸检测网络异常警告框-副标题颜色
         */
        private String dialogNetworkFailedMsgColor;
        /**
         * 刷脸检测网络异常警告框-确定按钮颜色
         */
        private String dialogNetworkFailedConfirmColor;
        /**
         * 刷脸检测系统架构不支持警告框-标题颜色
         */
        private String dialogArchSysFailedTitleColor;
        /**
         * 刷脸检测系统架构不支持警告框-副标题颜色
         */
        private String dialogArchSysFailedMsgColor;
        /**
         * 刷脸检测系统架构不支持警告框-确定按钮颜色
         */
        private String dialogArchSysFailedConfirmColor;
        /**
         * 刷脸验证次数过多警告框-标题颜色
         */
        private String dialogTooManyRetriesTitleColor;
        /**
         * 刷脸验证次数过多警告框-副标题颜色
         */
        private String dialogTooManyRetriesMsgColor;
        /**
         * 刷脸验证次数过多警告框-确定按钮颜色
         */
        private String dialogTooManyRetriesConfirmColor;
        /**
         * 刷脸中断警告框-标题颜色
         */
        private String dialogInterruptTitleColor;
        /**
         * 刷脸中断警告框-副标题颜色
         */
        private String dialogInterruptMsgColor;
        /**
         * 刷脸中断警告框-确定按钮颜色
         */
        private String dialogInterruptConfirmColor;
        /**
         * 刷脸中断警告框-取消按钮颜色
         */
        private String dialogInterruptCancelColor;
        /**
         * 刷脸SDK初始化异常警告框-标题颜色
         */
        private String dialogSDKErrTitleColor;
        /**
         * 刷脸SDK初始化异常警告框-内容颜色
         */
        private String dialogSDKErrMsgColor;
        /**
         * 刷脸SDK初始化异常警告框-确定按钮颜色
         */
        private String dialogSDKErrConfirmColor;
        /**
         * 刷脸相机打开失败警告框-标题颜色
         */
        private String dialogCamOpenFailedTitleColor;
        /**
         * 刷脸相机打开失败警告框-内容颜色
         */
        private String dialogCamOpenFailedMsgColor;
        /**
         * 刷脸相机打开失败警告框-确定按钮颜色
         */
        private String dialogCamOpenFailedConfirmColor;
        /**
         * 刷脸相机打开失败警告框-取消按钮颜色
         */
        private String dialogCamOpenFailedCancelColor;
        /**
         * 检测提示图标, 当前值为url
         */
        private String noticeIconPath;
        /**
         * 检测提示图标, 当前值为base64
         */
        private String noticeIconBase64;
        /**
         * 检测提示文字颜色
         */
        private String noticeTxtColor;
        /**
         * 检测提示背景色
         */
        private String noticeBgColor;

        /**
         * An unset or null-assigned value comes back as "". A caller can test isEmpty() to decide
         * whether to keep its own default, but cannot tell "never set" from "set to empty".
         * Whitespace is not trimmed: a stored " " is returned as " ".
         */
        public String getFaceBgColor() {
            return faceBgColor == null ? "" : faceBgColor;
        }

        /**
         * Stores null as given. The null-to-empty mapping happens only on read, so the field
         * itself may still hold null after this call.
         */
        public void setFaceBgColor(String faceBgColor) {
            this.faceBgColor = faceBgColor;
        }

        /**
         * Same null-to-empty read as the background color. A title color set to "" and one never
         * set look identical to callers.
         */
        public String getFaceTitleColor() {
            return faceTitleColor == null ? "" : faceTitleColor;
        }

        public void setFaceTitleColor(String faceTitleColor) {
            this.faceTitleColor = faceTitleColor;
        }

        /**
         * The alpha is kept as text. This class neither parses it nor checks a range, so "2" or
         * "abc" is returned unchanged.
         */
        public String getCircleTxtBgAlpha() {
            return circleTxtBgAlpha == null ? "" : circleTxtBgAlpha;
        }

        /**
         * No range or format check on write either. Any conversion to a number is left to whoever
         * reads it.
         */
        public void setCircleTxtBgAlpha(String circleTxtBgAlpha) {
            this.circleTxtBgAlpha = circleTxtBgAlpha;
        }

        /**
         * Independent of circleTxtBgAlpha. Setting one alpha leaves the other at its own value, or
         * "" if unset.
         */
        public String getDialogBgAlpha() {
            return dialogBgAlpha == null ? "" : dialogBgAlpha;
        }

        public void setDialogBgAlpha(String dialogBgAlpha) {
            this.dialogBgAlpha = dialogBgAlpha;
        }

        /**
         * The progress start and end colors are separate fields. Nothing requires both to be set,
         * so a caller may get "" for one and a real value for the other.
         */
        public String getFaceProgressStartColor() {
            return faceProgressStartColor == null ? "" : faceProgressStartColor;
        }

        public void setFaceProgressStartColor(String faceProgressStartColor) {
            this.faceProgressStartColor = faceProgressStartColor;
        }

        /**
         * Read independently of the start color. For example, with only the start color set, this
         * still returns "".
         */
        public String getFaceProgressEndColor() {
            return faceProgressEndColor == null ? "" : faceProgressEndColor;
        }

        public void setFaceProgressEndColor(String faceProgressEndColor) {
            this.faceProgressEndColor = faceProgressEndColor;
        }

        public String getCircleTxtColor() {
            return circleTxtColor == null ? "" : circleTxtColor;
        }

        public void setCircleTxtColor(String circleTxtColor) {
            this.circleTxtColor = circleTxtColor;
        }

        /**
         * The URL form and the base64 form of the exit icon are stored side by side. If both are
         * set, each getter returns its own value, and nothing here chooses between them.
         */
        public String getExitIconPath() {
            return exitIconPath == null ? "" : exitIconPath;
        }

        public void setExitIconPath(String exitIconPath) {
            this.exitIconPath = exitIconPath;
        }

        /**
         * Returns the base64 text unchanged. It is not decoded or checked here, so malformed input
         * is kept as given.
         */
        public String getExitIconBase64() {
            return exitIconBase64 == null ? "" : exitIconBase64;
        }

        public void setExitIconBase64(String exitIconBase64) {
            this.exitIconBase64 = exitIconBase64;
        }

        /**
         * Text color for the submit-loading state. Like the other colors it is opaque text, and ""
         * means nothing was supplied.
         */
        public String getSubmitTextColor() {
            return submitTextColor == null ? "" : submitTextColor;
        }

        public void setSubmitTextColor(String submitTextColor) {
            this.submitTextColor = submitTextColor;
        }

        /**
         * Base64 form of the loading icon. It is kept apart from submitLoadingIconPath, and both
         * may be non-empty at once.
         */
        public String getSubmitLoadingIconBase64() {
            return submitLoadingIconBase64 == null ? "" : submitLoadingIconBase64;
        }

        public void setSubmitLoadingIconBase64(String submitLoadingIconBase64) {
            this.submitLoadingIconBase64 = submitLoadingIconBase64;
        }

        /**
         * URL form of the same icon. Setting it does not clear the base64 form, so callers reading
         * both must apply their own precedence.
         */
        public String getSubmitLoadingIconPath() {
            return submitLoadingIconPath == null ? "" : submitLoadingIconPath;
        }

        public void setSubmitLoadingIconPath(String submitLoadingIconPath) {
            this.submitLoadingIconPath = submitLoadingIconPath;
        }

        /**
         * These four exit-dialog fields also exist, with the same names, in GuideConfigDTO. They
         * are separate storage, so setting the color here leaves the guide section's copy
         * untouched.
         */
        public String getDialogExitTitleColor() {
            return dialogExitTitleColor == null ? "" : dialogExitTitleColor;
        }

        public void setDialogExitTitleColor(String dialogExitTitleColor) {
            this.dialogExitTitleColor = dialogExitTitleColor;
        }

        public String getDialogExitMsgColor() {
            return dialogExitMsgColor == null ? "" : dialogExitMsgColor;
        }

        public void setDialogExitMsgColor(String dialogExitMsgColor) {
            this.dialogExitMsgColor = dialogExitMsgColor;
        }

        /**
         * Cancel color for the exit dialog. It is read on its own, so an unset cancel color yields
         * "" even when the confirm color is set.
         */
        public String getDialogExitCancelColor() {
            return dialogExitCancelColor == null ? "" : dialogExitCancelColor;
        }

        public void setDialogExitCancelColor(String dialogExitCancelColor) {
            this.dialogExitCancelColor = dialogExitCancelColor;
        }

        public String getDialogExitConfirmColor() {
            return dialogExitConfirmColor == null ? "" : dialogExitConfirmColor;
        }

        public void setDialogExitConfirmColor(String dialogExitConfirmColor) {
            this.dialogExitConfirmColor = dialogExitConfirmColor;
        }

        /**
         * The timeout dialog has title, message and confirm colors but no cancel color field. Code
         * that builds this dialog has only these three values to read.
         */
        public String getDialogTimeOutTitleColor() {
            return dialogTimeOutTitleColor == null ? "" : dialogTimeOutTitleColor;
        }

        public void setDialogTimeOutTitleColor(String dialogTimeOutTitleColor) {
            this.dialogTimeOutTitleColor = dialogTimeOutTitleColor;
        }

        public String getDialogTimeOutMsgColor() {
            return dialogTimeOutMsgColor == null ? "" : dialogTimeOutMsgColor;
        }

        public void setDialogTimeOutMsgColor(String dialogTimeOutMsgColor) {
            this.dialogTimeOutMsgColor = dialogTimeOutMsgColor;
        }

        public String getDialogTimeOutConfirmColor() {
            return dialogTimeOutConfirmColor == null ? "" : dialogTimeOutConfirmColor;
        }

        public void setDialogTimeOutConfirmColor(String dialogTimeOutConfirmColor) {
            this.dialogTimeOutConfirmColor = dialogTimeOutConfirmColor;
        }

        /**
         * The network-failure colors also appear in GuideConfigDTO. Each section keeps its own
         * copy, so a value set on one section is not returned by the other.
         */
        public String getDialogNetworkFailedTitleColor() {
            return dialogNetworkFailedTitleColor == null ? "" : dialogNetworkFailedTitleColor;
        }

        public void setDialogNetworkFailedTitleColor(String dialogNetworkFailedTitleColor) {
            this.dialogNetworkFailedTitleColor = dialogNetworkFailedTitleColor;
        }

        public String getDialogNetworkFailedMsgColor() {
            return dialogNetworkFailedMsgColor == null ? "" : dialogNetworkFailedMsgColor;
        }

        public void setDialogNetworkFailedMsgColor(String dialogNetworkFailedMsgColor) {
            this.dialogNetworkFailedMsgColor = dialogNetworkFailedMsgColor;
        }

        public String getDialogNetworkFailedConfirmColor() {
            return dialogNetworkFailedConfirmColor == null ? "" : dialogNetworkFailedConfirmColor;
        }

        public void setDialogNetworkFailedConfirmColor(String dialogNetworkFailedConfirmColor) {
            this.dialogNetworkFailedConfirmColor = dialogNetworkFailedConfirmColor;
        }

        /**
         * Colors for the dialog about an unsupported system architecture. There are three of them,
         * following the same title, message and confirm pattern.
         */
        public String getDialogArchSysFailedTitleColor() {
            return dialogArchSysFailedTitleColor == null ? "" : dialogArchSysFailedTitleColor;
        }

        public void setDialogArchSysFailedTitleColor(String dialogArchSysFailedTitleColor) {
            this.dialogArchSysFailedTitleColor = dialogArchSysFailedTitleColor;
        }

        public String getDialogArchSysFailedMsgColor() {
            return dialogArchSysFailedMsgColor == null ? "" : dialogArchSysFailedMsgColor;
        }

        public void setDialogArchSysFailedMsgColor(String dialogArchSysFailedMsgColor) {
            this.dialogArchSysFailedMsgColor = dialogArchSysFailedMsgColor;
        }

        public String getDialogArchSysFailedConfirmColor() {
            return dialogArchSysFailedConfirmColor == null ? "" : dialogArchSysFailedConfirmColor;
        }

        public void setDialogArchSysFailedConfirmColor(String dialogArchSysFailedConfirmColor) {
            this.dialogArchSysFailedConfirmColor = dialogArchSysFailedConfirmColor;
        }

        /**
         * Colors for the too-many-retries dialog, with the same three-part pattern and the same
         * null-to-"" read.
         */
        public String getDialogTooManyRetriesTitleColor() {
            return dialogTooManyRetriesTitleColor == null ? "" : dialogTooManyRetriesTitleColor;
        }

        public void setDialogTooManyRetriesTitleColor(String dialogTooManyRetriesTitleColor) {
            this.dialogTooManyRetriesTitleColor = dialogTooManyRetriesTitleColor;
        }

        public String getDialogTooManyRetriesMsgColor() {
            return dialogTooManyRetriesMsgColor == null ? "" : dialogTooManyRetriesMsgColor;
        }

        public void setDialogTooManyRetriesMsgColor(String dialogTooManyRetriesMsgColor) {
            this.dialogTooManyRetriesMsgColor = dialogTooManyRetriesMsgColor;
        }

        public String getDialogTooManyRetriesConfirmColor() {
            return dialogTooManyRetriesConfirmColor == null ? "" : dialogTooManyRetriesConfirmColor;
        }

        public void setDialogTooManyRetriesConfirmColor(String dialogTooManyRetriesConfirmColor) {
            this.dialogTooManyRetriesConfirmColor = dialogTooManyRetriesConfirmColor;
        }

        /**
         * The interrupt dialog is one of two dialogs in this section with four color fields. Its
         * cancel color is read separately below.
         */
        public String getDialogInterruptTitleColor() {
            return dialogInterruptTitleColor == null ? "" : dialogInterruptTitleColor;
        }

        public void setDialogInterruptTitleColor(String dialogInterruptTitleColor) {
            this.dialogInterruptTitleColor = dialogInterruptTitleColor;
        }

        public String getDialogInterruptMsgColor() {
            return dialogInterruptMsgColor == null ? "" : dialogInterruptMsgColor;
        }

        public void setDialogInterruptMsgColor(String dialogInterruptMsgColor) {
            this.dialogInterruptMsgColor = dialogInterruptMsgColor;
        }

        public String getDialogInterruptConfirmColor() {
            return dialogInterruptConfirmColor == null ? "" : dialogInterruptConfirmColor;
        }

        public void setDialogInterruptConfirmColor(String dialogInterruptConfirmColor) {
            this.dialogInterruptConfirmColor = dialogInterruptConfirmColor;
        }

        /**
         * Fourth interrupt-dialog value. Unset returns "", and that does not affect the other
         * three.
         */
        public String getDialogInterruptCancelColor() {
            return dialogInterruptCancelColor == null ? "" : dialogInterruptCancelColor;
        }

        public void setDialogInterruptCancelColor(String dialogInterruptCancelColor) {
            this.dialogInterruptCancelColor = dialogInterruptCancelColor;
        }

        /**
         * The SDK-error dialog uses three fields, where the second one colors the body text.
         */
        public String getDialogSDKErrTitleColor() {
            return dialogSDKErrTitleColor == null ? "" : dialogSDKErrTitleColor;
        }

        public void setDialogSDKErrTitleColor(String dialogSDKErrTitleColor) {
            this.dialogSDKErrTitleColor = dialogSDKErrTitleColor;
        }

        public String getDialogSDKErrMsgColor() {
            return dialogSDKErrMsgColor == null ? "" : dialogSDKErrMsgColor;
        }

        public void setDialogSDKErrMsgColor(String dialogSDKErrMsgColor) {
            this.dialogSDKErrMsgColor = dialogSDKErrMsgColor;
        }

        public String getDialogSDKErrConfirmColor() {
            return dialogSDKErrConfirmColor == null ? "" : dialogSDKErrConfirmColor;
        }

        public void setDialogSDKErrConfirmColor(String dialogSDKErrConfirmColor) {
            this.dialogSDKErrConfirmColor = dialogSDKErrConfirmColor;
        }

        /**
         * The camera-open-failure dialog is the other four-field dialog in this section. It has a
         * cancel color as well as a confirm color.
         */
        public String getDialogCamOpenFailedTitleColor() {
            return dialogCamOpenFailedTitleColor == null ? "" : dialogCamOpenFailedTitleColor;
        }

        public void setDialogCamOpenFailedTitleColor(String dialogCamOpenFailedTitleColor) {
            this.dialogCamOpenFailedTitleColor = dialogCamOpenFailedTitleColor;
        }

        public String getDialogCamOpenFailedMsgColor() {
            return dialogCamOpenFailedMsgColor == null ? "" : dialogCamOpenFailedMsgColor;
        }

        public void setDialogCamOpenFailedMsgColor(String dialogCamOpenFailedMsgColor) {
            this.dialogCamOpenFailedMsgColor = dialogCamOpenFailedMsgColor;
        }

        public String getDialogCamOpenFailedConfirmColor() {
            return dialogCamOpenFailedConfirmColor == null ? "" : dialogCamOpenFailedConfirmColor;
        }

        public void setDialogCamOpenFailedConfirmColor(String dialogCamOpenFailedConfirmColor) {
            this.dialogCamOpenFailedConfirmColor = dialogCamOpenFailedConfirmColor;
        }

        /**
         * Cancel color for the camera dialog. The confirm and cancel colors are stored and read
         * independently.
         */
        public String getDialogCamOpenFailedCancelColor() {
            return dialogCamOpenFailedCancelColor == null ? "" : dialogCamOpenFailedCancelColor;
        }

        public void setDialogCamOpenFailedCancelColor(String dialogCamOpenFailedCancelColor) {
            this.dialogCamOpenFailedCancelColor = dialogCamOpenFailedCancelColor;
        }

        /**
         * The notice icon follows the same URL-plus-base64 pairing as the exit and loading icons.
         * Both are kept, and neither overrides the other.
         */
        public String getNoticeIconPath() {
            return noticeIconPath == null ? "" : noticeIconPath;
        }

        public void setNoticeIconPath(String noticeIconPath) {
            this.noticeIconPath = noticeIconPath;
        }

        /**
         * Base64 form of the notice icon, returned without decoding. "" means it was not supplied
         * or was set to null.
         */
        public String getNoticeIconBase64() {
            return noticeIconBase64 == null ? "" : noticeIconBase64;
        }

        public void setNoticeIconBase64(String noticeIconBase64) {
            this.noticeIconBase64 = noticeIconBase64;
        }

        /**
         * Notice text color, independent of the notice background color read next.
         */
        public String getNoticeTxtColor() {
            return noticeTxtColor == null ? "" : noticeTxtColor;
        }

        public void setNoticeTxtColor(String noticeTxtColor) {
            this.noticeTxtColor = noticeTxtColor;
        }

        /**
         * Last field of the detection section. Like the rest, it returns "" rather than null, so
         * callers need no null check on the result.
         */
        public String getNoticeBgColor() {
            return noticeBgColor == null ? "" : noticeBgColor;
        }

        public void setNoticeBgColor(String noticeBgColor) {
            this.noticeBgColor = noticeBgColor;
        }
    }

    /**
     * Static holder for the guide screen, usable without an enclosing instance. It has 38 String
     * fields, each with one getter that maps null to "" and one setter that stores the value as
     * given.
     */
    public static class GuideConfigDTO {
        /**
         * 标题颜色
         */
        private String titleColor;
        /**
         * 标题返回按钮图标, 当前值为url
         */
        private String titleBackPath;
        /**
         * 标题返回按钮图标, 当前值为base64
         */
        private String titleBackBase64;
        /**
         * 标题关闭按钮图标, 当前值为url
         */
        private String titleClosePath;
        /**
         * 标题关闭按钮图标, 当前值为base64
         */
        private String titleCloseBase64;
        /**
         * 人脸采集图标
         */
        private String bannerImg;
        /**
         * 勾选框未选中颜色
         */
        private String agrtUnSelColor;
        /**
         * 勾选框选中背景颜色
         */
        private String agrtSelBgColor;
        /**
         * 勾选框选中同意颜色
         */
        private String agrtAgreeColor;
        /**
         * 授权说明字体色
         */
        private String agrtColor;
        /**
         * 刷脸开始校验字体颜色
         */
        private String startBtnColor;
        /**
         * 授权说明字体色（底部）
         */
        private String agrtBotTipsColor;
        /**
         * 刷脸开始校验无法点击字体颜色
         */
        private String startBtnDisColor;
        /**
         * 刷脸开始校验背景颜色
         */
        private String startBtnBgColor;
        /**
         * 刷脸开始校验无法点击背景颜色
         */
        private String startBtnDisBgColor;
        /**
         * 长辈版-开始校验按钮不可点击字体色
         */
        private String elderBtnDisColor;
        /**
         * 长辈版-开始校验按钮背景色
         */
        private String elderBtnBgColor;
        /**
         * 长辈版-开始校验按钮不可点击背景色
         */
        private String elderBtnDisBgColor;
        /**
         * 退出按钮字体色
         */
        private String exitBtnColor;
        /**
         * 退出按钮背景色
         */
        private String exitBtnBgColor;
        /**
         * 长辈版-开始校验字体色
         */
        private String elderBtnColor;
        /**
         * 生僻字入口按钮颜色
         */
        private String rareFormEntBtnColor;
        /**
         * toast背景色
         */
        private String permissionToastBgColor;
        /**
         * toast标题色
         */
        private String permissionToastTitleColor;
        /**
         * toast副标题色
         */
        private String permissionToastMsgColor;
        /**
         * 退出刷脸校验弹框-标题字体色
         */
        private String dialogExitTitleColor;
        /**
         * 退出刷脸校验弹框-副标题字体色
         */
        private String dialogExitMsgColor;
        /**
         * 退出刷脸校验弹框-取消按钮字体色
         */
        private String dialogExitCancelColor;
        /**
         * 退出刷脸校验弹框-确定按钮字体色
         */
        private String dialogExitConfirmColor;
        /**
         * 刷脸检测权限错误弹框-标题颜色
         */
        private String dialogPermissionFailedTitleColor;
        /**
         * 刷脸检测权限错误弹框-副标题颜色
         */
        private String dialogPermissionFailedMsgColor;
        /**
         * 刷脸检测权限错误弹框-确定按钮颜色
         */
        private String dialogPermissionFailedConfirmColor;
        /**
         * 刷脸检测不支持弹框-标题颜色
         */
        private String dialogSupportFailedTitleColor;
        /**
         * 刷脸检测不支持弹框-内容颜色
         */
        private String dialogSupportFailedMsgColor;
        /**
         * 刷脸检测不支持弹框-确定按钮颜色
         */
        private String dialogSupportFailedConfirmColor;
        /**
         * 刷脸检测网络异常警告框-标题颜色
         */
        private String dialogNetworkFailedTitleColor;
        /**
         * 刷脸检测网络异常警告框-副标题颜色
         */
        private String dialogNetworkFailedMsgColor;
        /**
         * 刷脸检测网络异常警告框-确定按钮颜色
         */
        private String dialogNetworkFailedConfirmColor;

        /**
         * Returns "" when no title color was set. Callers can branch on isEmpty() to keep a
         * built-in color.
         */
        public String getTitleColor() {
            return titleColor == null ? "" : titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        /**
         * The back button icon comes in a URL form and a base64 form, kept side by side. Both
         * getters may return non-empty values at once.
         */
        public String getTitleBackPath() {
            return titleBackPath == null ? "" : titleBackPath;
        }

        public void setTitleBackPath(String titleBackPath) {
            this.titleBackPath = titleBackPath;
        }

        /**
         * Base64 text for the back icon, returned unchanged and not decoded or validated here.
         */
        public String getTitleBackBase64() {
            return titleBackBase64 == null ? "" : titleBackBase64;
        }

        public void setTitleBackBase64(String titleBackBase64) {
            this.titleBackBase64 = titleBackBase64;
        }

        /**
         * URL form of the close icon. It is independent of titleCloseBase64, and setting one does
         * not clear the other.
         */
        public String getTitleClosePath() {
            return titleClosePath == null ? "" : titleClosePath;
        }

        public void setTitleClosePath(String titleClosePath) {
            this.titleClosePath = titleClosePath;
        }

        /**
         * Base64 form of the close icon. Its read is the same as for the other image strings.
         */
        public String getTitleCloseBase64() {
            return titleCloseBase64 == null ? "" : titleCloseBase64;
        }

        public void setTitleCloseBase64(String titleCloseBase64) {
            this.titleCloseBase64 = titleCloseBase64;
        }

        /**
         * The banner image field has no separate URL and base64 pair. Whatever form the caller
         * stored is returned as is.
         */
        public String getBannerImg() {
            return bannerImg == null ? "" : bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        /**
         * Agreement checkbox color when unchecked. The checked state uses the background and agree
         * colors below, so all three are read separately.
         */
        public String getAgrtUnSelColor() {
            return agrtUnSelColor == null ? "" : agrtUnSelColor;
        }

        public void setAgrtUnSelColor(String agrtUnSelColor) {
            this.agrtUnSelColor = agrtUnSelColor;
        }

        public String getAgrtSelBgColor() {
            return agrtSelBgColor == null ? "" : agrtSelBgColor;
        }

        public void setAgrtSelBgColor(String agrtSelBgColor) {
            this.agrtSelBgColor = agrtSelBgColor;
        }

        /**
         * Color for the agreed mark when checked, stored apart from the checked background color.
         */
        public String getAgrtAgreeColor() {
            return agrtAgreeColor == null ? "" : agrtAgreeColor;
        }

        public void setAgrtAgreeColor(String agrtAgreeColor) {
            this.agrtAgreeColor = agrtAgreeColor;
        }

        public String getAgrtColor() {
            return agrtColor == null ? "" : agrtColor;
        }

        public void setAgrtColor(String agrtColor) {
            this.agrtColor = agrtColor;
        }

        /**
         * Start button text color for its enabled state. The disabled state has its own field,
         * startBtnDisColor, so a caller switching states reads a different getter.
         */
        public String getStartBtnColor() {
            return startBtnColor == null ? "" : startBtnColor;
        }

        public void setStartBtnColor(String startBtnColor) {
            this.startBtnColor = startBtnColor;
        }

        public String getAgrtBotTipsColor() {
            return agrtBotTipsColor == null ? "" : agrtBotTipsColor;
        }

        public void setAgrtBotTipsColor(String agrtBotTipsColor) {
            this.agrtBotTipsColor = agrtBotTipsColor;
        }

        /**
         * Disabled-state text color. With only the enabled color set, this still returns "".
         */
        public String getStartBtnDisColor() {
            return startBtnDisColor == null ? "" : startBtnDisColor;
        }

        public void setStartBtnDisColor(String startBtnDisColor) {
            this.startBtnDisColor = startBtnDisColor;
        }

        /**
         * Enabled background color for the start button. It pairs with startBtnDisBgColor for the
         * disabled state.
         */
        public String getStartBtnBgColor() {
            return startBtnBgColor == null ? "" : startBtnBgColor;
        }

        public void setStartBtnBgColor(String startBtnBgColor) {
            this.startBtnBgColor = startBtnBgColor;
        }

        public String getStartBtnDisBgColor() {
            return startBtnDisBgColor == null ? "" : startBtnDisBgColor;
        }

        public void setStartBtnDisBgColor(String startBtnDisBgColor) {
            this.startBtnDisBgColor = startBtnDisBgColor;
        }

        /**
         * The elder-mode start button keeps its own four fields. The enabled text color,
         * elderBtnColor, is declared further down, apart from the other three.
         */
        public String getElderBtnDisColor() {
            return elderBtnDisColor == null ? "" : elderBtnDisColor;
        }

        public void setElderBtnDisColor(String elderBtnDisColor) {
            this.elderBtnDisColor = elderBtnDisColor;
        }

        public String getElderBtnBgColor() {
            return elderBtnBgColor == null ? "" : elderBtnBgColor;
        }

        public void setElderBtnBgColor(String elderBtnBgColor) {
            this.elderBtnBgColor = elderBtnBgColor;
        }

        /**
         * Disabled background for the elder-mode button. It is independent of the standard
         * button's disabled background.
         */
        public String getElderBtnDisBgColor() {
            return elderBtnDisBgColor == null ? "" : elderBtnDisBgColor;
        }

        public void setElderBtnDisBgColor(String elderBtnDisBgColor) {
            this.elderBtnDisBgColor = elderBtnDisBgColor;
        }

        /**
         * The exit button has a text color and a background color, both read separately.
         */
        public String getExitBtnColor() {
            return exitBtnColor == null ? "" : exitBtnColor;
        }

        public void setExitBtnColor(String exitBtnColor) {
            this.exitBtnColor = exitBtnColor;
        }

        public String getExitBtnBgColor() {
            return exitBtnBgColor == null ? "" : exitBtnBgColor;
        }

        public void setExitBtnBgColor(String exitBtnBgColor) {
            this.exitBtnBgColor = exitBtnBgColor;
        }

        /**
         * Enabled text color for the elder-mode button. It completes the four elder fields, though
         * it is declared after the exit button fields.
         */
        public String getElderBtnColor() {
            return elderBtnColor == null ? "" : elderBtnColor;
        }

        public void setElderBtnColor(String elderBtnColor) {
            this.elderBtnColor = elderBtnColor;
        }

        /**
         * A single color for the rare-character entry button, with no separate disabled or
         * background variant.
         */
        public String getRareFormEntBtnColor() {
            return rareFormEntBtnColor == null ? "" : rareFormEntBtnColor;
        }

        public void setRareFormEntBtnColor(String rareFormEntBtnColor) {
            this.rareFormEntBtnColor = rareFormEntBtnColor;
        }

        /**
         * The permission toast has background, title and message colors. Each returns "" when
         * unset.
         */
        public String getPermissionToastBgColor() {
            return permissionToastBgColor == null ? "" : permissionToastBgColor;
        }

        public void setPermissionToastBgColor(String permissionToastBgColor) {
            this.permissionToastBgColor = permissionToastBgColor;
        }

        public String getPermissionToastTitleColor() {
            return permissionToastTitleColor == null ? "" : permissionToastTitleColor;
        }

        public void setPermissionToastTitleColor(String permissionToastTitleColor) {
            this.permissionToastTitleColor = permissionToastTitleColor;
        }

        public String getPermissionToastMsgColor() {
            return permissionToastMsgColor == null ? "" : permissionToastMsgColor;
        }

        public void setPermissionToastMsgColor(String permissionToastMsgColor) {
            this.permissionToastMsgColor = permissionToastMsgColor;
        }

        /**
         * The same four exit-dialog names as in FaceConfigDTO, but separate fields. A value set on
         * the detection section does not show up here.
         */
        public String getDialogExitTitleColor() {
            return dialogExitTitleColor == null ? "" : dialogExitTitleColor;
        }

        public void setDialogExitTitleColor(String dialogExitTitleColor) {
            this.dialogExitTitleColor = dialogExitTitleColor;
        }

        public String getDialogExitMsgColor() {
            return dialogExitMsgColor == null ? "" : dialogExitMsgColor;
        }

        public void setDialogExitMsgColor(String dialogExitMsgColor) {
            this.dialogExitMsgColor = dialogExitMsgColor;
        }

        public String getDialogExitCancelColor() {
            return dialogExitCancelColor == null ? "" : dialogExitCancelColor;
        }

        public void setDialogExitCancelColor(String dialogExitCancelColor) {
            this.dialogExitCancelColor = dialogExitCancelColor;
        }

        public String getDialogExitConfirmColor() {
            return dialogExitConfirmColor == null ? "" : dialogExitConfirmColor;
        }

        public void setDialogExitConfirmColor(String dialogExitConfirmColor) {
            this.dialogExitConfirmColor = dialogExitConfirmColor;
        }

        /**
         * The permission-failure dialog exists only in this section. Its three colors follow the
         * title, message and confirm pattern.
         */
        public String getDialogPermissionFailedTitleColor() {
            return dialogPermissionFailedTitleColor == null ? "" : dialogPermissionFailedTitleColor;
        }

        public void setDialogPermissionFailedTitleColor(String dialogPermissionFailedTitleColor) {
            this.dialogPermissionFailedTitleColor = dialogPermissionFailedTitleColor;
        }

        public String getDialogPermissionFailedMsgColor() {
            return dialogPermissionFailedMsgColor == null ? "" : dialogPermissionFailedMsgColor;
        }

        public void setDialogPermissionFailedMsgColor(String dialogPermissionFailedMsgColor) {
            this.dialogPermissionFailedMsgColor = dialogPermissionFailedMsgColor;
        }

        public String getDialogPermissionFailedConfirmColor() {
            return dialogPermissionFailedConfirmColor == null ? "" : dialogPermissionFailedConfirmColor;
        }

        public void setDialogPermissionFailedConfirmColor(String dialogPermissionFailedConfirmColor) {
            this.dialogPermissionFailedConfirmColor = dialogPermissionFailedConfirmColor;
        }

        /**
         * The unsupported-device dialog exists only in this section. Its second field colors the
         * body text.
         */
        public String getDialogSupportFailedTitleColor() {
            return dialogSupportFailedTitleColor == null ? "" : dialogSupportFailedTitleColor;
        }

        public void setDialogSupportFailedTitleColor(String dialogSupportFailedTitleColor) {
            this.dialogSupportFailedTitleColor = dialogSupportFailedTitleColor;
        }

        public String getDialogSupportFailedMsgColor() {
            return dialogSupportFailedMsgColor == null ? "" : dialogSupportFailedMsgColor;
        }

        public void setDialogSupportFailedMsgColor(String dialogSupportFailedMsgColor) {
            this.dialogSupportFailedMsgColor = dialogSupportFailedMsgColor;
        }

        public String getDialogSupportFailedConfirmColor() {
            return dialogSupportFailedConfirmColor == null ? "" : dialogSupportFailedConfirmColor;
        }

        public void setDialogSupportFailedConfirmColor(String dialogSupportFailedConfirmColor) {
            this.dialogSupportFailedConfirmColor = dialogSupportFailedConfirmColor;
        }

        /**
         * The guide section's own copy of the network-failure colors. It is read independently of
         * the same-named detection field.
         */
        public String getDialogNetworkFailedTitleColor() {
            return dialogNetworkFailedTitleColor == null ? "" : dialogNetworkFailedTitleColor;
        }

        public void setDialogNetworkFailedTitleColor(String dialogNetworkFailedTitleColor) {
            this.dialogNetworkFailedTitleColor = dialogNetworkFailedTitleColor;
        }

        public String getDialogNetworkFailedMsgColor() {
            return dialogNetworkFailedMsgColor == null ? "" : dialogNetworkFailedMsgColor;
        }

        public void setDialogNetworkFailedMsgColor(String dialogNetworkFailedMsgColor) {
            this.dialogNetworkFailedMsgColor = dialogNetworkFailedMsgColor;
        }

        /**
         * Last field of the guide section. As with all getters here, a null field comes back as
         * "".
         */
        public String getDialogNetworkFailedConfirmColor() {
            return dialogNetworkFailedConfirmColor == null ? "" : dialogNetworkFailedConfirmColor;
        }

        public void setDialogNetworkFailedConfirmColor(String dialogNetworkFailedConfirmColor) {
            this.dialogNetworkFailedConfirmColor = dialogNetworkFailedConfirmColor;
        }
    }
}
