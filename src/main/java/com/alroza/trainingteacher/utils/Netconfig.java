/*
 * Holds the server endpoint URLs, each formed by joining one base address with a fixed path. The
 * base comes from the system property "school.server", or the built-in address when that property
 * is unset. All constants are set once when the class loads, so changing the property later
 * changes none of them. Most paths begin with "/practice/org", while the account, phone binding,
 * upload and version paths hang off "/org" or the bare base.
 */
package com.alroza.trainingteacher.utils;

/**
 * 网络接口地址
 */

public class Netconfig {
    /**
     * Read only at class initialisation; set the property before any constant here is first used,
     * or the default address is kept.
     */
    private static final String HTTP = System.getProperty("school.server", "https://api.school.example");  //可由系统属性指向别的服务器
    public static final String LOGIN = HTTP + "/practice/org/login";  //登录
    public static final String ORGINFO = HTTP + "/practice/org/userInfo";  //账号信息
    public static final String OCCUPATIONRECORD = HTTP + "/practice/org/base/record/list";  //职业操作记录
    public static final String LABORATORYLIST = HTTP + "/practice/org/base/list";  //实训基地列表
    public static final String COURSELIST = HTTP + "/practice/org/simulation/list";  //课程列表
    public static final String CLASSLIST = HTTP + "/practice/org/simulation/getSimulationClassList";  //课程班次列表
    public static final String SAVEOCCUPATION = HTTP + "/practice/org/base/record/save";  //保存一条职业操作记录
    public static final String CREATELABORATORY = HTTP + "/practice/org/base/save";  //创建实训基地
    public static final String DELETEOCCUPATION = HTTP + "/practice/org/base/record/delete";  //删除职业操作记录
    public static final String EQUIPMENTLIST = HTTP + "/practice/org/dev/list";  //设备列表
    public static final String STUDENTLIST = HTTP + "/practice/org/emp/list";  //查询学员列表
    public static final String SHIXUNCLASSLIST = HTTP + "/practice/org/teach/class/list";  //实训班级列表
    public static final String SELFSCHOOLBASE = HTTP + "/practice/org/simulation/list/stat";  //课程列表个人
    public static final String TRAININGCLASSLIST = HTTP + "/practice/org/simulation/class/list"; //实训班列表
    public static final String TRAININGCOURSEDETAIL = HTTP + "/practice/org/simulation/get"; //实训课程详情
    /**
     * Ends with a slash, so callers append a class identifier to form the full URL.
     */
    public static final String CLASSINFORMATION = HTTP + "/org/simulation/class/";  //班级信息
    public static final String GETARCHLIST = HTTP + "/practice/org/simulation/class/archiList";  //查询历史档案列表
    public static final String SELECTSTUDENT = HTTP + "/practice/org/simulation/class/selectEmp";  //查询待选择学员列表
    public static final String ADDSTUDENT = HTTP + "/org/simulation/addEmps";  //添加学员
    public static final String DELETESTUDENT = HTTP + "/org/simulation/deleteSimulationEmp";  //删除学员
    public static final String PARTICIPATION = HTTP + "/practice/org/simulation/self/class/attendance";  //查询上课记录
    public static final String STUDENTSCORE = HTTP + "/practice/org/simulation/self/class/score";  //查询学员成绩
    public static final String SAVESCORE = HTTP + "/practice/org/simulation/self/class/saveScore";  //填写成绩
    public static final String SUBMITSCORE = HTTP + "/practice/org/simulation/self/class/submitScore";  //提交成绩
    public static final String VIDEOLIST = HTTP + "/practice/org/simulation/videoList"; //课程视频列表
    public static final String GETPLAYAUTH = HTTP + "/practice/org/simulation/getPlayAuth";  //视频资源密钥
    public static final String SENDBINDINGCODE = HTTP + "/org/bind/sendVerifyCode";  //发送绑定手机的验证码
    public static final String SENDUNBINDINGCODE = HTTP + "/org/unbind/sendVerifyCode";  //发送解绑手机的验证码
    public static final String UNBINDPHONE = HTTP + "/org/unbind";   //解绑手机
    public static final String BINDPHONE = HTTP + "/org/bind";   //绑定手机
    public static final String CHECKPWD = HTTP + "/org/checkPwd";   //验证原密码
    public static final String CHANGEPWD = HTTP + "/org/changePwd";   //修改密码
    /**
     * Logout, version, upload and feedback paths sit directly under the base address or "/org" and
     * lack the "/practice" prefix.
     */
    public static final String LOGOUT = HTTP + "/logout";  //退出登录
    public static final String VERSION = HTTP + "/mobile/version";  //版本更新
    public static final String UPLOAD = HTTP + "/upload";  //文件上传
    public static final String FEEDBACK = HTTP + "/org/feedback";  //意见反馈
    public static final String SCOREDETAIL = HTTP + "/practice/org/simulation/mes/class/scoreDetail";  //学员考核成绩详情
    /**
     * Also ends with a slash, so a student identifier is appended to reach one student's record.
     */
    public static final String STUDENTDETAIL = HTTP + "/org/emp/";  //学员档案信息详情
}
