package com.example.myapplication.utils;

/**
 * 专门用于存放网络请求地址的类
 */

public class Url {
    // 服务器地址
    public static String IP = System.getProperty("share.server", "http://app.example/Share");
    // 会员注册
    public static final String registe=IP+"/app/user/registe";
    //用戶协议
    public static final String userprotocol=IP+"/app/wx/userprotocol";
    //获取手机验证码
    public static final String getCode=IP+"/app/user/getCode";
    //申请成为教练获取验证码
    public static final String getCodeExist=IP+"/app/user/getCodeExist";
    //绑定银行卡时 获取验证码
    public static final String getCodeByBank=IP+"/app/user/getCodeByBank";
    //忘记密碼
    public static final String forgetUpdatePassword=IP+"/app/user/forgetUpdatePassword";
    //修改密碼
    public static final String updatePassword=IP+"/app/user/updatePassword";
    //绑定手机号
    public static final String updateMobile=IP+"/app/user/updateMobile";
    //登录
    public static final String  login=IP+"/app/user/doLogin";
    //查询用户信息列表
    public static final String userMessageList=IP+"/app/message/findUserMessList";
    //消息中心查询系统公告
    public static final String sysMessageList=IP+"/app/message/findSysMessList";
    //分享达人 和 我收藏的 字典
    public static final String getDictList=IP+"/app/dict/getDictList";
    //查询共享学校列表
    public static final String getMenu=IP+"/app/category/getMenu";
    //首页 轮播图
    public static final String findRoList=IP+"/app/subject/findRoList";
    //首页 课程列表 推荐课程
    public static final String recommendList=IP+"/app/subject/recommendList";
    //首页 分校区获取课程
    public static final String findSubjectListApp=IP+"/app/subject/findSubjectListApp";
    //进入学校->获取课程
    public static final String findSubjectHome=IP+"/app/subject/findSubjectHome";
    //进入课程
    public static final String getSubjectMsg=IP+"/app/subject/getSubjectMsg";
    //进入课程获取课程小节
    public static final String findCourseListApp=IP+"/app/course/findCourseListApp";
    //获取课程小节视频地址
    public static final String fetchCourseVideoUrl=IP+"/app/course/fetchCourseVideoUrl";
    //获取课程评论列表
    public static final String findComList=IP+"/app/comment/findComList";
    //查询当前课程是否已点赞
    public static final String isPraise=IP+"/app/praise/isPraise";
    //查询登录人是否收藏了该课程
    public static final String isCollect=IP+"/app/collection/isCollect";
    //查询html文本到手机端
    public static final String subjectHtml=IP+"/app/html/subjectHtml";
    //保存评论
    public static final String saveComment=IP+"/app/comment/saveCom";
    //点赞
    public static final String subCommisPraise=IP+"/app/praise/subCommisPraise";
    //幼教课題
    public static final String FamilyEduHome=IP+"/app/subject/FamilyEduHome";
    //个人中心 我的
    public static final String PersonalCenter=IP+"/app/user/PersonalCenter";
    //我的 membeicon
    public static final String MyInforma=IP+"/app/user/MyInforma";
    //修改头像
    public static final String uploadHeadPic=IP+"/app/user/uploadHeadPic";
    //更新昵称 和 地区
    public static final String AppUserSave=IP+"/app/user/AppUserSave";
    //查询省
    public static final String findProvince=IP+"/app/dict/findProvince";
    //根據省份編碼取出市級列表
    public static final String findCityList=IP+"/app/dict/findCityList";
    ///热点事件----首页
    public static final String findAppList=IP+"/app/hotEvent/findAppList";
    //热点事件-----查询详情APi
    public static final String fetchById=IP+"/app/hotEvent/fetchById";
    //查询当前热点事件登录人是否点赞
    public static final String hotEventIsPraise=IP+"/app/praise/hotEventIsPraise";
    //热点事件——获取评论列表
    public static final String findListPage=IP+"/app/hotEventComment/findListPage";
    //查询热点事件Html文本带手机端
    public static final String HotEventHTML=IP+"/app/html/HotEventHTML";
    //添加热点事件评论
    public static final String hotEventComment=IP+"/app/hotEventComment/save";
    //点赞 取消点赞
    public static final String hotEventComIsPraise=IP+"/app/praise/hotEventComIsPraise";
    //我的介绍  播放页面它的 课题
    public static final String findList=IP+"/app/claSub/findList";
    //我的介绍链接是否点赞
    public static final String claSubIsPraise=IP+"/app/praise/claSubIsPraise";
    //我的介绍链接转发
    public static final String claSubForward=IP+"/app/forward/claSubForward";
    //支付
    public static final String pay=IP+"/app/payment/pay";
    //查询我的学习课程列表,需要登录
    public static final String Mylist=IP+"/app/study/Mylist";
    //删除学习课程任意一个，需要dictType
    public static final String DeleteOne=IP+"/app/study/DeleteOne";
    //删除学习课程的所有，需要dictType
    public static final String DeleteAll=IP+"/app/study/DeleteAll";
    //查询我收藏的课程，需要dictType
    public static final String MylistCollection=IP+"/app/collection/Mylist";
    //删除收藏的课程中，任意一个，（取消收藏）
    public static final String DeleteOneCollection=IP+"/app/collection/DeleteOne";
    //删除收藏课程中的所有，需要,dictType
    public static final String DeleteAllCollection=IP+"/app/collection/DeleteAll";

