/*
 * Declares the v2 REST API as a Retrofit interface: each method pairs an HTTP verb and a path,
 * relative to the base URL, with its arguments and the JSON type its reply is parsed into. Calling
 * a method only builds a Call, and nothing is sent until the caller executes or enqueues it; a
 * Call runs once, so a retry needs a clone. Single results mostly come wrapped in SingleResponse
 * and paged lists in PagedResponse, while a few endpoints parse into their own response types or
 * into the bare DTO. Path arguments fill the braces in the path, and query arguments are appended
 * as URL parameters.
 */
package ebook.digital.library.net;

import ebook.digital.library.item.SliderList;
import ebook.digital.library.net.model.ApproveRequest;
import ebook.digital.library.net.model.AuthResponse;
import ebook.digital.library.net.model.AuthorDetailResponse;
import ebook.digital.library.net.model.AuthorDto;
import ebook.digital.library.net.model.BattleAnswerRequest;
import ebook.digital.library.net.model.BattleInviteRequest;
import ebook.digital.library.net.model.BattleStartDto;
import ebook.digital.library.net.model.BattleStartRequest;
import ebook.digital.library.net.model.BattleStateDto;
import ebook.digital.library.net.model.BattleTopicsDto;
import ebook.digital.library.net.model.BookDto;
import ebook.digital.library.net.model.BookmarkToggleDto;
import ebook.digital.library.net.model.CategoryDetailResponse;
import ebook.digital.library.net.model.CategoryDto;
import ebook.digital.library.net.model.CheckoutOrderDto;
import ebook.digital.library.net.model.CompleteSessionRequest;
import ebook.digital.library.net.model.CourseDto;
import ebook.digital.library.net.model.CourseLearnDto;
import ebook.digital.library.net.model.FocusExamDto;
import ebook.digital.library.net.model.FocusExitRequest;
import ebook.digital.library.net.model.FocusSessionDto;
import ebook.digital.library.net.model.FocusStrictRequest;
import ebook.digital.library.net.model.ForgotPasswordRequest;
import ebook.digital.library.net.model.JobDto;
import ebook.digital.library.net.model.LegalContentDto;
import ebook.digital.library.net.model.LoginRequest;
import ebook.digital.library.net.model.MeResponse;
import ebook.digital.library.net.model.MinutesRequest;
import ebook.digital.library.net.model.NoteDto;
import ebook.digital.library.net.model.NoteGenerateRequest;
import ebook.digital.library.net.model.NoteGenerateResponse;
import ebook.digital.library.net.model.NoteUpdateRequest;
import ebook.digital.library.net.model.NotesListResponse;
import ebook.digital.library.net.model.NotificationDto;
import ebook.digital.library.net.model.OtpRequestRequest;
import ebook.digital.library.net.model.OtpVerifyRequest;
import ebook.digital.library.net.model.PagedResponse;
import ebook.digital.library.net.model.PayuHashDto;
import ebook.digital.library.net.model.PayuHashRequest;
import ebook.digital.library.net.model.PayuVerifyTransactionRequest;
import ebook.digital.library.net.model.PerformanceDto;
import ebook.digital.library.net.model.ProfileUpdateRequest;
import ebook.digital.library.net.model.ProgressRequest;
import ebook.digital.library.net.model.ProgressResponse;
import ebook.digital.library.net.model.PurchaseDto;
import ebook.digital.library.net.model.QuestionTranslationDto;
import ebook.digital.library.net.model.QuizAnswerRequest;
import ebook.digital.library.net.model.QuizAttemptDto;
import ebook.digital.library.net.model.QuizAttemptStateDto;
import ebook.digital.library.net.model.QuizCategoryDto;
import ebook.digital.library.net.model.QuizMockStartRequest;
import ebook.digital.library.net.model.QuizPaperDto;
import ebook.digital.library.net.model.QuizSubCategoryDto;
import ebook.digital.library.net.model.QuizSubjectDto;
import ebook.digital.library.net.model.QuizTopicDto;
import ebook.digital.library.net.model.ReadingProgressDto;
import ebook.digital.library.net.model.RecentContentDto;
import ebook.digital.library.net.model.RegisterRequest;
import ebook.digital.library.net.model.SetFocusExamRequest;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.SocialLoginRequest;
import ebook.digital.library.net.model.StickyNoteDto;
import ebook.digital.library.net.model.StickyNoteRequest;
import ebook.digital.library.net.model.StickyNotesResponse;
import ebook.digital.library.net.model.StudyPlanAiRequest;
import ebook.digital.library.net.model.StudyPlanIndexDto;
import ebook.digital.library.net.model.StudyPlanRequest;
import ebook.digital.library.net.model.StudyPlanRoutineDto;
import ebook.digital.library.net.model.StudyRoutineDto;
import ebook.digital.library.net.model.StudySessionDto;
import ebook.digital.library.net.model.SubCategoryDto;
import ebook.digital.library.net.model.SubscriptionPlanDto;
import ebook.digital.library.net.model.TaskDto;
import ebook.digital.library.net.model.TaskRequest;
import ebook.digital.library.net.model.UnreadCountDto;
import ebook.digital.library.net.model.VerifyPaymentRequest;
import ebook.digital.library.net.model.VideoDto;
import ebook.digital.library.net.model.WallNoteDto;
import ebook.digital.library.response.AppRP;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the v2 API. Paths are relative to the base URL.
 */
