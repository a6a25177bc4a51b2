/*
 * Dagger compiles this interface into a generated implementation that builds
 * ActivitySplashViewModel and the other ViewModels, an ApiConnection and two adapters, and fills
 * the injectable fields of activities and fragments that Android creates itself. A caller first
 * gets a Factory, calls create with a Context to get one component instance, then either asks it
 * for objects through the no-argument methods or hands it a screen through the void methods. The
 * Context and the bindings from ApiConnectionModule are shared by everything this component
 * builds, so any dependency those classes ask for must be reachable from them or from an @Inject
 * constructor.
 */
package dravilia.dev.app.elite.di;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

import dravilia.dev.app.elite.di.module.ApiConnectionModule;
import dravilia.dev.app.elite.model.base.ApiConnection;
import dravilia.dev.app.elite.view.activity.ActivityAdvancedSettings;
import dravilia.dev.app.elite.view.activity.ActivityClassBrevity;
import dravilia.dev.app.elite.view.activity.ActivityClassCloze;
import dravilia.dev.app.elite.view.activity.ActivityClassClozeParagraph;
import dravilia.dev.app.elite.view.activity.ActivityClassConversationCopy;
import dravilia.dev.app.elite.view.activity.ActivityClassErrorRecognition;
import dravilia.dev.app.elite.view.activity.ActivityClassMatching;
import dravilia.dev.app.elite.view.activity.ActivityClassMatchingMultipleChoice;
import dravilia.dev.app.elite.view.activity.ActivityClassMemory;
import dravilia.dev.app.elite.view.activity.ActivityClassMultipleChoice;
import dravilia.dev.app.elite.view.activity.ActivityClassOrdering;
import dravilia.dev.app.elite.view.activity.ActivityClassProcessing;
import dravilia.dev.app.elite.view.activity.ActivityClassReading;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingOrdering;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTapping;
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTrueFalse;
import dravilia.dev.app.elite.view.activity.ActivityClassResult;
import dravilia.dev.app.elite.view.activity.ActivityClassVideo;
import dravilia.dev.app.elite.view.activity.ActivityClassVisualization;
import dravilia.dev.app.elite.view.activity.ActivityClassVocab;
import dravilia.dev.app.elite.view.activity.ActivityClassWriting;
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentBazaar;
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentGoogle;
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentMyket;
import dravilia.dev.app.elite.view.activity.ActivityIranianPayment;
import dravilia.dev.app.elite.view.activity.ActivityLoginByGoogle;
import dravilia.dev.app.elite.view.activity.ActivityLoginLoading;
import dravilia.dev.app.elite.view.activity.ActivityMain;
import dravilia.dev.app.elite.view.activity.ActivityPlacementTest;
import dravilia.dev.app.elite.view.activity.ActivitySetting;
import dravilia.dev.app.elite.view.activity.ActivityShop;
import dravilia.dev.app.elite.view.activity.ActivitySplash;
import dravilia.dev.app.elite.view.activity.agility.ActivityClassAgility;
import dravilia.dev.app.elite.view.activity.connotation.ActivityClassConnotation;
import dravilia.dev.app.elite.view.activity.inversion.ActivityClassInversion;
import dravilia.dev.app.elite.view.activity.syntax.ActivityClassSyntax;
import dravilia.dev.app.elite.view.adapter.ClassRoomAdapter;
import dravilia.dev.app.elite.view.adapter.TermsAdapter;
import dravilia.dev.app.elite.view.fragment.FragmentClassRoom;
import dravilia.dev.app.elite.view.fragment.FragmentFinancialTransactions;
import dravilia.dev.app.elite.view.fragment.FragmentLessons;
import dravilia.dev.app.elite.view.fragment.FragmentLevels;
import dravilia.dev.app.elite.view.fragment.FragmentLoginLevelOne;
import dravilia.dev.app.elite.view.fragment.FragmentLoginLevelTwo;
import dravilia.dev.app.elite.view.fragment.FragmentNewsAndPodcasts;
import dravilia.dev.app.elite.view.fragment.FragmentProfileEdit;
import dravilia.dev.app.elite.view.fragment.FragmentProgress;
import dravilia.dev.app.elite.view.fragment.FragmentTerms;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassAgilityViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassBrevityViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeParagraphViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassConnotationViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassErrorRecognitionViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassInversionViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingMultipleChoiceViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMemoryViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMultipleChoiceViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassOrderingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassProcessingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingOrderingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTappingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTrueFalseViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassSyntaxViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVideoViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVisualizationViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVocabViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassWritingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityConversationViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentBazaarViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentGoogleViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentMyketViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityIranianPaymentViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityLoginByGoogleViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityMainViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityPlacementTestViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivitySettingViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityShopViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivitySplashViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentClassRoomViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentFinancialTransactionsViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLessonsViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLevelsViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentNewsAndPodcastsViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProfileEditViewModel;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProgressViewModel;

