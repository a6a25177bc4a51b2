/*
 * Declares the backend HTTP API as a Retrofit interface. Each method names a path relative to the
 * base URL set in ApiConnectionModule and returns a Call that runs only when the caller executes
 * or enqueues it. Every request goes through the OkHttp client built there, so the Accept-Language
 * header and, for non-guest tokens, the Authorization header are added outside these declarations.
 * The Gson converter turns responses into the model classes. The methods cover phone, Google and
 * Firebase login, per-activity and placement-test content, notes, the profile, progress and
 * several payment flows.
 */
package dravilia.dev.app.elite.model.base

import dravilia.dev.app.elite.model.clazz.AgilityActivityResult
import dravilia.dev.app.elite.model.clazz.AppInfoResult
import dravilia.dev.app.elite.model.clazz.BrevityActivityResult
import dravilia.dev.app.elite.model.clazz.ChipNoteSendForEdit
import dravilia.dev.app.elite.model.clazz.ClozeActivityResult
import dravilia.dev.app.elite.model.clazz.ClozeParagraphActivityResult
import dravilia.dev.app.elite.model.clazz.CodeRequestResult
import dravilia.dev.app.elite.model.clazz.CodeVerificationtResult
import dravilia.dev.app.elite.model.clazz.ConnotationActivityResult
import dravilia.dev.app.elite.model.clazz.ConversationActivityResult
import dravilia.dev.app.elite.model.clazz.CreateChipResult
import dravilia.dev.app.elite.model.clazz.ErrorRecognitionActivityResult
import dravilia.dev.app.elite.model.clazz.FinancialTransactionResult
import dravilia.dev.app.elite.model.clazz.GoogleAppPeymentBody
import dravilia.dev.app.elite.model.clazz.GoogleTokenVerificationtResult
import dravilia.dev.app.elite.model.clazz.InAppPayResult
import dravilia.dev.app.elite.model.clazz.InversionActivityResult
import dravilia.dev.app.elite.model.clazz.IranainTermPriceResult
import dravilia.dev.app.elite.model.clazz.IranianInAppPeymentBody
import dravilia.dev.app.elite.model.clazz.IranianPayResult
import dravilia.dev.app.elite.model.clazz.ListClassRoomResult
import dravilia.dev.app.elite.model.clazz.ListTermsAllResult
import dravilia.dev.app.elite.model.clazz.MatchingActivityResult
import dravilia.dev.app.elite.model.clazz.MatchingMultipleChoiceActivityResult
import dravilia.dev.app.elite.model.clazz.MemoryActivityResult
import dravilia.dev.app.elite.model.clazz.MessageActionResult
import dravilia.dev.app.elite.model.clazz.MessagePayResult
import dravilia.dev.app.elite.model.clazz.MessageResult
import dravilia.dev.app.elite.model.clazz.MultipleChoiceActivityResult
import dravilia.dev.app.elite.model.clazz.NewsItemResult
import dravilia.dev.app.elite.model.clazz.OrderingActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestClozeActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestMatchingActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestMultipleChoiceActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestOrderingActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestQuestionsResult
import dravilia.dev.app.elite.model.clazz.PlacementTestReadingTrueFalseActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestWritingActivityResult
import dravilia.dev.app.elite.model.clazz.PodcastItemResult
import dravilia.dev.app.elite.model.clazz.PostInitPlacementResult
import dravilia.dev.app.elite.model.clazz.PostPlacementScoreResult
import dravilia.dev.app.elite.model.clazz.ProcessingActivityResult
import dravilia.dev.app.elite.model.clazz.ProgressRangeResult
import dravilia.dev.app.elite.model.clazz.PurchaseOrderBody
import dravilia.dev.app.elite.model.clazz.ReadingActivityResult
import dravilia.dev.app.elite.model.clazz.ReadingOrderingActivityResult
import dravilia.dev.app.elite.model.clazz.ReadingTappingActivityResult
import dravilia.dev.app.elite.model.clazz.ReadingTrueFalseActivityResult
import dravilia.dev.app.elite.model.clazz.ScoreRequestBody
import dravilia.dev.app.elite.model.clazz.SetClassScoreResult
import dravilia.dev.app.elite.model.clazz.ShopListResult
import dravilia.dev.app.elite.model.clazz.SyntaxActivityResult
import dravilia.dev.app.elite.model.clazz.UserProfile
import dravilia.dev.app.elite.model.clazz.UserProfileForGetToken
import dravilia.dev.app.elite.model.clazz.UserProfileResult
import dravilia.dev.app.elite.model.clazz.VisualizationActivityResult
import dravilia.dev.app.elite.model.clazz.VocabActivityResult
import dravilia.dev.app.elite.model.clazz.WritingActivityResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations when create is called. A
 * returned Call can be executed only once, so a retry needs clone(). Query parameters typed Int?
 * are left out of the URL when null, while a null Path value makes Retrofit throw. The
 * per-activity getters below all follow one pattern: a GET on the activity type's path with
 * activity_id as the query, differing only in their result class. getActivityVideoValue also sends
 * q and expects a bare Boolean body.
 */