public interface ApiServiceV2 {

    // ── Auth ───────────────────────────────────────────────────────────────
    @POST("auth/login")
    Call<AuthResponse> login(@Body LoginRequest body);

    /**
     * Parses into the same AuthResponse as login, so a caller can read the result of registering
     * the same way it reads a sign-in.
     */
    @POST("auth/register")
    Call<AuthResponse> register(@Body RegisterRequest body);

    /**
     * The third route that yields AuthResponse, after login and register, so all three share one
     * result type.
     */
    @POST("auth/social-login")
    Call<AuthResponse> socialLogin(@Body SocialLoginRequest body);

    /**
     * The payload is typed Object, so no model class describes it and callers get no typed fields
     * from it.
     */
    @POST("auth/password/forgot")
    Call<SingleResponse<Object>> forgotPassword(@Body ForgotPasswordRequest body);

    /**
     * Call<Void> discards any reply body, so only the HTTP status shows the outcome; the token
     * held by SessionManager is separate state that this call does not touch.
     */
    @POST("auth/logout")
    Call<Void> logout();

    /**
     * Takes no arguments, so the user is identified from the request itself rather than from any
     * parameter.
     */
    @GET("auth/me")
    Call<MeResponse> me();

    // ── Profile ────────────────────────────────────────────────────────────
    @PUT("profile")
    Call<SingleResponse<Object>> updateProfile(@Body ProfileUpdateRequest body);

    /**
     * Pairs with verifyProfileOtp on the same profile/otp prefix; the request call comes first and
     * the verify call follows.
     */
    @POST("profile/otp/request")
    Call<SingleResponse<Object>> requestProfileOtp(@Body OtpRequestRequest body);

    /**
     * Second step of the OTP pair; the reply payload is untyped Object.
     */
    @POST("profile/otp/verify")
    Call<SingleResponse<Object>> verifyProfileOtp(@Body OtpVerifyRequest body);

    // ── Home & content ─────────────────────────────────────────────────────
    @GET("sliders")
    Call<SingleResponse<List<SliderList>>> getSliders();

    /**
     * The whole category list comes back in one response, with no paging parameters, unlike
     * getBooks.
     */
    @GET("categories")
    Call<SingleResponse<List<CategoryDto>>> getCategories();

    /**
     * Every parameter is a nullable object type, and Retrofit leaves out a query parameter whose
     * value is null, so getBooks(null, "x", null, 20, 1, null) requests
     * books?category=x&per_page=20&page=1, with the parameters in declaration order.
     */
    @GET("books")
    Call<PagedResponse<BookDto>> getBooks(
            @Query("q") String query,
            @Query("category") String categorySlug,
            @Query("author") String authorSlug,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page,
            @Query("filter") String filter
    );

    /**
     * Retrofit URL-encodes the slug into the path, so a slash or space in it is escaped rather
     * than adding path segments.
     */
    @GET("books/{slug}")
    Call<SingleResponse<BookDto>> getBook(@Path("slug") String slug);

