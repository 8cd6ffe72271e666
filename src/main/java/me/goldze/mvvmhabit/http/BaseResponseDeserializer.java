/*
 * Gson deserializer that turns a response object into a BaseResponse. Its data is parsed as the
 * class given to the constructor, then msg, code and success are copied from the top level.
 */
package me.goldze.mvvmhabit.http;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BaseResponseDeserializer<T> implements JsonDeserializer<BaseResponse<T>> {
    private final Class<T> clazz;

    public BaseResponseDeserializer(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public BaseResponse<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement dataElement = jsonObject.get("data");

        T data = null;
        // Object data is parsed through Gson. A primitive is accepted only when clazz is String,
        // or when the value is an empty string, which becomes null; any other primitive throws. A
        // missing, JSON null or array data field leaves data null.
        if (dataElement != null && dataElement.isJsonObject()) {
            data = context.deserialize(dataElement, clazz);
        } else if (dataElement != null && dataElement.isJsonPrimitive()) {
            if (clazz == String.class) {
                data = clazz.cast(dataElement.getAsString());
            } else if (dataElement.getAsString().isEmpty()) {
                data = null;
            } else {
                throw new JsonParseException("Unexpected primitive type for data field");
            }
        }

        BaseResponse<T> baseResponse = new BaseResponse<>(data);
        // msg, code and success must all be present and non-null: get returns null for a missing
        // key, and the following accessor call then throws.
        baseResponse.setMsg(jsonObject.get("msg").getAsString());
        baseResponse.setCode(jsonObject.get("code").getAsInt());
        baseResponse.setSuccess(jsonObject.get("success").getAsBoolean());

        return baseResponse;
    }
}