interface ApiConnection {

	/**
	 * Form-encoded POST: the phone goes in the request body as phone=..., not in the URL, and the
	 * reply is parsed as CodeRequestResult.
	 */
	@FormUrlEncoded
	@POST("auth/code-request")
	fun codeRequest(@Field("phone") phone: String): Call<CodeRequestResult>

	/**
	 * Sends phone, code and device as three form fields in one body. All three are non-null
	 * Strings, so each is always included.
	 */
	@FormUrlEncoded
	@POST("auth/code-verification")
	fun codeVerification(@Field("phone") phone: String, @Field("code") code: String, @Field("device") device: String): Call<CodeVerificationtResult>


	/**
	 * POST with no parameters: Retrofit sends an empty body, so the request carries only the
	 * headers the client adds.
	 */
	@POST("pay/bazaarInappPayment")
	fun bazaarInappPayment(): Call<MessagePayResult>




	/**
	 * The session id fills the {id} segment, so 12 gives session/12. Although the type is Int?, a
	 * null value makes Retrofit throw when the request is built.
	 */
	@GET("session/{id}")
	fun classRoomList(@Path("id") sessionId: Int?): Call<ListClassRoomResult>

	/**
	 * Combines a path id with a JSON body: Gson serializes ScoreRequestBody, and activity 5 posts
	 * to activity-score/5.
	 */
	@POST("activity-score/{id}")
	fun setActivityScore(@Path("id") activityId: Int, @Body body: ScoreRequestBody): Call<SetClassScoreResult>

	/**
	 * Takes no arguments: apart from the path, the request carries only the client's headers.
	 */
	@GET("terms-all")
	fun termsAllList(): Call<ListTermsAllResult>


//activity agility

	@GET("agility")
	fun getActivityAgilityValue(@Query("activity_id") activityId: Int?): Call<AgilityActivityResult>

//activity brevity

	@GET("brevity")
	fun getActivityBrevityValue(@Query("activity_id") activityId: Int?): Call<BrevityActivityResult>

//activity cloze paragraph

	@GET("cloze-paragraph")
	fun getActivityClozeParagraphValue(@Query("activity_id") activityId: Int?): Call<ClozeParagraphActivityResult>

//activity cloze

	@GET("cloze")
	fun getActivityClozeValue(@Query("activity_id") activityId: Int?): Call<ClozeActivityResult>

//activity connotation

	@GET("connotation")
	fun getActivityConnotationValue(@Query("activity_id") activityId: Int?): Call<ConnotationActivityResult>

//activity conversation

	@GET("conversation")
	fun getActivityConversationValue(@Query("activity_id") activityId: Int?): Call<ConversationActivityResult>

//activity error recognition

	@GET("error-recognition")
	fun getActivityErrorRecognitionValue(@Query("activity_id") activityId: Int?): Call<ErrorRecognitionActivityResult>

//activity inversion

	@GET("inversion")
	fun getActivityInversionValue(@Query("activity_id") activityId: Int?): Call<InversionActivityResult>

//activity matching multiple choice

	@GET("matching-multiple-choice")
	fun getActivityMatchingMultipleChoiceValue(@Query("activity_id") activityId: Int?): Call<MatchingMultipleChoiceActivityResult>

//activity matching

	@GET("matching")
	fun getActivityMatchingValue(@Query("activity_id") activityId: Int?): Call<MatchingActivityResult>

//activity memory

	@GET("memory")
	fun getActivityMemoryValue(@Query("activity_id") activityId: Int?): Call<MemoryActivityResult>

//activity multiple choice

	@GET("multiple-choice")
	fun getActivityMultipleChoiceValue(@Query("activity_id") activityId: Int?): Call<MultipleChoiceActivityResult>

//activity ordering

	@GET("ordering")
	fun getActivityOrderingValue(@Query("activity_id") activityId: Int?): Call<OrderingActivityResult>

//activity processing

