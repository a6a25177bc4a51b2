/*
 * Builds the networking stack for dependency injection: okHttpClient makes an OkHttp client that
 * adds language and auth headers to each request, and apiConnection wraps a freshly built client
 * in Retrofit to produce the ApiConnection service.
 */
package dravilia.dev.app.elite.di.module

import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
public class ApiConnectionModule {

	@Provides
	fun okHttpClient(): OkHttpClient {


		var context = G.context
		// Language and token are read once, when the client is built, so later preference changes
		// reach only clients built afterwards. Missing values default to "en" and the guest
		// marker.
		val language= PreferenceManager.getDefaultSharedPreferences(context).getString(PublicConstant.LANGUAGE.value,"en");
		val accessToken= PreferenceManager.getDefaultSharedPreferences(context).getString(PublicConstant.ACCESS_TOKEN.value, PublicConstant.GUEST.value);

		val httpClient = OkHttpClient.Builder()
		httpClient.readTimeout(60, TimeUnit.SECONDS)
		httpClient.connectTimeout(60, TimeUnit.SECONDS)
		httpClient.addInterceptor { chain ->
			val original = chain.request()
			val builder = original.newBuilder()
			// A stored token equal to the guest marker means no Authorization header is sent.
			if(!accessToken.equals(PublicConstant.GUEST.value)) {
				var tokenWithBearer= "bearer "+accessToken;
				builder.addHeader("Authorization", tokenWithBearer)
			}
			builder.addHeader("Accept-Language", language)
			// The request is rebuilt with its original method and body, so only the headers
			// change.
			val request = builder.method(original.method(), original.body()).build()
			chain.proceed(request)
		}


		return httpClient.build()
	}

	/**
	 * Calls okHttpClient() directly, so each provision gets a new client holding the current
	 * preferences.
	 */
	@Provides
	fun apiConnection(): ApiConnection {
		return Retrofit
				.Builder()
				.baseUrl(PublicConstant.BASE_URL.value)
				.addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient())
				.build()
				.create(ApiConnection::class.java)
	}
}
