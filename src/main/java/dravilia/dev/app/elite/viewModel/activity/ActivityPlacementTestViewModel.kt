/*
 * Backs the placement test screens: each public method starts an asynchronous Retrofit call
 * through the injected ApiConnection and returns a MutableLiveData at once, which the callback
 * later fills with the response body. Init, questions and score each keep their own LiveData field
 * and retry flag, while the six content fetches share one slot through placementContentData().
 * When a call fails, or handling its response throws, a DialogPublic is shown. Its positive button
 * sets the matching retry flag and calls the same method again, so the retry reuses the LiveData
 * the screen already observes; its negative button backs out of the activity. Some callbacks and
 * dialog listeners are separate closure classes that are handed this view model, the LiveData and
 * the call's arguments.
 */
package dravilia.dev.app.elite.viewModel.activity

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.clazz.PlacementTestClozeActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestMatchingActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestMultipleChoiceActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestOrderingActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestQuestionsResult
import dravilia.dev.app.elite.model.clazz.PlacementTestReadingTrueFalseActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestWritingActivityResult
import dravilia.dev.app.elite.model.clazz.PostInitPlacementResult
import dravilia.dev.app.elite.model.clazz.PostPlacementScoreResult
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context comes in through the constructor, while connection is field-injected afterwards, so
 * no request method may run before injection has finished.
 */
