/*
 * Builds a Gson with BaseResponseDeserializer registered for a given data class, wraps a data
 * fragment in a fixed response envelope, and checks what comes back from getData. The code,
 * message and success fields come through unchanged. An object or a plain string as data becomes
 * the target class. An empty string, an array and null each give null data.
 */
package me.goldze.mvvmhabit.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import me.goldze.mvvmhabit.data.entity.OneSDataEntity;

/**
 * The "data" cases of the response wrapper, parsed the way RetrofitClient.getApiService(clazz) parses
 * answers.
 */
public class BaseResponseDeserializerTest {

    @SuppressWarnings("unchecked")
    private static <T> BaseResponse<T> parse(String data, Class<T> clazz) {
        Gson gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(BaseResponse.class, new BaseResponseDeserializer<>(clazz))
                .create();
        // data is spliced in raw, so callers pass JSON text; "\"A1\"" gives "data":"A1".
        String json = "{\"code\":200,\"msg\":\"ok\",\"success\":true,\"data\":" + data + "}";
        // Parsed as raw BaseResponse.class, which is why the method suppresses the unchecked
        // warning.
        return gson.fromJson(json, BaseResponse.class);
    }

    @Test
    public void dataCases() {
        BaseResponse<OneSDataEntity> object = parse("{\"data\":\"A1\"}", OneSDataEntity.class);
        assertTrue(object.isSuccess());
        assertEquals(200, object.getCode());
        assertEquals("ok", object.getMsg());
        assertEquals("A1", object.getData().getData());

        assertEquals("A1", parse("\"A1\"", String.class).getData());
        // An empty string, an array and JSON null all give null data instead of throwing.
        assertNull(parse("\"\"", OneSDataEntity.class).getData());
        assertNull(parse("[{\"data\":\"A1\"}]", OneSDataEntity.class).getData());
        assertNull(parse("null", OneSDataEntity.class).getData());
    }
}
