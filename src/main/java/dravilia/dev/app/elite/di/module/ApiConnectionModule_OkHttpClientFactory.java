/*
 * Supplies OkHttpClient objects to the Dagger graph through the module's okHttpClient method; each
 * get call invokes the module again, so any reuse of one client depends on the module or on
 * scoping.
 */
package dravilia.dev.app.elite.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiConnectionModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiConnectionModule module;

  public ApiConnectionModule_OkHttpClientFactory(ApiConnectionModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module);
  }

  public static ApiConnectionModule_OkHttpClientFactory create(ApiConnectionModule module) {
    return new ApiConnectionModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient okHttpClient(ApiConnectionModule instance) {
    // A null client from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