@Component(modules = {ApiConnectionModule.class})
public interface AppComponent {

    // Dagger generates the implementation of this factory, and it is the only way declared here to
    // build the component. Callers reach it through the generated class's factory() method and
    // must call create before any provision or injection method can be used.
    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Context context);
    }

    // ViewModel.
    ActivitySplashViewModel ACTIVITY_SPLASH_VIEW_MODEL();
    // Each no-argument method here is a provision method: Dagger builds the returned type together
    // with all of its dependencies. The method name plays no part in lookup, only the return type
    // does. Because nothing in this component is scoped, repeated calls are not guaranteed to
    // return the same instance.
    ActivitySettingViewModel ACTIVITY_SETTING_VIEW_MODEL();
    ActivityShopViewModel ACTIVITY_SHOP_VIEW_MODEL();
    ActivityInAppPaymentMyketViewModel ACTIVITY_IN_APP_PAYMENT_MYKET_VIEW_MODEL();
    ActivityInAppPaymentGoogleViewModel ACTIVITY_IN_APP_PAYMENT_GOOGLE_VIEW_MODEL();
    ActivityIranianPaymentViewModel ACTIVITY_IRANIAN_PAYMENT_VIEW_MODEL();
    ActivityInAppPaymentBazaarViewModel ACTIVITY_IN_APP_PAYMENT_BAZAAR_VIEW_MODEL();
    // The graph builds this ViewModel like the others, but its activity is injected below through
    // ActivityClassConversationCopy. Any change to one of them has to keep the binding for the
    // other working.
    ActivityConversationViewModel ACTIVITY_CONVERSATION_VIEW_MODEL();
    ActivityLoginByGoogleViewModel ACTIVITY_LOGIN_BY_GOOGLE_VIEW_MODEL();
    ActivityPlacementTestViewModel ACTIVITY_PLACEMENT_TEST_VIEW_MODEL();
    ActivityClassResultViewModel ACTIVITY_CLASS_RESULT_VIEW_MODEL();
    ActivityClassReadingViewModel ACTIVITY_CLASS_READING_VIEW_MODEL();
    ActivityClassReadingTrueFalseViewModel ACTIVITY_CLASS_READING_TRUE_FALSE_VIEW_MODEL();
    ActivityClassSyntaxViewModel ACTIVITY_CLASS_SYNTAX_VIEW_MODEL();
    ActivityClassAgilityViewModel ACTIVITY_CLASS_AGILITY_VIEW_MODEL();
    ActivityClassProcessingViewModel ACTIVITY_CLASS_PROCESSING_VIEW_MODEL();
    ActivityClassMemoryViewModel ACTIVITY_CLASS_MEMORY_VIEW_MODEL();
    ActivityClassInversionViewModel ACTIVITY_CLASS_INVERSION_VIEW_MODEL();
    ActivityClassConnotationViewModel ACTIVITY_CLASS_CONNOTATION_VIEW_MODEL();
    ActivityClassVisualizationViewModel ACTIVITY_CLASS_VISUALIZATION_VIEW_MODEL();
    ActivityClassErrorRecognitionViewModel ACTIVITY_CLASS_ERROR_RECOGNITION_VIEW_MODEL();
    ActivityClassVocabViewModel ACTIVITY_CLASS_VOCAB_VIEW_MODEL();
    ActivityClassReadingTappingViewModel ACTIVITY_CLASS_READING_TAPPING_VIEW_MODEL();
    ActivityClassOrderingViewModel ACTIVITY_CLASS_ORDERING_VIEW_MODEL();
    ActivityClassWritingViewModel ACTIVITY_CLASS_WRITING_VIEW_MODEL();
    ActivityClassMatchingViewModel ACTIVITY_CLASS_MATCHING_VIEW_MODEL();
    ActivityClassMatchingMultipleChoiceViewModel ACTIVITY_CLASS_MATCHING_MULTIPLE_CHOICE_VIEW_MODEL();
    ActivityClassClozeViewModel ACTIVITY_CLASS_CLOZE_VIEW_MODEL();
    ActivityClassClozeParagraphViewModel ACTIVITY_CLASS_CLOZE_PARAGRAPH_VIEW_MODEL();
    ActivityClassMultipleChoiceViewModel ACTIVITY_CLASS_MULTIPLE_CHOICE_VIEW_MODEL();
    ActivityClassReadingOrderingViewModel ACTIVITY_CLASS_READING_ORDERING_VIEW_MODEL();
    // Fragment ViewModels come from the same graph and the same Context as the activity ones, so
    // they share any state held by module-provided objects such as the ApiConnection binding.
    FragmentFinancialTransactionsViewModel FRAGMENT_FINANCIAL_TRANSACTIONS_VIEW_MODEL();
    FragmentProgressViewModel FRAGMENT_PROGRESS_VIEW_MODEL();
    FragmentProfileEditViewModel FRAGMENT_PROFILE_EDIT_VIEW_MODEL();
    FragmentClassRoomViewModel FRAGMENT_CLASS_ROOM_VIEW_MODEL();
    FragmentLevelsViewModel FRAGMENT_LEVELS_VIEW_MODEL();
    FragmentLessonsViewModel FRAGMENT_LESSONS_VIEW_MODEL();
    FragmentNewsAndPodcastsViewModel FRAGMENT_NEWS_AND_PODCASTS_VIEW_MODEL();
    ActivityClassVideoViewModel ACTIVITY_CLASS_VIDEO_VIEW_MODEL();
    ActivityClassBrevityViewModel ACTIVITY_CLASS_BREVITY_VIEW_MODEL();
    // Adding a new ViewModel only needs another method like this, as long as its constructor is
    // @Inject-annotated or its type is bound in a module. Otherwise compilation fails.
    ActivityMainViewModel ACTIVITY_MAIN_VIEW_MODEL();


    //Activity.
    void ACTIVITY_ADVANCED_SETTINGS(ActivityAdvancedSettings advancedSettings);
    // Each void method is a members-injection method: it sets the @Inject fields and calls the
    // @Inject methods of an object that Android instantiated, because the graph cannot call the
    // constructor of such objects. The fields stay null until the screen passes itself in, so the
    // call must come before the screen reads any of them.
    void ACTIVITY_SPLASH(ActivitySplash splash);
    void ACTIVITY_MAIN(ActivityMain main);
    void ACTIVITY_CLASS_BREVITY(ActivityClassBrevity activityClassBrevity);
    void ACTIVITY_CLASS_VIDEO(ActivityClassVideo activityClassVideo);
    void ACTIVITY_CLASS_VISUALIZATION(ActivityClassVisualization activityClassVisualization);
    void ACTIVITY_CLASS_READING(ActivityClassReading activityClassReading);
    void ACTIVITY_CLASS_READING_TAPPING(ActivityClassReadingTapping activityClassReadingTapping);
    // Dagger injects only the members declared on the parameter's static type and its supertypes.
    // Passing a subclass through this signature leaves any fields declared only in the subclass
    // unset.
    void ACTIVITY_CLASS_READNG_TRUE_FALSE(ActivityClassReadingTrueFalse activityClassReadingTrueFalse);
    void ACTIVITY_CLASS_WRITING(ActivityClassWriting activityClassWriting);
    void ACTIVITY_SETTING(ActivitySetting activitySetting);
    void ACTIVITY_SHOP(ActivityShop shop);
    void ACTIVITY_PLACEMENT_TEST(ActivityPlacementTest placementTest);
    void ACTIVITY_IN_APP_PAYMENT_MYKET(ActivityInAppPaymentMyket myket);
    void ACTIVITY_IN_APP_PAYMENT_GOOGLE(ActivityInAppPaymentGoogle google);
    void ACTIVITY_IRANIAN_PAYMENT(ActivityIranianPayment payment);
    void ACTIVITY_IN_APP_PAYMENT_BAZAAR(ActivityInAppPaymentBazaar bazaar);
    // The parameter type, not the method name, decides which class's fields Dagger fills. Here
    // that is ActivityClassConversationCopy, so only that class's @Inject members, and those of
    // its supertypes, are set.
    void ACTIVITY_CLASS_CONVERSATION(ActivityClassConversationCopy conversationCopy);
    void ACTIVITY_LOGIN_LOADING(ActivityLoginLoading loading);
    void ACTIVITY_LOGIN_BY_GOOGLE(ActivityLoginByGoogle google);
    void ACTIVITY_CLASS_RESULT(ActivityClassResult result);
    void ACTIVITY_CLASS_READING_ORDERING(ActivityClassReadingOrdering readingOrdering);
    void ACTIVITY_CLASS_CLOZE(ActivityClassCloze cloze);
    void ACTIVITY_CLASS_CLOZE_PARAGRAPH(ActivityClassClozeParagraph clozeParagraph);
    void ACTIVITY_CLASS_MULTIPLE_CHOICE(ActivityClassMultipleChoice activityClassMultipleChoice);
    void ACTIVITY_CLASS_ORDERING(ActivityClassOrdering orderingClassActivity);
    void ACTIVITY_CLASS_MATCHING(ActivityClassMatching matching);
    void ACTIVITY_CLASS_MATCHING_MULTIPLE_CHOICE(ActivityClassMatchingMultipleChoice activityClassMatchingMultipleChoice);
    void ACTIVITY_CLASS_ERROR_RECOGNITION(ActivityClassErrorRecognition errorRecognition);
    void ACTIVITY_CLASS_VOCAB(ActivityClassVocab vocab);
    void ACTIVITY_CLASS_PROCESSING(ActivityClassProcessing processing);
    void ACTIVITY_CLASS_MEMORY(ActivityClassMemory memory);
    void ACTIVITY_CLASS_INVERSION(ActivityClassInversion inversion);
    void ACTIVITY_CLASS_CONNOTATION(ActivityClassConnotation connotation);
    void ACTIVITY_CLASS_SYNTAX(ActivityClassSyntax syntax);
    // The screens in the agility, connotation, inversion and syntax packages are injected the same
    // way as the others. Dagger only needs their @Inject members to be visible from the generated
    // code.
    void ACTIVITY_CLASS_AGILITY(ActivityClassAgility agility);

    // Fragment.
    void FRAGMENT_LOGIN_LEVEL_TWO(FragmentLoginLevelTwo levelTwo);
    // Fragments are injected through the same component, and therefore the same Context, as
    // activities. A fragment must pass itself in before it uses its injected fields, just as an
    // activity does.
    void FRAGMENT_LOGIN_LEVEL_ONE(FragmentLoginLevelOne levelOne);
    void FRAGMENT_FINANCIAL_TRANSACTIONS(FragmentFinancialTransactions financialTransactions);
    void FRAGMENT_PROGRESS(FragmentProgress progress);
    void FRAGMENT_PROFILE_EDIT(FragmentProfileEdit profileEdit);
    void FRAGMENT_CLASS_ROOM(FragmentClassRoom classRoom);
    void FRAGMENT_LEVELS(FragmentLevels levels);
    void FRAGMENT_LESSONS(FragmentLessons lessons);
    // If FragmentTerms injects a TermsAdapter, it gets one built by the same graph as the
    // provision method below.
    void FRAGMENT_TERMS(FragmentTerms fragmentTerms);
    // A screen whose class declares no @Inject members gets nothing set by its method, and the
    // call has no effect.
    void FRAGMENT_NEWS_AND_PODCASTS(FragmentNewsAndPodcasts newsAndPodcasts);

    // Api Connection.
    ApiConnection API_CONNECTION();

    // Adapters.
    ClassRoomAdapter CLASS_ROOM_ADAPTER();
    // Adapters are exposed as provision methods, so code that is not injected can still obtain
    // them from the component. Each call builds the adapter's dependencies from the same module
    // bindings and Context as the screens.
    TermsAdapter TERMS_ADAPTER();
}