    //---一站多团PK
    //查询所有的PK活动列表
    public static final String findPKActPage=IP+"/app/pkact/findPKActPage";
    //获取当前PK活动下的PK团、
    public static final String findAppPKTeam=IP+"/app/pkteam/findAppPKTeam";
    //查询pk团和成员的中间表  团的排名
    public static final String findPKMemberPage=IP+"/app/pkmember/findPKMemberPage";
    //查询pk活動人员排名
    public static final String findPKPersonalPage=IP+"/app/pkmember/findPKPersonalPage";
    //查询所有活动
    public static final String findActPage=IP+"/app/activity/findActPage";
    //查询我的报名活动
    public static final String MyEnrollList=IP+"/app/activity/MyEnrollList";
    //查询所有活动项目的所有项目 根据活动ID
    public static final String AppView=IP+"/app/activity/AppView";
    //查询活动的介绍
    public static final String actIntrHtml=IP+"/app/html/actIntrHtml";
    //查询活动说明
    public static final String actMomHtml=IP+"/app/html/actMomHtml";
    //添加报名
    public static final String enroll=IP+"/app/activity/AppEnroll";
    //银行卡绑定
    public static final String findBankList=IP+"/app/myBank/findBankList";
    //保存银行卡信息
    public static final String saveBank=IP+"/app/myBank/saveBank";
    //获取短信验证码
    public static final String getCodeById=IP+"/app/myBank/getCodeById";
    //申请转出添加转出记录
    public static final String applyCashOut=IP+"/app/myBank/applyCashOut";
    //根据会员ID查提现记录
    public static final String applyCashPage=IP+"/app/myBank/applyCashPage";
    //查询提现成功的列表
    public static final String findCashRecordList=IP+"/app/cashOutRecord/findCashRecordList";
    //账户页面
    public static final String accountPage=IP+"/app/myBank/accountPage";
    //收入明细
    public static final String findIncomPage=IP+"/app/income/findIncomPage";
    //个人中心支出明细
    public static final String findPayPage=IP+"/app/order/findPayPage";
    //查询推荐  搜索栏目
    public static final String searchFillText=IP+"/app/subject/searchFillText";
    //共享币订单
    public static final String findBillofladPage=IP+"/app/billoflad/findBillofladPage";
    //次卡续费
    public static final String renewCard=IP+"/app/cardBag/renewCard";
    //查询当前用户可使用的优惠券
    public static final String myControllerList=IP+"/app/coupon/myControllerList";
    //查询当前用户的相关小组 通过  会员ID
    public static final String MyGroup=IP+"/app/user/MyGroup";
    //根据会员ID 查询会员共享币列表
    public static final String MyList=IP+"/app/myscore/MyList";
    //查询所有的优惠活动
    public static final String findPrefActivityPage=IP+"/app/prefActivity/findPrefActivityPage";
    //获取优惠卷的html地址
    public static final String discountActivity=IP+"/app/html/discountActivity";
    //建议反馈
    public static final String insertForm=IP+"/app/suggest/insertForm";
    //用户每日签到
    public static final String TheDates=IP+"/app/daysigh/TheDates";
    //查询分享激励图片
    public static final String TheSharePic=IP+"/app/daysigh/TheSharePic";
    //签到
    public static final String Sigh=IP+"/app/daysigh/Sigh";
    //个人中心
    public static final String ListOfTeam=IP+"/app/user/ListOfTeam";
    //个人中心
    public static final String ListOfPerson=IP+"/app/user/ListOfPerson";
    //保存个人推荐排名
    public static final String save=IP+"/app/recommend/save";
    //在线更新,每次启动APP查看是否需要更新
    public static final String findLast=IP+"/app/apk/findLast";
    //昵称审核页面
    public static final String nickname=IP+"/app/html/nickname";
    //密码设置页面
    public static final String password=IP+"/app/html/password";
    //联系我们
    public static final String contactUs=IP+"/app/html/contactUs";
    //关于我们
    public static final String aboutUs=IP+"/app/html/aboutUs";
    //激活次卡
    public static final String activationCard=IP+"/app/cardBag/activationCard";
    //点击“次卡”   根据会员ID 查询次卡
    public static final String activationPage=IP+"/app/cardBag/activationPage";
    //全民互动列表页面
    public static final String findInterPage=IP+"/app/interaction/findInterPage";
    //全民互动详情页面
    public static final String hudongDetail=IP+"/app/interaction/AppView";
    //全民互动保存视频
    public static final String uploadHDvideo=IP+"/app/interaction/uploadHDvideo";
    //添加全民互动
    public static final String hudongsave=IP+"/app/interaction/save";
    //查询亿站列表
    public static final String yizhanList=IP+"/app/staact/findList";
    //查询亿站列表主页
    public static final String yizhanListMain=IP+"/app/station/findList";
    //查询某一个亿站详情
    public static final String yizhandetail=IP+"/app/station/AppView";
    //查询当前用户是否关注某一个亿站
    public static final String isAttention=IP+"/app/station/isAttention";
    //保存评论
    public static final String saveStacom=IP+"/app/stacom/saveStacom";
    //获取评论的列表
    public static final String commrntList=IP+"/app/stacom/findList";
    //获取关注的各种亿站
    public static final String focusYiZhan=IP+"/app/staatt/Mylist";