	@GET("processing")
	fun getActivityProcessingValue(@Query("activity_id") activityId: Int?): Call<ProcessingActivityResult>

//activity reading ordering

	@GET("reading-ordering")
	fun getActivityReadingOrderingValue(@Query("activity_id") activityId: Int?): Call<ReadingOrderingActivityResult>

//activity reading tapping

	@GET("reading-tapping")
	fun getActivityReadingTappingValue(@Query("activity_id") activityId: Int?): Call<ReadingTappingActivityResult>

//activity reading true false

	@GET("reading-tf")
	fun getActivityReadingTrueFalseValue(@Query("activity_id") activityId: Int?): Call<ReadingTrueFalseActivityResult>

//activity reading

	@GET("reading")
	fun getActivityReadingValue(@Query("activity_id") activityId: Int?): Call<ReadingActivityResult>

//activity syntax

	@GET("syntax")
	fun getActivitySyntaxValue(@Query("activity_id") activityId: Int?): Call<SyntaxActivityResult>

//activity video

	@GET("video")
	fun getActivityVideoValue(@Query("activity_id") activityId: Int?, @Query("q") q: String): Call<Boolean>

//activity visualization

	@GET("visualization")
	fun getActivityVisualizationValue(@Query("activity_id") activityId: Int?): Call<VisualizationActivityResult>

//activity vocab

	@GET("vocab")
	fun getActivityVocabValue(@Query("activity_id") activityId: Int?): Call<VocabActivityResult>

//activity writing

	@GET("writing")
	fun getActivityWritingValue(@Query("activity_id") activityId: Int?): Call<WritingActivityResult>

//get financial trasaction list

	@GET("purchase/info")
	fun getFinancialTransactionListValue(): Call<FinancialTransactionResult>

//get progress range

	@GET("progress")
	fun getProgressRangeValue(@Query("range") range: String): Call<ProgressRangeResult>

//get shop list

	@GET("purchase/terms-available")
	fun getShopListValue(): Call<ShopListResult>


	//get podcast list from api

	@GET("podcast")
	fun getPodcastList(): Call<PodcastItemResult>

	//get news list from api

	@GET("news")
	fun getnewsList(): Call<NewsItemResult>

	//get app info from api

	@GET("app-info")
	fun getAppInfo(): Call<AppInfoResult>

	/**
	 * Creates a note from the form fields sessionId, note and color. Unlike updateUserNote and
	 * deleteUserNote, the id here is a session id sent in the body, not a note id in the path.
	 */
	@FormUrlEncoded
	@POST("note")
	fun setUserNote(@Field("sessionId")  sessionId: Int,@Field("note") userNote: String,@Field("color") chipColor: String): Call<CreateChipResult>


	/**
	 * PATCH sends ChipNoteSendForEdit as a JSON body to note/{id}, where id is the note id, so 7
	 * gives note/7.
	 */
	@PATCH("note/{id}")
	fun updateUserNote(@Path("id")  chipId: Int,@Body chip: ChipNoteSendForEdit): Call<MessageResult>

	/**
	 * DELETE carries no body; only the note id in the path identifies the note.
	 */
	@DELETE("note/{id}")
	fun deleteUserNote(@Path("id")  chipId: Int): Call<MessageActionResult>


	//get user profile

	@GET("myprofile")
	fun userProfile( ): Call<UserProfileResult>

	//edit user profile

	@PATCH("myprofile")
	fun editUserProfile(@Body profileEdit: UserProfile): Call<MessageResult>

//placement test init

	@FormUrlEncoded
	@POST("init-placement")
	fun postInitPlacementValue(@Field("") sendEmpty: String?): Call<PostInitPlacementResult>


	//send user data to api

	@GET("pay/payment")
	fun irananPay(@Query("term_id")  term_id: Int?): Call<IranianPayResult>

	/**
	 * One of three irananPay overloads on the same pay/payment path; they differ only in which
	 * query parameters are sent. With term_id 3 and package name p this builds
	 * pay/payment?term_id=3&package_name=p, and a null term_id drops that parameter.
	 */
	@GET("pay/payment")
	fun irananPay(@Query("term_id")  term_id: Int?,@Query("package_name")  package_name: String): Call<IranianPayResult>
	/**
	 * Posts the purchase order as a JSON body built from PurchaseOrderBody, unlike the GET-based
	 * irananPay calls, which pass everything in the query.
	 */
	@POST("pay/purchase-order")
	fun postIranianPay(@Body  body: PurchaseOrderBody): Call<MessagePayResult>


//placement test cloze

