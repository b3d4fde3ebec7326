package com.sylanex.mobile.refinst.data.instagram

import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager
import com.sylanex.mobile.refinst.data.instagram.api.IInstagramApiMethods
import com.sylanex.mobile.refinst.data.instagram.api.InstagramAuthorizationApi
import com.sylanex.mobile.refinst.data.instagram.api.InstagramPostsApi
import com.sylanex.mobile.refinst.data.instagram.api.InstagramUsersApi
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserEntity
import com.sylanex.mobile.refinst.data.instagram.response.GetUserPostsInstagramResponse
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore
import com.sylanex.mobile.refinst.exception.InstagramAuthorizationException
import com.sylanex.mobile.refinst.exception.InstagramLoadingTaskException
import com.sylanex.mobile.refinst.exception.InstagramTooManyRequestsException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * The signed-in Instagram account. The session cookies reach cookiesStore through the OkHttp
 * client, so this class only reads and clears them.
 */
class InstagramService(
        apiMethods: IInstagramApiMethods,
        private val userManager: InstagramUserManager,
        private val cookiesStore: CookiesStore,
        private val statisticsManager: StatisticsManager,
        private val userPostsCache: UserPostsCache
) {
    companion object {
        private const val COOKIE_SESSION_ID = "sessionid"
        private const val POSTS_PAGE_SIZE = 12
    }

    private val authorizationApi = InstagramAuthorizationApi(apiMethods)
    private val usersApi = InstagramUsersApi(apiMethods)
    private val postsApi = InstagramPostsApi(apiMethods)

    val userEntityObservable: Observable<InstagramUserEntity>
        get() = userManager.userObservable

    val userEntity: InstagramUserEntity
        get() = userManager.getUserEntity()

    fun isAuthorized(): Boolean =
            userEntity.userId.isNotEmpty() && cookiesStore.get(COOKIE_SESSION_ID).value.isNotEmpty()

    /**
     * A checkpoint arrives as InstagramCheckPointException from the authorization api; a refused
     * login becomes InstagramAuthorizationException.
     */
    fun authorize(userName: String, password: String): Single<InstagramUserEntity> =
            authorizationApi.authorize(userName, password)
                    .flatMap { response ->
                        if (!response.isAuthenticated) {
                            throw InstagramAuthorizationException()
                        }
                        loadUser(userName)
                    }

    /**
     * After a checkpoint only the user id is known, so the user name is looked up first.
     */
    fun onCheckPointPassed(userId: String): Single<InstagramUserEntity> =
            usersApi.getUserProfile(userId)
                    .flatMap { loadUser(it.userName) }

    /**
     * After a checkpoint only the user id is stored, so the profile is found by that id.
     */
    fun updateUserData(): Single<InstagramUserEntity> = userManager.userSingle
            .flatMap { if (it.userName.isEmpty()) onCheckPointPassed(it.userId) else loadUser(it.userName) }

    /**
     * One page of the user's own posts; an empty cursor asks for the first page, which replaces
     * the cached posts.
     */
    fun getUserPosts(cursor: String): Single<GetUserPostsInstagramResponse> =
            postsApi.getUserPosts(userEntity.userId, cursor, POSTS_PAGE_SIZE)
                    .flatMap { response ->
                        userPostsCache.save(response.posts, cursor.isEmpty()).toSingleDefault(response)
                    }

    fun followUser(userId: String): Completable = usersApi.followUser(userId)
            .onErrorResumeNext { Completable.error(mapTaskError(it)) }

    fun likePost(postId: String): Completable = postsApi.likePost(postId)
            .onErrorResumeNext { Completable.error(mapTaskError(it)) }

    fun logout(): Completable = Completable.fromAction {
        cookiesStore.clear()
        userManager.clear()
    }.andThen(userPostsCache.clear())

    /**
     * Loads the profile, then stores today's statistics record and the user.
     */
    private fun loadUser(userName: String): Single<InstagramUserEntity> =
            usersApi.getUserProfileDetails(userName)
                    .map { profile ->
                        InstagramUserEntity(profile.id, profile.userName, profile.fullName,
                                profile.avatarThumbnailUrl, profile.avatarUrl, profile.isPrivate,
                                profile.followedByCount, profile.followsCount, profile.postsCount)
                    }
                    .flatMap { user ->
                        statisticsManager.saveTodayRecord(user.followerCount, user.followingCount)
                                .toSingleDefault(user)
                    }
                    .doOnSuccess { userManager.update(it) }

    private fun mapTaskError(error: Throwable): Throwable =
            if ((error as? HttpException)?.code() == 429) InstagramTooManyRequestsException()
            else InstagramLoadingTaskException()
}
