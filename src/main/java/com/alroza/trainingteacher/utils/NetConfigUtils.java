/*
 * Wraps each server endpoint in a static method that builds a POST through OkHttpUtils with the
 * given fields and hands the parsed response to a MyCallBack typed with the expected bean. Nothing
 * is returned; the result arrives only through the callback. URLs come from Netconfig constants,
 * and a few methods append an id to the path. Most methods take the access token as an argument,
 * but feedBack, getScoreDetail and getStudentDetail read the shared CommonData.TOKEN. The two
 * detail calls send it unchecked, so it must hold the current token before they run. The class
 * keeps no state of its own.
 */
package com.alroza.trainingteacher.utils;

import com.alroza.trainingteacher.bean.AddedStudentBean;
import com.alroza.trainingteacher.bean.ArchiListBean;
import com.alroza.trainingteacher.bean.ClassInformationBean;
import com.alroza.trainingteacher.bean.CommonOBean;
import com.alroza.trainingteacher.bean.CourseBean;
import com.alroza.trainingteacher.bean.CourseDetailBean;
import com.alroza.trainingteacher.bean.CreateOccupationBean;
import com.alroza.trainingteacher.bean.EquipmentListBean;
import com.alroza.trainingteacher.bean.LaboratoryListBean;
import com.alroza.trainingteacher.bean.LoginBean;
import com.alroza.trainingteacher.bean.LogoutOBean;
import com.alroza.trainingteacher.bean.OccupationBean;
import com.alroza.trainingteacher.bean.OrgBean;
import com.alroza.trainingteacher.bean.ParticipationBean;
import com.alroza.trainingteacher.bean.PlayAuthBean;
import com.alroza.trainingteacher.bean.SaveOccupationBean;
import com.alroza.trainingteacher.bean.SchoolBaseClassBean;
import com.alroza.trainingteacher.bean.SchoolBaseCourseBean;
import com.alroza.trainingteacher.bean.SchoolBaseCourseDetailBean;
import com.alroza.trainingteacher.bean.ScoreDetailBean;
import com.alroza.trainingteacher.bean.SelectStudentBean;
import com.alroza.trainingteacher.bean.ShiXunClassBean;
import com.alroza.trainingteacher.bean.SimulationClassBean;
import com.alroza.trainingteacher.bean.StudentListBean;
import com.alroza.trainingteacher.bean.StudentScoreBean;
import com.alroza.trainingteacher.bean.TrainingClassBean;
import com.alroza.trainingteacher.bean.UploadFilesBean;
import com.alroza.trainingteacher.bean.VersionBean;
import com.alroza.trainingteacher.bean.VideoListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 网络请求工具类
 */

public class NetConfigUtils {
    /**
     * 登录
     * @param username
     * @param password
     * @param myCallBack
     */
    public static void login(String username, String password, MyCallBack<LoginBean> myCallBack){
        // Sends only the credentials and no access token, since this call is what yields a
        // session; the LoginBean in the callback carries the server's reply.
        OkHttpUtils.post().url(Netconfig.LOGIN)
                .addParams("username", username)
                .addParams("password", password)
                .build()
                .execute(myCallBack);
    }

