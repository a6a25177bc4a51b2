/*
 * Wires the app's activities, fragments, view models and adapters to their dependencies using
 * Dagger's component pattern. A caller gets a factory from factory() and passes an Android Context
 * to create(), which builds one ApiConnectionModule and stores it with that context. Every later
 * request reads only those two final fields. Each view model accessor takes an instance from its
 * _Factory and pushes an ApiConnection into it through the matching _MembersInjector before
 * returning it. The activity and fragment injection methods reuse those accessors, so a screen is
 * only ever handed a view model whose connection has already been injected. The component caches
 * nothing it hands out, so each call goes back to the factories and the module.
 */
package dravilia.dev.app.elite.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dravilia.dev.app.elite.di.module.ApiConnectionModule;
import dravilia.dev.app.elite.di.module.ApiConnectionModule_ApiConnectionFactory;
import dravilia.dev.app.elite.model.base.ApiConnection;
import dravilia.dev.app.elite.view.activity.ActivityAdvancedSettings;
import dravilia.dev.app.elite.view.activity.ActivityAdvancedSettings_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassBrevity;
import dravilia.dev.app.elite.view.activity.ActivityClassBrevity_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassCloze;
import dravilia.dev.app.elite.view.activity.ActivityClassClozeParagraph;
import dravilia.dev.app.elite.view.activity.ActivityClassClozeParagraph_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassCloze_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassConversationCopy;
import dravilia.dev.app.elite.view.activity.ActivityClassConversationCopy_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassErrorRecognition;
import dravilia.dev.app.elite.view.activity.ActivityClassErrorRecognition_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassMatching;
import dravilia.dev.app.elite.view.activity.ActivityClassMatchingMultipleChoice;
import dravilia.dev.app.elite.view.activity.ActivityClassMatchingMultipleChoice_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassMatching_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassMemory;
import dravilia.dev.app.elite.view.activity.ActivityClassMemory_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassMultipleChoice;
import dravilia.dev.app.elite.view.activity.ActivityClassMultipleChoice_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassOrdering;
import dravilia.dev.app.elite.view.activity.ActivityClassOrdering_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassProcessing;
import dravilia.dev.app.elite.view.activity.ActivityClassProcessing_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassReading;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingOrdering;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingOrdering_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTapping;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTapping_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTrueFalse;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTrueFalse_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassReading_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassResult;
import dravilia.dev.app.elite.view.activity.ActivityClassResult_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassVideo;
import dravilia.dev.app.elite.view.activity.ActivityClassVideo_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassVisualization;
import dravilia.dev.app.elite.view.activity.ActivityClassVisualization_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassVocab;
import dravilia.dev.app.elite.view.activity.ActivityClassVocab_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityClassWriting;
import dravilia.dev.app.elite.view.activity.ActivityClassWriting_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentBazaar;
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentGoogle;
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentMyket;
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentMyket_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityIranianPayment;
import dravilia.dev.app.elite.view.activity.ActivityIranianPayment_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityLoginByGoogle;
import dravilia.dev.app.elite.view.activity.ActivityLoginByGoogle_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityLoginLoading;
import dravilia.dev.app.elite.view.activity.ActivityLoginLoading_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityMain;
import dravilia.dev.app.elite.view.activity.ActivityMain_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityPlacementTest;
import dravilia.dev.app.elite.view.activity.ActivityPlacementTest_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivitySetting;
import dravilia.dev.app.elite.view.activity.ActivitySetting_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivityShop;
import dravilia.dev.app.elite.view.activity.ActivityShop_MembersInjector;
import dravilia.dev.app.elite.view.activity.ActivitySplash;
import dravilia.dev.app.elite.view.activity.ActivitySplash_MembersInjector;
import dravilia.dev.app.elite.view.activity.agility.ActivityClassAgility;
import dravilia.dev.app.elite.view.activity.agility.ActivityClassAgility_MembersInjector;
import dravilia.dev.app.elite.view.activity.connotation.ActivityClassConnotation;
import dravilia.dev.app.elite.view.activity.connotation.ActivityClassConnotation_MembersInjector;
import dravilia.dev.app.elite.view.activity.inversion.ActivityClassInversion;
import dravilia.dev.app.elite.view.activity.inversion.ActivityClassInversion_MembersInjector;
import dravilia.dev.app.elite.view.activity.syntax.ActivityClassSyntax;
import dravilia.dev.app.elite.view.activity.syntax.ActivityClassSyntax_MembersInjector;
import dravilia.dev.app.elite.view.adapter.ClassRoomAdapter;
import dravilia.dev.app.elite.view.adapter.TermsAdapter;
import dravilia.dev.app.elite.view.fragment.FragmentClassRoom;
import dravilia.dev.app.elite.view.fragment.FragmentClassRoom_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentFinancialTransactions;
import dravilia.dev.app.elite.view.fragment.FragmentFinancialTransactions_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentLessons;
import dravilia.dev.app.elite.view.fragment.FragmentLessons_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentLevels;
import dravilia.dev.app.elite.view.fragment.FragmentLevels_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentLoginLevelOne;
import dravilia.dev.app.elite.view.fragment.FragmentLoginLevelOne_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentLoginLevelTwo;
import dravilia.dev.app.elite.view.fragment.FragmentLoginLevelTwo_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentNewsAndPodcasts;
import dravilia.dev.app.elite.view.fragment.FragmentNewsAndPodcasts_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentProfileEdit;
import dravilia.dev.app.elite.view.fragment.FragmentProfileEdit_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentProgress;
import dravilia.dev.app.elite.view.fragment.FragmentProgress_MembersInjector;
import dravilia.dev.app.elite.view.fragment.FragmentTerms;
import dravilia.dev.app.elite.view.fragment.FragmentTerms_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassAgilityViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassAgilityViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassAgilityViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassBrevityViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassBrevityViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassBrevityViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeParagraphViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeParagraphViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeParagraphViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassConnotationViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassConnotationViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassConnotationViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassErrorRecognitionViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassErrorRecognitionViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassErrorRecognitionViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassInversionViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassInversionViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassInversionViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingMultipleChoiceViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingMultipleChoiceViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingMultipleChoiceViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMemoryViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMemoryViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMemoryViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMultipleChoiceViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMultipleChoiceViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMultipleChoiceViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassOrderingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassOrderingViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassOrderingViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassProcessingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassProcessingViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassProcessingViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingOrderingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingOrderingViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingOrderingViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTappingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTappingViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTappingViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTrueFalseViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTrueFalseViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTrueFalseViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassSyntaxViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassSyntaxViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassSyntaxViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVideoViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVideoViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVideoViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVisualizationViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVisualizationViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVisualizationViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVocabViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVocabViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVocabViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassWritingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassWritingViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassWritingViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityConversationViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityConversationViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityConversationViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentBazaarViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentBazaarViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentBazaarViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentGoogleViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentGoogleViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentGoogleViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentMyketViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentMyketViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentMyketViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityIranianPaymentViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityIranianPaymentViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityIranianPaymentViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityLoginByGoogleViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityLoginByGoogleViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityLoginByGoogleViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityMainViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityMainViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityMainViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityPlacementTestViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityPlacementTestViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityPlacementTestViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivitySettingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivitySettingViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivitySettingViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivityShopViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityShopViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivityShopViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.activity.ActivitySplashViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivitySplashViewModel_Factory;
import dravilia.dev.app.elite.viewModel.activity.ActivitySplashViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.fragment.FragmentClassRoomViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentClassRoomViewModel_Factory;
import dravilia.dev.app.elite.viewModel.fragment.FragmentClassRoomViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.fragment.FragmentFinancialTransactionsViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentFinancialTransactionsViewModel_Factory;
import dravilia.dev.app.elite.viewModel.fragment.FragmentFinancialTransactionsViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLessonsViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLessonsViewModel_Factory;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLessonsViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLevelsViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLevelsViewModel_Factory;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLevelsViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.fragment.FragmentNewsAndPodcastsViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentNewsAndPodcastsViewModel_Factory;
import dravilia.dev.app.elite.viewModel.fragment.FragmentNewsAndPodcastsViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProfileEditViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProfileEditViewModel_Factory;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProfileEditViewModel_MembersInjector;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProgressViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProgressViewModel_Factory;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProgressViewModel_MembersInjector;