	@GET("placement/cloze")
	fun getPlacementTestClozeValue(@Query("placement_id") term_id: Int?): Call<PlacementTestClozeActivityResult>


//placement test matching

	@GET("placement/matching")
	fun getPlacementTestMatchingValue(@Query("placement_id")  term_id: Int?): Call<PlacementTestMatchingActivityResult>

//placement test multiple choice

	@GET("placement/multiple-choice")
	fun getPlacementTestMultipleChoiceValue(@Query("placement_id") term_id: Int?): Call<PlacementTestMultipleChoiceActivityResult>

//placement test ordering

	@GET("placement/ordering")
	fun getPlacementTestOrderingValue(@Query("placement_id") term_id: Int?): Call<PlacementTestOrderingActivityResult>

	//placement test questions

	@GET("placement")
	fun getPlacementTestQuestionsValue(@Query("term_no") term_id: Int?): Call<PlacementTestQuestionsResult>

//placement test reading true false

	@GET("placement/reading-tf")
	fun getPlacementTestReadingTrueFalseValue(@Query("placement_id") term_id: Int?): Call<PlacementTestReadingTrueFalseActivityResult>

//placement test writing

	@GET("placement/writing")
	fun getPlacementTestWritingValue(@Query("placement_id")  term_id: Int?): Call<PlacementTestWritingActivityResult>


	/**
	 * The form fields score and term are both non-null Ints, so both are always sent, for example
	 * score=80&term=2.
	 */
	@FormUrlEncoded
	@POST("placement-score")
	fun postPlacementScore(@Field("score")  score: Int,@Field("term") term: Int): Call<PostPlacementScoreResult>


	/**
	 * Price lookup without a coupon; the overload below adds coupon as a second query parameter on
	 * the same path.
	 */
	@GET("purchase/term-price")
	fun irananTermPrice(@Query("term_id")  term_id: Int?): Call<IranainTermPriceResult>

	/**
	 * Uses the same pay/payment path as irananPay, sending term_id and coupon but no package_name.
	 */
	@GET("pay/payment")
	fun irananPayOneTerm(@Query("term_id")  term_id: Int?,@Query("coupon")  coupon: String): Call<IranianPayResult>
	/**
	 * Coupon overload of irananTermPrice: term 4 with coupon c gives
	 * purchase/term-price?term_id=4&coupon=c.
	 */
	@GET("purchase/term-price")
	fun irananTermPrice(@Query("term_id")  term_id: Int?,@Query("coupon")  coupon: String): Call<IranainTermPriceResult>

	/**
	 * Sends the Google sign-in token as the form field idToken; the reply type is shared with
	 * firebaseCodeVerification.
	 */
	@FormUrlEncoded
	@POST("auth/google/verify-token")
	fun  googleLoginVerification(@Field("idToken") googleToken: String): Call<GoogleTokenVerificationtResult>

	/**
	 * POST with an empty body; the Gson converter reads the response as a String.
	 */
	@POST("auth/delete-profile")
	fun  deleteProfile(): Call<String>


	/**
	 * Form-encoded like codeVerification, but sends sessionInfo in place of phone and returns the
	 * same result type as googleLoginVerification.
	 */
	@FormUrlEncoded
	@POST("auth/fb-code-verification")
	fun  firebaseCodeVerification(@Field("sessionInfo") sessionInfo: String,@Field("code") code: String,@Field("device") device: String): Call<GoogleTokenVerificationtResult>


	//send user data to api for purchase via iranian payment

	@GET("pay/payment")
	fun irananPay(@Query("term_id")  term_id: Int?,@Query("package_name")  package_name: String,@Query("coupon")  coupon: String): Call<IranianPayResult>



//sent google inapp pay
	@POST("purchase/in-app-purchase")
	fun googleInappPayment(@Body body:GoogleAppPeymentBody): Call<InAppPayResult>




	/**
	 * PATCHes the same myprofile path as editUserProfile but with a UserProfileForGetToken body,
	 * so the JSON sent has that class's fields. googleInappPayment and myketInappPayment below
	 * likewise share purchase/in-app-purchase and differ only in their body class.
	 */
	@PATCH("myprofile")
	fun fetchUserProfileForToken(@Body profileEdit: UserProfileForGetToken): Call<MessageResult>


	//send user data to api for purchase in myket
	@POST("purchase/in-app-purchase")
	fun myketInappPayment(@Body body:IranianInAppPeymentBody): Call<InAppPayResult>

}
