package com.galnoto.winning.api;

import android.util.Log;

import com.galnoto.winning.api.response.HttpResponse;
import com.galnoto.winning.utils.JsonHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 主请求
 */

public class ApiEngine {

    public static final String SERVER = System.getProperty("server", "http://203.0.113.10:3745/");
    private static final String BaseUrl = SERVER + "driver.php/";
    private static final OkHttpClient.Builder mHttpClientBuilder = new OkHttpClient.Builder();
    private ApiService mApiService = retrofit.create(ApiService.class);
    private static ApiEngine mApiEngine;
    private static Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            builder.addHeader("SystemVersion", "AB0003");
            builder.addHeader("machineCode", "12306Android");
            return chain.proceed(builder.build());
        }
    };


    static {
        mHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS).addInterceptor(interceptor);
        OkHttpClient client = mHttpClientBuilder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .addConverterFactory(GsonConverterFactory.create(JsonHelper.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();

        mApiEngine = new ApiEngine();
    }


    public ApiService getApiService() {
        return mApiService;
    }

    public static ApiEngine getInstance() {
        return mApiEngine;
    }

    private static Retrofit retrofit;


    public <R> Observable getApiObservable(Observable<? extends HttpResponse> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<HttpResponse, Observable<?>>() {
                    @Override
                    public Observable<?> call(HttpResponse model) {
                        Log.e("测试", "" + model.getStatus()+"------------");
                        if (("" + model.getStatus()).equals("1")) {
                            return Observable.just(model.getData());
                        } else {
                            String msg = model.getMessage();
                            return Observable.error(new Throwable(msg));
                        }
                    }
                });
    }


}
