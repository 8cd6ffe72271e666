/*
 * Stores the app's local state in one SharedPreferences file per instance, chosen by name when the
 * instance is built. Domain objects such as user info, IM identity, addresses, goods, coordinates
 * and trips are copied field by field into a fresh entity, turned into JSON with Gson and written
 * under a fixed key. The matching getter parses that JSON back, or returns null when the key is
 * absent, and the delete method removes the key. Generic typed getters, a type-switching setter
 * and JSON-array list helpers let callers read and write arbitrary keys in the same file. Every
 * write goes through apply().
 */
package com.dorbenia.arriveontheway.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.dorbenia.arriveontheway.bean.TravelAxis;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.data.entity.AddAddressEntity;
import me.goldze.mvvmhabit.data.entity.GoodsInfoEntity;
import me.goldze.mvvmhabit.data.entity.ImUserInfoEntity;
import me.goldze.mvvmhabit.data.entity.TripsInfoEntity;
import me.goldze.mvvmhabit.data.entity.UserInfoEntity;

import org.json.JSONArray;

/**
 * Instances are cheap wrappers; every method works on the instance's own SharedPreferences, so no
 * call order is required beyond constructing it first.
 */
public class SharedUtil {

    // 基本文件的名称
    public static final String DEFAULT_SETTING = "information_sp";
    public static final String IS_FIRST_USE = "first_use";

    /**
     * Each save/get/delete trio uses exactly one of these keys, so two trios must never share a
     * key or they would overwrite each other's JSON.
     */
    public static final String KEY_USER_INFO = "key_user_info";
    public static final String KEY_IM_USER_INFO = "key_im_user_info";
    /**
     * Domestic and international addresses use separate keys, so a pickup address of each kind can
     * be stored at the same time.
     */
    public static final String KEY_PICKUP_INTL_ADDRESS = "key_pickup_intl_address";
    public static final String KEY_RECEIVE_INTL_ADDRESS = "key_receive_intl_address";
    public static final String KEY_TRAVEL_START_INTL_ADDRESS = "key_travel_start_intl_address";
    public static final String KEY_TRAVEL_END_INTL_ADDRESS = "key_travel_end_intl_address";
    public static final String KEY_GOODS = "key_goods";
    public static final String KEY_START_COORDINATE = "key_start_coordinate";
    public static final String KEY_END_COORDINATE = "key_end_coordinate";
    public static final String KEY_TRIPS = "key_trips";
    public static final String KEY_TOKEN = "key_token";
    public static final String KEY_IS_LOGIN = "key_isLogin";
    public static final String KEY_PICKUP_ADDRESS = "key_pickup_address";
    public static final String KEY_RECEIVE_ADDRESS = "key_receive_address";
    public static final String KEY_TRAVEL_START_ADDRESS = "key_travel_start_address";
    public static final String KEY_TRAVEL_END_ADDRESS = "key_travel_end_address";

    // 上下文
    private static Context context;
    // 基本文件的名称
    private String name;
    // 获取SharedPreferences对象
    private SharedPreferences sp;

    /**
     * 初始化Shared工具类
     */
    public SharedUtil(Context context, String name) {
        // MODE_PRIVATE keeps the file private to the app's own user ID.
        this(context, name, Context.MODE_PRIVATE);
    }

    /**
     * 构造方法
     */
    @SuppressLint("CommitPrefEdits")
    public SharedUtil(Context context, String name, int mode) {
        // context is static and holds the application context; sp belongs to this instance, so
        // each instance reads and writes its own file.
        SharedUtil.context = context.getApplicationContext();
        this.name = name;
        // Within one process, getSharedPreferences hands back the same cached object for the same
        // name, so two SharedUtil instances opened on one name see each other's writes at once.
        sp = context.getSharedPreferences(name, mode);
    }

    /**
     * 创建一个SharedUtil
     *
     * @param context 上下文
     *
     * @return SharedUtil
     */
    public static SharedUtil newInstance(Context context) {

        // Opens the shared default file that all the typed save and get methods below normally
        // use.
        return new SharedUtil(context, DEFAULT_SETTING);
    }

