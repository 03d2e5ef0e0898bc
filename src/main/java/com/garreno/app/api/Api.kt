/*
 * Declares the backend HTTP endpoints the app calls, as Retrofit suspend functions; Retrofit
 * builds the implementation from the annotations, resolving each path against the base URL of the
 * Retrofit instance that creates it. Most calls return Response<T>, so an HTTP error status comes
 * back as a value with a null body and an error body, not as an exception. The few calls returning
 * a bare model throw HttpException on a non-2xx status instead. Many resources come in pairs whose
 * paths differ only by a trailing /auth. The interface holds no state, so the calls can be made in
 * any order.
 */
package com.garreno.app.api

import com.garreno.app.domain.ranking.model.GamificationRulesResponse
import com.garreno.app.domain.ranking.model.RankingResponse
import com.garreno.app.ui.main.certificates.model.Certificate
import com.garreno.app.ui.main.community.model.SocialCommunityResponse
import com.garreno.app.ui.main.search.model.SearchResponse
import com.garreno.app.ui.stories.model.SeenStoryRequest
import com.garreno.app.ui.stories.model.StoryDetailResponse
import com.garreno.persistence.model.AcceptTermsResponse
import com.garreno.persistence.model.CommentsPollingData
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.Configs
import com.garreno.persistence.model.CreatePostRequest
import com.garreno.persistence.model.Home
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.LiveCommentsVisibilityRequest
import com.garreno.persistence.model.LoginRequest
import com.garreno.persistence.model.Note
import com.garreno.persistence.model.Notification
import com.garreno.persistence.model.PDFAnnotation
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.PostComment
import com.garreno.persistence.model.PostsViewRequest
import com.garreno.persistence.model.Product
import com.garreno.persistence.model.RateLessonRequest
import com.garreno.persistence.model.Rating
import com.garreno.persistence.model.RecoveryPasswordRequest
import com.garreno.persistence.model.RegisterRequest
import com.garreno.persistence.model.ResetPasswordResponse
import com.garreno.persistence.model.SeenRequest
import com.garreno.persistence.model.SeenResponse
import com.garreno.persistence.model.SelectPollChoiceRequest
import com.garreno.persistence.model.StoriesRequest
import com.garreno.persistence.model.Subscription
import com.garreno.persistence.model.TVConnectionResponse
import com.garreno.persistence.model.User

import java.util.ArrayList

import search.UpdateSearchRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import clips.RatingDialogViewModel

interface Api {
    // Auth
    @POST("app/login")
    suspend fun login(@Body user: LoginRequest): Response<User>

    @POST("app/user/resend")
    suspend fun resendConfirmationEmail(@Body user: User?): Response<User>

    @POST("app/resetpassword")
    suspend fun resetPassword(@Body request: RecoveryPasswordRequest?): Response<ResetPasswordResponse>

    // User
    @GET("app/user")
    suspend fun getUser(): Response<User>

    @POST("app/user")
    suspend fun createUser(@Body request: RegisterRequest): Response<User>

    @PUT("app/user")
    suspend fun editUser(@Body user: User): Response<User>

    /**
     * The body is typed Any?, so the payload is whatever object the caller passes, serialized by
     * the Retrofit converter. Many endpoints below that take request: Any? follow the same
     * pattern.
     */
    @POST("app/user/terms")
    suspend fun acceptTerms(@Body request: Any?): Response<AcceptTermsResponse?>

    @HTTP(method = "DELETE", path = "app/user/flags/facebookpixel", hasBody = true)
    suspend fun deleteFlagFBPixel(@Body request: Any?): Response<User?>

    @HTTP(method = "DELETE", path = "app/user", hasBody = true)
    suspend fun deleteUser(@Body request: Any?): Response<ResponseBody?>

    // Home
    @GET("app/home")
    suspend fun getConfigs(): Response<Configs?>

    @GET("app/timeline")
    suspend fun getHome(): Response<Home?>

    /**
     * Fetches the same timeline as getHome but under the /auth path. Lessons, products, search and
     * search updates below come in the same plain and /auth pairs.
     */
    @GET("app/timeline/auth")
    suspend fun getHomeAuth(): Response<Home?>

    // Social
    @GET("app/social")
    suspend fun getSocialCommunity(
        @Query("limit") limit: String?,
        @Query("offset") offset: String?,
        @Query("tag") tag: String?
    ): Response<SocialCommunityResponse>

    @POST("app/posts")
    suspend fun createPost(@Body request: CreatePostRequest): Response<Post?>

    @GET("app/posts/timeline/userscanusetags")
    suspend fun getAllowedTagsForCurrentUser(): Response<ArrayList<CommunityTag>>

    @GET("app/posts/timeline/segmentedtags")
    suspend fun getSegmentedCommunityTagsForCurrentUser(): Response<ArrayList<CommunityTag>>