    /**
     * page is a primitive int, so it is always sent, unlike the nullable Integer page of
     * getNotifications or getQuizPapers, which can be left out.
     */
    @GET("videos")
    Call<PagedResponse<VideoDto>> getVideos(@Query("page") int page);

    /**
     * Single video looked up by slug, wrapped in SingleResponse.
     */
    @GET("videos/{slug}")
    Call<SingleResponse<VideoDto>> getVideo(@Path("slug") String slug);

    /**
     * Paged like getVideos, with the page index always present in the query.
     */
    @GET("courses")
    Call<PagedResponse<CourseDto>> getCourses(@Query("page") int page);

    /**
     * Reads a course by slug as CourseDto.
     */
    @GET("courses/{slug}")
    Call<SingleResponse<CourseDto>> getCourse(@Path("slug") String slug);

    /**
     * Reads the same course slug as getCourse but parses the reply into CourseLearnDto instead of
     * CourseDto.
     */
    @GET("courses/{slug}/learn")
    Call<SingleResponse<CourseLearnDto>> getCourseLearn(@Path("slug") String slug);

    /**
     * A POST with no body, where the slug alone selects the course; the reply is untyped.
     */
    @POST("courses/{slug}/enroll")
    Call<SingleResponse<Object>> enrollCourse(@Path("slug") String slug);

    /**
     * Lessons are addressed by a numeric id, not a slug as courses are.
     */
    @POST("lessons/{id}/complete")
    Call<SingleResponse<Object>> completeLesson(@Path("id") int lessonId);

    /**
     * The author list arrives in one response, with no paging.
     */
    @GET("authors")
    Call<SingleResponse<List<AuthorDto>>> getAuthors();

    /**
     * Returns AuthorDetailResponse rather than a SingleResponse; both paging values are nullable,
     * so either one can be omitted from the query.
     */
    @GET("authors/{slug}")
    Call<AuthorDetailResponse> getAuthor(
            @Path("slug") String slug,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage
    );

    /**
     * Same shape as getAuthor: a slug in the path plus optional page and per_page.
     */
    @GET("categories/{slug}")
    Call<CategoryDetailResponse> getCategory(
            @Path("slug") String slug,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage
    );

    // ── Subcategories ──────────────────────────────────────────────────────
    @GET("categories/{slug}/subcategories")
    Call<SingleResponse<List<SubCategoryDto>>> getSubCategories(@Path("slug") String categorySlug);

    // ── Reading progress ──────────────────────────────────────────────────
    @POST("books/{slug}/progress")
    Call<ProgressResponse> postBookProgress(@Path("slug") String slug, @Body ProgressRequest body);

    /**
     * Read side of postBookProgress at the same path, which both parse into ProgressResponse; the
     * two calls differ only in verb and body.
     */
    @GET("books/{slug}/progress")
    Call<ProgressResponse> getBookProgress(@Path("slug") String slug);

    /**
     * page is a primitive int and is always sent.
     */
    @GET("jobs")
    Call<PagedResponse<JobDto>> getJobs(@Query("page") int page);

    /**
     * A null page is left out of the query.
     */
    @GET("notifications")
    Call<PagedResponse<NotificationDto>> getNotifications(@Query("page") Integer page);

    /**
     * Fetches only the unread count, so it can be refreshed without paging through
     * getNotifications.
     */
    @GET("notifications/unread-count")
    Call<SingleResponse<UnreadCountDto>> getUnreadNotificationCount();

    /**
     * A POST with no body, keyed only by the numeric id in the path.
     */
    @POST("notifications/{id}/read")
    Call<SingleResponse<Object>> markNotificationRead(@Path("id") int id);

    /**
     * Same shape as markNotificationRead, a body-less POST by id.
     */
    @POST("notifications/{id}/hide")
    Call<SingleResponse<Object>> hideNotification(@Path("id") int id);

    // ── Favourites ────────────────────────────────────────────────────────
    @GET("books/favourites")
    Call<SingleResponse<List<BookDto>>> getFavouriteBooks();

    /**
     * A POST with no body, so the client does not say whether to add or remove the favourite; the
     * resulting state is decided by the server.
     */
    @POST("books/{slug}/favourite")
    Call<SingleResponse<Object>> toggleFavourite(@Path("slug") String slug);