    /**
     * 创建一个SharedUtil
     *
     * @param context 上下文
     * @param name    名称
     *
     * @return SharedUtil
     */
    public static SharedUtil newInstance(Context context, String name) {
        // Both null and "" fall back to the default file; for example, newInstance(ctx, "") opens
        // "information_sp" rather than a file with an empty name.
        if (TextUtils.isEmpty(name)) {
            name = DEFAULT_SETTING;
        }
        return new SharedUtil(context, name);
    }


    /**
     * 保存用户信息
     *
     * @param userInfoEntity
     */
    public void saveUserInfo(UserInfoEntity userInfoEntity) {
        // A null argument is ignored, so any previously stored user info stays in place; use
        // deleteUserInfo to clear it.
        if (userInfoEntity == null) {
            return;
        }

        // Only the fields copied below reach the JSON. A field added to UserInfoEntity later is
        // not persisted until it is copied here too.
        UserInfoEntity userInfo = new UserInfoEntity();
        userInfo.setId(userInfoEntity.getId());
        userInfo.setUserName(userInfoEntity.getUserName());
        userInfo.setNickName(userInfoEntity.getNickName());
        userInfo.setAvatar(userInfoEntity.getAvatar());
        userInfo.setRealName(userInfoEntity.getRealName());
        userInfo.setIdCard(userInfoEntity.getIdCard());
        userInfo.setEmail(userInfoEntity.getEmail());
        userInfo.setMobile(userInfoEntity.getMobile());
        userInfo.setState(userInfoEntity.getState());
        userInfo.setRoleType(userInfoEntity.getRoleType());
        userInfo.setRole(userInfoEntity.getRole());
        userInfo.setPermissions(userInfoEntity.getPermissions());
        userInfo.setToken(userInfoEntity.getToken());
        userInfo.setMarkTime(userInfoEntity.getMarkTime());
        userInfo.setHavePassword(userInfoEntity.isHavePassword());
        Gson gson = new Gson();
        String userInfoJson = gson.toJson(userInfo);
        // apply() updates the in-memory map immediately and writes to disk in the background, so a
        // getUserInfo call right after sees the new value.
        sp.edit().putString(KEY_USER_INFO, userInfoJson).apply();
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public UserInfoEntity getUserInfo() {
        // The null default marks "never saved or deleted", which this method passes on to the
        // caller as a null result.
        String userInfoJson = sp.getString(KEY_USER_INFO, null);
        if (userInfoJson != null) {
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here and
            // reaches the caller.
            return gson.fromJson(userInfoJson, UserInfoEntity.class);
        }
        return null;
    }

    /**
     * 删除用户信息
     */
    public void deleteUserInfo() {
        sp.edit().remove(KEY_USER_INFO).apply();
    }

    /**
     * 保存通互识别身份信息
     *
     * @param entity
     */
    public void saveImUserInfo(ImUserInfoEntity entity) {
        // Null input leaves any stored IM identity unchanged.
        if (entity == null) {
            return;
        }
        // Only the access token, avatar and nickname are copied, so any other field comes back at
        // the entity's default after getImUserInfo.
        ImUserInfoEntity tempEntity = new ImUserInfoEntity();
        tempEntity.setAccessToken(entity.getAccessToken());
        tempEntity.setAvatar(entity.getAvatar());
        tempEntity.setNickname(entity.getNickname());
        tempEntity.setAvatar(entity.getAvatar());
        Gson gson = new Gson();
        String imUserInfoJson = gson.toJson(tempEntity);
        sp.edit().putString(KEY_IM_USER_INFO, imUserInfoJson).apply();
    }

    /**
     * 获取通互识别身份信息
     *
     * @return
     */
    public ImUserInfoEntity getImUserInfo() {
        String tempJson = sp.getString(KEY_IM_USER_INFO, null);
        if (tempJson != null) {
            Gson gson = new Gson();
            // Returns null when nothing is stored; otherwise it builds a new object from the
            // stored JSON on every call.
            return gson.fromJson(tempJson, ImUserInfoEntity.class);
        }
        return null;
    }

    /**
     * 删除通互识别身份信息
     */
    public void deleteImUserInfo() {
        sp.edit().remove(KEY_IM_USER_INFO).apply();
    }

    /**
     * 保存国内寄件地址
     *
     * @param addressEntity
     */
    public void savePickUpAddress(AddAddressEntity addressEntity) {
        // Null input leaves the stored address untouched.
        if (addressEntity == null) {
            return;
        }
        // A domestic address keeps the address line, region, coordinates and recipient contact.
        // Country, detailed address, postcode and email are not copied.
        AddAddressEntity entity = new AddAddressEntity();
        entity.setAddressLine(addressEntity.getAddressLine());
        entity.setCity(addressEntity.getCity());
        entity.setDistrict(addressEntity.getDistrict());
        entity.setLatitude(addressEntity.getLatitude());
        entity.setLongitude(addressEntity.getLongitude());
        entity.setOtherLine(addressEntity.getOtherLine());
        entity.setProvince(addressEntity.getProvince());
        entity.setRecipientName(addressEntity.getRecipientName());
        entity.setRecipientPhone(addressEntity.getRecipientPhone());

        Gson gson = new Gson();
        String addressJson = gson.toJson(entity);
        sp.edit().putString(KEY_PICKUP_ADDRESS, addressJson).apply();
    }

    /**
     * 获取国内寄件地址
     *
     * @return
     */
    public AddAddressEntity getPickUpAddress() {
        String addressJson = sp.getString(KEY_PICKUP_ADDRESS, null);
        if (addressJson != null) {
            Gson gson = new Gson();
            // Returns a new parsed copy each time, so changing the result does not change what is
            // stored until it is saved again.
            return gson.fromJson(addressJson, AddAddressEntity.class);
        }
        return null;
    }

    /**
     * 删除国内寄件地址
     */
    public void deletePickUpAddress() {
        sp.edit().remove(KEY_PICKUP_ADDRESS).apply();
    }

    /**
     * 保存国内收件地址
     *
     * @param addressEntity
     */
    public void saveReceiveAddress(AddAddressEntity addressEntity) {
        if (addressEntity == null) {
            return;
        }
        // The same field set as the pickup address, stored under its own key.
        AddAddressEntity entity = new AddAddressEntity();
        entity.setAddressLine(addressEntity.getAddressLine());
        entity.setCity(addressEntity.getCity());
        entity.setDistrict(addressEntity.getDistrict());
        entity.setLatitude(addressEntity.getLatitude());
        entity.setLongitude(addressEntity.getLongitude());
        entity.setOtherLine(addressEntity.getOtherLine());
        entity.setProvince(addressEntity.getProvince());
        entity.setRecipientName(addressEntity.getRecipientName());
        entity.setRecipientPhone(addressEntity.getRecipientPhone());

        Gson gson = new Gson();
        String addressJson = gson.toJson(entity);
        sp.edit().putString(KEY_RECEIVE_ADDRESS, addressJson).apply();
    }

    /**
     * 获取国内收件地址
     *
     * @return
     */
    public AddAddressEntity getReceiveAddress() {
        String addressJson = sp.getString(KEY_RECEIVE_ADDRESS, null);
        if (addressJson != null) {
            Gson gson = new Gson();
            // Returns null if no receive address has been saved or it has been deleted.
            return gson.fromJson(addressJson, AddAddressEntity.class);
        }
        return null;
    }

    /**
     * 删除国内收件地址
     */
    public void deleteReceiveAddress() {
        sp.edit().remove(KEY_RECEIVE_ADDRESS).apply();
    }

    /**
     * 保存送基起点地址
     *
     * @param addressEntity
     */
    public void saveTravelStartAddress(AddAddressEntity addressEntity) {
        if (addressEntity == null) {
            return;
        }
        // Only location fields are copied. Recipient name and phone are not stored, so the parsed
        // entity leaves them at their defaults.
        AddAddressEntity entity = new AddAddressEntity();
        entity.setAddressLine(addressEntity.getAddressLine());
        entity.setCity(addressEntity.getCity());
        entity.setDistrict(addressEntity.getDistrict());
        entity.setLatitude(addressEntity.getLatitude());
        entity.setLongitude(addressEntity.getLongitude());
        entity.setOtherLine(addressEntity.getOtherLine());
        entity.setProvince(addressEntity.getProvince());

        Gson gson = new Gson();
        String addressJson = gson.toJson(entity);
        sp.edit().putString(KEY_TRAVEL_START_ADDRESS, addressJson).apply();
    }

    /**
     * 获取送基起点地址
     *
     * @return
     */
    public AddAddressEntity getTravelStartAddress() {
        String addressJson = sp.getString(KEY_TRAVEL_START_ADDRESS, null);
        if (addressJson != null) {
            Gson gson = new Gson();
            // Null when no start address has been saved.
            return gson.fromJson(addressJson, AddAddressEntity.class);
        }
        return null;
    }

    /**
     * 删除送基起点地址
     */
    public void deleteTravelStartAddress() {
        sp.edit().remove(KEY_TRAVEL_START_ADDRESS).apply();
    }

    /**
     * 保存送基终点地址
     *
     * @param addressEntity
     */
    public void saveTravelEndAddress(AddAddressEntity addressEntity) {
        if (addressEntity == null) {
            return;
        }
        // Stores the same location-only field set as the start address, under the end key.
        AddAddressEntity entity = new AddAddressEntity();
        entity.setAddressLine(addressEntity.getAddressLine());
        entity.setCity(addressEntity.getCity());
        entity.setDistrict(addressEntity.getDistrict());
        entity.setLatitude(addressEntity.getLatitude());
        entity.setLongitude(addressEntity.getLongitude());
        entity.setOtherLine(addressEntity.getOtherLine());
        entity.setProvince(addressEntity.getProvince());

        Gson gson = new Gson();
        String addressJson = gson.toJson(entity);
        sp.edit().putString(KEY_TRAVEL_END_ADDRESS, addressJson).apply();
    }

    /**
     * 获取送基终点地址
     *
     * @return
     */
    public AddAddressEntity getTravelEndAddress() {
        String addressJson = sp.getString(KEY_TRAVEL_END_ADDRESS, null);
        if (addressJson != null) {
            Gson gson = new Gson();
            // Null when no end address has been saved.
            return gson.fromJson(addressJson, AddAddressEntity.class);
        }
        return null;
    }

    /**
     * 删除送基终点地址
     */
    public void deleteTravelEndAddress() {
        sp.edit().remove(KEY_TRAVEL_END_ADDRESS).apply();
    }

    /**
     * 保存国际寄件地址
     *
     * @param addressEntity
     */
    public void savePickUpIntlAddress(AddAddressEntity addressEntity) {
        if (addressEntity == null) {
            return;
        }
        // An international address stores country, detailed address and recipient contact,
        // postcode and email. Line, city, district and coordinates are not copied.
        AddAddressEntity entity = new AddAddressEntity();
        entity.setCountry(addressEntity.getCountry());
        entity.setDetailedAddress(addressEntity.getDetailedAddress());
        entity.setRecipientName(addressEntity.getRecipientName());
        entity.setRecipientPhone(addressEntity.getRecipientPhone());
        entity.setRecipientPostcodes(addressEntity.getRecipientPostcodes());
        entity.setRecipientEmail(addressEntity.getRecipientEmail());

        Gson gson = new Gson();
        String addressJson = gson.toJson(entity);
        sp.edit().putString(KEY_PICKUP_INTL_ADDRESS, addressJson).apply();
    }

    /**
     * 获取国际寄件地址
     *
     * @return
     */
    public AddAddressEntity getPickUpIntlAddress() {
        String addressJson = sp.getString(KEY_PICKUP_INTL_ADDRESS, null);
        if (addressJson != null) {
            Gson gson = new Gson();
            // Only fields that savePickUpIntlAddress wrote come back populated.
            return gson.fromJson(addressJson, AddAddressEntity.class);
        }
        return null;
    }

    /**
     * 删除国际寄件地址
     */
    public void deletePickUpIntlAddress() {
        sp.edit().remove(KEY_PICKUP_INTL_ADDRESS).apply();
    }

    /**
     * 保存国际收件地址
     *
     * @param addressEntity
     */
    public void saveReceiveIntlAddress(AddAddressEntity addressEntity) {
        if (addressEntity == null) {
            return;
        }
        // The same field set as the international pickup address, under its own key.
        AddAddressEntity entity = new AddAddressEntity();
        entity.setCountry(addressEntity.getCountry());
        entity.setDetailedAddress(addressEntity.getDetailedAddress());
        entity.setRecipientName(addressEntity.getRecipientName());
        entity.setRecipientPhone(addressEntity.getRecipientPhone());
        entity.setRecipientPostcodes(addressEntity.getRecipientPostcodes());
        entity.setRecipientEmail(addressEntity.getRecipientEmail());

        Gson gson = new Gson();
        String addressJson = gson.toJson(entity);
        sp.edit().putString(KEY_RECEIVE_INTL_ADDRESS, addressJson).apply();
    }

    /**
     * 获取国际收件地址
     *
     * @return
     */
    public AddAddressEntity getReceiveIntlAddress() {
        String addressJson = sp.getString(KEY_RECEIVE_INTL_ADDRESS, null);
        if (addressJson != null) {
            Gson gson = new Gson();
            // Null when no international receive address has been saved.
            return gson.fromJson(addressJson, AddAddressEntity.class);
        }
        return null;
    }

    /**
     * 删除国际收件地址
     */
    public void deleteReceiveIntlAddress() {
        sp.edit().remove(KEY_RECEIVE_INTL_ADDRESS).apply();
    }

    /**
     * 保存送基起点跨国地址
     *
     * @param addressEntity
     */
    public void saveTravelStartIntlAddress(AddAddressEntity addressEntity) {
        if (addressEntity == null) {
            return;
        }
        // Copies the same address line, region and coordinate fields as saveTravelStartAddress,
        // but under the international start key.
        AddAddressEntity entity = new AddAddressEntity();
        entity.setAddressLine(addressEntity.getAddressLine());
        entity.setCity(addressEntity.getCity());
        entity.setDistrict(addressEntity.getDistrict());
        entity.setLatitude(addressEntity.getLatitude());
        entity.setLongitude(addressEntity.getLongitude());
        entity.setOtherLine(addressEntity.getOtherLine());
        entity.setProvince(addressEntity.getProvince());

        Gson gson = new Gson();
        String addressJson = gson.toJson(entity);
        sp.edit().putString(KEY_TRAVEL_START_INTL_ADDRESS, addressJson).apply();
    }

    /**
     * 获取送基起点跨国地址
     *
     * @return
     */
    public AddAddressEntity getTravelStartIntlAddress() {
        String addressJson = sp.getString(KEY_TRAVEL_START_INTL_ADDRESS, null);
        if (addressJson != null) {
            Gson gson = new Gson();
            // Null when nothing is stored under the international start key.
            return gson.fromJson(addressJson, AddAddressEntity.class);
        }
        return null;
    }

    /**
     * 删除送基起点跨国地址
     */
    public void deleteTravelStartIntlAddress() {
        sp.edit().remove(KEY_TRAVEL_START_INTL_ADDRESS).apply();
    }

    /**
     * 保存送基终点跨国地址
     *
     * @param addressEntity
     */
    public void saveTravelEndIntlAddress(AddAddressEntity addressEntity) {
        if (addressEntity == null) {
            return;
        }
        // Copies the same fields as saveTravelStartIntlAddress, under the international end key.
        AddAddressEntity entity = new AddAddressEntity();
        entity.setAddressLine(addressEntity.getAddressLine());
        entity.setCity(addressEntity.getCity());
        entity.setDistrict(addressEntity.getDistrict());
        entity.setLatitude(addressEntity.getLatitude());
        entity.setLongitude(addressEntity.getLongitude());
        entity.setOtherLine(addressEntity.getOtherLine());
        entity.setProvince(addressEntity.getProvince());

        Gson gson = new Gson();
        String addressJson = gson.toJson(entity);
        sp.edit().putString(KEY_TRAVEL_END_INTL_ADDRESS, addressJson).apply();
    }

    /**
     * 获取送基终点跨国地址
     *
     * @return
     */
    public AddAddressEntity getTravelEndIntlAddress() {
        String addressJson = sp.getString(KEY_TRAVEL_END_INTL_ADDRESS, null);
        if (addressJson != null) {
            Gson gson = new Gson();
            // Null when nothing is stored under the international end key.
            return gson.fromJson(addressJson, AddAddressEntity.class);
        }
        return null;
    }

    /**
     * 删除送基终点跨国地址
     */
    public void deleteTravelEndIntlAddress() {
        sp.edit().remove(KEY_TRAVEL_END_INTL_ADDRESS).apply();
    }

    /**
     * 保存快递信息
     *
     * @param goodsInfoEntity
     */
    public void saveGoods(GoodsInfoEntity goodsInfoEntity) {
        // Null input leaves the stored goods untouched.
        if (goodsInfoEntity == null) {
            return;
        }
        // The goods are rebuilt through the seven-argument constructor, so type, weight, the three
        // dimensions, network photos and local photo paths are all persisted. Any other field is
        // dropped.
        GoodsInfoEntity entity = new GoodsInfoEntity(goodsInfoEntity.getType(), goodsInfoEntity.getWeight(),
            goodsInfoEntity.getLength(), goodsInfoEntity.getWidth(), goodsInfoEntity.getHeight(),
            goodsInfoEntity.getNetworkPhotos(), goodsInfoEntity.getLocalPhotoPaths());
        Gson gson = new Gson();
        String goodsJson = gson.toJson(entity);
        sp.edit().putString(KEY_GOODS, goodsJson).apply();
    }

    /**
     * 获取快递信息
     *
     * @return
     */
    public GoodsInfoEntity getGoodsInfo() {
        String goodsJson = sp.getString(KEY_GOODS, null);
        if (goodsJson != null) {
            Gson gson = new Gson();
            // Null when no goods have been saved.
            return gson.fromJson(goodsJson, GoodsInfoEntity.class);
        }
        return null;
    }

    /**
     * 删除快递信息
     */
    public void deleteGoods() {
        sp.edit().remove(KEY_GOODS).apply();
    }

    /**
     * 保存旅行节点信息起点坐标
     *
     * @param travelAxisEntity
     */
    public void saveStartCoordinate(TravelAxis travelAxisEntity) {
        // Null input leaves the stored start coordinate untouched.
        if (travelAxisEntity == null) {
            return;
        }
        // Only the type and the points list are carried into the stored JSON.
        TravelAxis entity = new TravelAxis(travelAxisEntity.getType(), travelAxisEntity.getPoints());
        Gson gson = new Gson();
        String tripJson = gson.toJson(entity);
        sp.edit().putString(KEY_START_COORDINATE, tripJson).apply();
    }

    /**
     * 获取旅行节点信息起点坐标
     *
     * @return
     */
    public TravelAxis getStartCoordinate() {
        String tripJson = sp.getString(KEY_START_COORDINATE, null);
        if (tripJson != null) {
            Gson gson = new Gson();
            // Null when no start coordinate has been saved.
            return gson.fromJson(tripJson, TravelAxis.class);
        }
        return null;
    }

    /**
     * 删除旅行节点信息起点坐标
     */
    public void deleteStartCoordinate() {
        sp.edit().remove(KEY_START_COORDINATE).apply();
    }

    /**
     * 保存旅行节点信息终点坐标
     *
     * @param travelAxisEntity
     */
    public void saveEndCoordinate(TravelAxis travelAxisEntity) {
        if (travelAxisEntity == null) {
            return;
        }
        // Same copy as the start coordinate, stored under the end key.
        TravelAxis entity = new TravelAxis(travelAxisEntity.getType(), travelAxisEntity.getPoints());
        Gson gson = new Gson();
        String tripJson = gson.toJson(entity);
        sp.edit().putString(KEY_END_COORDINATE, tripJson).apply();
    }

    /**
     * 获取旅行节点信息终点坐标
     *
     * @return
     */
    public TravelAxis getEndCoordinate() {
        String tripJson = sp.getString(KEY_END_COORDINATE, null);
        if (tripJson != null) {
            Gson gson = new Gson();
            // Null when no end coordinate has been saved.
            return gson.fromJson(tripJson, TravelAxis.class);
        }
        return null;
    }

    /**
     * 删除旅行节点信息终点坐标
     */
    public void deleteEndCoordinate() {
        sp.edit().remove(KEY_END_COORDINATE).apply();
    }

    /**
     * 保存旅行节点信息
     *
     * @param tripsInfoEntity
     */
    public void saveTrips(TripsInfoEntity tripsInfoEntity) {
        // Null input leaves the stored trip untouched.
        if (tripsInfoEntity == null) {
            return;
        }
        // Type, voucher, network photos and local photo paths are the only trip fields persisted.
        TripsInfoEntity entity = new TripsInfoEntity(tripsInfoEntity.getType(), tripsInfoEntity.getVoucher(),
            tripsInfoEntity.getNetworkPhotos(), tripsInfoEntity.getLocalPhotoPaths());
        Gson gson = new Gson();
        String tripJson = gson.toJson(entity);
        sp.edit().putString(KEY_TRIPS, tripJson).apply();
    }

    /**
     * 获取旅行节点信息
     *
     * @return
     */
    public TripsInfoEntity getTripsInfo() {
        String tripJson = sp.getString(KEY_TRIPS, null);
        if (tripJson != null) {
            Gson gson = new Gson();
            // Null when no trip has been saved.
            return gson.fromJson(tripJson, TripsInfoEntity.class);
        }
        return null;
    }

    /**
     * 删除旅行节点信息
     */
    public void deleteTrips() {
        sp.edit().remove(KEY_TRIPS).apply();
    }

    /**
     * 保存token
     *
     * @param token
     */
    public void saveToken(String token) {
        // Unlike the entity savers, this method has no null check. SharedPreferences treats
        // putString with null as removing the key.
        sp.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * 获取token
     *
     * @return
     */
    public String getToken() {
        // The stored token is prefixed for an Authorization header, for example "abc" becomes
        // "Bearer abc". With no token stored, the result is the text "Bearer null", never null.
        return "Bearer " + sp.getString(KEY_TOKEN, null);
    }

    /**
     * 删除Token
     */
    public void deleteToken() {
        sp.edit().remove(KEY_TOKEN).apply();
    }

    /**
     * 保存登录状态标记
     *
     * @param isLogin
     */
    public void saveLoginTag(boolean isLogin) {
        // The flag is stored independently of the token and user info. Clearing one does not reset
        // the others.
        sp.edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    /**
     * 获取登录状态标记
     *
     * @return
     */
    public boolean getLoginTag() {
        // Defaults to false when the flag has never been saved or has been cleared.
        return sp.getBoolean(KEY_IS_LOGIN, false);
    }

    /**
     * 查找Shared里面是否包含key为name
     *
     * @param name 键的名称
     */
    public boolean hasExist(String name) {
        // True whenever the key exists, even if the stored value is false, 0 or "".
        return sp.contains(name);
    }

    /**
     * 获取结果
     *
     * @param name 键的名称
     *
     * @return 字符串
     */
    public String getString(String name) {
        // Returns "" instead of null for a missing key. A key stored with a non-string type makes
        // SharedPreferences throw ClassCastException.
        return sp.getString(name, "");
    }

    /**
     * 获取结果
     *
     * @param name         键的名称
     * @param defaultValue 默认值
     *
     * @return int
     */
    public int getInt(String name, int defaultValue) {
        // The default is returned only when the key is absent. A key stored as another type throws
        // ClassCastException rather than returning the default.
        return sp.getInt(name, defaultValue);
    }

    /**
     * 获取结果
     *
     * @param name         键的名称
     * @param defaultValue 默认值
     *
     * @return boolean
     */
    public boolean getBoolean(String name, boolean defaultValue) {
        return sp.getBoolean(name, defaultValue);
    }

    /**
     * 获取结果
     *
     * @param name         键的名称
     * @param defaultValue 默认值
     *
     * @return float
     */
    public float getFloat(String name, float defaultValue) {
        // This is how values written by set with a Double are read back, because set narrows them
        // to float.
        return sp.getFloat(name, defaultValue);
    }

    /**
     * 获取结果
     *
     * @param name         键的名称
     * @param defaultValue 默认值
     *
     * @return long
     */
    public long getLong(String name, long defaultValue) {
        return sp.getLong(name, defaultValue);
    }

    /**
     * 全部获取，Object()
     *
     * @param name 键的名称
     *
     * @return Object()结果
     */
    public Object get(String name) {
        // Returns the stored boxed value as it was written, for example an Integer after set(name,
        // 5) or a String after set(name, list).
        if (hasExist(name)) {
            return sp.getAll().get(name);
        } else {
            return null;
        }
    }

    /**
     * 获取所有key的集合
     *
     * @return List<String>集合
     */
    public List<String> getNames() {
        // Copies the keys into a new list, so changing the list does not affect the file. Order
        // follows the map's iteration and is not sorted.
        List<String> list = new ArrayList<>();
        list.addAll(sp.getAll().keySet());
        return list;
    }

    /**
     * Get data List
     *
     * @return list
     */
    public List<String> getList(String name) {
        // Reads the JSON array string written by set(name, List). For example, set("k",
        // Arrays.asList("a", "b")) stores ["a","b"] and this returns [a, b].
        String list = getString(name);
        List<String> stringList = new ArrayList<>();
        try {
            // A missing key yields "", and JSONArray("") throws. The catch below then returns the
            // empty list, so callers get an empty list, never null.
            JSONArray array = new JSONArray(list);
            for (int i = 0; i < array.length(); i++) {
                stringList.add(array.getString(i));
            }
        } catch (Exception e) {
            // Parse failures are only logged at debug level. Any elements added before the failure
            // stay in the result.
            Log.d(ToolsKtKt.getTAG(), e.toString());
        }
        return stringList;
    }

    /**
     * Remove the data List
     */
    public void deleteList(String name) {
        // Has the same effect as remove(name).
        sp.edit().remove(name).apply();
    }

    /**
     * 保存数据，自动识别类型
     *
     * @param name  键的名字
     * @param value 数据
     */
    @SuppressLint("CommitPrefEdits")
    public <T> void set(String name, T value) {
        // A null value is ignored rather than removing the key, so the old value stays.
        if (value == null) return;
        SharedPreferences.Editor editor = sp.edit();
        // CharSequence covers String and also StringBuilder and similar types, all stored as their
        // toString() text.
        if (value instanceof CharSequence) {
            editor.putString(name, value.toString());
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Double) {
            // SharedPreferences has no double type, so the value is narrowed to float. For
            // example, 3.14159265358979 is stored as 3.1415927f and must be read with getFloat.
            editor.putFloat(name, ((Double) value).floatValue());
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else {
            // Any other type, such as Short or a custom object, is stored as its toString() text.
            // For example, (short) 7 becomes the string "7", and reading it with getInt would
            // throw ClassCastException.
            editor.putString(name, value.toString());
        }
        // Only one put runs per call, committed with a single apply().
        editor.apply();
    }

    /**
     * Save the data List
     *
     * @param listString 数据List
     */
    @SuppressLint("CommitPrefEdits")
    public <T> void set(String name, List<T> listString) {
        // listString must not be null, since the loop dereferences it. Each element is placed in a
        // JSON array, which is then stored as one string.
        JSONArray array = new JSONArray();
        for (T value : listString) {
            array.put(value);
        }
        set(name, array.toString());
    }

    /**
     * 删除相应的值
     *
     * @param name 键的名字
     */
    @SuppressLint("CommitPrefEdits")
    public void remove(String name) {
        // Removes one key only; other keys in the file are untouched.
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(name);
        editor.apply();
    }

    /**
     * 清除全部
     */
    @SuppressLint("CommitPrefEdits")
    public void clear() {
        SharedPreferences.Editor editor = sp.edit();
        // Clears every key in this instance's file. On the default file, that includes user info,
        // token, login flag, addresses and lists together.
        editor.clear();
        editor.apply();
    }

    /**
     * Get the data List
     */
    public <T> List<T> getListClass(String key, Class<T> clazz) {
        // Expects a JSON array written by a Gson-compatible source. A missing key yields "".
        String json = getString(key);
        List<T> result = new ArrayList<>();
        try {
            // The element class is built into a List type at runtime, so Gson produces elements of
            // clazz instead of generic maps.
            Type type = TypeToken.getParameterized(List.class, clazz).getType();
            result = new Gson().fromJson(json, type);
            // Gson returns null for empty input such as "", so a missing key becomes an empty list
            // here.
            if (result == null) {
                result = new ArrayList<>();
            }
        } catch (Exception e) {
            // On a parse error, the initial empty list is returned, so the result is never null.
            Log.d(ToolsKtKt.getTAG(), e.toString());
        }
        return result;
    }
}
