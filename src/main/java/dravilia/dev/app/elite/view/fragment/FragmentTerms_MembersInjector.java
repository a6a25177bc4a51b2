/*
 * Sets the adapter field of a FragmentTerms: injectMembers takes one TermsAdapter from the
 * provider per call and hands it to injectAdapter, which also works alone.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.view.adapter.TermsAdapter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentTerms_MembersInjector implements MembersInjector<FragmentTerms> {
  private final Provider<TermsAdapter> adapterProvider;

  public FragmentTerms_MembersInjector(Provider<TermsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FragmentTerms> create(Provider<TermsAdapter> adapterProvider) {
    return new FragmentTerms_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(FragmentTerms instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(FragmentTerms instance, TermsAdapter adapter) {
    // Assigns the field directly, so it must not be private in FragmentTerms.
    instance.adapter = adapter;
  }
}
