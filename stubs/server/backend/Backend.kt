// Stand-in for the app's backend, which can't be had: a small working REST server for every call of the
// app's ApiService, on the JDK's HTTP server, keeping its state in memory. Run on its own with
// `mvn -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendKt -Dbackend.port=PORT`;
// tests start it in-process on a free localhost port.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Backend(port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    var state = State()
        private set
    private val random = Random()
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private val routes: Map<String, (Request) -> Any?> = mapOf(
        "/app/second/login" to ::login,
        "/app/second/register" to ::register,
        "/app/second/modifyPassword" to ::modifyPassword,
        "/app/second/sendNote" to ::sendNote,
        "/app/user/sendNote" to ::sendNote,
        "/app/article/userInfo" to { r -> userInfo(user(r)) },
        "/app/user/update/message" to ::updateMessage,
        "/app/article/page/getHelps" to { r -> user(r); page(state.faqs.map(::faq), r.int("offset")) },
        "/app/article/getList" to { r -> user(r); state.servicePhones.mapIndexed { i, p -> mapOf("id" to i + 1, "servicePhone" to p) } },
        "/app/second/getPrice" to { r -> user(r); state.prices },
        "/app/article/page/getMessages" to ::notices,
        "/app/integralBill/page/getList" to ::billList,
        "/app/post/page/getList" to ::recommend,
        "/app/post/getSearch" to ::hotSearch,
        "/app/post/info" to ::jobDetails,
        "/app/post/add/apply" to ::apply,
        "/app/second/deleteUserApply" to ::cancelApply,
        "/app/second/getMyApply" to ::myApplications,
        "/app/second/getApply" to ::companyApplications,
        "/app/second/getApplyInfo" to { r -> applyInfo(companyApplication(r, r.int("id"))) },
        "/app/second/auditApply" to ::audit,
        "/app/second/deleteApply" to { r -> state.applications.remove(companyApplication(r, r.int("id"))); null },
        "/app/second/addOrUpdatePost" to ::addOrUpdatePost,
        "/app/second/getPageList" to { r -> val c = company(r); page(state.posts.filter { it.companyId == c.id }.reversed().map(::postInfo), r.int("offset")) },
        "/app/second/info" to { r -> postInfo(ownPost(r, r.int("postId"))) },
        "/app/second/deletePost" to { r -> val p = ownPost(r, r.int("postId")); state.posts.remove(p); state.applications.removeAll { it.postId == p.id }; state.punches.removeAll { it.postId == p.id }; null },
        "/app/second/postUpOrDown" to { r -> ownPost(r, r.int("id")).status = r.int("status").toString(); null },
        "/app/second/buyPostInfo" to ::buyPostInfo,
        "/upload/uploadToOOS" to ::upload,
        "/app/draw/getList" to { r -> val u = user(r); mapOf("drawNumber" to u.drawNumber, "integral" to u.integral, "drawList" to state.prizes.map(::prize)) },
        "/app/draw/getDraw" to ::draw,
        "/app/draw/page/getDrawDocument" to ::drawRecords,
        "/app/second/getPunchMessage" to { r -> punchInfo(user(r)) },
        "/app/second/punchCard" to ::punchCard,
        "/app/second/punchRecord" to ::punchRecord,
        "/app/second/getPunch" to ::punchList,
        "/app/second/getRecommendList" to { r -> val u = user(r); invited(u).map(::inviteItem) },
        "/app/article/getIntroRecord" to { r -> val list = invited(user(r)).map(::inviteItem); mapOf("introUserVoList" to page(list, r.int("offset")), "count" to list.size) },
        "/app/location/add" to { r -> state.locations += user(r).id to r.text("address"); null },
        "/app/second/updateCompany" to ::updateCompany,
        "/app/withdrawDeposit/add/deposit" to ::withdraw,
        "/app/pay/pay" to { r -> order(r, "会员", state.prices.getValue("memberPrice").toString()) },
        "/app/pay/pays" to { r -> order(r, "内推", state.prices.getValue("referrerPrice").toString()) },
        "/app/second/wechatPays" to { r -> order(r, "企业认证", state.prices.getValue("authenticationPrice").toString()) },
        "/app/second/rechargePays" to { r -> order(r, "积分充值", r.text("rechargeAmount").ifBlank { throw Refused("请输入充值金额") }) },
    )

    init {
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): Backend = apply { server.start() }

    fun stop() = server.stop(0)

    /** Back to the data a fresh run starts with. */
    fun reset() {
        synchronized(state) { state = State() }
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath
            if (path.startsWith("/files/")) {
                val file = state.files[path.removePrefix("/files/")]
                if (file == null) Replies.send(exchange, 404, "text/plain", ByteArray(0))
                else Replies.send(exchange, 200, file.contentType, file.bytes)
                return
            }
            val route = routes[path]
            if (route == null) {
                Replies.send(exchange, 404, "application/json", Replies.envelope(null, false, 404, "接口不存在"))
                return
            }
            val request = Request(exchange)
            val reply = try {
                val data = synchronized(state) { route(request) }
                Replies.envelope(data, true, 200, "操作成功")
            } catch (refused: Refused) {
                Replies.envelope(null, false, refused.code, refused.message ?: "")
            }
            Replies.send(exchange, 200, "application/json;charset=utf-8", reply)
        } catch (e: Exception) {
            e.printStackTrace()
            Replies.send(exchange, 500, "text/plain", ByteArray(0))
        } finally {
            exchange.close()
        }
    }

    // accounts

    private fun user(r: Request): User =
        state.tokens[r.token]?.let(state::user) ?: throw Refused("登录信息失效，请重新登录", 42001)

    private fun company(r: Request): User = user(r).also { if (it.isCompany != 2) throw Refused("请先开通企业号") }

    private fun phoneOf(r: Request) = r.text("phone").also {
        if (it.length != 11 || !it.startsWith("1")) throw Refused("请输入有效的手机号码")
    }

    private fun newToken(user: User): Map<String, String> {
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        state.tokens[token] = user.id
        return mapOf("authToken" to token)
    }

    private fun checkPasswords(password: String, again: String) {
        if (password.length !in 6..20) throw Refused("请输入6~20位密码")
        if (password != again) throw Refused("两次输入的密码不一致")
    }

    private fun login(r: Request): Any {
        val user = state.users.firstOrNull { it.phone == r.text("phone") } ?: throw Refused("该手机号未注册")
        if (user.password != r.text("password")) throw Refused("密码错误")
        return newToken(user)
    }

    /** As the SMS gateway would, the code goes to the phone: here, to the server's log. */
    private fun sendNote(r: Request): Any? {
        val phone = phoneOf(r)
        val code = (100000 + random.nextInt(900000)).toString()
        state.smsCodes[phone] = code
        println("SMS to $phone: 验证码 $code")
        return null
    }

    private fun register(r: Request): Any {
        val phone = phoneOf(r)
        if (state.users.any { it.phone == phone }) throw Refused("该手机号已注册")
        if (r.text("telCode").isEmpty() || state.smsCodes[phone] != r.text("telCode")) throw Refused("验证码错误")
        checkPasswords(r.text("password"), r.text("againPassword"))
        val code = r.text("invitationCode")
        val inviter = if (code.isEmpty()) null else state.users.firstOrNull { it.phone == code } ?: throw Refused("邀请码无效")
        state.smsCodes.remove(phone)
        val user = User(state.id(), phone, r.text("password"), introducer = inviter?.id ?: 0)
        state.users += user
        inviter?.let {
            it.integral += 1
            state.bills += Bill(state.id(), it.id, 3, "推荐奖励", 1)
        }
        return newToken(user)
    }

    private fun modifyPassword(r: Request): Any {
        val user = state.users.firstOrNull { it.phone == phoneOf(r) } ?: throw Refused("该手机号未注册")
        checkPasswords(r.text("newPassword"), r.text("againPassword"))
        user.password = r.text("newPassword")
        return newToken(user)
    }

    private fun fileUrl(upload: Upload): String {
        val name = "${state.id()}-${upload.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        state.files[name] = upload
        return "$url/files/$name"
    }

    private fun updateMessage(r: Request): Any? {
        val user = user(r)
        if (r.text("userName").isBlank()) throw Refused("请输入姓名！")
        user.userName = r.text("userName")
        user.sex = r.int("sex").takeIf { it in 1..2 } ?: user.sex
        user.age = r.text("age")
        user.address = r.text("address")
        user.experience = r.text("experience")
        user.selfEvaluation = r.text("selfEvaluation")
        r.files["headImg"]?.let { user.headImg = fileUrl(it) }
        user.isChange = 2
        return null
    }

    private fun employment(user: User) = state.applications.firstOrNull { it.userId == user.id && it.status == 3 }

    private fun userInfo(u: User) = mapOf(
        "address" to u.address, "age" to u.age, "companyId" to if (u.isCompany == 2) u.id else (employment(u)?.let { state.post(it.postId).companyId } ?: 0),
        "companyIntro" to u.companyIntro, "companyLogo" to u.companyLogo, "image" to u.image, "companyName" to u.companyName,
        "drawNumber" to u.drawNumber, "experience" to u.experience, "headImg" to u.headImg, "id" to u.id, "integral" to u.integral,
        "invitationCode" to u.phone, "isChange" to u.isChange, "isCompany" to u.isCompany, "isMember" to u.isMember,
        "isReferrer" to u.isReferrer, "nickName" to u.userName, "openingDate" to u.createTime.take(10), "phone" to u.phone,
        "selfEvaluation" to u.selfEvaluation, "sex" to u.sex, "userName" to u.userName, "isApply" to (employment(u) != null)
    )

    // lists

    /** offset is the 0-based page asked for. */
    private fun page(list: List<Any>, offset: Int, size: Int = 10) = mapOf(
        "totalPage" to (list.size + size - 1) / size,
        "records" to list.drop(offset * size).take(size),
        "offset" to offset,
        "pageSize" to size
    )

    private fun faq(f: Faq) = mapOf(
        "content" to f.content, "createBy" to "admin", "createTime" to 0L, "deleted" to false, "id" to f.id,
        "title" to f.title, "updateBy" to "admin", "updateTime" to 0L
    )

    private fun notices(r: Request): Any {
        val u = user(r)
        val list = state.notices.filter { it.userId == 0 || it.userId == u.id }.reversed()
        return page(list.map { mapOf("title" to it.title, "content" to it.content, "createTime" to it.createTime, "status" to it.status) }, r.int("offset"))
    }

    /** types 0 is every kind; the dates are yyyy-MM-dd and may be empty. */
    private fun billList(r: Request): Any {
        val u = user(r)
        val begin = r.text("beginTime")
        val end = r.text("endTime")
        val list = state.bills.filter {
            it.userId == u.id && (r.int("types") == 0 || it.type == r.int("types")) &&
                (begin.isEmpty() || it.createTime.take(10) >= begin) && (end.isEmpty() || it.createTime.take(10) <= end)
        }.reversed()
        return page(list.map {
            mapOf("amount" to (if (it.amount > 0) "+${it.amount}" else "${it.amount}"), "createTime" to it.createTime, "id" to it.id, "title" to it.title)
        }, r.int("offset"))
    }

    private fun spend(u: User, points: Int, type: Int, title: String) {
        if (u.integral < points) throw Refused("积分不足")
        u.integral -= points
        state.bills += Bill(state.id(), u.id, type, title, -points)
    }

    // jobs

    private fun companyOf(p: Post) = state.user(p.companyId)

    private fun postInfo(p: Post) = mapOf(
        "id" to p.id, "companyId" to p.companyId, "name" to p.name, "compensation" to p.compensation, "type" to p.type,
        "status" to p.status, "companyName" to companyOf(p).companyName, "recruiter" to p.recruiter, "address" to p.address,
        "updateTime" to p.updateTime, "description" to p.description, "details" to p.details, "phone" to p.phone,
        "openDay" to p.openDay, "endDay" to p.endDay, "latitude" to p.latitude, "longitude" to p.longitude, "video" to p.video,
        "peopleNumber" to p.peopleNumber, "dayNumber" to p.dayNumber, "charge" to p.charge
    )

    private fun recommendDetails(p: Post) = postInfo(p) + mapOf(
        "status" to p.status.toInt(), "deleted" to false, "image" to companyOf(p).image
    )

    /** A picked address joins province, city and area; a city-province like 北京市 stands twice. */
    private fun inAddress(post: Post, address: String): Boolean {
        val city = Regex("^(.+?市)\\1").find(address)?.groupValues?.get(1)
        return post.address.startsWith(address) || (city != null && post.address.startsWith(address.removePrefix(city)))
    }

    private fun recommend(r: Request): Any {
        user(r)
        val name = r.text("name")
        if (name.isNotBlank()) state.searches.merge(name.trim(), 1, Int::plus)
        val list = state.posts.filter {
            it.status == "1" && (r.int("type") == 0 || it.type == r.int("type").toString()) &&
                (r.text("address").isBlank() || inAddress(it, r.text("address"))) && (name.isBlank() || it.name.contains(name.trim()))
        }.reversed()
        return page(list.map(::recommendDetails), r.int("offset"))
    }

    /** The most searched terms, then the names of listed posts, ten at most. */
    private fun hotSearch(r: Request): Any {
        user(r)
        val terms = state.searches.entries.sortedByDescending { it.value }.map { it.key } +
            state.posts.filter { it.status == "1" }.map { it.name }
        return terms.distinct().take(10).map { mapOf("content" to it) }
    }

    private fun applicationOf(u: User, postId: Int) =
        state.applications.firstOrNull { it.userId == u.id && it.postId == postId && it.status != 2 }

    /** The caller's own state for the post: 0 applied, 1 open, 2 employed. */
    private fun jobDetails(r: Request): Any {
        val u = user(r)
        val p = state.post(r.int("postId"))
        val status = when (applicationOf(u, p.id)?.status) {
            1 -> 0
            3 -> 2
            else -> 1
        }
        return mapOf("status" to status, "logo" to companyOf(p).companyLogo, "introdutions" to companyOf(p).companyIntro, "postVo" to postInfo(p))
    }

    private fun apply(r: Request): Any? {
        val u = user(r)
        val p = state.post(r.int("postId"))
        if (p.status != "1") throw Refused("该职位已下架")
        if (applicationOf(u, p.id) != null) throw Refused("您已报名该职位")
        state.applications += Application(state.id(), u.id, p.id)
        return null
    }

    private fun cancelApply(r: Request): Any? {
        val u = user(r)
        val a = state.applications.firstOrNull { it.userId == u.id && it.postId == r.int("postId") && it.status == 1 }
            ?: throw Refused("没有可取消的报名")
        state.applications.remove(a)
        return null
    }

    private fun myApplications(r: Request): Any {
        val u = user(r)
        return state.applications.filter { it.userId == u.id }.reversed().map {
            val p = state.post(it.postId)
            mapOf("postId" to p.id, "postName" to p.name, "companyName" to companyOf(p).companyName, "status" to it.status)
        }
    }

    private fun applyInfo(a: Application): Map<String, Any> {
        val u = state.user(a.userId)
        return mapOf(
            "address" to u.address, "age" to (u.age.toIntOrNull() ?: 0), "experience" to u.experience, "headImg" to u.headImg,
            "id" to a.id, "phone" to u.phone, "postId" to a.postId, "postName" to state.post(a.postId).name,
            "selfEvaluation" to u.selfEvaluation, "sex" to u.sex, "userName" to u.userName, "isMember" to u.isMember
        )
    }

    private fun companyApplication(r: Request, id: Int): Application {
        val c = company(r)
        return state.applications.firstOrNull { it.id == id && state.post(it.postId).companyId == c.id } ?: throw Refused("申请不存在")
    }

    private fun companyApplications(r: Request): Any {
        val c = company(r)
        return state.applications.filter { it.status == r.int("status") && state.post(it.postId).companyId == c.id }.map(::applyInfo)
    }

    /** status 2 rejects with the cause, 3 employs; the applicant is told by a notice. */
    private fun audit(r: Request): Any? {
        val a = companyApplication(r, r.int("id"))
        val status = r.int("status")
        if (status !in 2..3) throw Refused("审核状态错误")
        a.status = status
        a.cause = r.text("cause")
        val post = state.post(a.postId).name
        state.notices += if (status == 3) Notice(state.id(), a.userId, "录用通知", "恭喜您已被录用：$post")
        else Notice(state.id(), a.userId, "报名结果", "您报名的$post 未通过：${a.cause}")
        return null
    }

    private fun ownPost(r: Request, id: Int): Post {
        val c = company(r)
        return state.post(id).also { if (it.companyId != c.id) throw Refused("无权操作该职位") }
    }

    /** A new post costs one point. */
    private fun addOrUpdatePost(r: Request): Any? {
        val c = company(r)
        if (r.text("name").isBlank()) throw Refused("请输入职位名称")
        val post = if (r.params["id"].isNullOrEmpty()) {
            spend(c, 1, 4, "发布职位")
            Post(state.id(), c.id).also { state.posts += it }
        } else ownPost(r, r.int("id"))
        post.apply {
            name = r.text("name"); compensation = r.text("compensation"); type = r.text("type").ifEmpty { "1" }
            status = r.text("status").ifEmpty { "1" }; recruiter = r.text("recruiter"); address = r.text("address")
            details = r.text("details"); description = r.text("details").take(40); phone = r.text("phone")
            openDay = r.text("openDay"); endDay = r.text("endDay"); latitude = r.text("latitude"); longitude = r.text("longitude")
            video = r.text("video"); peopleNumber = r.int("peopleNumber")
            dayNumber = r.int("dayNumber"); charge = r.int("charge"); updateTime = Replies.now()
        }
        r.files["file"]?.let { post.video = fileUrl(it) }
        return null
    }

    private fun buyPostInfo(r: Request): Any? {
        val p = state.post(r.int("postId"))
        spend(user(r), 1, 4, "联系企业：${p.name}")
        return null
    }

    private fun upload(r: Request): Any {
        user(r)
        return fileUrl(r.files.values.firstOrNull() ?: throw Refused("没有上传文件"))
    }

    private fun updateCompany(r: Request): Any? {
        val c = company(r)
        if (r.text("name").isBlank()) throw Refused("请输入公司名称!")
        c.companyName = r.text("name")
        c.companyIntro = r.text("introdution")
        r.files["logo"]?.let { c.companyLogo = fileUrl(it) }
        r.files["image"]?.let { c.image = fileUrl(it) }
        return null
    }

    // lottery

    private fun prize(p: Prize) = mapOf("name" to p.name, "drawNumber" to 0)

    /** A draw uses a free draw first, else a point; the prize's points are added. */
    private fun draw(r: Request): Any {
        val u = user(r)
        when {
            u.drawNumber > 0 -> u.drawNumber--
            u.integral > 0 -> spend(u, 1, 1, "抽奖")
            else -> throw Refused("抽奖次数不足")
        }
        val prize = state.prizes[random.nextInt(state.prizes.size)]
        if (prize.integral > 0) {
            u.integral += prize.integral
            state.bills += Bill(state.id(), u.id, 1, "抽奖：${prize.name}", prize.integral)
        }
        state.draws += DrawRecord(state.id(), u.id, prize)
        // what is left to draw with: the free draws and the points
        return mapOf("name" to prize.name, "drawNumber" to u.drawNumber + u.integral)
    }

    private fun drawRecords(r: Request): Any {
        val u = user(r)
        return page(state.draws.filter { it.userId == u.id }.reversed().map {
            mapOf("createTime" to it.createTime, "drawId" to it.prize.id, "drawIntegral" to it.prize.integral, "drawName" to it.prize.name, "id" to it.id)
        }, r.int("offset"))
    }

    // attendance

    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    private fun minutes(hhmm: String) = hhmm.split(":").let { (it[0].toIntOrNull() ?: 0) * 60 + (it.getOrNull(1)?.toIntOrNull() ?: 0) }

    /** A punch before the middle of the working day is the morning one, later the afternoon one. */
    private fun isMorning(p: Post, time: String) = minutes(time.substring(11, 16)) * 2 < minutes(p.openDay) + minutes(p.endDay)

    private fun todaysPunches(userId: Int, p: Post) = state.punches.filter { it.userId == userId && it.postId == p.id && it.time.startsWith(today()) }

    private fun punchInfo(u: User): Any {
        val a = employment(u) ?: return mapOf("apunchTime" to "", "mpunchTime" to "", "openDay" to "", "endDay" to "", "radius" to 0f, "isAutoPunch" to 1)
        val p = state.post(a.postId)
        val (morning, afternoon) = todaysPunches(u.id, p).partition { isMorning(p, it.time) }
        return mapOf(
            "mpunchTime" to (morning.firstOrNull()?.time?.substring(11, 16) ?: ""),
            "apunchTime" to (afternoon.lastOrNull()?.time?.substring(11, 16) ?: ""),
            "openDay" to p.openDay, "endDay" to p.endDay, "latitude" to p.latitude.toDoubleOrNull(),
            "longitude" to p.longitude.toDoubleOrNull(), "radius" to p.radius, "isAutoPunch" to p.isAutoPunch
        )
    }

    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val a = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lng2 - lng1) / 2).pow(2)
        return 2 * 6378137 * asin(sqrt(a))
    }

    private fun punchCard(r: Request): Any {
        val u = user(r)
        val a = employment(u) ?: throw Refused("被企业录用后才能参与打卡")
        val p = state.post(a.postId)
        val lat = p.latitude.toDoubleOrNull() ?: throw Refused("职位未设置打卡地点")
        if (distance(lat, p.longitude.toDouble(), r.double("latitude"), r.double("longitude")) > p.radius) throw Refused("不在打卡范围内")
        state.punches += Punch(u.id, p.id, r.text("punchAddress"))
        return punchInfo(u)
    }

    /** Today's numbers over the enterprise's employed members. */
    private fun punchRecord(r: Request): Any {
        val c = company(r)
        var early = 0
        var tardy = 0
        var lack = 0
        val members = state.applications.filter { it.status == 3 && state.post(it.postId).companyId == c.id }
        for (m in members) {
            val p = state.post(m.postId)
            val (morning, afternoon) = todaysPunches(m.userId, p).partition { isMorning(p, it.time) }
            tardy += morning.count { minutes(it.time.substring(11, 16)) > minutes(p.openDay) }
            early += afternoon.count { minutes(it.time.substring(11, 16)) < minutes(p.endDay) }
            lack += listOf(morning, afternoon).count { it.isEmpty() }
        }
        val total = state.punches.count { p -> members.any { it.userId == p.userId && it.postId == p.postId } }
        return mapOf("earlyNumber" to early, "lackNumber" to lack, "tardyNumber" to tardy, "totalNumber" to total)
    }

    private fun punchList(r: Request): Any {
        val c = company(r)
        return state.punches.filter { state.post(it.postId).companyId == c.id }.reversed().map {
            mapOf("userName" to state.user(it.userId).userName, "postName" to state.post(it.postId).name, "punchAddress" to it.address, "punchTime" to it.time)
        }
    }

    // referrals and money

    private fun invited(u: User) = state.users.filter { it.introducer == u.id }.reversed()

    private fun inviteItem(u: User) = mapOf("id" to u.id, "phone" to u.phone, "userName" to u.userName, "createTime" to u.createTime)

    private fun withdraw(r: Request): Any? {
        val u = user(r)
        val amount = r.int("amount")
        if (amount <= 0) throw Refused("请输入提现金额")
        if (r.text("code").isBlank()) throw Refused("微信授权失败")
        spend(u, amount, 2, "提现")
        state.withdrawals += Triple(u.id, amount, r.text("code"))
        return null
    }

    /** A new unpaid order: no payment service confirms it here, so nothing is ever marked paid. */
    private fun order(r: Request, kind: String, amount: String): Any {
        val u = user(r)
        val order = Order(state.id(), u.id, kind, amount, "wx" + java.util.UUID.randomUUID().toString().replace("-", "").take(28))
        state.orders += order
        val nonce = java.util.UUID.randomUUID().toString().replace("-", "")
        // WeChat Pay accepts only a sign computed from these fields with the merchant's key, and a
        // prepay id issued by its own order service. Here the sign is a string hash and the prepay
        // id is made up, so the WeChat client will not complete a payment with them.
        return mapOf(
            "appid" to "YOUR_WX_APP_ID", "noncestr" to nonce, "package" to "Sign=WXPay", "partnerid" to "1900000109",
            "prepayid" to order.prepayId, "sign" to Integer.toHexString((order.prepayId + nonce).hashCode()),
            "timestamp" to (System.currentTimeMillis() / 1000).toString()
        )
    }
}

fun main() {
    val backend = Backend(System.getProperty("backend.port")?.toInt() ?: 8113).start()
    println("backend stand-in listening on ${backend.url}")
    Thread.currentThread().join()
}