    /**
     * Retrofit puts id into {id} URL-encoded, so an id containing a slash becomes %2F, not an
     * extra path segment.
     */
    @GET("app/posts/{id}")
    suspend fun postDetail(@Path("id") id: String?): Response<Post?>

    @POST("app/posts/{postId}/vote")
    suspend fun selectPollChoice(
        @Path("postId") id: String?,
        @Body request: SelectPollChoiceRequest
    ): Response<Post?>

    /**
     * A like returns the updated Post, while unlikePost decodes into Any?, so only a like hands
     * the caller a post to refresh from.
     */
    @POST("app/posts/{id}/like")
    suspend fun likePost(@Path("id") id: String?, @Body request: Any?): Response<Post?>

    @HTTP(method = "DELETE", path = "app/posts/{id}/like", hasBody = true)
    suspend fun unlikePost(@Path("id") id: String?, @Body request: Any?): Response<Any?>

    @POST("app/posts/{id}/view")
    suspend fun viewPost(@Path("id") id: String?, @Body request: Any?): Response<String?>

    /**
     * Reports views of many posts in one request, where viewPost reports one. Both decode the
     * reply as a String.
     */
    @POST("app/viewposts")
    suspend fun viewPosts(@Body request: PostsViewRequest?): Response<String?>

    @POST("app/posts/{id}/report")
    suspend fun reportPost(@Path("id") id: String?, @Body request: Any?): Response<Post?>

    @POST("app/posts/{id}/comment")
    suspend fun sendPostComment(
        @Path("id") id: String?,
        @Body request: PostComment,
    ): Response<PostComment>

    @HTTP(method = "DELETE", path = "app/posts/{id}", hasBody = true)
    suspend fun deletePost(@Path("id") id: String?, @Body request: Any?): Response<ResponseBody>

    /**
     * Retrofit leaves out any query parameter whose value is null. A caller can therefore page by
     * limit and offset, by last_id, or by both, simply by passing null for the rest.
     */
    @GET("app/posts/{id}/comment")
    suspend fun getPostComments(
        @Path("id") id: String?,
        @Query("limit") limit: String?,
        @Query("offset") offset: String?,
        @Query("last_id") lastId: String?,
    ): Response<ArrayList<PostComment>>

    @GET("app/posts/{post_id}/comment/{comment_id}")
    suspend fun getPostCommentByID(
        @Path("post_id") postID: String?,
        @Path("comment_id") commentID: String?,
    ): Response<PostComment>

    @HTTP(method = "DELETE", path = "app/posts/{id}/comment/{comment_id}", hasBody = true)
    suspend fun deletePostComment(
        @Path("id") id: String?,
        @Path("comment_id") commentID: String?,
        @Body request: Any?,
    ): Response<ResponseBody>

    @PUT("app/posts/{id}/comment/{comment_id}")
    suspend fun editPostComment(
        @Path("id") id: String?,
        @Path("comment_id") commentID: String?,
        @Body postComment: PostComment?,
    ): Response<PostComment>

    /**
     * Mirrors getPostComments for lessons, with the same paging parameters and the same
     * PostComment model. Comment screens can therefore treat both sources alike.
     */
    @GET("app/lessons/{id}/comment")
    suspend fun getLessonComments(
        @Path("id") lessonID: String?,
        @Query("limit") limit: String?,
        @Query("offset") offset: String?,
        @Query("last_id") lastId: String?,
    ): Response<ArrayList<PostComment>>

    @GET("app/lessons/{lessons_id}/comment/{comment_id}")
    suspend fun getLessonCommentByID(
        @Path("lessons_id") lessonID: String?,
        @Path("comment_id") commentID: String?,
    ): Response<PostComment>

    @POST("app/lessons/{id}/comment")
    suspend fun sendLessonComment(
        @Path("id") id: String?,
        @Body request: PostComment,
    ): Response<PostComment>

    @HTTP(method = "DELETE", path = "app/lessons/{id}/comment/{comment_id}", hasBody = true)
    suspend fun deleteLessonComment(
        @Path("id") id: String?,
        @Path("comment_id") commentID: String?,
        @Body request: Any?,
    ): Response<ResponseBody>

    @PUT("app/lessons/{id}/comment/{comment_id}")
    suspend fun editLessonComment(
        @Path("id") id: String?,
        @Path("comment_id") commentID: String?,
        @Body postComment: PostComment?,
    ): Response<PostComment>

    /**
     * Comment likes are keyed only by the comment id under app/comments, with no post or lesson
     * id. The same call thus serves comments from either source.
     */
    @POST("app/comments/{id}/like")
    suspend fun likeComment(
        @Path("id") id: String?,
        @Body request: Any?
    ): Response<PostComment?>?

    @HTTP(method = "DELETE", path = "app/comments/{id}/like", hasBody = true)
    suspend fun dislikeComment(@Path("id") id: String?, @Body request: Any?): Response<Any?>