    // ── Recents & progress feeds ──────────────────────────────────────────
    @GET("recent-content")
    Call<SingleResponse<List<RecentContentDto>>> getRecentContent();

    /**
     * Unpaged list of ReadingProgressDto items.
     */
    @GET("reading-progress")
    Call<SingleResponse<List<ReadingProgressDto>>> getReadingProgress();

    // ── Quiz tree ─────────────────────────────────────────────────────────
    @GET("quiz/categories")
    Call<SingleResponse<List<QuizCategoryDto>>> getQuizCategories();

    /**
     * Each level of the quiz tree puts its parents' ids in the path, so subcategories need the
     * category id.
     */
    @GET("quiz/categories/{categoryId}/subcategories")
    Call<SingleResponse<List<QuizSubCategoryDto>>> getQuizSubCategories(@Path("categoryId") int categoryId);

    /**
     * Subjects need both parent ids, category first and subcategory second.
     */
    @GET("quiz/categories/{categoryId}/subcategories/{subCategoryId}/subjects")
    Call<SingleResponse<List<QuizSubjectDto>>> getQuizSubjects(
            @Path("categoryId") int categoryId,
            @Path("subCategoryId") int subCategoryId);

    /**
     * Takes three ids in the order category, subcategory, subject; swapping two of these ints
     * still compiles but requests a different path.
     */
    @GET("quiz/categories/{categoryId}/subcategories/{subCategoryId}/subjects/{subjectId}/topics")
    Call<SingleResponse<List<QuizTopicDto>>> getQuizTopics(
            @Path("categoryId") int categoryId,
            @Path("subCategoryId") int subCategoryId,
            @Path("subjectId") int subjectId);

    // Chapters rooted either at a specific subcategory or at the whole category.
    @GET("quiz/categories/{categoryId}/subcategories/{subCategoryId}/chapters")
    Call<SingleResponse<List<QuizTopicDto>>> getSubCategoryChapters(
            @Path("categoryId") int categoryId,
            @Path("subCategoryId") int subCategoryId);

    /**
     * Both chapter calls parse into QuizTopicDto lists, the same item type that getQuizTopics
     * returns.
     */
    @GET("quiz/categories/{categoryId}/chapters")
    Call<SingleResponse<List<QuizTopicDto>>> getCategoryChapters(@Path("categoryId") int categoryId);

    /**
     * page is a nullable Integer, so passing null leaves it out of the query.
     */
    @GET("quiz/papers")
    Call<PagedResponse<QuizPaperDto>> getQuizPapers(@Query("page") Integer page);

    /**
     * Fetches a single paper by its numeric id.
     */
    @GET("quiz/papers/{paperId}")
    Call<SingleResponse<QuizPaperDto>> getQuizPaper(@Path("paperId") int paperId);

    /**
     * Paper, practice and mock starts all return QuizAttemptDto, and the attempt calls below take
     * an attemptId in the path.
     */
    @POST("quiz/papers/{paperId}/attempts")
    Call<SingleResponse<QuizAttemptDto>> startQuizPaper(@Path("paperId") int paperId);

    // Practice mode for a single topic.
    @POST("quiz/topics/{topicId}/attempts/practice")
    Call<SingleResponse<QuizAttemptDto>> startQuizPractice(@Path("topicId") int topicId);

    // Mock test.
    @POST("quiz/attempts/mock")
    Call<SingleResponse<QuizAttemptDto>> startQuizMock(@Body QuizMockStartRequest body);

    /**
     * Returns QuizAttemptStateDto, the same type that submitQuizAttempt returns.
     */
    @GET("quiz/attempts/{attemptId}")
    Call<SingleResponse<QuizAttemptStateDto>> getQuizAttempt(@Path("attemptId") int attemptId);

    /**
     * Call<Void> ignores the reply body, so answering a question yields no new state; a later
     * getQuizAttempt or submitQuizAttempt returns it.
     */
    @POST("quiz/attempts/{attemptId}/answer")
    Call<Void> answerQuizQuestion(@Path("attemptId") int attemptId, @Body QuizAnswerRequest body);

    /**
     * A POST with no body; the attempt id alone identifies what is submitted.
     */
    @POST("quiz/attempts/{attemptId}/submit")
    Call<SingleResponse<QuizAttemptStateDto>> submitQuizAttempt(@Path("attemptId") int attemptId);

