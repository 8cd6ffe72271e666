package me.goldze.mvvmhabit.http;

/**
 * The wrapper of every backend answer: {"code", "msg", "success", "data"}. success tells whether the
 * call worked; code and msg say why it did not; data is the payload.
 */
public class BaseResponse<T> {
    private int code;

    private String msg;

    private boolean success;

    private T data;

    public BaseResponse(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