    /**
     * Sends the token alone; the OrgBean reply describes the organisation bound to that token.
     */
    public static void orgInfo(String token,MyCallBack<OrgBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.ORGINFO)
                .addParams("access_token", token)
                .build()
                .execute(myCallBack);
    }

    /**
     * Paged query for one base's records: pageNo and pageSize go out as strings exactly as given,
     * so the caller formats the numbers (for example "1" and "20").
     */
    public static void occupationRecord(String access_token, String baseId, String pageNo, String pageSize, MyCallBack<OccupationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.OCCUPATIONRECORD)
                .addParams("access_token", access_token)
                .addParams("baseId", baseId)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", pageSize)
                .build()
                .execute(myCallBack);
    }
    /**
     * Token-only request; the reply is parsed as LaboratoryListBean.
     */
    public static void getLaboratoryList(String access_token, MyCallBack<LaboratoryListBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.LABORATORYLIST)
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);

    }

    /**
     * Same COURSELIST endpoint as getSchoolBaseCourse, but without a type field and parsed into
     * CourseBean.
     */
    public static void getCourseList(String access_token, MyCallBack<CourseBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.COURSELIST)
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);

    }

    /**
     * Shares the CLASSLIST URL and fields with getSchoolBaseClassList; only the bean the reply is
     * parsed into differs.
     */
    public static void getClassList(String access_token,String simulationId, MyCallBack<SimulationClassBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.CLASSLIST)
                .addParams("access_token", access_token)
                .addParams("simulationId", simulationId)
                .build()
                .execute(myCallBack);

    }

    /**
     * beginTime and endTime are passed through untouched, so their text format is whatever the
     * caller builds; the reply uses SaveOccupationBean like the other write calls here.
     */
    public static void saveOccupation(String access_token, String baseId, String simulationId, String classId, String beginTime, String endTime, MyCallBack<SaveOccupationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SAVEOCCUPATION)
                .addParams("access_token", access_token)
                .addParams("baseId", baseId)
                .addParams("simulationId", simulationId)
                .addParams("classId", classId)
                .addParams("beginTime", beginTime)
                .addParams("endTime", endTime)
                .build()
                .execute(myCallBack);

    }
    /**
     * Creates a laboratory from a name alone; the reply is parsed as CreateOccupationBean.
     */
    public static void createLaboratory(String access_token, String name, MyCallBack<CreateOccupationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.CREATELABORATORY)
                .addParams("access_token", access_token)
                .addParams("name", name)
                .build()
                .execute(myCallBack);
    }

    /**
     * Deletes by baseRecordId, the record id rather than the base id used by occupationRecord.
     */
    public static void deleteOccupation(String access_token, String baseRecordId, MyCallBack<SaveOccupationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.DELETEOCCUPATION)
                .addParams("access_token", access_token)
                .addParams("baseRecordId", baseRecordId)
                .build()
                .execute(myCallBack);
    }

    /**
     * Paged like occupationRecord, but without a base filter.
     */
    public static void equipmentList(String access_token, String pageNo, String pageSize, MyCallBack<EquipmentListBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.EQUIPMENTLIST)
                .addParams("access_token", access_token)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", pageSize)
                .build()
                .execute(myCallBack);
    }

    /**
     * k is sent as given alongside the paging fields; with several filters, callers must keep k,
     * pageNo and pageSize in this argument order.
     */
    public static void studentList(String access_token, String k ,String pageNo, String pageSize, MyCallBack<StudentListBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.STUDENTLIST)
                .addParams("access_token", access_token)
                .addParams("k", k)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", pageSize)
                .build()
                .execute(myCallBack);
    }

    /**
     * Note the parameter order: type comes before k in the signature, while the form lists k
     * first; the form order has no effect on the fields sent.
     */
    public static void getShiXunClassList(String access_token, String type, String k, String pageNo, String pageSize, MyCallBack<ShiXunClassBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SHIXUNCLASSLIST)
                .addParams("access_token", access_token)
                .addParams("k", k)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", pageSize)
                .addParams("type", type)
                .build()
                .execute(myCallBack);
    }

    /**
     * Reuses the COURSELIST URL of getCourseList, adding the type field and parsing into
     * SchoolBaseCourseBean.
     */
    public static void getSchoolBaseCourse(String access_token, String type, MyCallBack<SchoolBaseCourseBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.COURSELIST)
                .addParams("access_token", access_token)
                .addParams("type", type)
                .build()
                .execute(myCallBack);

    }

    /**
     * Token-only request to SELFSCHOOLBASE, parsed into the same SchoolBaseCourseBean as
     * getSchoolBaseCourse.
     */
    public static void getSelfSchoolBaseCourse(String access_token, MyCallBack<SchoolBaseCourseBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SELFSCHOOLBASE)
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);

    }

    /**
     * Identical request to getClassList; only the reply type SchoolBaseClassBean differs.
     */
    public static void getSchoolBaseClassList(String access_token, String simulationId, MyCallBack<SchoolBaseClassBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.CLASSLIST)
                .addParams("access_token", access_token)
                .addParams("simulationId", simulationId)
                .build()
                .execute(myCallBack);
    }

    /**
     * classId is joined to CLASSINFORMATION with no separator added, so the constant must already
     * end where the id belongs; getClassInformation builds the same URL but parses it as
     * ClassInformationBean.
     */
    public static void getSchoolBaseDetail(String access_token, String classId, MyCallBack<SchoolBaseCourseDetailBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.CLASSINFORMATION + classId)
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);
    }

    public static void getTrainingClass(String access_token, String type, String pageNo, String pageSize, MyCallBack<TrainingClassBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.TRAININGCLASSLIST)
                .addParams("access_token", access_token)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", pageSize)
                .addParams("type", type)
                .build()
                .execute(myCallBack);
    }

    /**
     * Same URL as getSchoolBaseDetail, with the id in the path rather than in the form.
     */
    public static void getClassInformation(String access_token, String classId, MyCallBack<ClassInformationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.CLASSINFORMATION + classId)
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);
    }

    /**
     * Extends the class-information URL with the id and then "/empList" to list the students
     * already in that class.
     */
    public static void getAddedStudent(String access_token, String classId, MyCallBack<AddedStudentBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.CLASSINFORMATION + classId + "/empList")
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);
    }

    /**
     * Removes one student from a class by simulationEmpId, the same id that saveScore and
     * getScoreDetail take.
     */
    public static void deleteStudent(String access_token, String simulationEmpId, MyCallBack<SaveOccupationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.DELETESTUDENT)
                .addParams("access_token", access_token)
                .addParams("simulationEmpId", simulationEmpId)
                .build()
                .execute(myCallBack);
    }

    /**
     * Token-only request to GETARCHLIST, parsed as ArchiListBean.
     */
    public static void getArchiList(String access_token, MyCallBack<ArchiListBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.GETARCHLIST)
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);
    }

    /**
     * Sends classId, archiId and k together; each is passed as given.
     */
    public static void selectStudent(String access_token, String classId, String archiId, String k, MyCallBack<SelectStudentBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SELECTSTUDENT)
                .addParams("access_token", access_token)
                .addParams("classId", classId)
                .addParams("archiId", archiId)
                .addParams("k", k)
                .build()
                .execute(myCallBack);
    }

    /**
     * Packs the ids into one comma-separated empIds field, e.g. ["a","b","c"] becomes "a,b,c". An
     * empty list throws IndexOutOfBoundsException at get(0) before any request is made.
     */
    public static void addStudent(String access_token, String classId, List<String> empId, MyCallBack<SaveOccupationBean> myCallBack){
        // Seeding with the first id and prefixing the rest with a comma leaves no leading or
        // trailing comma.
        String str = empId.get(0);
        for (int i = 1; i < empId.size(); i++) {
            str += "," + empId.get(i);
        }
        OkHttpUtils.post().url(Netconfig.ADDSTUDENT)
                .addParams("access_token", access_token)
                .addParams("classId", classId)
                .addParams("empIds", str)
                .build()
                .execute(myCallBack);
    }

    /**
     * lesson is sent together with classId and passed on as given.
     */
    public static void getParticipation(String access_token, String classId, String lesson, MyCallBack<ParticipationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.PARTICIPATION)
                .addParams("access_token", access_token)
                .addParams("classId", classId)
                .addParams("lesson", lesson)
                .build()
                .execute(myCallBack);
    }

    /**
     * Fetches the score list for one class; single entries are changed through saveScore.
     */
    public static void getStudentScore(String access_token, String classId, MyCallBack<StudentScoreBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.STUDENTSCORE)
                .addParams("access_token", access_token)
                .addParams("classId", classId)
                .build()
                .execute(myCallBack);
    }

    /**
     * Writes one student's score by simulationEmpId; score is sent as text, so the caller formats
     * the number.
     */
    public static void saveScore(String access_token, String simulationEmpId, String score, MyCallBack<SaveOccupationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SAVESCORE)
                .addParams("access_token", access_token)
                .addParams("simulationEmpId", simulationEmpId)
                .addParams("score", score)
                .build()
                .execute(myCallBack);
    }

    /**
     * Acts on a whole class by classId, unlike saveScore, which writes one student at a time.
     */
    public static void submitScore(String access_token, String classId, MyCallBack<SaveOccupationBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SUBMITSCORE)
                .addParams("access_token", access_token)
                .addParams("classId", classId)
                .build()
                .execute(myCallBack);
    }

    /**
     * Looks up a course by simulationId; the reply is parsed as CourseDetailBean.
     */
    public static void courseDetail(String access_token, String simulationId, MyCallBack<CourseDetailBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.TRAININGCOURSEDETAIL)
                .addParams("access_token", access_token)
                .addParams("simulationId", simulationId)
                .build()
                .execute(myCallBack);
    }

    /**
     * type is sent with the token; the reply is parsed as VideoListBean.
     */
    public static void videoList(String access_token, String type, MyCallBack<VideoListBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.VIDEOLIST)
                .addParams("access_token", access_token)
                .addParams("type", type)
                .build()
                .execute(myCallBack);
    }

    /**
     * Requests play authorisation for one resourceId; the reply is parsed into PlayAuthBean.
     */
    public static void getPlayAth(String access_token, String resourceId, MyCallBack<PlayAuthBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.GETPLAYAUTH)
                .addParams("access_token", access_token)
                .addParams("resourceId", resourceId)
                .build()
                .execute(myCallBack);
    }

    /**
     * The number to bind goes in this request; bindPhone later sends that number again with the
     * verifyCode.
     */
    public static void sendBindPhoneCode(String access_token, String mobilephone, MyCallBack<CommonOBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SENDBINDINGCODE)
                .addParams("access_token", access_token)
                .addParams("mobilephone", mobilephone)
                .build()
                .execute(myCallBack);
    }

    /**
     * No phone number is sent; the server resolves it from the token.
     */
    public static void sendUnBindPhoneCode(String access_token, MyCallBack<CommonOBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SENDUNBINDINGCODE)
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);
    }

    /**
     * Only the verifyCode goes with the token.
     */
    public static void unbindPhone(String access_token, String verifyCode, MyCallBack<CommonOBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.UNBINDPHONE)
                .addParams("access_token", access_token)
                .addParams("verifyCode", verifyCode)
                .build()
                .execute(myCallBack);
    }

    /**
     * Carries the number and the verifyCode in one request.
     */
    public static void bindPhone(String access_token, String mobilephone, String verifyCode, MyCallBack<CommonOBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.BINDPHONE)
                .addParams("access_token", access_token)
                .addParams("mobilephone", mobilephone)
                .addParams("verifyCode", verifyCode)
                .build()
                .execute(myCallBack);
    }

    /**
     * Sends only oldPwd, as entered, for checking; changePwd sends it again together with newPwd.
     */
    public static void checkPwd(String access_token, String oldPwd, MyCallBack<CommonOBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.CHECKPWD)
                .addParams("access_token", access_token)
                .addParams("oldPwd", oldPwd)
                .build()
                .execute(myCallBack);
    }

    /**
     * Both passwords go in the same request.
     */
    public static void changePwd(String access_token, String oldPwd, String newPwd, MyCallBack<CommonOBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.CHANGEPWD)
                .addParams("access_token", access_token)
                .addParams("oldPwd", oldPwd)
                .addParams("newPwd", newPwd)
                .build()
                .execute(myCallBack);
    }

    /**
     * Parsed into LogoutOBean, the same reply type feedBack uses.
     */
    public static void logout(String access_token, MyCallBack<LogoutOBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.LOGOUT)
                .addParams("access_token", access_token)
                .build()
                .execute(myCallBack);
    }

    /**
     * Needs no token; systemType is fixed, so each request asks about the same client type.
     */
    public static void getVersion(MyCallBack<VersionBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.VERSION)
                .addParams("systemType", "android-practice-org")
                .build()
                .execute(myCallBack);
    }

    /**
     * Sends one to five files in a single multipart request with no access token. Any other count,
     * including zero, matches no case, sends nothing and never calls myCallBack.
     */
    public static void upload(List<String> photos, MyCallBack<UploadFilesBean> myCallBack){
        // The pattern yields a 14-digit stamp from four-digit year down to seconds; Locale.CHINA
        // fixes the formatting so it does not follow the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        // One stamp per call, so every file in the request is named with the same stamp plus
        // ".jpg" and all share the field name "file".
        String photoname = sdf.format(new Date());
        // Each branch adds photos.get(0) through photos.get(n-1) in list order; a sixth photo
        // would need another case.
        switch (photos.size()) {
            case 1:
                OkHttpUtils
                        .post()
                        .url(Netconfig.UPLOAD)
                        .addFile("file", photoname + ".jpg", new File(photos.get(0)))
                        .build()
                        .execute(myCallBack);
                break;
            case 2:
                OkHttpUtils
                        .post()
                        .url(Netconfig.UPLOAD)
                        .addFile("file", photoname + ".jpg", new File(photos.get(0)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(1)))
                        .build()
                        .execute(myCallBack);
                break;
            case 3:
                OkHttpUtils
                        .post()
                        .url(Netconfig.UPLOAD)
                        .addFile("file", photoname + ".jpg", new File(photos.get(0)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(1)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(2)))
                        .build()
                        .execute(myCallBack);
                break;
            case 4:
                OkHttpUtils
                        .post()
                        .url(Netconfig.UPLOAD)
                        .addFile("file", photoname + ".jpg", new File(photos.get(0)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(1)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(2)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(3)))
                        .build()
                        .execute(myCallBack);
                break;
            case 5:
                OkHttpUtils
                        .post()
                        .url(Netconfig.UPLOAD)
                        .addFile("file", photoname + ".jpg", new File(photos.get(0)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(1)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(2)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(3)))
                        .addFile("file", photoname + ".jpg", new File(photos.get(4)))
                        .build()
                        .execute(myCallBack);
                break;
        }
    }

    /**
     * Sends form parameters through a map instead of chained addParams, so optional fields can be
     * left out.
     */
    public static void feedBack(String content, String contact, List<String> photos, String clientType, MyCallBack<LogoutOBean> myCallBack){
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("contact", contact);
        params.put("clientType", clientType);
        // The token is added only when one is stored, so feedback can also be sent without a
        // session.
        if (!TextUtil.isEmpty(CommonData.TOKEN))
            params.put("access_token", CommonData.TOKEN);
        // A null list and an empty list both leave "images" out of the request entirely.
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                // Builds a comma-separated list by rereading the previous value, e.g. ["p1","p2"]
                // gives "p1" at i=0, then "p1,p2" at i=1; the list entries are sent as text, not
                // uploaded as files.
                params.put("images", i == 0 ? photos.get(i) : params.get("images") + "," + photos.get(i));
            }
        }
        OkHttpUtils.post()
                .url(Netconfig.FEEDBACK)
                .params(params)
                .build()
                .execute(myCallBack);
    }

    /**
     * Takes the token from CommonData.TOKEN instead of a parameter.
     */
    public static void getScoreDetail(String simulationEmpId, MyCallBack<ScoreDetailBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.SCOREDETAIL)
                .addParams("access_token", CommonData.TOKEN)
                .addParams("simulationEmpId", simulationEmpId)
                .build()
                .execute(myCallBack);
    }

    /**
     * empId is appended straight to the STUDENTDETAIL path, and the reply is parsed into
     * ScoreDetailBean like getScoreDetail.
     */
    public static void getStudentDetail(String empId, MyCallBack<ScoreDetailBean> myCallBack){
        OkHttpUtils.post().url(Netconfig.STUDENTDETAIL + empId)
                .addParams("access_token", CommonData.TOKEN)
                .build()
                .execute(myCallBack);
    }
}
