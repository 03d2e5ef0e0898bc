// Stands for the app's backend (the REST API under /api/v1/ that com.garreno.app.api.Api calls),
// which can't be had. It serves, on this machine and from memory, only the calls the app's data
// jobs make: sign-in and sign-up, home, lessons and the AI quiz, products, favourites, lesson and post
// comments, community posts (a new one too; the posts' likes and poll votes and the comments' likes kept per
// user), the posts viewed, stories (sent, shown, seen, deleted),
// a TV's link and what it plays, ratings, seen progress (the
// furthest reached), notes and purchases, each user's terms tick, certificates, subscriptions and
// notifications, search, the clips feed and gamification, doing the work on its own seed data.
// Under /media/ it serves the lessons' files kept beside it in media/ (a small PDF, a
// short WAV tone) and a product's page that a clip links to.
package com.garreno.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class StandInServer(port: Int = 0) {

    private class User(
        val id: Int,
        val name: String,
        val email: String,
        var password: String,
        val token: String,
        val blockedMessage: String? = null,
        val subscribed: Boolean = false,
        val points: Int = 0
    ) {
        val favoriteLessons = LinkedHashSet<Int>()
        val favoriteProducts = LinkedHashSet<Int>()
        val purchases = LinkedHashSet<Int>()
        val ratings = HashMap<Int, JsonObject>()
        val seen = HashMap<Int, Int>()
        val notes = LinkedHashMap<Int, JsonObject>()
        var termsAccepted = false
        val certificates = JsonArray()
        val subscriptions = JsonArray()
        val notifications = JsonArray()
    }

    private class Request(val exchange: HttpExchange, val params: List<String>) {
        val method: String = exchange.requestMethod
        val query: Map<String, String> = parseQuery(exchange.requestURI.rawQuery)
        val body: JsonObject? = exchange.requestBody.readBytes().decodeToString().let { text ->
            if (text.isBlank()) null else JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
        }
        val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

        /** Every value of a repeated query parameter, such as exclude[]. */
        fun queryAll(name: String): List<String> =
            exchange.requestURI.rawQuery.orEmpty().split("&").map { it.split("=", limit = 2) }
                .filter { URLDecoder.decode(it[0], "UTF-8") == name }
                .map { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

        fun id(index: Int = 0): Int = params[index].toIntOrNull() ?: throw Reply(404, message("Not found."))
    }

    private class Reply(val code: Int, val json: JsonElement?) : RuntimeException()

    private class Route(val method: String, val pattern: Regex, val handler: (Request) -> JsonElement?)

    private val gson = Gson()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = ArrayList<Route>()
    private val users = ArrayList<User>()
    private val products = LinkedHashMap<Int, JsonObject>()
    private val lessons = LinkedHashMap<Int, JsonObject>()
    private val lessonProduct = HashMap<Int, Int>()
    private val quizzes = HashMap<Int, JsonObject>()
    private val comments = HashMap<Int, ArrayList<JsonObject>>()
    private val clips = LinkedHashMap<Int, JsonObject>()
    private val clipLikes = HashMap<String, LinkedHashSet<Int>>()
    private val gamificationRules = JsonArray()
    /** The TVs a device can link to, by their connection code. */
    private val tvs = mapOf("4821" to "Living room", "7310" to "Bedroom")
    /** The community's posts, each with the id of its tag. */
    private val posts = ArrayList<Pair<Int, JsonObject>>()
    private var nextId = 1000

    /** While set, the configs switch the app off with this message. */
    @Volatile
    var disabledMessage: String? = null

    /** How many times the confirmation e-mail was sent again. */
    var resends = 0

    /** The ids of the posts each user liked, by the user's id. */
    val postLikes = HashMap<Int, LinkedHashSet<Int>>()

    /** Each poll's votes: the voter's id to the choice's id. */
    private val pollVotes = HashMap<Int, HashMap<Int, Int?>>()

    /** The ids of the users who liked each comment, by the comment's id. */
    private val commentLikes = HashMap<Int, LinkedHashSet<Int>>()

    /** The ids of the users who viewed each post, by the post's id. */
    private val postViewers = HashMap<Int, LinkedHashSet<Int>>()

    /** The play requests the linked TVs were sent, as their query parameters. */
    val tvPlays: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(ArrayList())

    /** The stories sent, as their requests with their id and author; each with the ids of the users who saw it (seen_by). */
    val stories = ArrayList<JsonObject>()
    /** The ids of the posts the app reported as viewed. */
    val viewedPosts: MutableSet<Int> = java.util.Collections.synchronizedSet(LinkedHashSet())

    val port: Int
        get() = http.address.port

    /**
     * The views and watches of clips the server was told of, in order: "viewed 3", "played 3".
     */
    val clipReports: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * What the app's base URL setting points at.
     */
    val baseUrl: String
        get() = "http://127.0.0.1:$port/api/v1/"

    init {
        seed()
        routes()
        http.createContext("/api/v1/") { exchange -> handle(exchange) }
        http.createContext("/media/") { exchange -> media(exchange) }
    }

    fun start(): StandInServer {
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
    }

    private fun seed() {
        users += User(1, "Ana Lima", "ana@garreno.test", "secret1", "token-ana", points = 280)
        users += User(2, "Bruno Reis", "bruno@garreno.test", "secret2", "token-bruno",
            blockedMessage = "This account is open on too many devices.", points = 150)
        users += User(3, "Carla Souza", "carla@garreno.test", "secret3", "token-carla", subscribed = true)
        users[0].purchases += 10
        // Ana has the certificate of the course she bought; Carla, the subscription.
        users[0].certificates.add(JsonObject().apply { addProperty("id", 1); addProperty("uuid", "c-10"); addProperty("title", "Photography from scratch") })
        users[2].subscriptions.add(JsonObject().apply { addProperty("id", 1); addProperty("name", "All courses, monthly") })
        users[0].notifications.add(notification(1, "New lesson", "Your first scene is out.", "1h").apply { addProperty("url", "https://www.garreno.test/products/20") })
        users[0].notifications.add(notification(2, "Welcome", "Glad to have you here.", "2d").apply { addProperty("read_at", "2024-01-01 10:00:00") })
        users[2].notifications.add(notification(3, "Subscription renewed", "All courses, monthly, for another month.", "3h"))
        // Carla has seen the PDF lesson but not rated it.
        users[2].seen[101] = 100

        product(10, "Photography from scratch", listOf(
            lesson(100, "Light and exposure", "VIDEO", file = mediaUrl("lesson-100.mp4")).apply {
                addProperty("description", "How aperture, shutter speed and ISO let light in.")
                // Where a linked TV plays it from.
                addProperty("video_id", "light-100")
                addProperty("video_host", "panda")
                addProperty("next_lesson_id", 101)
                add("ai_actions", JsonArray().apply {
                    add(JsonObject().apply { addProperty("title", "Summary"); addProperty("action_type", "SUMMARY") })
                    add(JsonObject().apply { addProperty("title", "Quiz me"); addProperty("action_type", "QUIZ") })
                })
            },
            lesson(101, "Exposure cheat sheet", "PDF", file = mediaUrl("lesson-101.pdf")).apply { addProperty("next_lesson_id", 103) },
            lesson(102, "Light, told", "AUDIO", file = mediaUrl("lesson-102.wav")),
            lesson(103, "Check your exposure", "QUIZ").apply {
                addProperty("is_quiz", true)
                add("questions", JsonArray().apply {
                    add(question(3, "What does the light meter measure?"))
                    add(question(4, "When would you raise the ISO?"))
                    add(question(5, "What is a stop of light?"))
                })
                addProperty("questions_count", 3)
            }
        ))
        product(20, "Writing short stories", listOf(
            lesson(200, "Your first scene", "VIDEO", file = mediaUrl("lesson-200.mp4"))
        ))
        quizzes[300] = lesson(300, "Quiz: light and exposure", "QUIZ").apply {
            addProperty("flow_ai_quiz", true)
            add("questions", JsonArray().apply {
                add(question(1, "Which setting lets in more light?"))
                add(question(2, "What does a longer shutter speed blur?"))
            })
            addProperty("questions_count", 2)
        }
        // Lesson 100's AI quiz action asks for the quiz by the lesson's id.
        quizzes[100] = quizzes.getValue(300)
        for (id in 1..CLIPS) {
            clips[id] = JsonObject().apply {
                addProperty("id", id)
                addProperty("thumb", "clips/$id.jpg")
                add("primary_link", link("EXTERNAL_URL", "https://www.garreno.test/clips/$id", "Open course"))
                // Even clips open their product in the app (a link of the configs' scheme), the first a page in the app.
                if (id % 2 == 0) add("secondary_link", link("INTERNAL_URL", "garreno://product/10", "See the product"))
                if (id == 1) add("secondary_link", link("HTML", mediaUrl("product-10.html"), "Read the page"))
            }
        }
        gamificationRules.add(rule("Watch lessons", "Each lesson you finish gives 10 points."))
        gamificationRules.add(rule("Join the community", "Each post or comment gives 5 points."))
        posts += 7 to post("Welcome to the photo club.", ago = "3d")
        posts += 8 to post("Share your first short story here.", ago = "2d")
        posts += 7 to post("My first long exposure, at dusk.", ago = "1d")
        posts += 8 to post("Which lens next?", ago = "5h").apply {
            addProperty("type", "POLL")
            add("action", JsonObject().apply { addProperty("can_access", true) })
            add("poll", JsonObject().apply {
                addProperty("votesCount", 0)
                add("result", JsonArray().apply {
                    add(JsonObject().apply { addProperty("id", 1); addProperty("description", "Wide") })
                    add(JsonObject().apply { addProperty("id", 2); addProperty("description", "Tele") })
                })
            })
        }
        posts[0].second.get("id").asInt.let { comments[it] = arrayListOf(comment(it, users[0], "Lovely light.")) }
        comments[100] = arrayListOf(
            comment(100, users[1], "Great lesson."),
            comment(100, users[1], "Could you show the histogram again?")
        )
    }

    private fun product(id: Int, name: String, productLessons: List<JsonObject>) {
        products[id] = JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            addProperty("thumb", mediaUrl("products/$id.jpg"))
            add("modules", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", id * 10)
                    addProperty("name", "Module 1")
                    add("lessons", JsonArray().apply { productLessons.forEach { add(it) } })
                })
            })
        }
        productLessons.forEach {
            val lessonId = it.get("id").asInt
            lessons[lessonId] = it
            lessonProduct[lessonId] = id
        }
    }

    private fun lesson(id: Int, name: String, type: String, file: String? = null) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("type", type)
        addProperty("thumb", mediaUrl("lessons/$id.jpg"))
        file?.let { addProperty("file", it) }
    }

    private fun post(desc: String, author: User = users[2], ago: String = "now") = JsonObject().apply {
        addProperty("id", nextId++)
        addProperty("desc", desc)
        addProperty("ago", ago)
        add("appuser", JsonObject().apply { addProperty("id", author.id); addProperty("name", author.name) })
    }

    private fun link(type: String, value: String, label: String) = JsonObject().apply {
        add("action", JsonObject().apply {
            addProperty("type", type)
            addProperty("value", value)
            addProperty("label", label)
        })
    }

    private fun notification(id: Int, title: String, text: String, ago: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", title)
        addProperty("message", text)
        addProperty("ago", ago)
    }

    private fun rule(title: String, description: String) = JsonObject().apply {
        addProperty("title", title)
        addProperty("description", description)
    }

    private fun question(id: Int, title: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", title)
    }

    private fun comment(lessonId: Int, author: User, text: String) = JsonObject().apply {
        addProperty("id", nextId++)
        addProperty("post_or_lesson_id", lessonId)
        addProperty("comment", text)
        addProperty("ago", "now")
        add("appuser", JsonObject().apply {
            addProperty("id", author.id)
            addProperty("name", author.name)
        })
    }

    private fun routes() {
        route("POST", "app/login") { req ->
            val email = req.body?.get("email")?.asString
            val password = req.body?.get("password")?.asString
            val user = users.firstOrNull { it.email == email && it.password == password }
                ?: throw Reply(401, message("Wrong email or password."))
            userJson(user)
        }
        route("GET", "app/user") { req -> userJson(signedIn(req)) }
        // Sign-up: the new user signs in with the e-mail and password given.
        route("POST", "app/user") { req ->
            val (name, email, password) = listOf("name", "email", "password").map { req.body?.get(it)?.asString.orEmpty() }
            if (users.any { it.email == email }) throw Reply(422, message("This e-mail is already registered."))
            val id = nextId++
            userJson(User(id, name, email, password, "token-$id").also { users += it })
        }
        route("PUT", "app/user") { req ->
            val user = signedIn(req)
            req.body?.get("password")?.asString?.let { user.password = it }
            userJson(user)
        }
        // The user's tick of the terms, kept and sent back with the user.
        route("POST", "app/user/terms") { req ->
            val user = signedIn(req)
            user.termsAccepted = req.body?.get("accepted")?.takeIf { !it.isJsonNull }?.asBoolean
                ?: throw Reply(422, message("Accepted is missing."))
            JsonObject().apply { addProperty("accepted", user.termsAccepted); addProperty("message", "Terms saved.") }
        }
        route("GET", "app/home") { _ ->
            JsonObject().apply {
                addProperty("urlscheme", "garreno")
                addProperty("button_seen", true)
                disabledMessage?.let { addProperty("app_disabled", true); addProperty("disabled_msg", it) }
                add("features", JsonObject().apply {
                    addProperty("show_ratings", true)
                    addProperty("highlight_timer", 5)
                    addProperty("force_rating", true)
                    add("shorts", JsonObject().apply { addProperty("enabled", true) })
                })
            }
        }
        route("GET", "app/timeline") { _ -> home(null) }
        route("GET", "app/timeline/auth") { req -> home(signedIn(req)) }

        route("GET", "app/lessons/favorites") { req ->
            val user = signedIn(req)
            JsonArray().apply { user.favoriteLessons.forEach { add(lessonFor(it, user)) } }
        }
        route("GET", "app/lessons/(\\d+)") { req -> lessonFor(req.id(), null) }
        route("GET", "app/lessons/(\\d+)/auth") { req -> lessonFor(req.id(), signedIn(req)) }
        route("GET", "app/ai/lesson-quiz/(\\d+)") { req ->
            quizzes[req.id()]?.deepCopy() ?: throw Reply(404, message("Quiz not found."))
        }
        route("POST", "app/lessons/(\\d+)/favorite") { req ->
            val user = signedIn(req)
            user.favoriteLessons += existingLesson(req.id())
            message("Added to favourites.")
        }
        route("DELETE", "app/lessons/(\\d+)/favorite") { req ->
            signedIn(req).favoriteLessons -= existingLesson(req.id())
            message("Removed from favourites.")
        }
        route("POST", "app/lessons/(\\d+)/rating") { req ->
            val user = signedIn(req)
            val lessonId = existingLesson(req.id())
            val rate = req.body?.get("rate")?.asInt?.takeIf { it in 1..5 }
                ?: throw Reply(422, message("The rate must be 1 to 5."))
            val rating = user.ratings[lessonId] ?: JsonObject().apply { addProperty("id", nextId++) }
            rating.addProperty("rating", rate)
            user.ratings[lessonId] = rating
            rating.deepCopy()
        }
        route("POST", "app/lessons/(\\d+)/seen") { req ->
            val user = signedIn(req)
            val lessonId = existingLesson(req.id())
            val percent = req.body?.get("percent")?.asInt?.coerceIn(0, 100)
                ?: throw Reply(422, message("The percent is missing."))
            // The furthest the user reached is kept, as the app keeps it in the lesson.
            val furthest = maxOf(percent, user.seen[lessonId] ?: 0)
            user.seen[lessonId] = furthest
            JsonObject().apply {
                addProperty("lesson_id", lessonId)
                addProperty("percent", furthest)
                addProperty("lesson_seen", furthest >= SEEN_PERCENT)
            }
        }
        route("POST", "app/lessons/(\\d+)/annotation") { req ->
            val user = signedIn(req)
            val lessonId = existingLesson(req.id())
            val note = user.notes[lessonId] ?: JsonObject().apply { addProperty("id", nextId++) }
            note.addProperty("lesson_id", lessonId)
            req.body?.get("title")?.takeIf { !it.isJsonNull }?.let { note.addProperty("title", it.asString) }
            note.addProperty("content", req.body?.get("content")?.takeIf { !it.isJsonNull }?.asString ?: "")
            note.addProperty("ago", "now")
            user.notes[lessonId] = note
            note.deepCopy()
        }
        route("GET", "app/annotation") { req ->
            JsonArray().apply { signedIn(req).notes.values.forEach { add(it.deepCopy()) } }
        }

        route("GET", "app/lessons/(\\d+)/comment") { req ->
            val list = commentsOf(existingLesson(req.id())).sortedByDescending { it.get("id").asInt }
            val lastId = req.query["last_id"]?.toIntOrNull()
            val offset = req.query["offset"]?.toIntOrNull() ?: 0
            val limit = req.query["limit"]?.toIntOrNull() ?: 40
            val page = list.filter { lastId == null || it.get("id").asInt <= lastId }.drop(offset).take(limit)
            JsonArray().apply { page.forEach { add(commentFor(it, caller(req))) } }
        }
        route("GET", "app/lessons/(\\d+)/comment/(\\d+)") { req ->
            commentFor(findComment(req.id(0), req.id(1)), caller(req))
        }
        route("POST", "app/lessons/(\\d+)/comment") { req ->
            val user = signedIn(req)
            val text = req.body?.get("comment")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                ?: throw Reply(422, message("The comment is empty."))
            val lessonId = existingLesson(req.id())
            val comment = comment(lessonId, user, text)
            commentsOf(lessonId) += comment
            comment.deepCopy()
        }
        route("PUT", "app/lessons/(\\d+)/comment/(\\d+)") { req ->
            val user = signedIn(req)
            val comment = ownComment(user, req.id(0), req.id(1))
            val text = req.body?.get("comment")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                ?: throw Reply(422, message("The comment is empty."))
            comment.addProperty("comment", text)
            comment.deepCopy()
        }
        route("DELETE", "app/lessons/(\\d+)/comment/(\\d+)") { req ->
            val user = signedIn(req)
            val comment = ownComment(user, req.id(0), req.id(1))
            commentsOf(req.id(0)).remove(comment)
            message("Comment deleted.")
        }

        route("GET", "app/products/(\\d+)") { req -> productFor(req.id(), null) }
        route("GET", "app/products/(\\d+)/auth") { req -> productFor(req.id(), signedIn(req)) }
        route("POST", "app/products/(\\d+)/favorite") { req ->
            signedIn(req).favoriteProducts += existingProduct(req.id())
            message("Added to favourites.")
        }
        route("DELETE", "app/products/(\\d+)/favorite") { req ->
            signedIn(req).favoriteProducts -= existingProduct(req.id())
            message("Removed from favourites.")
        }
        route("GET", "app/purchases/auth") { req ->
            val user = signedIn(req)
            JsonArray().apply { user.purchases.forEach { add(productFor(it, user)) } }
        }

        route("GET", "app/social") { req ->
            val tag = req.query["tag"]?.toIntOrNull()
            val offset = req.query["offset"]?.toIntOrNull() ?: 0
            val limit = req.query["limit"]?.toIntOrNull() ?: 20
            JsonObject().apply {
                add("posts", JsonArray().apply {
                    posts.filter { tag == null || it.first == tag }.drop(offset).take(limit).forEach { add(postFor(it.second, caller(req))) }
                })
            }
        }

        // A new post goes first, by the signed-in user, under the tag given (0 for none); an empty text is refused.
        route("POST", "app/posts") { req ->
            val user = signedIn(req)
            val text = req.body?.get("desc")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                ?: throw Reply(422, message("The post is empty."))
            val tag = req.body?.get("tag_id")?.takeIf { !it.isJsonNull }?.asInt ?: 0
            post(text, user).apply { req.body?.get("type")?.takeIf { !it.isJsonNull }?.let { add("type", it) } }.also { posts.add(0, tag to it) }
                .let { postFor(it, user) }
        }
        // A post, with where its comments are polled (as a live's are).
        route("GET", "app/posts/(\\d+)") { req ->
            postFor(existingPost(req.id()), caller(req)).apply { addProperty("comments_url", "${baseUrl}app/posts/${req.id()}/livecomments") }
        }
        route("GET", "app/posts/(\\d+)/livecomments") { req ->
            JsonObject().apply {
                add("comments", JsonArray().apply { commentsOf(existingPost(req.id()).get("id").asInt).forEach { add(commentFor(it, caller(req))) } })
                addProperty("show_comments", true)
            }
        }
        // A post's comments are kept by post id beside the lessons' (the ids do not meet).
        route("GET", "app/posts/(\\d+)/comment") { req ->
            JsonArray().apply { commentsOf(existingPost(req.id()).get("id").asInt).forEach { add(commentFor(it, caller(req))) } }
        }
        route("DELETE", "app/posts/(\\d+)/comment/(\\d+)") { req ->
            commentsOf(req.id(0)).remove(ownComment(signedIn(req), req.id(0), req.id(1)))
            message("Comment deleted.")
        }
        // A comment's likes are kept by user: each caller sees its own (has_like) and the count.
        route("POST", "app/comments/(\\d+)/like") { req -> likeComment(req.id(), signedIn(req), true) }
        route("DELETE", "app/comments/(\\d+)/like") { req -> likeComment(req.id(), signedIn(req), false) }
        route("POST", "app/viewposts") { req ->
            val user = signedIn(req)
            req.body?.getAsJsonArray("posts")?.forEach { post ->
                viewedPosts += existingPost(post.asInt).get("id").asInt
                postViewers.getOrPut(post.asInt) { LinkedHashSet() } += user.id
            }
            JsonPrimitive("Viewed.")
        }
        // A like and a vote are kept by user; a vote is one per user, so a changed vote moves, and only the voter sees its choice (has_vote).
        route("POST", "app/posts/(\\d+)/like") { req ->
            postLikes.getOrPut(signedIn(req).id) { LinkedHashSet() } += existingPost(req.id()).get("id").asInt
            message("Liked.")
        }
        route("POST", "app/posts/(\\d+)/vote") { req ->
            val user = signedIn(req)
            existingPost(req.id()).apply {
                val votes = pollVotes.getOrPut(get("id").asInt) { HashMap() }
                votes[user.id] = req.body?.get("choice_id")?.asInt
                getAsJsonObject("poll").addProperty("votesCount", votes.size)
            }.let { postFor(it, user) }
        }

        route("GET", "app/notifications") { req -> signedIn(req).notifications.deepCopy() }
        route("GET", "app/shorts/timeline") { req ->
            val exclude = req.queryAll("exclude[]").mapNotNull { it.toIntOrNull() }.toSet()
            val likes = likesOf(req)
            JsonArray().apply {
                clips.values.filter { it.get("id").asInt !in exclude }.take(CLIPS_PAGE).forEach { clip ->
                    add(clip.deepCopy().apply {
                        // The media is served from here, so playing a clip stays on this machine.
                        addProperty("url", "http://127.0.0.1:$port/media/clips/${get("id").asInt}.mp4")
                        addProperty("is_liked", get("id").asInt in likes)
                    })
                }
            }
        }
        route("POST", "app/shorts/(\\d+)/viewed") { req ->
            clipReports += "viewed ${existingClip(req.id())}"
            message("Viewed.")
        }
        route("POST", "app/shorts/(\\d+)/played") { req ->
            clipReports += "played ${existingClip(req.id())}"
            message("Played.")
        }
        route("POST", "app/shorts/(\\d+)/like") { req ->
            likesOf(req) += existingClip(req.id())
            message("Liked.")
        }
        route("DELETE", "app/shorts/(\\d+)/like") { req ->
            likesOf(req) -= existingClip(req.id())
            message("Like removed.")
        }

        route("GET", "app/gamifications/rules") { req ->
            val user = req.token?.let { token -> users.firstOrNull { it.token == token } }
            JsonObject().apply {
                if (user != null) addProperty("user_alert", "${user.name}, ${100 - user.points % 100} points to the next level.")
                add("rules", gamificationRules.deepCopy())
            }
        }
        route("GET", "app/gamifications/ranking") { req ->
            val user = signedIn(req)
            JsonObject().apply {
                addProperty("title", "Ranking of the month")
                addProperty("description", "The most active students")
                add("top_three", JsonObject().apply {
                    // The three with the most points (a level each 100); those without points are left out.
                    users.filter { it.points > 0 }.sortedByDescending { it.points }.take(3).forEachIndexed { index, other ->
                        add("position${index + 1}", JsonObject().apply {
                            addProperty("name", other.name)
                            addProperty("level", "Level ${other.points / 100 + 1}")
                            addProperty("score_str", "${other.points} pts")
                            addProperty("logged_user", other === user)
                        })
                    }
                })
            }
        }
        // A TV linked by its code, which plays what it is sent (kept in tvPlays); a live's comments (an empty one refused); the confirmation e-mail; the tags a post can go to.
        route("POST", "cast/connect") { req ->
            val name = tvs[req.query["key"]] ?: throw Reply(404, message("No TV has this code."))
            JsonObject().apply { addProperty("uid", req.query["uid"]); addProperty("name", name) }
        }
        route("POST", "cast/playvideo") { req ->
            if (req.query["key"] !in tvs.values) throw Reply(404, message("No TV has this name."))
            tvPlays += req.query
            JsonObject().apply { addProperty("uid", req.query["uid"]); addProperty("name", req.query["key"]) }
        }
        route("POST", "app/posts/(\\d+)/comment") { req ->
            val postId = existingPost(req.id()).get("id").asInt
            val text = req.body?.get("comment")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                ?: throw Reply(422, message("The comment is empty."))
            val user = signedIn(req)
            commentFor(comment(postId, user, text).also { commentsOf(postId).add(it) }, user)
        }
        // A story sent is kept as sent, with its id and author; it is shown with how many have seen it, seen once
        // per user, and deleted by its author only.
        route("POST", "app/stories") { req ->
            val user = signedIn(req)
            stories += (req.body ?: throw Reply(422, message("No story."))).apply {
                addProperty("id", nextId++)
                add("appuser", JsonObject().apply { addProperty("id", user.id); addProperty("name", user.name) })
                add("seen_by", JsonArray())
            }
            message("Story sent.")
        }
        route("GET", "app/stories/(\\d+)/details") { req ->
            signedIn(req)
            existingStory(req.id()).deepCopy().apply { addProperty("views_count", remove("seen_by").asJsonArray.size()) }
        }
        route("POST", "app/stories/view") { req ->
            val user = signedIn(req)
            val seenBy = existingStory(req.body?.get("stories_id")?.takeIf { !it.isJsonNull }?.asInt ?: 0).getAsJsonArray("seen_by")
            if (!seenBy.contains(JsonPrimitive(user.id))) seenBy.add(user.id)
            message("Story seen.")
        }
        route("DELETE", "app/stories/(\\d+)") { req ->
            val user = signedIn(req)
            val story = existingStory(req.id())
            if (story.getAsJsonObject("appuser").get("id").asInt != user.id) throw Reply(403, message("Not your story."))
            stories.remove(story)
            message("Story deleted.")
        }
        route("GET", "app/certificates") { req -> signedIn(req).certificates.deepCopy() }
        // A search: the lessons and products whose name, and the posts whose text, hold the terms (any case).
        route("GET", "app/search") { req ->
            val terms = req.query["q"].orEmpty().trim()
            fun JsonObject.holds(field: String) = terms.isNotEmpty() && get(field).asString.contains(terms, ignoreCase = true)
            JsonObject().apply {
                add("lessons", JsonArray().apply { lessons.filterValues { it.holds("name") }.keys.forEach { add(lessonFor(it, null)) } })
                add("products", JsonArray().apply { products.filterValues { it.holds("name") }.keys.forEach { add(productFor(it, null)) } })
                add("posts", JsonArray().apply { posts.map { it.second }.filter { it.holds("desc") }.forEach { add(postFor(it, caller(req))) } })
            }
        }
        route("GET", "app/subscriptions/auth") { req -> signedIn(req).subscriptions.deepCopy() }
        route("POST", "app/user/resend") { req -> userJson(signedIn(req)).also { resends++ } }
        route("GET", "app/posts/timeline/segmentedtags") { req ->
            signedIn(req)
            JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 7); addProperty("name", "Photo club"); addProperty("can_users_use", true) })
                add(JsonObject().apply { addProperty("id", 8); addProperty("name", "Stories"); addProperty("can_users_use", false) })
            }
        }
    }

    /** The clips the caller liked: the signed-in user's, or those of callers without a token. */
    private fun likesOf(req: Request) = clipLikes.getOrPut(req.token.orEmpty()) { LinkedHashSet() }

    private fun likeComment(id: Int, user: User, like: Boolean): JsonObject {
        val comment = comments.values.flatten().firstOrNull { it.get("id").asInt == id } ?: throw Reply(404, message("Comment not found."))
        val likes = commentLikes.getOrPut(id) { LinkedHashSet() }
        if (like) likes += user.id else likes -= user.id
        return commentFor(comment, user)
    }

    /** The signed-in caller, or null for a caller without a valid token. */
    private fun caller(req: Request): User? = users.firstOrNull { it.token == req.token }

    /** A post as [user] (null: not signed in) sees it: its comments and viewers counted, and the user's own comment and vote. */
    private fun postFor(post: JsonObject, user: User?): JsonObject = post.deepCopy().apply {
        val id = get("id").asInt
        addProperty("comments_count", commentsOf(id).size)
        addProperty("views_count", postViewers[id].orEmpty().size)
        if (user != null) {
            addProperty("has_comment", commentsOf(id).any { it.getAsJsonObject("appuser").get("id").asInt == user.id })
            pollVotes[id]?.get(user.id)?.let { addProperty("has_vote", it) }
        }
    }

    /** A comment as [user] (null: not signed in) sees it: its likes counted, and whether the user liked it. */
    private fun commentFor(comment: JsonObject, user: User?): JsonObject = comment.deepCopy().apply {
        val likes = commentLikes[get("id").asInt].orEmpty()
        addProperty("likes_count", likes.size)
        if (user != null) addProperty("has_like", user.id in likes)
    }

    private fun existingStory(id: Int): JsonObject =
        stories.firstOrNull { it.get("id").asInt == id } ?: throw Reply(404, message("Story not found."))

    private fun existingPost(id: Int): JsonObject =
        posts.firstOrNull { it.second.get("id").asInt == id }?.second ?: throw Reply(404, message("Post not found."))

    private fun existingClip(id: Int): Int =
        id.takeIf { clips.containsKey(it) } ?: throw Reply(404, message("Clip not found."))

    private fun route(method: String, path: String, handler: (Request) -> JsonElement?) {
        routes += Route(method, Regex("/api/v1/$path"), handler)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.path
            val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
                ?: throw Reply(404, message("Not found."))
            val params = route.pattern.matchEntire(path)!!.groupValues.drop(1)
            Reply(200, route.handler(Request(exchange, params)))
        } catch (reply: Reply) {
            reply
        } catch (e: RuntimeException) {
            Reply(400, message("Bad request."))
        }
        val bytes = (reply.json?.let { gson.toJson(it) } ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    /**
     * Where this server serves the lesson file [name].
     */
    private fun mediaUrl(name: String) = "http://127.0.0.1:$port/media/$name"

    /**
     * A lesson file from media/ (404 for any other name), sent whole.
     */
    private fun media(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/media/")
        val file = File(MEDIA_DIR, name).takeIf { it.isFile && it.parentFile == MEDIA_DIR }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
        } else {
            val bytes = file.readBytes()
            exchange.responseHeaders.add("Content-Type", MEDIA_TYPES[file.extension] ?: "application/octet-stream")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    /**
     * The user whose token the call carries: 401 without one, 406 with the reason when the
     * account is blocked.
     */
    private fun signedIn(req: Request): User {
        val user = users.firstOrNull { it.token == req.token } ?: throw Reply(401, message("Unauthenticated."))
        user.blockedMessage?.let { throw Reply(406, message(it)) }
        return user
    }

    private fun userJson(user: User) = JsonObject().apply {
        addProperty("id", user.id)
        addProperty("name", user.name)
        addProperty("email", user.email)
        addProperty("api_token", user.token)
        addProperty("subscribed", user.subscribed)
        addProperty("terms_accepted", user.termsAccepted)
    }

    private fun home(user: User?) = JsonObject().apply {
        add("categories", JsonArray().apply {
            if (user != null && user.purchases.isNotEmpty()) {
                add(category(1, "My courses", user.purchases))
            }
            add(category(2, "All courses", products.keys))
        })
        add("highlights", JsonArray().apply {
            (1..2).forEach { id -> add(JsonObject().apply { addProperty("id", id); addProperty("image_mobile", mediaUrl("highlight-$id.png")) }) }
        })
        add("tags", JsonArray().apply {
            listOf("News", "Tips").forEachIndexed { i, name -> add(JsonObject().apply { addProperty("id", i + 1); addProperty("name", name) }) }
        })
    }

    private fun category(id: Int, title: String, productIds: Collection<Int>) = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", title)
        add("products", JsonArray().apply { productIds.forEach { add(products.getValue(it).deepCopy()) } })
    }

    private fun existingLesson(id: Int): Int =
        id.takeIf { lessons.containsKey(it) } ?: throw Reply(404, message("Lesson not found."))

    private fun existingProduct(id: Int): Int =
        id.takeIf { products.containsKey(it) } ?: throw Reply(404, message("Product not found."))

    /**
     * A lesson with the signed-in user's own state: favourite, rating, seen progress and note.
     */
    private fun lessonFor(id: Int, user: User?): JsonObject {
        val lesson = lessons[existingLesson(id)]!!.deepCopy()
        val ratings = users.mapNotNull { it.ratings[id]?.get("rating")?.asInt }
        if (ratings.isNotEmpty()) lesson.addProperty("rating_avg", ratings.average())
        lessonProduct[id]?.let { productId ->
            lesson.add("product", JsonObject().apply {
                addProperty("id", productId)
                addProperty("name", products.getValue(productId).get("name").asString)
            })
        }
        if (user != null) {
            lesson.addProperty("favorite", id in user.favoriteLessons)
            user.ratings[id]?.let { lesson.add("rating", it.deepCopy()) }
            user.seen[id]?.let {
                lesson.addProperty("percent_seen", it)
                lesson.addProperty("lesson_seen", it >= SEEN_PERCENT)
            }
            user.notes[id]?.let { lesson.add("annotation", it.deepCopy()) }
        }
        return lesson
    }

    private fun productFor(id: Int, user: User?): JsonObject {
        val product = products[existingProduct(id)]!!.deepCopy()
        if (user != null) product.addProperty("favorite", id in user.favoriteProducts)
        return product
    }

    private fun commentsOf(lessonId: Int) = comments.getOrPut(lessonId) { ArrayList() }

    private fun findComment(lessonId: Int, commentId: Int): JsonObject =
        commentsOf(lessonId).firstOrNull { it.get("id").asInt == commentId }
            ?: throw Reply(404, message("Comment not found."))

    private fun ownComment(user: User, lessonId: Int, commentId: Int): JsonObject {
        val comment = findComment(lessonId, commentId)
        if (comment.getAsJsonObject("appuser").get("id").asInt != user.id) {
            throw Reply(403, message("Only the author can change this comment."))
        }
        return comment
    }

    companion object {
        /**
         * A lesson counts as seen from this percent on, as the app counts it offline.
         */
        const val SEEN_PERCENT = 80

        /** Clips in the feed, and clips a timeline call returns at most. */
        const val CLIPS = 6
        const val CLIPS_PAGE = 4

        /**
         * The lesson files, beside this source (the server runs from the project's root).
         */
        private val MEDIA_DIR = File("stubs/com/garreno/server/media").absoluteFile

        private val MEDIA_TYPES = mapOf("pdf" to "application/pdf", "wav" to "audio/wav", "html" to "text/html")

        private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate { pair ->
                val parts = pair.split("=", limit = 2)
                URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            }

        /**
         * Starts a server on the port (0 picks a free one) and returns it running.
         */
        @JvmStatic
        fun start(port: Int): StandInServer = StandInServer(port).start()

        /**
         * Runs the server on the port given as the first argument, 8080 by default, until the
         * process ends; a second argument switches the app off with that message.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            server.disabledMessage = args.getOrNull(1)
            println("Stand-in backend at ${server.baseUrl}")
        }
    }
}