    /**
     * Takes no arguments and returns a single PerformanceDto.
     */
    @GET("quiz/performance")
    Call<SingleResponse<PerformanceDto>> getPerformance();

    // ── Quiz — Bookmark toggle ──────────────────────────────────────────
    @POST("quiz/questions/{questionId}/bookmark")
    Call<SingleResponse<BookmarkToggleDto>> toggleQuestionBookmark(@Path("questionId") int questionId);

    // ── Quiz — Per-question translation ─────────────────────────────────
    @GET("quiz/questions/{questionId}/translate")
    Call<SingleResponse<QuestionTranslationDto>> translateQuestion(@Path("questionId") int questionId);

    // ── Study planner ───────────────────────────────────────────────────
    @POST("study-plan/custom")
    Call<SingleResponse<StudyPlanRoutineDto>> createCustomStudyPlan(@Body StudyPlanRequest body);

    /**
     * Returns the same StudyPlanRoutineDto as createCustomStudyPlan, but the request body is
     * StudyPlanAiRequest.
     */
    @POST("study-plan/ai")
    Call<SingleResponse<StudyPlanRoutineDto>> generateAiStudyPlan(@Body StudyPlanAiRequest body);

    /**
     * Needs both the plan id in the path and an ApproveRequest body.
     */
    @POST("study-plan/{id}/approve")
    Call<SingleResponse<StudyPlanRoutineDto>> approveStudyPlan(@Path("id") int planId,
                                                               @Body ApproveRequest body);

    /**
     * A PUT that reuses StudyPlanRequest, the same body used to create a custom plan.
     */
    @PUT("study-plan/{id}")
    Call<SingleResponse<StudyPlanRoutineDto>> updateStudyPlan(@Path("id") int planId,
                                                              @Body StudyPlanRequest body);

    /**
     * A body-less POST that returns the plan as StudyPlanRoutineDto.
     */
    @POST("study-plan/{id}/archive")
    Call<SingleResponse<StudyPlanRoutineDto>> archiveStudyPlan(@Path("id") int planId);

    /**
     * Sessions live under study-plan/sessions and take their own ids, separate from plan ids.
     */
    @POST("study-plan/sessions/{id}/start")
    Call<SingleResponse<StudySessionDto>> startStudySession(@Path("id") int sessionId);

    /**
     * Completing a session takes a CompleteSessionRequest body and returns the updated
     * StudySessionDto.
     */
    @POST("study-plan/sessions/{id}/complete")
    Call<SingleResponse<StudySessionDto>> completeStudySession(@Path("id") int sessionId,
                                                               @Body CompleteSessionRequest body);

    /**
     * Takes a MinutesRequest body, the same body type that snoozeTask uses.
     */
    @POST("study-plan/sessions/{id}/snooze")
    Call<SingleResponse<StudySessionDto>> snoozeStudySession(@Path("id") int sessionId,
                                                             @Body MinutesRequest body);

    // ── Strict Focus sessions ───────────────────────────────────────────
    @POST("focus/strict")
    Call<SingleResponse<FocusSessionDto>> startStrictFocus(@Body FocusStrictRequest body);

    /**
     * Takes no id; the server returns whichever focus session it holds as active.
     */
    @GET("focus/active")
    Call<SingleResponse<FocusSessionDto>> getActiveFocus();

    /**
     * A body-less POST keyed by the focus session id, with an untyped reply.
     */
    @POST("focus/{id}/ping")
    Call<SingleResponse<Object>> pingStrictFocus(@Path("id") int focusId);

    /**
     * Exit takes a FocusExitRequest body and returns the FocusSessionDto.
     */
    @POST("focus/{id}/exit")
    Call<SingleResponse<FocusSessionDto>> exitStrictFocus(@Path("id") int focusId,
                                                          @Body FocusExitRequest body);

    // ── Exam focus ──────────────────────────────────────────────────────
    @GET("study-routine/focus-exam")
    Call<SingleResponse<FocusExamDto>> getFocusExam();

    /**
     * Shares its path with getFocusExam, and the two are told apart only by the HTTP verb; this
     * POST returns a FocusExamDto.
     */
    @POST("study-routine/focus-exam")
    Call<SingleResponse<FocusExamDto>> setFocusExam(@Body SetFocusExamRequest body);

