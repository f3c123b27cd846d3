// A stand-in for the school's server: its in-memory data, read by Gson from stubs/server/seed.json.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    public static class Org { public int id; public String name, type; }
    public static class User { public int id; public String username, password, name, bindPhone = ""; }
    public static class Lab { public int id; public String name; }
    public static class Archi { public int id; public String name, parent; }
    public static class Emp { public int id, archiId; public long joinDate; public String name, userAccount, mobilephone, studentNo, gender, email, idCard, avatarUrl = ""; }
    public static class CFile { public String name, resourceId = "", resourceUrl = ""; public int fileType; }
    public static class Step { public int id; public String name, videoId; }
    public static class Course {
        public int id;
        public String name, type, coverImageUrl, trainTarget, applicationObj, period;
        public List<CFile> files = new ArrayList<>();
        public List<Step> steps = new ArrayList<>();
    }
    public static class Clazz {
        public int id, simulationId, baseId, lessonNum, curLesson, isSubmit;
        public long startTime;
        public String name, teachWeek, week, lesson, remark = "";
        public List<Integer> teachers = new ArrayList<>();
    }
    //班级学员；mes 课程的成绩按步骤记在 stepScores（stepId -> 分数）
    public static class Member {
        public int id, classId, empId;
        public long joinDate;
        public String score = "";
        public Map<String, String> stepScores = new LinkedHashMap<>();
    }
    public static class Sign { public int classId, lesson, empId; public long time; }
    public static class Record { public int id, baseId, simulationId, classId, userId; public long beginTime, endTime; }
    public static class Version { public String version, url; public boolean forceUpdate; }

    public Org org;
    public Version version;
    public List<User> users = new ArrayList<>();
    public List<Lab> labs = new ArrayList<>();
    public List<Archi> archis = new ArrayList<>();
    public List<Emp> emps = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Clazz> classes = new ArrayList<>();
    public List<Member> members = new ArrayList<>();
    public List<Sign> signs = new ArrayList<>();
    public List<Record> records = new ArrayList<>();
    public List<Map<String, String>> devs = new ArrayList<>(), videos = new ArrayList<>(), feedbacks = new ArrayList<>();
    public Map<String, byte[]> uploads = new LinkedHashMap<>();
    public Map<String, User> tokens = new HashMap<>();
    public Map<String, String> codes = new HashMap<>();  //userId:bind|unbind -> 手机号:验证码
    public int seq;  //新建记录的 id

    public static <T> T first(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    public static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    public User user(int id) { return first(users, x -> x.id == id); }
    public Lab lab(int id) { return first(labs, x -> x.id == id); }
    public Emp emp(int id) { return first(emps, x -> x.id == id); }
    public Archi archi(int id) { return first(archis, x -> x.id == id); }
    public Course course(int id) { return first(courses, x -> x.id == id); }
    public Clazz clazz(int id) { return first(classes, x -> x.id == id); }
    public Member member(int id) { return first(members, x -> x.id == id); }
    public List<Member> members(int classId) { return filter(members, x -> x.classId == classId); }
}
