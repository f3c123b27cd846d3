/*
 * Tests class student management: listing members, filtering candidates by organisation and
 * keyword, adding one and in batch, refused adds, and removing a member. The h1000dp qualifier
 * gives a tall screen so more list rows are attached as children, and row() scans only those. Adds
 * go to the shared store, so the @After method removes every class-1 member with an employee id
 * above 3, leaving the seeded three. The tests check each add and removal against
 * server.store.members(1).
 */
package com.alroza.trainingteacher;

import android.support.v7.widget.RecyclerView;

import com.alroza.trainingteacher.activity.AddStudentActivity;
import com.alroza.trainingteacher.activity.PracticeStudentDetailActivity;
import com.alroza.trainingteacher.activity.StudentManagerListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static com.alroza.trainingteacher.ClassMenuTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 班级学员：列表，按组织机构和关键字找人，添加一个和一批，移除一个 */
@Config(qualifiers = "h1000dp")
public class ClassStudentTest extends AppTestBase {

    /**
     * Adds one student by filter and search, adds the rest in batch, then removes one student from
     * the detail screen.
     */
    @Test
    public void listAddAndRemove() {
        StudentManagerListActivity list = next(menu(false, "PLC编程基础1班", "学员管理"), StudentManagerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle);
        // Waits until the member list has loaded.
        row(rows, "limin (李明)");
        AddStudentActivity add = open(list);
        RecyclerView cand = add.findViewById(R.id.recycler);
        click(add.findViewById(R.id.state_layout1));
        pick("物流2301班");
        click(add.findViewById(R.id.add));
        search("zhou");
        settle();
        // The chosen organisation stays in the filter label after the search.
        assertEquals("物流2301班", text(add, R.id.status_text));
        assertEquals(1, cand.getChildCount());
        // Clicks the add button inside that candidate's own row.
        click(row(cand, "zhoujie (周杰)").findViewById(R.id.add_btn));
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.add));
        search("");
        click(add.findViewById(R.id.state_layout1));
        pick("全部");
        addAllListed(add);
        // After both adds, class 1 has six members in the store.
        assertEquals(6, server.store.members(1).size());
        click(row(rows, "liuyang (刘洋)"));
        PracticeStudentDetailActivity detail = next(list, PracticeStudentDetailActivity.class);
        click(detail.findViewById(R.id.remove_btn));
        confirm();
        settle();
        assertTrue(detail.isFinishing());
        // The member with employee id 4 is no longer in class 1.
        assertNull(Store.first(server.store.members(1), m -> m.empId == 4));
        // The member list in the activity behind the detail screen has refreshed without its
        // removed row.
        assertFalse(texts(rows).contains("liuyang (刘洋)"));
    }

    /** 批量模式一个没选就点添加只退出批量模式；学员已被删时提示“添加失败”；搜不到人时全选添加不加先前列出的人 */
    @Test
    public void addNothingOrRefused() {
        AddStudentActivity add = open(next(menu(false, "PLC编程基础1班", "学员管理"), StudentManagerListActivity.class));
        // The choose button switches to batch mode, which the title shows.
        click(add.findViewById(R.id.choose));
        assertEquals("批量添加", text(add, R.id.title));
        click(add.findViewById(R.id.add_layout).findViewById(R.id.add_btn));
        assertEquals("添加学员", text(add, R.id.title));
        // A null latest toast shows no toast at all was shown in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The fourth employee record is taken out of the store before the add, so the server
        // refuses it. It is put back at the same index right after, keeping the list the same for
        // later tests.
        Store.Emp gone = server.store.emps.remove(3);
        click(row(add.findViewById(R.id.recycler), "liuyang (刘洋)").findViewById(R.id.add_btn));
        settle();
        server.store.emps.add(3, gone);
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
        // A refused add leaves the seeded three members.
        assertEquals(3, server.store.members(1).size());
        click(add.findViewById(R.id.add));
        search("没有这个人");
        addAllListed(add);
        // A search with no results followed by select-all adds nobody, even though rows were
        // listed before.
        assertEquals(3, server.store.members(1).size());
    }

    @After
    public void restore() {
        // Undoes any adds from either test; members with ids 1 to 3 are kept.
        server.store.members.removeIf(m -> m.classId == 1 && m.empId > 3);
    }

    /** 批量模式全选列出的人并添加 */
    private static void addAllListed(AddStudentActivity add) {
        settle();
        // Enters batch mode, selects all through left_layout, then submits with the add button
        // inside add_layout.
        click(add.findViewById(R.id.choose));
        click(add.findViewById(R.id.left_layout));
        click(add.findViewById(R.id.add_layout).findViewById(R.id.add_btn));
        settle();
    }

    /**
     * Lets the member list finish loading before tapping add, so the click reaches a ready screen.
     */
    private static AddStudentActivity open(StudentManagerListActivity list) {
        settle();
        click(list.findViewById(R.id.add));
        AddStudentActivity add = next(list, AddStudentActivity.class);
        settle();
        return add;
    }
}