    // ── Study planner — index feed ──────────────────────────────────────
    @GET("study-plan")
    Call<SingleResponse<StudyPlanIndexDto>> getStudyPlan();

    // ── Study routine ───────────────────────────────────────────────────
    @GET("study-routine")
    Call<SingleResponse<StudyRoutineDto>> getStudyRoutine();

    // ── Tasks ───────────────────────────────────────────────────────────
    @GET("tasks")
    Call<SingleResponse<List<TaskDto>>> getTasks();

    /**
     * Returns the created task as TaskDto.
     */
    @POST("tasks")
    Call<SingleResponse<TaskDto>> createTask(@Body TaskRequest body);

    /**
     * Reuses TaskRequest, the body type of createTask.
     */
    @PUT("tasks/{id}")
    Call<SingleResponse<TaskDto>> updateTask(@Path("id") int taskId, @Body TaskRequest body);

    /**
     * A body-less POST that returns the task as TaskDto.
     */
    @POST("tasks/{id}/done")
    Call<SingleResponse<TaskDto>> markTaskDone(@Path("id") int taskId);

    /**
     * Snoozing sends a MinutesRequest body.
     */
    @POST("tasks/{id}/snooze")
    Call<SingleResponse<TaskDto>> snoozeTask(@Path("id") int taskId, @Body MinutesRequest body);

    /**
     * Like markTaskDone, a body-less POST that returns TaskDto.
     */
    @POST("tasks/{id}/cancel")
    Call<SingleResponse<TaskDto>> cancelTask(@Path("id") int taskId);

    /**
     * Unlike the other task calls, the reply payload is untyped Object rather than a TaskDto.
     */
    @DELETE("tasks/{id}")
    Call<SingleResponse<Object>> deleteTask(@Path("id") int taskId);

    // ── Sticky Notes — personal ─────────────────────────────────────────
    @GET("sticky-notes")
    Call<StickyNotesResponse> getStickyNotes();

    /**
     * Creating a note returns it as StickyNoteDto.
     */
    @POST("sticky-notes")
    Call<SingleResponse<StickyNoteDto>> createStickyNote(@Body StickyNoteRequest body);

    /**
     * Takes the same StickyNoteRequest body that createStickyNote uses.
     */
    @PUT("sticky-notes/{id}")
    Call<SingleResponse<StickyNoteDto>> updateStickyNote(@Path("id") int id,
                                                         @Body StickyNoteRequest body);

    /**
     * Delete returns an untyped payload.
     */
    @DELETE("sticky-notes/{id}")
    Call<SingleResponse<Object>> deleteStickyNote(@Path("id") int id);

    /**
     * A body-less POST that returns the changed StickyNoteDto.
     */
    @POST("sticky-notes/{id}/pin")
    Call<SingleResponse<StickyNoteDto>> pinStickyNote(@Path("id") int id);

    /**
     * Same shape as pinStickyNote, under the public path.
     */
    @POST("sticky-notes/{id}/public")
    Call<SingleResponse<StickyNoteDto>> shareStickyNote(@Path("id") int id);

    // ── Sticky Notes — public wall ──────────────────────────────────────
    @GET("sticky-wall")
    Call<SingleResponse<List<WallNoteDto>>> getStickyWall();

    // ── Notes ───────────────────────────────────────────────────────────
    @GET("notes")
    Call<NotesListResponse> getNotesList();

    /**
     * Same GET notes request as getNotesList; the two differ only in the type the reply is parsed
     * into, NotesListResponse or a SingleResponse list of NoteDto.
     */
    @GET("notes")
    Call<SingleResponse<List<NoteDto>>> getNotes();

    /**
     * JSON form of note generation; generateNoteFromImage posts to the same path as multipart.
     */
    @POST("notes/generate")
    Call<NoteGenerateResponse> generateNote(@Body NoteGenerateRequest body);

    @Multipart
    @POST("notes/generate")
    Call<NoteGenerateResponse> generateNoteFromImage(
            @Part("source") RequestBody source,
            @Part MultipartBody.Part file
    );

