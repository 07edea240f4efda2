package com.galnoto.winning.api;

import com.galnoto.winning.api.response.HttpResponse;
import com.galnoto.winning.bean.Key;
import com.galnoto.winning.bean.Push;
import com.galnoto.winning.bean.User;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 主请求
 */

public interface ApiService {
    //user
    @FormUrlEncoded
    @POST("Xunqin/doLogin")
    Observable<HttpResponse<User>> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("Xunqin/doRegist")
    Observable<HttpResponse<String>> doRegist(@Field("phone") String phone, @Field("password") String password, @Field("name") String name, @Field("idCard") String idCard);

    /**
     * 首页
     *
     * @param pageIndex
     */
    @GET("Xunqin/getHomePushList")
    Observable<HttpResponse<List<Push>>> getHomePushList(@Query("page") Integer pageIndex);


    @GET("Shipper/getGoodsDetail")
    Observable<HttpResponse<Push>> getGoodsDetail(@Query("goodsId") Integer goodsId);

    @FormUrlEncoded
    @POST("Xunqin/doKey")
    Observable<HttpResponse<String>> doKey(@Field("userId") Integer userId, @Field("pushId") Integer pushId, @Field("remark") String remark, @Field("phone") String phone);

    /**
     * 获取抢单的司机列表
     *
     * @param goodsId
     */
    @GET("Xunqin/getKeyList")
    Observable<HttpResponse<List<Key>>> getKeyList(@Query("pushId") Integer goodsId);


    /**
     * 货主确认司机
     *
     * @param shipperId
     * @param goodsId
     * @param baojiaId
     * @param driverId
     */
    @FormUrlEncoded
    @POST("Xunqin/checkDriver")
    Observable<HttpResponse<String>> checkDriver(@Field("shipperId") Integer shipperId, @Field("goodsId") Integer goodsId, @Field("baojiaId") Integer baojiaId, @Field("driverId") Integer driverId);

    /**
     * 货主取消运单
     *
     * @param shipperId
     * @param goodsId
     */
    @GET("Xunqin/cancelPushGoods")
    Observable<HttpResponse<String>> cancelPushGoods(@Query("shipperId") Integer shipperId, @Query("goodsId") Integer goodsId);


    @GET("Xunqin/getMyBaojiaList")
    Observable<HttpResponse<List<Push>>> getMyBaojiaList(@Query("driverId") Integer driverId);


    /**
     * 我的运单信息
     *
     * @param driverId
     */
    @GET("Shipper/getMyYundanList")
    Observable<HttpResponse<List<Push>>> getMyYundanList(@Query("driverId") Integer driverId);

    /**
     * 现在运单信息
     *
     * @param driverId
     */
    @GET("Shipper/getYundanNow")
    Observable<HttpResponse<List<Push>>> getNowYundan(@Query("driverId") Integer driverId);

    /**
     * 到达目的地
     *
     * @param goodsId
     * @param driverId
     */
    @GET("Xunqin/doArrive")
    Observable<HttpResponse<String>> doArrive(@Query("goodsId") Integer goodsId,@Query("driverId") Integer driverId);

    /**
     * 文件上传
     *
     * @param shipperId
     */
    @Multipart
    @POST("Shipper/uploadAvatar")
    Observable<HttpResponse<String>> uploadAvatar(@Part("shipperId") RequestBody shipperId, @PartMap() Map<String, RequestBody> params);

    /**
     * 意见反馈
     *
     * @param driverId
     */
    @FormUrlEncoded
    @POST("Shipper/doFeedBack")
    Observable<HttpResponse<String>> doFeedBack(@Field("driverId") Integer driverId, @Field("content") String content);


    /**
     * 发布货源信息
     */
    @FormUrlEncoded
    @POST("Xunqin/doPush")
    Observable<HttpResponse<String>> doPushGoods(@Field("userId") int userId, @Field("name") String name, @Field("age") String age, @Field("sex") String sex, @Field("province") String province, @Field("address") String address, @Field("loseTime") String loseTime, @Field("des") String des, @Field("reason") String reason, @Field("remark") String remark);


    @GET("Xunqin/getPushList")
    Observable<HttpResponse<List<Push>>> getPushList(@Query("userId") Integer userId, @Query("state") Integer state);


}