/**
 * Holds no mutable state of its own: the context and module are final and set once in the private
 * constructor. Every public method derives its result only from them, so repeated calls on one
 * component follow the same wiring.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Passed to every activity view model factory and to both adapter constructors. The fragment
   * view model factories are called with no arguments, so they never receive it.
   */
  private final Context context;

  /**
   * The only source of ApiConnection in this component. API_CONNECTION() and every injector that
   * supplies a connection call the module's provider through
   * ApiConnectionModule_ApiConnectionFactory, so whether screens share one connection is decided
   * by the module, not by this class.
   */
  private final ApiConnectionModule apiConnectionModule;

  /**
   * Private, so the only way in is Factory.create(), which null-checks the context first. The
   * module argument is not checked here and relies on create() always passing a newly constructed
   * one.
   */
  private DaggerAppComponent(ApiConnectionModule apiConnectionModuleParam, Context contextParam) {

    // Stored as given. Since no other source of connections is consulted, every connection this
    // component hands out traces back to this one module object.
    this.apiConnectionModule = apiConnectionModuleParam;
    this.context = contextParam;
  }

  /**
   * Returns a new Factory on each call. Factory keeps no state, so any two factories behave the
   * same, but each create() call yields a separate component with its own module.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public ApiConnection API_CONNECTION() {
    // Delegates straight to the module's provider method and keeps no reference. Two calls return
    // whatever the module returns twice, so a caller that needs to reuse one connection has to
    // hold on to the result itself.
    return ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule);
  }

  @Override
  public TermsAdapter TERMS_ADAPTER() {
    // A new adapter is constructed around the stored context on every call. injectFragmentTerms is
    // the only caller here, so each FragmentTerms injection gets its own adapter.
    return new TermsAdapter(context);
  }

  @Override
  public ClassRoomAdapter CLASS_ROOM_ADAPTER() {
    // Same pattern as TERMS_ADAPTER: a new ClassRoomAdapter per call. injectFragmentClassRoom uses
    // it, so no two class room fragments receive the same adapter through this component.
    return new ClassRoomAdapter(context);
  }

  @Override
  public ActivityMainViewModel ACTIVITY_MAIN_VIEW_MODEL() {
    // Every activity view model accessor builds in two steps. The factory first supplies an
    // instance given the context, then the private injector sets its connection and returns the
    // same object. The injector needs the instance, so the order cannot be reversed, and skipping
    // the second step would hand out a view model whose connection was never injected.
    // ActivityMain receives its view model through this accessor.
    return injectActivityMainViewModel(ActivityMainViewModel_Factory.newInstance(context));
  }

  // These activities have no injected members.
  @Override
  public void ACTIVITY_IN_APP_PAYMENT_BAZAAR(ActivityInAppPaymentBazaar activity) {
  }

  /**
   * Like the Bazaar method above, this body is empty. ACTIVITY_IN_APP_PAYMENT_GOOGLE_VIEW_MODEL
   * still exists, but no injection method in this component calls it, so it is only reached by a
   * direct call.
   */
  @Override
  public void ACTIVITY_IN_APP_PAYMENT_GOOGLE(ActivityInAppPaymentGoogle activity) {
  }

  @Override
  public ActivitySplashViewModel ACTIVITY_SPLASH_VIEW_MODEL() {
    // The factory receives the context and the helper then sets the connection. ActivitySplash is
    // the only receiver among the injectors here.
    return injectActivitySplashViewModel(ActivitySplashViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivitySettingViewModel ACTIVITY_SETTING_VIEW_MODEL() {
    // Two injectors use this accessor: injectActivitySetting and injectActivityAdvancedSettings.
    // Each runs the factory again and nothing is cached, so the component itself does not link the
    // view models of those two activities.
    return injectActivitySettingViewModel(ActivitySettingViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityShopViewModel ACTIVITY_SHOP_VIEW_MODEL() {
    // Consumed by injectActivityShop. The connection comes from the module at the moment of the
    // call, not when the component was built.
    return injectActivityShopViewModel(ActivityShopViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityPlacementTestViewModel ACTIVITY_PLACEMENT_TEST_VIEW_MODEL() {
    // Feeds ActivityPlacementTest. It follows the same context-then-connection sequence as every
    // other activity view model accessor.
    return injectActivityPlacementTestViewModel(ActivityPlacementTestViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassResultViewModel ACTIVITY_CLASS_RESULT_VIEW_MODEL() {
    // Requested from three places: injectActivityClassResult, injectActivityClassConversationCopy
    // and injectActivityClassVideo. Each request is a separate factory call, so the result view
    // model held by the conversation or video activity is obtained separately from the one
    // injected into ActivityClassResult.
    return injectActivityClassResultViewModel(ActivityClassResultViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassVocabViewModel ACTIVITY_CLASS_VOCAB_VIEW_MODEL() {
    // Used only by injectActivityClassVocab. The context goes into the factory, and the connection
    // is the single member the helper sets afterwards.
    return injectActivityClassVocabViewModel(ActivityClassVocabViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassClozeViewModel ACTIVITY_CLASS_CLOZE_VIEW_MODEL() {
    // Used by injectActivityClassCloze. It is distinct from the cloze paragraph accessor below:
    // the two have separate view model types, factories and injectors.
    return injectActivityClassClozeViewModel(ActivityClassClozeViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassClozeParagraphViewModel ACTIVITY_CLASS_CLOZE_PARAGRAPH_VIEW_MODEL() {
    // Backs ActivityClassClozeParagraph only. It is not interchangeable with the plain cloze view
    // model even though both activities are wired the same way.
    return injectActivityClassClozeParagraphViewModel(ActivityClassClozeParagraphViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassReadingViewModel ACTIVITY_CLASS_READING_VIEW_MODEL() {
    // Supplies ActivityClassReading. The reading ordering, tapping and true/false screens each
    // have their own accessor, not this one.
    return injectActivityClassReadingViewModel(ActivityClassReadingViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassWritingViewModel ACTIVITY_CLASS_WRITING_VIEW_MODEL() {
    // Consumed by injectActivityClassWriting, with the usual two-step build.
    return injectActivityClassWritingViewModel(ActivityClassWritingViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassOrderingViewModel ACTIVITY_CLASS_ORDERING_VIEW_MODEL() {
    // Consumed by injectActivityClassOrdering. ActivityClassReadingOrdering draws on a different
    // accessor.
    return injectActivityClassOrderingViewModel(ActivityClassOrderingViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassReadingOrderingViewModel ACTIVITY_CLASS_READING_ORDERING_VIEW_MODEL() {
    // Supplies ActivityClassReadingOrdering through its own factory and members injector.
    return injectActivityClassReadingOrderingViewModel(ActivityClassReadingOrderingViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassReadingTappingViewModel ACTIVITY_CLASS_READING_TAPPING_VIEW_MODEL() {
    // Supplies ActivityClassReadingTapping. Only the connection is injected after construction.
    return injectActivityClassReadingTappingViewModel(ActivityClassReadingTappingViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassMultipleChoiceViewModel ACTIVITY_CLASS_MULTIPLE_CHOICE_VIEW_MODEL() {
    // Used by injectActivityClassMultipleChoice. The matching-multiple-choice screen has a
    // separate accessor further down.
    return injectActivityClassMultipleChoiceViewModel(ActivityClassMultipleChoiceViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassReadingTrueFalseViewModel ACTIVITY_CLASS_READING_TRUE_FALSE_VIEW_MODEL() {
    // Reached from ACTIVITY_CLASS_READNG_TRUE_FALSE through injectActivityClassReadingTrueFalse.
    return injectActivityClassReadingTrueFalseViewModel(ActivityClassReadingTrueFalseViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassErrorRecognitionViewModel ACTIVITY_CLASS_ERROR_RECOGNITION_VIEW_MODEL() {
    // Used by injectActivityClassErrorRecognition. The context is passed to the factory and the
    // connection is set afterwards.
    return injectActivityClassErrorRecognitionViewModel(ActivityClassErrorRecognitionViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassBrevityViewModel ACTIVITY_CLASS_BREVITY_VIEW_MODEL() {
    // Supplies ActivityClassBrevity and is used nowhere else in the component.
    return injectActivityClassBrevityViewModel(ActivityClassBrevityViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassMatchingViewModel ACTIVITY_CLASS_MATCHING_VIEW_MODEL() {
    // Used by injectActivityClassMatching. This is not the accessor that
    // ActivityClassMatchingMultipleChoice receives.
    return injectActivityClassMatchingViewModel(ActivityClassMatchingViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassInversionViewModel ACTIVITY_CLASS_INVERSION_VIEW_MODEL() {
    // Supplies ActivityClassInversion, whose activity class lives in its own inversion package.
    return injectActivityClassInversionViewModel(ActivityClassInversionViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassVisualizationViewModel ACTIVITY_CLASS_VISUALIZATION_VIEW_MODEL() {
    // Used by injectActivityClassVisualization with the standard two-step build.
    return injectActivityClassVisualizationViewModel(ActivityClassVisualizationViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassAgilityViewModel ACTIVITY_CLASS_AGILITY_VIEW_MODEL() {
    // Supplies ActivityClassAgility, whose activity class sits in the agility subpackage.
    return injectActivityClassAgilityViewModel(ActivityClassAgilityViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassConnotationViewModel ACTIVITY_CLASS_CONNOTATION_VIEW_MODEL() {
    // Supplies ActivityClassConnotation, whose activity class sits in the connotation subpackage.
    return injectActivityClassConnotationViewModel(ActivityClassConnotationViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassMatchingMultipleChoiceViewModel ACTIVITY_CLASS_MATCHING_MULTIPLE_CHOICE_VIEW_MODEL(
      ) {
    // Backs ActivityClassMatchingMultipleChoice and is separate from both the matching and the
    // multiple choice accessors.
    return injectActivityClassMatchingMultipleChoiceViewModel(ActivityClassMatchingMultipleChoiceViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassMemoryViewModel ACTIVITY_CLASS_MEMORY_VIEW_MODEL() {
    // Used by injectActivityClassMemory. The connection is fetched from the module at call time.
    return injectActivityClassMemoryViewModel(ActivityClassMemoryViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassSyntaxViewModel ACTIVITY_CLASS_SYNTAX_VIEW_MODEL() {
    // Supplies ActivityClassSyntax, whose activity class sits in the syntax subpackage.
    return injectActivityClassSyntaxViewModel(ActivityClassSyntaxViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassProcessingViewModel ACTIVITY_CLASS_PROCESSING_VIEW_MODEL() {
    // Used only by injectActivityClassProcessing.
    return injectActivityClassProcessingViewModel(ActivityClassProcessingViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityConversationViewModel ACTIVITY_CONVERSATION_VIEW_MODEL() {
    // Its only consumer is injectActivityClassConversationCopy, which pairs it with a result view
    // model. No activity named after this view model type is injected here.
    return injectActivityConversationViewModel(ActivityConversationViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityClassVideoViewModel ACTIVITY_CLASS_VIDEO_VIEW_MODEL() {
    // Supplies the primary view model of ActivityClassVideo, which also gets a result view model
    // from a separate accessor call.
    return injectActivityClassVideoViewModel(ActivityClassVideoViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityInAppPaymentMyketViewModel ACTIVITY_IN_APP_PAYMENT_MYKET_VIEW_MODEL() {
    // Used by injectActivityInAppPaymentMyket. The view model receives the context and a
    // connection like every other activity view model.
    return injectActivityInAppPaymentMyketViewModel(ActivityInAppPaymentMyketViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityInAppPaymentBazaarViewModel ACTIVITY_IN_APP_PAYMENT_BAZAAR_VIEW_MODEL() {
    // No injection method in this component calls this accessor, because
    // ACTIVITY_IN_APP_PAYMENT_BAZAAR injects nothing. It is only reached by calling it directly.
    return injectActivityInAppPaymentBazaarViewModel(ActivityInAppPaymentBazaarViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityIranianPaymentViewModel ACTIVITY_IRANIAN_PAYMENT_VIEW_MODEL() {
    // Supplies ActivityIranianPayment through injectActivityIranianPayment.
    return injectActivityIranianPaymentViewModel(ActivityIranianPaymentViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityInAppPaymentGoogleViewModel ACTIVITY_IN_APP_PAYMENT_GOOGLE_VIEW_MODEL() {
    // Same situation as the Bazaar accessor: ACTIVITY_IN_APP_PAYMENT_GOOGLE leaves its activity
    // untouched, so this accessor is only used when called directly.
    return injectActivityInAppPaymentGoogleViewModel(ActivityInAppPaymentGoogleViewModel_Factory.newInstance(context));
  }

  @Override
  public ActivityLoginByGoogleViewModel ACTIVITY_LOGIN_BY_GOOGLE_VIEW_MODEL() {
    // Shared by two injectors, injectActivityLoginByGoogle and injectActivityLoginLoading. Each
    // calls the accessor separately, so the component does not link their instances.
    return injectActivityLoginByGoogleViewModel(ActivityLoginByGoogleViewModel_Factory.newInstance(context));
  }

  @Override
  public void ACTIVITY_MAIN(ActivityMain activity) {
    // Fills the activity's view model member. The helper returns the activity, but the return
    // value is dropped because the caller already holds it.
    injectActivityMain(activity);
  }

  @Override
  public void ACTIVITY_SPLASH(ActivitySplash activity) {
    // Each call runs ACTIVITY_SPLASH_VIEW_MODEL again, so injecting the same ActivitySplash twice
    // obtains a view model afresh instead of reusing the earlier one.
    injectActivitySplash(activity);
  }

  @Override
  public void ACTIVITY_SETTING(ActivitySetting activity) {
    // Draws on the settings view model accessor, the same one ActivityAdvancedSettings uses.
    injectActivitySetting(activity);
  }

  @Override
  public void ACTIVITY_ADVANCED_SETTINGS(ActivityAdvancedSettings activity) {
    // This activity has no view model type of its own here. It is handed an
    // ActivitySettingViewModel, so changes to that class affect both settings screens.
    injectActivityAdvancedSettings(activity);
  }

  @Override
  public void ACTIVITY_PLACEMENT_TEST(ActivityPlacementTest activity) {
    // Injects the placement test view model, whose connection is set before the activity receives
    // it.
    injectActivityPlacementTest(activity);
  }

  @Override
  public void ACTIVITY_SHOP(ActivityShop activity) {
    // Gives ActivityShop its view model and nothing else. Any connection the activity uses goes
    // through that view model.
    injectActivityShop(activity);
  }

  @Override
  public void ACTIVITY_CLASS_RESULT(ActivityClassResult activity) {
    // One of three receivers of ACTIVITY_CLASS_RESULT_VIEW_MODEL. The conversation and video
    // activities get theirs through separate calls alongside their primary view model.
    injectActivityClassResult(activity);
  }

  @Override
  public void ACTIVITY_CLASS_VOCAB(ActivityClassVocab activity) {
    // A single member, the vocab view model, is set from its accessor.
    injectActivityClassVocab(activity);
  }

  @Override
  public void ACTIVITY_CLASS_CLOZE(ActivityClassCloze activity) {
    // Injects only the cloze view model. The paragraph variant is wired by the next method.
    injectActivityClassCloze(activity);
  }

  @Override
  public void ACTIVITY_CLASS_CLOZE_PARAGRAPH(ActivityClassClozeParagraph activity) {
    // Injects the cloze paragraph view model into its activity.
    injectActivityClassClozeParagraph(activity);
  }

  @Override
  public void ACTIVITY_CLASS_READING(ActivityClassReading activity) {
    // Sets the reading view model on ActivityClassReading.
    injectActivityClassReading(activity);
  }

  @Override
  public void ACTIVITY_CLASS_WRITING(ActivityClassWriting activity) {
    // Sets the writing view model on ActivityClassWriting. No other member is injected.
    injectActivityClassWriting(activity);
  }

  @Override
  public void ACTIVITY_CLASS_ORDERING(ActivityClassOrdering activity) {
    // Sets the ordering view model on ActivityClassOrdering.
    injectActivityClassOrdering(activity);
  }

  @Override
  public void ACTIVITY_CLASS_READING_ORDERING(ActivityClassReadingOrdering activity) {
    // Sets the reading ordering view model, a different type from the one ActivityClassOrdering
    // receives.
    injectActivityClassReadingOrdering(activity);
  }

  @Override
  public void ACTIVITY_CLASS_READING_TAPPING(ActivityClassReadingTapping activity) {
    // Sets the reading tapping view model on its activity.
    injectActivityClassReadingTapping(activity);
  }

  @Override
  public void ACTIVITY_CLASS_MULTIPLE_CHOICE(ActivityClassMultipleChoice activity) {
    // Sets the multiple choice view model on ActivityClassMultipleChoice.
    injectActivityClassMultipleChoice(activity);
  }

  @Override
  public void ACTIVITY_CLASS_READNG_TRUE_FALSE(ActivityClassReadingTrueFalse activity) {
    // Wires ActivityClassReadingTrueFalse to the view model from
    // ACTIVITY_CLASS_READING_TRUE_FALSE_VIEW_MODEL.
    injectActivityClassReadingTrueFalse(activity);
  }

  @Override
  public void ACTIVITY_CLASS_ERROR_RECOGNITION(ActivityClassErrorRecognition activity) {
    // Sets the error recognition view model on its activity.
    injectActivityClassErrorRecognition(activity);
  }

  @Override
  public void ACTIVITY_CLASS_BREVITY(ActivityClassBrevity activity) {
    // Sets the brevity view model on ActivityClassBrevity.
    injectActivityClassBrevity(activity);
  }

  @Override
  public void ACTIVITY_CLASS_MATCHING(ActivityClassMatching activity) {
    // Sets the matching view model on ActivityClassMatching.
    injectActivityClassMatching(activity);
  }

  @Override
  public void ACTIVITY_CLASS_INVERSION(ActivityClassInversion activity) {
    // Sets the inversion view model on ActivityClassInversion.
    injectActivityClassInversion(activity);
  }

  @Override
  public void ACTIVITY_CLASS_VISUALIZATION(ActivityClassVisualization activity) {
    // Sets the visualization view model on its activity.
    injectActivityClassVisualization(activity);
  }

  @Override
  public void ACTIVITY_CLASS_AGILITY(ActivityClassAgility activity) {
    // Sets the agility view model on ActivityClassAgility.
    injectActivityClassAgility(activity);
  }

  @Override
  public void ACTIVITY_CLASS_CONNOTATION(ActivityClassConnotation activity) {
    // Sets the connotation view model on ActivityClassConnotation.
    injectActivityClassConnotation(activity);
  }

  @Override
  public void ACTIVITY_CLASS_MATCHING_MULTIPLE_CHOICE(
      ActivityClassMatchingMultipleChoice activity) {
    // Sets the matching multiple choice view model, not the plain matching or multiple choice one.
    injectActivityClassMatchingMultipleChoice(activity);
  }

  @Override
  public void ACTIVITY_CLASS_MEMORY(ActivityClassMemory activity) {
    // Sets the memory view model on ActivityClassMemory.
    injectActivityClassMemory(activity);
  }

  @Override
  public void ACTIVITY_CLASS_SYNTAX(ActivityClassSyntax activity) {
    // Sets the syntax view model on ActivityClassSyntax.
    injectActivityClassSyntax(activity);
  }

  @Override
  public void ACTIVITY_CLASS_PROCESSING(ActivityClassProcessing activity) {
    // Sets the processing view model on ActivityClassProcessing.
    injectActivityClassProcessing(activity);
  }

  @Override
  public void ACTIVITY_CLASS_CONVERSATION(ActivityClassConversationCopy activity) {
    // Takes an ActivityClassConversationCopy. It receives two view models, an
    // ActivityConversationViewModel and a result view model, each from its own accessor call.
    injectActivityClassConversationCopy(activity);
  }

  @Override
  public void ACTIVITY_CLASS_VIDEO(ActivityClassVideo activity) {
    // Like the conversation method, this gives the activity two view models: its video view model
    // and a result view model.
    injectActivityClassVideo(activity);
  }

  @Override
  public void ACTIVITY_IN_APP_PAYMENT_MYKET(ActivityInAppPaymentMyket activity) {
    // Sets the view model produced by ACTIVITY_IN_APP_PAYMENT_MYKET_VIEW_MODEL. Unlike the other
    // two in-app payment methods, this one injects something.
    injectActivityInAppPaymentMyket(activity);
  }

  @Override
  public void ACTIVITY_IRANIAN_PAYMENT(ActivityIranianPayment activity) {
    // Sets the Iranian payment view model on its activity.
    injectActivityIranianPayment(activity);
  }

  @Override
  public void ACTIVITY_LOGIN_BY_GOOGLE(ActivityLoginByGoogle activity) {
    // Sets a login view model, the same type that ActivityLoginLoading receives.
    injectActivityLoginByGoogle(activity);
  }

  @Override
  public void ACTIVITY_LOGIN_LOADING(ActivityLoginLoading activity) {
    // ActivityLoginLoading has no view model type of its own here. It is given an
    // ActivityLoginByGoogleViewModel through a separate accessor call.
    injectActivityLoginLoading(activity);
  }

  @Override
  public FragmentLevelsViewModel FRAGMENT_LEVELS_VIEW_MODEL() {
    // Fragment view model factories take no arguments, unlike the activity ones, so these
    // instances are built without the context. The component supplies them only with the
    // connection. FragmentLevels is the receiver of this one.
    return injectFragmentLevelsViewModel(FragmentLevelsViewModel_Factory.newInstance());
  }

  @Override
  public FragmentClassRoomViewModel FRAGMENT_CLASS_ROOM_VIEW_MODEL() {
    // Consumed by injectFragmentClassRoom, which also gives that fragment a new ClassRoomAdapter.
    return injectFragmentClassRoomViewModel(FragmentClassRoomViewModel_Factory.newInstance());
  }

  @Override
  public FragmentNewsAndPodcastsViewModel FRAGMENT_NEWS_AND_PODCASTS_VIEW_MODEL() {
    // Consumed by injectFragmentNewsAndPodcasts. Nothing else is injected into that fragment.
    return injectFragmentNewsAndPodcastsViewModel(FragmentNewsAndPodcastsViewModel_Factory.newInstance());
  }

  @Override
  public FragmentProfileEditViewModel FRAGMENT_PROFILE_EDIT_VIEW_MODEL() {
    // Consumed by injectFragmentProfileEdit. It is built without the context, like every fragment
    // view model here.
    return injectFragmentProfileEditViewModel(FragmentProfileEditViewModel_Factory.newInstance());
  }

  @Override
  public FragmentLessonsViewModel FRAGMENT_LESSONS_VIEW_MODEL() {
    // Consumed by injectFragmentLessons, whose only member is this view model.
    return injectFragmentLessonsViewModel(FragmentLessonsViewModel_Factory.newInstance());
  }

  @Override
  public FragmentProgressViewModel FRAGMENT_PROGRESS_VIEW_MODEL() {
    // Consumed by injectFragmentProgress, which also injects a connection into the fragment
    // directly.
    return injectFragmentProgressViewModel(FragmentProgressViewModel_Factory.newInstance());
  }

  @Override
  public FragmentFinancialTransactionsViewModel FRAGMENT_FINANCIAL_TRANSACTIONS_VIEW_MODEL() {
    // Consumed by injectFragmentFinancialTransactions, which also gives the fragment its own
    // connection.
    return injectFragmentFinancialTransactionsViewModel(FragmentFinancialTransactionsViewModel_Factory.newInstance());
  }

  @Override
  public void FRAGMENT_LOGIN_LEVEL_ONE(FragmentLoginLevelOne fragment) {
    // Gives the fragment a connection directly, with no view model involved.
    injectFragmentLoginLevelOne(fragment);
  }

  @Override
  public void FRAGMENT_LOGIN_LEVEL_TWO(FragmentLoginLevelTwo fragment) {
    // Wired the same way as the level-one login fragment: only a connection.
    injectFragmentLoginLevelTwo(fragment);
  }

  @Override
  public void FRAGMENT_LEVELS(FragmentLevels fragment) {
    // Injects two members, a levels view model and a separate connection.
    injectFragmentLevels(fragment);
  }

  @Override
  public void FRAGMENT_TERMS(FragmentTerms fragment) {
    // The only member is a TermsAdapter built on the component's context. No view model or
    // connection is involved.
    injectFragmentTerms(fragment);
  }

  @Override
  public void FRAGMENT_LESSONS(FragmentLessons fragment) {
    // Injects only the lessons view model.
    injectFragmentLessons(fragment);
  }

  @Override
  public void FRAGMENT_CLASS_ROOM(FragmentClassRoom fragment) {
    // Injects a class room view model and a new ClassRoomAdapter.
    injectFragmentClassRoom(fragment);
  }

  @Override
  public void FRAGMENT_PROFILE_EDIT(FragmentProfileEdit fragment) {
    // Injects only the profile edit view model.
    injectFragmentProfileEdit(fragment);
  }

  @Override
  public void FRAGMENT_NEWS_AND_PODCASTS(FragmentNewsAndPodcasts fragment) {
    // Injects only the news and podcasts view model.
    injectFragmentNewsAndPodcasts(fragment);
  }

  @Override
  public void FRAGMENT_PROGRESS(FragmentProgress fragment) {
    // Injects a progress view model and a connection of the fragment's own.
    injectFragmentProgress(fragment);
  }

  @Override
  public void FRAGMENT_FINANCIAL_TRANSACTIONS(FragmentFinancialTransactions fragment) {
    // Injects a financial transactions view model plus a separate connection.
    injectFragmentFinancialTransactions(fragment);
  }

  /**
   * Sets the one member this component injects into an activity view model and returns the same
   * instance. That lets the accessor wrap the factory call in a single expression. The connection
   * is requested from the module at this moment.
   */
  private ActivityMainViewModel injectActivityMainViewModel(ActivityMainViewModel instance) {
    ActivityMainViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivitySplashViewModel injectActivitySplashViewModel(ActivitySplashViewModel instance) {
    ActivitySplashViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivitySettingViewModel injectActivitySettingViewModel(
      ActivitySettingViewModel instance) {
    // Because two settings activities draw on this accessor, this helper also runs whenever
    // ActivityAdvancedSettings is injected.
    ActivitySettingViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityShopViewModel injectActivityShopViewModel(ActivityShopViewModel instance) {
    ActivityShopViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityPlacementTestViewModel injectActivityPlacementTestViewModel(
      ActivityPlacementTestViewModel instance) {
    ActivityPlacementTestViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassResultViewModel injectActivityClassResultViewModel(
      ActivityClassResultViewModel instance) {
    // Runs once per ACTIVITY_CLASS_RESULT_VIEW_MODEL call, so it executes for every result,
    // conversation and video activity injection.
    ActivityClassResultViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassVocabViewModel injectActivityClassVocabViewModel(
      ActivityClassVocabViewModel instance) {
    ActivityClassVocabViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassClozeViewModel injectActivityClassClozeViewModel(
      ActivityClassClozeViewModel instance) {
    ActivityClassClozeViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassClozeParagraphViewModel injectActivityClassClozeParagraphViewModel(
      ActivityClassClozeParagraphViewModel instance) {
    ActivityClassClozeParagraphViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassReadingViewModel injectActivityClassReadingViewModel(
      ActivityClassReadingViewModel instance) {
    ActivityClassReadingViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassWritingViewModel injectActivityClassWritingViewModel(
      ActivityClassWritingViewModel instance) {
    ActivityClassWritingViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassOrderingViewModel injectActivityClassOrderingViewModel(
      ActivityClassOrderingViewModel instance) {
    ActivityClassOrderingViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassReadingOrderingViewModel injectActivityClassReadingOrderingViewModel(
      ActivityClassReadingOrderingViewModel instance) {
    ActivityClassReadingOrderingViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassReadingTappingViewModel injectActivityClassReadingTappingViewModel(
      ActivityClassReadingTappingViewModel instance) {
    ActivityClassReadingTappingViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassMultipleChoiceViewModel injectActivityClassMultipleChoiceViewModel(
      ActivityClassMultipleChoiceViewModel instance) {
    ActivityClassMultipleChoiceViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassReadingTrueFalseViewModel injectActivityClassReadingTrueFalseViewModel(
      ActivityClassReadingTrueFalseViewModel instance) {
    ActivityClassReadingTrueFalseViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassErrorRecognitionViewModel injectActivityClassErrorRecognitionViewModel(
      ActivityClassErrorRecognitionViewModel instance) {
    ActivityClassErrorRecognitionViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassBrevityViewModel injectActivityClassBrevityViewModel(
      ActivityClassBrevityViewModel instance) {
    ActivityClassBrevityViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassMatchingViewModel injectActivityClassMatchingViewModel(
      ActivityClassMatchingViewModel instance) {
    ActivityClassMatchingViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassInversionViewModel injectActivityClassInversionViewModel(
      ActivityClassInversionViewModel instance) {
    ActivityClassInversionViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassVisualizationViewModel injectActivityClassVisualizationViewModel(
      ActivityClassVisualizationViewModel instance) {
    ActivityClassVisualizationViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassAgilityViewModel injectActivityClassAgilityViewModel(
      ActivityClassAgilityViewModel instance) {
    ActivityClassAgilityViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassConnotationViewModel injectActivityClassConnotationViewModel(
      ActivityClassConnotationViewModel instance) {
    ActivityClassConnotationViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassMatchingMultipleChoiceViewModel injectActivityClassMatchingMultipleChoiceViewModel(
      ActivityClassMatchingMultipleChoiceViewModel instance) {
    ActivityClassMatchingMultipleChoiceViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassMemoryViewModel injectActivityClassMemoryViewModel(
      ActivityClassMemoryViewModel instance) {
    ActivityClassMemoryViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassSyntaxViewModel injectActivityClassSyntaxViewModel(
      ActivityClassSyntaxViewModel instance) {
    ActivityClassSyntaxViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassProcessingViewModel injectActivityClassProcessingViewModel(
      ActivityClassProcessingViewModel instance) {
    ActivityClassProcessingViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityConversationViewModel injectActivityConversationViewModel(
      ActivityConversationViewModel instance) {
    // Prepares the view model that ActivityClassConversationCopy receives as its primary member.
    ActivityConversationViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityClassVideoViewModel injectActivityClassVideoViewModel(
      ActivityClassVideoViewModel instance) {
    ActivityClassVideoViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityInAppPaymentMyketViewModel injectActivityInAppPaymentMyketViewModel(
      ActivityInAppPaymentMyketViewModel instance) {
    ActivityInAppPaymentMyketViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityInAppPaymentBazaarViewModel injectActivityInAppPaymentBazaarViewModel(
      ActivityInAppPaymentBazaarViewModel instance) {
    // Only reached through ACTIVITY_IN_APP_PAYMENT_BAZAAR_VIEW_MODEL, which no injection method in
    // this class calls.
    ActivityInAppPaymentBazaarViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityIranianPaymentViewModel injectActivityIranianPaymentViewModel(
      ActivityIranianPaymentViewModel instance) {
    ActivityIranianPaymentViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityInAppPaymentGoogleViewModel injectActivityInAppPaymentGoogleViewModel(
      ActivityInAppPaymentGoogleViewModel instance) {
    // Only reached through ACTIVITY_IN_APP_PAYMENT_GOOGLE_VIEW_MODEL, which no injection method in
    // this class calls.
    ActivityInAppPaymentGoogleViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityLoginByGoogleViewModel injectActivityLoginByGoogleViewModel(
      ActivityLoginByGoogleViewModel instance) {
    // Runs for both login activities, since each of their injectors calls the login view model
    // accessor.
    ActivityLoginByGoogleViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private ActivityMain injectActivityMain(ActivityMain instance) {
    // Calls the public accessor rather than the factory, so the activity always receives a view
    // model whose connection is already set.
    ActivityMain_MembersInjector.injectViewModel(instance, ACTIVITY_MAIN_VIEW_MODEL());
    return instance;
  }

  private ActivitySplash injectActivitySplash(ActivitySplash instance) {
    ActivitySplash_MembersInjector.injectViewModel(instance, ACTIVITY_SPLASH_VIEW_MODEL());
    return instance;
  }

  private ActivitySetting injectActivitySetting(ActivitySetting instance) {
    ActivitySetting_MembersInjector.injectViewModel(instance, ACTIVITY_SETTING_VIEW_MODEL());
    return instance;
  }

  private ActivityAdvancedSettings injectActivityAdvancedSettings(
      ActivityAdvancedSettings instance) {
    // Passes the settings view model accessor, not a dedicated one, which is why this activity and
    // ActivitySetting hold the same view model type.
    ActivityAdvancedSettings_MembersInjector.injectViewModel(instance, ACTIVITY_SETTING_VIEW_MODEL());
    return instance;
  }

  private ActivityPlacementTest injectActivityPlacementTest(ActivityPlacementTest instance) {
    ActivityPlacementTest_MembersInjector.injectViewModel(instance, ACTIVITY_PLACEMENT_TEST_VIEW_MODEL());
    return instance;
  }

  private ActivityShop injectActivityShop(ActivityShop instance) {
    ActivityShop_MembersInjector.injectViewModel(instance, ACTIVITY_SHOP_VIEW_MODEL());
    return instance;
  }

  private ActivityClassResult injectActivityClassResult(ActivityClassResult instance) {
    ActivityClassResult_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_RESULT_VIEW_MODEL());
    return instance;
  }

  private ActivityClassVocab injectActivityClassVocab(ActivityClassVocab instance) {
    ActivityClassVocab_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_VOCAB_VIEW_MODEL());
    return instance;
  }

  private ActivityClassCloze injectActivityClassCloze(ActivityClassCloze instance) {
    ActivityClassCloze_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_CLOZE_VIEW_MODEL());
    return instance;
  }

  private ActivityClassClozeParagraph injectActivityClassClozeParagraph(
      ActivityClassClozeParagraph instance) {
    ActivityClassClozeParagraph_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_CLOZE_PARAGRAPH_VIEW_MODEL());
    return instance;
  }

  private ActivityClassReading injectActivityClassReading(ActivityClassReading instance) {
    ActivityClassReading_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_READING_VIEW_MODEL());
    return instance;
  }

  private ActivityClassWriting injectActivityClassWriting(ActivityClassWriting instance) {
    ActivityClassWriting_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_WRITING_VIEW_MODEL());
    return instance;
  }

  private ActivityClassOrdering injectActivityClassOrdering(ActivityClassOrdering instance) {
    ActivityClassOrdering_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_ORDERING_VIEW_MODEL());
    return instance;
  }

  private ActivityClassReadingOrdering injectActivityClassReadingOrdering(
      ActivityClassReadingOrdering instance) {
    ActivityClassReadingOrdering_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_READING_ORDERING_VIEW_MODEL());
    return instance;
  }

  private ActivityClassReadingTapping injectActivityClassReadingTapping(
      ActivityClassReadingTapping instance) {
    ActivityClassReadingTapping_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_READING_TAPPING_VIEW_MODEL());
    return instance;
  }

  private ActivityClassMultipleChoice injectActivityClassMultipleChoice(
      ActivityClassMultipleChoice instance) {
    ActivityClassMultipleChoice_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_MULTIPLE_CHOICE_VIEW_MODEL());
    return instance;
  }

  private ActivityClassReadingTrueFalse injectActivityClassReadingTrueFalse(
      ActivityClassReadingTrueFalse instance) {
    ActivityClassReadingTrueFalse_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_READING_TRUE_FALSE_VIEW_MODEL());
    return instance;
  }

  private ActivityClassErrorRecognition injectActivityClassErrorRecognition(
      ActivityClassErrorRecognition instance) {
    ActivityClassErrorRecognition_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_ERROR_RECOGNITION_VIEW_MODEL());
    return instance;
  }

  private ActivityClassBrevity injectActivityClassBrevity(ActivityClassBrevity instance) {
    ActivityClassBrevity_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_BREVITY_VIEW_MODEL());
    return instance;
  }

  private ActivityClassMatching injectActivityClassMatching(ActivityClassMatching instance) {
    ActivityClassMatching_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_MATCHING_VIEW_MODEL());
    return instance;
  }

  private ActivityClassInversion injectActivityClassInversion(ActivityClassInversion instance) {
    ActivityClassInversion_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_INVERSION_VIEW_MODEL());
    return instance;
  }

  private ActivityClassVisualization injectActivityClassVisualization(
      ActivityClassVisualization instance) {
    ActivityClassVisualization_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_VISUALIZATION_VIEW_MODEL());
    return instance;
  }

  private ActivityClassAgility injectActivityClassAgility(ActivityClassAgility instance) {
    ActivityClassAgility_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_AGILITY_VIEW_MODEL());
    return instance;
  }

  private ActivityClassConnotation injectActivityClassConnotation(
      ActivityClassConnotation instance) {
    ActivityClassConnotation_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_CONNOTATION_VIEW_MODEL());
    return instance;
  }

  private ActivityClassMatchingMultipleChoice injectActivityClassMatchingMultipleChoice(
      ActivityClassMatchingMultipleChoice instance) {
    ActivityClassMatchingMultipleChoice_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_MATCHING_MULTIPLE_CHOICE_VIEW_MODEL());
    return instance;
  }

  private ActivityClassMemory injectActivityClassMemory(ActivityClassMemory instance) {
    ActivityClassMemory_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_MEMORY_VIEW_MODEL());
    return instance;
  }

  private ActivityClassSyntax injectActivityClassSyntax(ActivityClassSyntax instance) {
    ActivityClassSyntax_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_SYNTAX_VIEW_MODEL());
    return instance;
  }

  private ActivityClassProcessing injectActivityClassProcessing(
      ActivityClassProcessing instance) {
    ActivityClassProcessing_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_PROCESSING_VIEW_MODEL());
    return instance;
  }

  private ActivityClassConversationCopy injectActivityClassConversationCopy(
      ActivityClassConversationCopy instance) {
    // The primary view model comes first, then the result view model. Each comes from its own
    // accessor, so neither depends on the other being set.
    ActivityClassConversationCopy_MembersInjector.injectViewModel(instance, ACTIVITY_CONVERSATION_VIEW_MODEL());
    ActivityClassConversationCopy_MembersInjector.injectResultViewModel(instance, ACTIVITY_CLASS_RESULT_VIEW_MODEL());
    return instance;
  }

  private ActivityClassVideo injectActivityClassVideo(ActivityClassVideo instance) {
    ActivityClassVideo_MembersInjector.injectViewModel(instance, ACTIVITY_CLASS_VIDEO_VIEW_MODEL());
    // The second member is a result view model obtained by a separate call. It is not taken from
    // any ActivityClassResult.
    ActivityClassVideo_MembersInjector.injectResultViewModel(instance, ACTIVITY_CLASS_RESULT_VIEW_MODEL());
    return instance;
  }

  private ActivityInAppPaymentMyket injectActivityInAppPaymentMyket(
      ActivityInAppPaymentMyket instance) {
    ActivityInAppPaymentMyket_MembersInjector.injectViewModel(instance, ACTIVITY_IN_APP_PAYMENT_MYKET_VIEW_MODEL());
    return instance;
  }

  private ActivityIranianPayment injectActivityIranianPayment(ActivityIranianPayment instance) {
    ActivityIranianPayment_MembersInjector.injectViewModel(instance, ACTIVITY_IRANIAN_PAYMENT_VIEW_MODEL());
    return instance;
  }

  private ActivityLoginByGoogle injectActivityLoginByGoogle(ActivityLoginByGoogle instance) {
    ActivityLoginByGoogle_MembersInjector.injectViewModel(instance, ACTIVITY_LOGIN_BY_GOOGLE_VIEW_MODEL());
    return instance;
  }

  private ActivityLoginLoading injectActivityLoginLoading(ActivityLoginLoading instance) {
    // Uses the login-by-Google accessor, so the loading activity receives that view model type
    // with its connection already injected.
    ActivityLoginLoading_MembersInjector.injectViewModel(instance, ACTIVITY_LOGIN_BY_GOOGLE_VIEW_MODEL());
    return instance;
  }

  private FragmentLevelsViewModel injectFragmentLevelsViewModel(FragmentLevelsViewModel instance) {
    // Fragment view models were constructed without a context, so the connection set here is the
    // only thing this component gives them.
    FragmentLevelsViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentClassRoomViewModel injectFragmentClassRoomViewModel(
      FragmentClassRoomViewModel instance) {
    FragmentClassRoomViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentNewsAndPodcastsViewModel injectFragmentNewsAndPodcastsViewModel(
      FragmentNewsAndPodcastsViewModel instance) {
    FragmentNewsAndPodcastsViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentProfileEditViewModel injectFragmentProfileEditViewModel(
      FragmentProfileEditViewModel instance) {
    FragmentProfileEditViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentLessonsViewModel injectFragmentLessonsViewModel(FragmentLessonsViewModel instance) {
    FragmentLessonsViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentProgressViewModel injectFragmentProgressViewModel(
      FragmentProgressViewModel instance) {
    FragmentProgressViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentFinancialTransactionsViewModel injectFragmentFinancialTransactionsViewModel(
      FragmentFinancialTransactionsViewModel instance) {
    FragmentFinancialTransactionsViewModel_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentLoginLevelOne injectFragmentLoginLevelOne(FragmentLoginLevelOne instance) {
    // The two login fragments are the only fragments here injected with a connection alone and no
    // view model or adapter.
    FragmentLoginLevelOne_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentLoginLevelTwo injectFragmentLoginLevelTwo(FragmentLoginLevelTwo instance) {
    FragmentLoginLevelTwo_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentLevels injectFragmentLevels(FragmentLevels instance) {
    // The view model passed in already holds a connection from injectFragmentLevelsViewModel.
    FragmentLevels_MembersInjector.injectViewModel(instance, FRAGMENT_LEVELS_VIEW_MODEL());
    // A second, separate request to the module. Whether this is the same object as the view
    // model's connection depends entirely on ApiConnectionModule.
    FragmentLevels_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentTerms injectFragmentTerms(FragmentTerms instance) {
    // Calls TERMS_ADAPTER(), so each FragmentTerms injection constructs a new adapter around the
    // stored context.
    FragmentTerms_MembersInjector.injectAdapter(instance, TERMS_ADAPTER());
    return instance;
  }

  private FragmentLessons injectFragmentLessons(FragmentLessons instance) {
    FragmentLessons_MembersInjector.injectViewModel(instance, FRAGMENT_LESSONS_VIEW_MODEL());
    return instance;
  }

  private FragmentClassRoom injectFragmentClassRoom(FragmentClassRoom instance) {
    FragmentClassRoom_MembersInjector.injectViewModel(instance, FRAGMENT_CLASS_ROOM_VIEW_MODEL());
    // The adapter is set after the view model. The two are independent, so their order has no
    // effect on either.
    FragmentClassRoom_MembersInjector.injectAdapter(instance, CLASS_ROOM_ADAPTER());
    return instance;
  }

  private FragmentProfileEdit injectFragmentProfileEdit(FragmentProfileEdit instance) {
    FragmentProfileEdit_MembersInjector.injectViewModel(instance, FRAGMENT_PROFILE_EDIT_VIEW_MODEL());
    return instance;
  }

  private FragmentNewsAndPodcasts injectFragmentNewsAndPodcasts(FragmentNewsAndPodcasts instance) {
    FragmentNewsAndPodcasts_MembersInjector.injectViewModel(instance, FRAGMENT_NEWS_AND_PODCASTS_VIEW_MODEL());
    return instance;
  }

  private FragmentProgress injectFragmentProgress(FragmentProgress instance) {
    FragmentProgress_MembersInjector.injectViewModel(instance, FRAGMENT_PROGRESS_VIEW_MODEL());
    // As with FragmentLevels, the fragment and its view model each get a connection from separate
    // module requests.
    FragmentProgress_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  private FragmentFinancialTransactions injectFragmentFinancialTransactions(
      FragmentFinancialTransactions instance) {
    FragmentFinancialTransactions_MembersInjector.injectViewModel(instance, FRAGMENT_FINANCIAL_TRANSACTIONS_VIEW_MODEL());
    // The fragment's own connection is requested separately from the one already injected into its
    // view model.
    FragmentFinancialTransactions_MembersInjector.injectConnection(instance, ApiConnectionModule_ApiConnectionFactory.apiConnection(apiConnectionModule));
    return instance;
  }

  /**
   * The only AppComponent.Factory implementation here. It keeps no state and is only reached
   * through factory().
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      // Dagger's null check throws a NullPointerException on a null context, failing at creation
      // instead of later when a view model factory or adapter receives it.
      Preconditions.checkNotNull(context);
      // A new module is constructed for each component. The factory offers no way to supply one,
      // so every component built here uses its own ApiConnectionModule.
      return new DaggerAppComponent(new ApiConnectionModule(), context);
    }
  }
}