    // Live Stream
    @GET
    suspend fun getPostLiveComments(@Url url: String): Response<CommentsPollingData?>

    @POST
    suspend fun sendLiveComment(
        @Url url: String?,
        @Body postComment: PostComment
    ): Response<PostComment?>?

    @POST("app/posts/{id}/commentshow")
    suspend fun showLiveComments(
        @Path("id") id: String?,
        @Body request: LiveCommentsVisibilityRequest?
    ): Response<LiveCommentsVisibilityRequest?>?

    @POST("app/posts/{id}/commenthide")
    suspend fun hideLiveComments(
        @Path("id") id: String?,
        @Body request: LiveCommentsVisibilityRequest?,
    ): Response<LiveCommentsVisibilityRequest?>?

    @GET
    suspend fun getTerms(@Url url: String?): Response<ResponseBody?>

    // Certificates
    @GET("app/certificates")
    suspend fun getUserCertificates(): Response<ArrayList<Certificate>>

    // Gamifications
    @GET("app/gamifications/rules")
    suspend fun getGamificationRules(): Response<GamificationRulesResponse>

    @GET("app/gamifications/ranking")
    suspend fun getRanking(): Response<RankingResponse>

    // Notebook
    @GET("app/annotation")
    suspend fun getNotebook(): Response<ArrayList<Note>>

    // Lessons
    @POST("app/lessons/{lesson_id}/favorite")
    suspend fun favoriteLesson(
        @Path("lesson_id") id: String?,
        @Body request: Any?,
    ): Response<ResponseBody?>

    @GET("app/lessons/favorites")
    suspend fun getUserFavoritesLessons(): Response<ArrayList<Lesson>>

    /**
     * Posts the rating and decodes the server's Rating from the reply.
     */
    @POST("app/lessons/{lesson_id}/rating")
    suspend fun rateLesson(
        @Path("lesson_id") id: String?,
        @Body request: RateLessonRequest?,
    ): Response<Rating>

    @HTTP(method = "DELETE", path = "app/lessons/{lesson_id}/favorite", hasBody = true)
    suspend fun removeLessonFromFavorites(@Path("lesson_id") id: String?): Response<ResponseBody?>

    /**
     * This call and seenLessonSuspend post to the same endpoint with the same body. This one
     * decodes a SeenResponse, while the other keeps the raw body unparsed.
     */
    @POST("app/lessons/{id}/seen")
    suspend fun seenLesson(@Path("id") id: String?, @Body seen: SeenRequest?): Response<SeenResponse?>
    @POST("app/lessons/{id}/seen")
    suspend fun seenLessonSuspend(@Path("id") id: String?, @Body seen: SeenRequest?): Response<ResponseBody?>

    /**
     * Returns the wrapped Response, so the caller checks isSuccessful. getLessonDetailsSuspend
     * hits the same path but throws HttpException on a non-2xx status.
     */
    @GET("app/lessons/{id}")
    suspend fun getLessonDetails(@Path("id") id: String?): Response<Lesson>
    @GET("app/lessons/{id}")
    suspend fun getLessonDetailsSuspend(@Path("id") id: String?): Lesson
    /**
     * The AI quiz is fetched by its own id, but its reply is decoded into the same Lesson model as
     * lesson details.
     */
    @GET("app/ai/lesson-quiz/{ai_lesson_quiz_id}")
    suspend fun getAiLessonQuiz(@Path("ai_lesson_quiz_id") id: String?): Response<Lesson>
    @GET("app/lessons/{id}/auth")
    suspend fun getLessonDetailsAuth(@Path("id") id: String?): Response<Lesson>
    /**
     * This is the bare-result counterpart of getLessonDetailsAuth: a non-2xx status is thrown
     * rather than returned.
     */
    @GET("app/lessons/{id}/auth")
    suspend fun getLessonDetailsAuthSuspend(@Path("id") id: String?): Lesson

    // Clips
    @GET("app/shorts/timeline")
    suspend fun getClips(): Response<ArrayList<RatingDialogViewModel>>

    /**
     * Retrofit repeats the parameter once per array element, so excluding "a" and "b" sends
     * ?exclude[]=a&exclude[]=b. An empty array adds no parameter, which makes the request the same
     * as getClips.
     */
    @GET("app/shorts/timeline")
    suspend fun getMoreClips(@Query(value = "exclude[]") exclude: Array<String>): Response<ArrayList<RatingDialogViewModel>>

    @POST("app/shorts/{id}/viewed")
    suspend fun markClipViewed(@Path("id") id: String?): Response<ResponseBody?>

    @POST("app/shorts/{id}/played")
    suspend fun markClipPlayed(@Path("id") id: String?): Response<ResponseBody?>