    /**
     * An update parses into NoteGenerateResponse, the same type that generation returns.
     */
    @PUT("notes/{id}")
    Call<NoteGenerateResponse> updateNote(@Path("id") int id, @Body NoteUpdateRequest body);

    /**
     * Call<Object> parses the reply without a model class.
     */
    @DELETE("notes/{id}")
    Call<Object> deleteNote(@Path("id") int id);

    // ── Subscriptions & payments ────────────────────────────────────────
    @GET("subscriptions")
    Call<SingleResponse<List<SubscriptionPlanDto>>> getSubscriptionPlans();

    /**
     * Each checkout creates an order for one kind of item, subscription plans and quiz papers by
     * numeric id and books by slug, and every one returns CheckoutOrderDto.
     */
    @POST("payments/checkout/subscriptions/{id}")
    Call<SingleResponse<CheckoutOrderDto>> checkoutSubscription(@Path("id") int planId);

    /**
     * Quiz papers are checked out by their numeric paper id.
     */
    @POST("payments/checkout/quiz-papers/{id}")
    Call<SingleResponse<CheckoutOrderDto>> checkoutQuizPaper(@Path("id") int paperId);

    /**
     * Books are checked out by slug, not by id.
     */
    @POST("payments/checkout/books/{slug}")
    Call<SingleResponse<CheckoutOrderDto>> checkoutBook(@Path("slug") String slug);

    /**
     * Kept separate from payuVerifyTransaction, which takes a different request body.
     */
    @POST("payments/verify")
    Call<SingleResponse<Object>> verifyPayment(@Body VerifyPaymentRequest body);

    /**
     * The hash comes back from the server in a PayuHashDto, so it is computed server-side from the
     * PayuHashRequest.
     */
    @POST("payments/payu/hash")
    Call<SingleResponse<PayuHashDto>> payuHash(@Body PayuHashRequest body);

    /**
     * Returns an untyped payload.
     */
    @POST("payments/payu/verify-transaction")
    Call<SingleResponse<Object>> payuVerifyTransaction(@Body PayuVerifyTransactionRequest body);

    /**
     * Unpaged list of PurchaseDto items.
     */
    @GET("purchases")
    Call<SingleResponse<List<PurchaseDto>>> getPurchases();

    // ── Battles ─────────────────────────────────────────────────────────
    @GET("battles/topics")
    Call<SingleResponse<BattleTopicsDto>> getBattleTopics();

    /**
     * Starting a battle returns BattleStartDto, and the later battle calls take a battle id in the
     * path.
     */
    @POST("battles")
    Call<SingleResponse<BattleStartDto>> startBattle(@Body BattleStartRequest body);

    /**
     * Wraps BattleStateDto in SingleResponse, while getBattleState, answerBattle and
     * battleViolation return BattleStateDto directly, so these two kinds parse different JSON
     * shapes.
     */
    @GET("battles/{id}")
    Call<SingleResponse<BattleStateDto>> viewBattle(@Path("id") int battleId);

    /**
     * Unwrapped BattleStateDto, without a SingleResponse around it.
     */
    @GET("battles/{id}/state")
    Call<BattleStateDto> getBattleState(@Path("id") int battleId);

    /**
     * An answer returns the resulting BattleStateDto directly.
     */
    @POST("battles/{id}/answer")
    Call<BattleStateDto> answerBattle(@Path("id") int battleId, @Body BattleAnswerRequest body);

    /**
     * A body-less POST whose reply parses as a bare BattleStateDto.
     */
    @POST("battles/{id}/violation")
    Call<BattleStateDto> battleViolation(@Path("id") int battleId);

    /**
     * Call<Object> maps the reply to no model.
     */
    @POST("battles/{id}/invite")
    Call<Object> inviteToBattle(@Path("id") int battleId, @Body BattleInviteRequest body);

    /**
     * A body-less POST by battle id.
     */
    @POST("battles/{id}/join")
    Call<SingleResponse<Object>> joinBattle(@Path("id") int battleId);

    // ── App settings ────────────────────────────────────────────────────
    @GET("app-settings")
    Call<AppRP> getAppSettings();

    // ── Legal ───────────────────────────────────────────────────────────
    @GET("legal/terms")
    Call<SingleResponse<LegalContentDto>> getTermsContent();
}
