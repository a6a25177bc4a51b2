/*
 * Supplies ApiConnection objects to the Dagger graph by calling the module's apiConnection method;
 * get and the static helper follow the same path, and a null from the module is rejected at once.
 */
package dravilia.dev.app.elite.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dravilia.dev.app.elite.model.base.ApiConnection;

public final class ApiConnectionModule_ApiConnectionFactory implements Factory<ApiConnection> {
  private final ApiConnectionModule module;

  public ApiConnectionModule_ApiConnectionFactory(ApiConnectionModule module) {
    this.module = module;
  }

  @Override
  public ApiConnection get() {
    return apiConnection(module);
  }

  public static ApiConnectionModule_ApiConnectionFactory create(ApiConnectionModule module) {
    return new ApiConnectionModule_ApiConnectionFactory(module);
  }

  public static ApiConnection apiConnection(ApiConnectionModule instance) {
    // Throws NullPointerException when the module returns null, so no caller of get receives a
    // null connection.
    return Preconditions.checkNotNullFromProvides(instance.apiConnection());
  }
}
