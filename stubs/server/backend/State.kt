// Stand-in for the app's backend, which can't be had: the server's state, kept in memory, and the data a
// fresh run starts with (an enterprise with posts, two job seekers, and the lists the app only reads).
package backend

class User(
    val id: Int,
    var phone: String,
    var password: String,
    var userName: String = "",
    var sex: Int = 1,
    var age: String = "",
    var address: String = "",
    var experience: String = "",
    var selfEvaluation: String = "",
    var headImg: String = "",
    var integral: Int = 0,
    var drawNumber: Int = 0,
    /** 1 not a member, 2 member */
    var isMember: Int = 1,
    /** 1 not a referrer, 2 referrer */
    var isReferrer: Int = 1,
    /** 1 the profile is still to be filled in, 2 filled in */
    var isChange: Int = 1,
    /** 1 job seeker, 2 enterprise */
    var isCompany: Int = 1,
    var companyName: String = "",
    var companyIntro: String = "",
    var companyLogo: String = "",
    var image: String = "",
    var introducer: Int = 0,
    val createTime: String = Replies.now()
)

class Post(
    val id: Int,
    val companyId: Int,
    var name: String = "",
    var compensation: String = "",
    /** "1" full time (per month), "2" part time (per day) */
    var type: String = "1",
    /** "1" listed, "2" taken down */
    var status: String = "1",
    var recruiter: String = "",
    var address: String = "",
    var updateTime: String = Replies.now(),
    var description: String = "",
    var details: String = "",
    var phone: String = "",
    var openDay: String = "09:00",
    var endDay: String = "18:00",
    var latitude: String = "",
    var longitude: String = "",
    var video: String = "",
    var peopleNumber: Int = 0,
    var dayNumber: Int = 0,
    var charge: Int = 0,
    /** punch radius in metres around the post's place */
    var radius: Float = 500f,
    /** 2 when the app may punch by itself */
    var isAutoPunch: Int = 1
)

/** status 1 pending, 2 rejected, 3 employed */
class Application(val id: Int, val userId: Int, val postId: Int, var status: Int = 1, var cause: String = "")

/** types: 1 lottery, 2 withdrawal, 3 recommendation, 4 other spending */
class Bill(val id: Int, val userId: Int, val type: Int, val title: String, val amount: Int, val createTime: String = Replies.now())

class Prize(val id: Int, val name: String, val integral: Int)

class DrawRecord(val id: Int, val userId: Int, val prize: Prize, val createTime: String = Replies.now())

class Punch(val userId: Int, val postId: Int, val address: String, val time: String = Replies.now())

/** userId 0: a notice for everyone */
class Notice(val id: Int, val userId: Int, val title: String, val content: String, var status: Int = 1, val createTime: String = Replies.now())

class Faq(val id: Int, val title: String, val content: String)

class Order(val id: Int, val userId: Int, val kind: String, val amount: String, val prepayId: String)

class State {
    private var nextId = 1
    fun id() = nextId++

    val users = mutableListOf<User>()
    val posts = mutableListOf<Post>()
    val applications = mutableListOf<Application>()
    val bills = mutableListOf<Bill>()
    val prizes = mutableListOf<Prize>()
    val draws = mutableListOf<DrawRecord>()
    val punches = mutableListOf<Punch>()
    val notices = mutableListOf<Notice>()
    val faqs = mutableListOf<Faq>()
    val orders = mutableListOf<Order>()
    val locations = mutableListOf<Pair<Int, String>>()
    val withdrawals = mutableListOf<Triple<Int, Int, String>>()
    val servicePhones = listOf("400-800-1234", "028-8888-6666")
    val prices = mapOf(
        "memberPrice" to 99.0f, "referrerPrice" to 199.0f, "referrerExplain" to "开通内推后，邀请好友注册即可获得推荐奖励",
        "authenticationPrice" to 299.0f, "companyExplain" to "企业认证后即可发布职位、管理员工考勤"
    )
    val tokens = mutableMapOf<String, Int>()
    val smsCodes = mutableMapOf<String, String>()
    val searches = mutableMapOf<String, Int>()
    val files = mutableMapOf<String, Upload>()

    init {
        val company = User(
            id(), "13800000001", "123456", userName = "张经理", isCompany = 2, isChange = 2, isMember = 2, integral = 10,
            companyName = "云途科技有限公司", companyIntro = "专注于软件外包与技术服务。", age = "35", address = "四川省成都市武侯区"
        )
        users += company
        val places = listOf(
            Triple("四川省成都市武侯区天府大道中段1268号", "30.5455", "104.0670"),
            Triple("四川省成都市锦江区春熙路步行街", "30.6571", "104.0804"),
            Triple("广东省深圳市南山区科技园", "22.5405", "113.9530"),
            Triple("北京市东城区长安街1号", "39.9087", "116.3975")
        )
        val names = listOf("Android开发工程师", "前台接待", "仓库管理员", "外卖骑手", "软件测试", "销售代表", "客服专员", "平面设计", "保洁员", "数据录入", "服务员", "司机")
        names.forEachIndexed { i, name ->
            val (address, lat, lng) = places[i % places.size]
            posts += Post(
                id(), company.id, name, compensation = if (i % 2 == 0) "${6000 + i * 500}" else "${150 + i * 10}",
                type = if (i % 2 == 0) "1" else "2", recruiter = "张经理", address = address,
                description = "招聘$name，待遇从优", details = "<p>岗位职责：$name 相关工作。</p>", phone = "13800000001",
                latitude = lat, longitude = lng, peopleNumber = 3 + i, dayNumber = 30, charge = 100,
                isAutoPunch = if (i == 0) 2 else 1
            )
        }
        users += User(
            id(), "13900000002", "123456", userName = "李小明", age = "24", address = "四川省成都市青羊区",
            experience = "两年客服经验", selfEvaluation = "认真负责", isChange = 2, integral = 3, drawNumber = 2
        )
        val worker = User(
            id(), "13900000003", "123456", userName = "王大力", age = "30", address = "四川省成都市武侯区",
            experience = "五年仓储经验", selfEvaluation = "吃苦耐劳", isChange = 2, integral = 1
        )
        users += worker
        applications += Application(id(), worker.id, posts[0].id, status = 3)
        listOf("谢谢参与" to 0, "1积分" to 1, "2积分" to 2, "5积分" to 5, "10积分" to 10, "再来一次" to 0).forEach { (name, integral) ->
            prizes += Prize(id(), name, integral)
        }
        for (i in 1..12) faqs += Faq(id(), "常见问题$i", "问题${i}的解答：请在“我的”页面查看相关说明。")
        notices += Notice(id(), 0, "欢迎使用", "欢迎使用招聘平台，祝您早日找到心仪的工作。", status = 2)
        notices += Notice(id(), 0, "平台公告", "抽奖活动进行中，一积分参与一次。")
    }

    fun user(id: Int) = users.first { it.id == id }
    fun post(id: Int) = posts.firstOrNull { it.id == id } ?: throw Refused("职位不存在")
}