    @POST("app/shorts/{id}/like")
    suspend fun likeClip(@Path("id") id: String?): Response<ResponseBody?>

    @DELETE("app/shorts/{id}/like")
    suspend fun unlikeClip(@Path("id") id: String?): Response<ResponseBody?>

    // Stories
    @GET("app/stories/{id}/details")
    suspend fun getStoryDetails(@Path("id") id: String?): Response<StoryDetailResponse?>

    @POST("app/stories")
    suspend fun createStory(@Body request: StoriesRequest?): Response<ResponseBody?>

    @POST("app/stories/view")
    suspend fun markStorySeen(@Body story: SeenStoryRequest?): Response<ResponseBody?>

    /**
     * The object passed as seen is sent as the body of the delete request.
     */
    @HTTP(method = "DELETE", path = "app/stories/{stories_id}", hasBody = true)
    suspend fun deleteStory(
        @Path("stories_id") id: String?,
        @Body seen: Any?,
    ): Response<ResponseBody?>

    // Products
    @GET("app/products/{id}/auth")
    suspend fun getDetailsAuthSuspend(@Path("id") id: String?): Response<Product>

    @GET("app/products/{id}")
    suspend fun getDetailsSuspend(@Path("id") id: String?): Response<Product>

    /**
     * Subscriptions decode into Subscription items, while getMyPurchases below decodes purchases
     * into the Product model.
     */
    @GET("app/subscriptions/auth")
    suspend fun getMySubscriptions(): Response<ArrayList<Subscription>>

    @GET("app/purchases/auth")
    suspend fun getMyPurchases(): Response<ArrayList<Product>>

    @POST("app/products/{id}/favorite")
    suspend fun favoriteProduct(@Path("id") id: String?, @Body request: Any?): Response<ResponseBody?>

    @HTTP(method = "DELETE", path = "app/products/{id}/favorite", hasBody = true)
    suspend fun removeFavoriteProduct(
        @Path("id") id: String?,
        @Body request: Any?,
    ): Response<ResponseBody?>

    // Notifications
    @GET("app/notifications")
    suspend fun getNotifications(): Response<ArrayList<Notification>>

    /**
     * Marks every notification read in one request, and the reply is decoded as a single
     * Notification.
     */
    @POST("app/notifications/allread")
    suspend fun readAllNotifications(@Body request: Any?): Response<Notification>

    // TV Connection
    @POST("cast/connect")
    suspend fun connect(
        @Query("key") key: String?,
        @Query("uid") uid: String?,
        @Body request: Any?,
    ): Response<TVConnectionResponse?>

    /**
     * Every cast parameter travels in the query string and a null one is left out, so the TV side
     * receives only the values the caller supplied. The body is sent separately.
     */
    @POST("cast/playvideo")
    suspend fun playCastVideo(
        @Query("key") key: String?,
        @Query("video_id") youtubeId: String?,
        @Query("uid") uid: String?,
        @Query("lid") lessonId: String?,
        @Query("host") host: String?,
        @Body request: Any?,
    ): Response<TVConnectionResponse?>

    // PSPDFKit
    @GET("app/pspdfkits")
    suspend fun getPSPDFAnnotations(
        @Query("pdf_id") pdfId: String?,
        @Query("changing") changing: String?,
        @Query("internal_id") internalId: String?,
        @Query("type") type: String?,
    ): Response<PDFAnnotation?>

    /**
     * Saving puts the annotation id in the path, while getPSPDFAnnotations looks annotations up by
     * query parameters.
     */
    @POST("app/pspdfkits/{id}")
    suspend fun savePSPDFAnnotations(
        @Path("id") id: String?,
        @Body request: PDFAnnotation?,
    ): Response<PDFAnnotation?>

    // Notes
    @POST("app/lessons/{id}/annotation")
    suspend fun saveNote(@Path("id") id: String?, @Body request: Note?): Response<Note>

    // Search
    @GET("app/search")
    suspend fun search(@Query("q") term: String?): Response<SearchResponse?>

    /**
     * This is the /auth twin of search, taking the same q parameter and returning the same
     * response type.
     */
    @GET("app/search/auth")
    suspend fun searchAuth(@Query("q") term: String?): Response<SearchResponse?>

    @POST("app/search/update")
    suspend fun updateSearch(@Body updateSearch: UpdateSearchRequest?): Response<ResponseBody>

    /**
     * This is the /auth twin of updateSearch, sending the same UpdateSearchRequest body.
     */
    @POST("app/search/update/auth")
    suspend fun updateSearchAuth(@Body updateSearch: UpdateSearchRequest?): Response<ResponseBody>

    /**
     * Reports a share of the post. The reply body is returned raw, without decoding.
     */
    @POST("app/posts/{id}/sharecount")
    suspend fun shareCount(@Path("id") id: String?, @Body request: Any?): Response<ResponseBody?>
}