class ActivityPlacementTestViewModel @Inject constructor(
    val context: Context
) :
    ViewModel() {

    /**
     * Reading this lateinit property before injection throws UninitializedPropertyAccessException;
     * every request method reads it.
     */
    @Inject
    lateinit var connection: ApiConnection

    /**
     * Holds the LiveData handed out by the last postInitPlacement call, so a retry can publish
     * into the object the screen already observes.
     */
    private var initPlacementData: MutableLiveData<PostInitPlacementResult?>? = null
    /**
     * Set to true only just before a retry. postInitPlacement reads it once and clears it, so an
     * ordinary call always gets a fresh LiveData.
     */
    private var retryingInitPlacement = false
    private var placementQuestionsData: MutableLiveData<PlacementTestQuestionsResult?>? = null
    private var retryingPlacementQuestions = false
    private var placementScoreData: MutableLiveData<PostPlacementScoreResult?>? = null
    private var retryingPlacementScore = false
    /**
     * Internal, unlike the other flags, so it can be set from outside this class before a content
     * method is called again. placementContentData() clears it on every use.
     */
    internal var retryingPlacementContent = false
    /**
     * One star-typed slot is shared by all six content methods, so a retry reuses whichever
     * content LiveData was created last, whatever its result type.
     */
    private var placementContentData: MutableLiveData<*>? = null

    /**
     * The cast cannot be checked at run time because of generic erasure, hence the suppression;
     * the reused object is assumed to match T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> placementContentData(): MutableLiveData<T?> {
        // For example, a cloze call with the flag false creates L1 and stores it. Then, with the
        // flag set, a following call returns L1 again instead of creating L2.
        val _data = (if (retryingPlacementContent) placementContentData as MutableLiveData<T?>? else null)
            ?: MutableLiveData<T?>()
        // The flag is cleared before returning, so only the one call that follows a retry request
        // reuses the old object.
        retryingPlacementContent = false
        placementContentData = _data
        return _data
    }

    /**
     * The retry dialog's positive button calls this method again and ignores its return value.
     * Reusing the stored LiveData is what lets the first caller's observer receive the retried
     * result.
     */
    fun postInitPlacement(activity: Activity?): MutableLiveData<PostInitPlacementResult?> {
        val _data = (if (retryingInitPlacement) initPlacementData else null)
            ?: MutableLiveData<PostInitPlacementResult?>()
        retryingInitPlacement = false
        initPlacementData = _data
        // The callback is a separate closure class given _data, this view model and the activity,
        // the same values the inline callbacks elsewhere capture.
        connection.postInitPlacementValue("").enqueue(
            ActivityPlacementTestViewModelPostInitPlacementClosure(
                _data,
                this,
                activity
            )
        )
        return _data
    }

    /**
     * score and term are sent to the server unchanged and kept in the callback, so a retry resends
     * exactly the same pair.
     */
    fun postPlacementScore(
        activity: Activity?,
        score: Int,
        term: Int
    ): MutableLiveData<PostPlacementScoreResult?> {
        // Same reuse pattern as postInitPlacement, but with the score's own flag and field, so
        // retries of different requests never share a LiveData.
        val _data: MutableLiveData<PostPlacementScoreResult?> =
            (if (retryingPlacementScore) placementScoreData else null)
                ?: MutableLiveData<PostPlacementScoreResult?>()
        retryingPlacementScore = false
        placementScoreData = _data
        connection.postPlacementScore(score, term).enqueue(
            ActivityPlacementTestViewModelPostPlacementScoreClosure(
                _data, this,
                activity, score, term
            )
        )
        return _data
    }

    /**
     * Trace: a call with term 3 creates L1. The request fails and the dialog opens. Positive sets
     * retryingPlacementQuestions, calls again with term 3 and reuses L1, and the new response then
     * reaches L1's observer.
     */
    fun getPlacementQuestions(
        activity: Activity?,
        termNumber: Int
    ): MutableLiveData<PlacementTestQuestionsResult?> {
        val _data = (if (retryingPlacementQuestions) placementQuestionsData else null)
            ?: MutableLiveData<PlacementTestQuestionsResult?>()
        retryingPlacementQuestions = false
        placementQuestionsData = _data
        // Retrofit delivers enqueue callbacks on the Android main thread, which is why setting
        // value directly is allowed here.
        connection.getPlacementTestQuestionsValue(termNumber).enqueue(object :
            Callback<PlacementTestQuestionsResult?> {
            override fun onResponse(
                call: Call<PlacementTestQuestionsResult?>?,
                response: Response<PlacementTestQuestionsResult?>?
            ) {
                try {
                    // A non-2xx response has a null body(), so observers receive null with no
                    // dialog. Only an exception, such as a null response, reaches the catch block.
                    _data.value = response!!.body()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // A handling error and a transport failure show different string resources,
                    // but both lead to the same retry dialog with the same termNumber.
                    val message =
                        activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                    showPublicDialogeGetPlacementQuestions(message, activity, termNumber)
                }
            }

            // Called on network or conversion failures. The LiveData is left untouched, so
            // observers see nothing until a retry succeeds.
            override fun onFailure(call: Call<PlacementTestQuestionsResult?>?, t: Throwable?) {
                val message =
                    activity!!.resources.getString(R.string.check_your_internet_connection)
                showPublicDialogeGetPlacementQuestions(message, activity, termNumber)
            }
        })
        return _data
    }

    //فعالیت جای خالی
    fun getPlacementTestClozeResponse(
        activity: Activity?,
        placementId: Int
    ): MutableLiveData<PlacementTestClozeActivityResult?> {
        // Every content method takes its LiveData from the shared slot, so each call replaces the
        // stored object unless a retry was flagged.
        val _data = placementContentData<PlacementTestClozeActivityResult>()
        connection.getPlacementTestClozeValue(placementId)
            .enqueue(object : Callback<PlacementTestClozeActivityResult?> {
                override fun onResponse(
                    call: Call<PlacementTestClozeActivityResult?>?,
                    response: Response<PlacementTestClozeActivityResult?>?
                ) {
                    try {
                        // As in the other content methods, a null body is passed to observers as
                        // is; the catch handles only thrown exceptions.
                        _data.value = response!!.body()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        val message =
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                        // The last argument names the content type to the dialog's closure. Each
                        // content method passes its own fixed tag.
                        showPublicDialogeForPlacementTestCloze(
                            message, activity,
                            placementId, "cloze"
                        )
                    }
                }

                override fun onFailure(
                    call: Call<PlacementTestClozeActivityResult?>?, t: Throwable?
                ) {
                    val message =
                        activity!!.resources.getString(R.string.check_your_internet_connection)
                    showPublicDialogeForPlacementTestCloze(
                        message, activity,
                        placementId, "cloze"
                    )
                }
            })
        return _data
    }

    /**
     * Multiple-choice content follows the cloze pattern exactly and shares both its LiveData slot
     * and its dialog helper.
     */
    fun getPlacementTestMultipleChoiceResponse(
        activity: Activity?,
        placementId: Int
    ): MutableLiveData<PlacementTestMultipleChoiceActivityResult?> {
        val _data = placementContentData<PlacementTestMultipleChoiceActivityResult>()
        connection.getPlacementTestMultipleChoiceValue(placementId)
            .enqueue(object : Callback<PlacementTestMultipleChoiceActivityResult?> {
                override fun onResponse(
                    call: Call<PlacementTestMultipleChoiceActivityResult?>?,
                    response: Response<PlacementTestMultipleChoiceActivityResult?>?
                ) {
                    try {
                        _data.value = response!!.body()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        val message =
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                        // The cloze dialog helper serves every content type; only the tag
                        // "multipleChoice" tells it which method this came from.
                        showPublicDialogeForPlacementTestCloze(
                            message, activity,
                            placementId, "multipleChoice"
                        )
                    }
                }

                override fun onFailure(
                    call: Call<PlacementTestMultipleChoiceActivityResult?>?,
                    t: Throwable?
                ) {
                    val message =
                        activity!!.resources.getString(R.string.check_your_internet_connection)
                    showPublicDialogeForPlacementTestCloze(
                        message, activity,
                        placementId, "multipleChoice"
                    )
                }
            })
        return _data
    }

    //فعالیت مرتب سازی
    fun getPlacementTestOrderingResponse(
        activity: Activity?,
        placementId: Int
    ): MutableLiveData<PlacementTestOrderingActivityResult?> {
        // Ordering content uses the shared slot and the tag "ordering" in its error dialogs.
        val _data = placementContentData<PlacementTestOrderingActivityResult>()
        connection.getPlacementTestOrderingValue(placementId)
            .enqueue(object : Callback<PlacementTestOrderingActivityResult?> {
                override fun onResponse(
                    call: Call<PlacementTestOrderingActivityResult?>?,
                    response: Response<PlacementTestOrderingActivityResult?>?
                ) {
                    try {
                        _data.value = response!!.body()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        val message =
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                        showPublicDialogeForPlacementTestCloze(
                            message, activity,
                            placementId, "ordering"
                        )
                    }
                }

                override fun onFailure(
                    call: Call<PlacementTestOrderingActivityResult?>?,
                    t: Throwable?
                ) {
                    val message =
                        activity!!.resources.getString(R.string.check_your_internet_connection)
                    showPublicDialogeForPlacementTestCloze(
                        message, activity,
                        placementId, "ordering"
                    )
                }
            })
        return _data
    }

    //فعالیت درست و غلط
    fun getPlacementTestReadingTrueFalseResponse(
        activity: Activity?,
        placementId: Int
    ): MutableLiveData<PlacementTestReadingTrueFalseActivityResult?> {
        // True/false reading content uses the shared slot and the tag "tf" in its error dialogs.
        val _data = placementContentData<PlacementTestReadingTrueFalseActivityResult>()
        connection.getPlacementTestReadingTrueFalseValue(placementId)
            .enqueue(object : Callback<PlacementTestReadingTrueFalseActivityResult?> {
                override fun onResponse(
                    call: Call<PlacementTestReadingTrueFalseActivityResult?>?,
                    response: Response<PlacementTestReadingTrueFalseActivityResult?>?
                ) {
                    try {
                        _data.value = response!!.body()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        val message =
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                        showPublicDialogeForPlacementTestCloze(
                            message, activity,
                            placementId, "tf"
                        )
                    }
                }

                override fun onFailure(
                    call: Call<PlacementTestReadingTrueFalseActivityResult?>?,
                    t: Throwable?
                ) {
                    val message =
                        activity!!.resources.getString(R.string.check_your_internet_connection)
                    showPublicDialogeForPlacementTestCloze(
                        message, activity,
                        placementId, "tf"
                    )
                }
            })
        return _data
    }

    //فعالیت نوشتاری
    fun getPlacementTestWritingResponse(
        activity: Activity?,
        placementId: Int
    ): MutableLiveData<PlacementTestWritingActivityResult?> {
        val _data = placementContentData<PlacementTestWritingActivityResult>()
        // Unlike its siblings, writing content uses a separate closure class as its callback,
        // given the same LiveData, view model, activity and placementId.
        connection.getPlacementTestWritingValue(placementId)
            .enqueue(
                ActivityPlacementTestViewModelGetPlacementTestWritingResponseClosure(
                    _data, this,
                    activity, placementId
                )
            )
        return _data
    }

    //فعالیت تطبیقی
    fun getPlacementTestMatchingResponse(
        activity: Activity?,
        placementId: Int
    ): MutableLiveData<PlacementTestMatchingActivityResult?> {
        // Matching content uses the shared slot and the tag "matching" in its error dialogs.
        val _data = placementContentData<PlacementTestMatchingActivityResult>()
        connection.getPlacementTestMatchingValue(placementId)
            .enqueue(object : Callback<PlacementTestMatchingActivityResult?> {
                override fun onResponse(
                    call: Call<PlacementTestMatchingActivityResult?>?,
                    response: Response<PlacementTestMatchingActivityResult?>?
                ) {
                    try {
                        _data.value = response!!.body()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        val message =
                            activity!!.resources.getString(R.string.have_problem_connecting_to_server)
                        showPublicDialogeForPlacementTestCloze(
                            message, activity,
                            placementId, "matching"
                        )
                    }
                }

                override fun onFailure(
                    call: Call<PlacementTestMatchingActivityResult?>?,
                    t: Throwable?
                ) {
                    val message =
                        activity!!.resources.getString(R.string.check_your_internet_connection)
                    showPublicDialogeForPlacementTestCloze(
                        message, activity,
                        placementId, "matching"
                    )
                }
            })
        return _data
    }

    /**
     * Shared error dialog for the content methods. Name and placementId are passed to the listener
     * closure so a retry can reach the right request again.
     */
    internal fun showPublicDialogeForPlacementTestCloze(
        message: String,
        activity: Activity?,
        placementId: Int, name: String
    ) {
        try {
            // Any exception while building or showing the dialog, for example from a null
            // activity, is caught below and only printed, so the screen then shows no error.
            val dlg = DialogPublic(activity, message, "", "", false)
            dlg.show()
            // The listener is registered through a static call on DialogPublic after show(), not
            // through the dlg instance.
            DialogPublic.getOnclickListener(
                ActivityPlacementTestViewModelShowPublicDialogeForPlacementTestClozeClosure(
                    name, this, activity, placementId
                )
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Error dialog for postInitPlacement. Its listener captures act, so a retry runs with the same
     * activity as the failed call.
     */
    internal fun showPublicDialogPostInitPlacement(message: String, act: Activity?) {
        try {
            val dlg = DialogPublic(act, message, "", "", false)
            dlg.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // The flag must be set before the call, because postInitPlacement reads it on
                    // entry to decide whether to reuse initPlacementData.
                    retryingInitPlacement = true
                    postInitPlacement(act)
                }

                override fun negativeOnClickListener() {
                    try {
                        // Backing out is wrapped in a try, so a null act, which makes !! throw, is
                        // printed instead of crashing the click handler.
                        act!!.onBackPressed()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Here activityId carries the term number given to getPlacementQuestions and is passed back to
     * it unchanged on retry.
     */
    internal fun showPublicDialogeGetPlacementQuestions(
        message: String,
        act: Activity?,
        activityId: Int
    ) {
        try {
            val dlg = DialogPublic(act, message, "", "", false)
            dlg.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // Setting this first makes the repeated call publish into the LiveData the
                    // screen is already observing.
                    retryingPlacementQuestions = true
                    getPlacementQuestions(act, activityId)
                }

                override fun negativeOnClickListener() {
                    try {
                        act!!.onBackPressed()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Score and term are captured by the listener, so the retry posts the same values as the
     * failed request.
     */
    internal fun showPublicDialogePostPlacementScore(
        message: String,
        act: Activity?,
        score: Int,
        term: Int
    ) {
        try {
            val dlg = DialogPublic(act, message, "", "", false)
            dlg.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    // Without setting this flag, the retry would create a new LiveData that nobody
                    // observes, and the result would be lost.
                    retryingPlacementScore = true
                    postPlacementScore(act, score, term)
                }

                override fun negativeOnClickListener() {
                    try {
                        act!!.onBackPressed()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