    //获取我收藏的信息

    public static final String collectAct=IP+"/app/stacollect/Mylist";






    //获取我推荐报名的活动的列表

    public static final String myAct=IP+"/app/starec/Mylist";

    //获取我关注的粉丝

    public static final String Myfollow=IP+"/app/fansuser/Myfollow";

    //获取我的粉丝
    public static final String Myfans=IP+"/app/fansuser/Myfans";

    //获取亿站主页信息
    public static final String HomePage=IP+"/app/fansuser/HomePage";

    //关注取消关注
    public static final String FansisAttention=IP+"/app/fansuser/isAttention";
    //查询当前亿站类容
    public static final String stationInfo=IP+"/app/staact/AppView";
    //查询当前亿站缩略图
    public static final String staactHtml=IP+"/app/html/staactHtml";
    //获取活动评论
   public static final String actcommentList=IP+"/app/staactcom/findList";
    //收藏活动、
    public  static  final  String actcollect=IP+"/app/stacollect/isCollect";
    //查询亿站下的推荐报名人员
    public static final String FindBMList=IP+"/app/starec/FindBMList";
    //添加评论
    public static final String addActComment=IP+"/app/staactcom/saveStaActcom";
    //活动挂单报名
    public static final String AppEnroll=IP+"/app/staact/AppEnroll";
    //挂单缴费接口
    public static final String activityPay=IP+"/app/payment/activityPay";
    //支付详情
    public static final String findBuySubPage=IP+"/app/cardBag/findBuySubPage";
    //邀请好友分享图片
    public static final String TheInvitePic=IP+"/app/daysigh/TheInvitePic";

    //积分中心奖品分类
    public static final String prizeList=IP+"/app/change/prizeList";
    //添加地址信息
    public static final String saveRecord=IP+"/app/change/saveRecord";
    //查询地址
    public static final String savePlace=IP+"/app/change/savePlace";
    //共享素材列表
    public static final String sucaiList=IP+"/app/claMat/findList";

    //共享素材是否点赞
    public static final String claIsPraise=IP+"/app/praise/claIsPraise";
    //共享素材转发
    public static final String claForward=IP+"/app/forward/claForward";
    //通过栏目查询广告图片
    public static final String findpic=IP+"/app/adverti/findList";
    //通过栏目查询栏目广告图片
    public static final String findHelpTextList=IP+"/app/recommend/findHelpTextList";
    //获取视频小视频地址
    public static final String HelptextView=IP+"/app/html/HelptextView";
    //充值共享币
    public static final String ZFgetScore=IP+"/app/myscore/ZFgetScore";
    //退出登录
    public static final String loginOut=IP+"/app/user/loginOut";
    //分享达人提醒
    public static final String remmind=IP+"/remind/findList";

    //首页新增功能 查询亿站圖片
    public static final String getActPic=IP+"/app/subject/getActPic";
    //查询官网广告列表
    public static final String findActPics=IP+"/app/subject/findActPics";
    //查询官网广告列表
    public static final String getActPicByType=IP+"/app/subject/getActPicByType";



}
