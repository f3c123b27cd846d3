/*
 * Maps layout resource ids and view tag strings to data binding objects for this app's 71 layouts.
 * A caller passes getDataBinder a resource layout id. INTERNAL_LAYOUT_ID_LOOKUP turns it into a
 * dense internal index from 1 to 71, and the index picks one of two switch methods in blocks of
 * fifty. The chosen case checks the root view's tag and then constructs the matching binding
 * class. getLayoutId works the other way, from a tag string to a resource id, through a lazily
 * built map, while convertBrIdToString and collectDependencies answer from small fixed tables.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four edits kept in step: a new dense constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its block of fifty, and a tag entry
 * in InnerLayoutIdLookup. Without the put, getDataBinder returns null for the layout. Without the
 * case it also returns null. If the case's tag string differs from the view's real tag, it throws
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run densely from 1 to 71 with no gaps, and 0 is never used, which lets
   * getDataBinder read SparseIntArray's 0 default as not one of these layouts. The index also
   * picks the switch method: (index - 1) / 50 sends 1 through 50 to internalGetViewDataBinding0
   * and 51 through 100 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYADDSTUDENT = 3;

  private static final int LAYOUT_ACTIVITYBINDCODE = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYCHOOSECLASS = 6;

  private static final int LAYOUT_ACTIVITYCHOOSECOURSE = 7;

  private static final int LAYOUT_ACTIVITYCHOOSELABORATORY = 8;

  private static final int LAYOUT_ACTIVITYCLASSDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCLASSINFORMATION = 10;

  private static final int LAYOUT_ACTIVITYCLASSLIST = 11;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 13;

  private static final int LAYOUT_ACTIVITYCREATEOCCUPATION = 14;

  private static final int LAYOUT_ACTIVITYEQUIPMENTDETAIL = 15;

  private static final int LAYOUT_ACTIVITYEQUIPMENTLIST = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYFIXPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMESCENSUS = 21;

  private static final int LAYOUT_ACTIVITYMESCOURSEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYMESSCOREDETAIL = 23;

  private static final int LAYOUT_ACTIVITYMESSCORELIST = 24;

  private static final int LAYOUT_ACTIVITYMESTRAINING = 25;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYOCCUPATIONDETAIL = 27;

  private static final int LAYOUT_ACTIVITYOCCUPATIONRECORD = 28;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 29;

  private static final int LAYOUT_ACTIVITYPRACTICESTUDENTDETAIL = 30;

  private static final int LAYOUT_ACTIVITYQRCODE = 31;

  private static final int LAYOUT_ACTIVITYQRCODEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYSCHOOLBASECENSUS = 33;

  private static final int LAYOUT_ACTIVITYSCHOOLBASED = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  private static final int LAYOUT_ACTIVITYSTUDENTDETAIL = 37;

  private static final int LAYOUT_ACTIVITYSTUDENTMANAGER = 38;

  private static final int LAYOUT_ACTIVITYSTUDENTMANAGERLIST = 39;

  private static final int LAYOUT_ACTIVITYSTUDENTPARTICIPATION = 40;

  private static final int LAYOUT_ACTIVITYSUBMITEDSCORE = 41;

  private static final int LAYOUT_ACTIVITYTEACHCENSUS = 42;

  private static final int LAYOUT_ACTIVITYTRAININGCLASS = 43;

  private static final int LAYOUT_ACTIVITYTRAININGSCORE = 44;

  private static final int LAYOUT_ACTIVITYVIDEO = 45;

  private static final int LAYOUT_ACTIVITYWEB = 46;

  private static final int LAYOUT_ACTIVITYWEBVIEWURL = 47;

  private static final int LAYOUT_ADAPTERFEEDBACKIMG = 48;

  private static final int LAYOUT_COMMONTITLE = 49;

  /**
   * Index 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FAGMENTSIMULATION = 50;

  /**
   * Index 51 starts the second block: (51 - 1) / 50 = 1. This and every later constant must have
   * its case in internalGetViewDataBinding1, not in the first switch method.
   */
  private static final int LAYOUT_FRAGMENTDATA = 51;

  private static final int LAYOUT_FRAGMENTME = 52;

  private static final int LAYOUT_FRAGMENTMESTRAININGCLASS = 53;

  private static final int LAYOUT_FRAGMENTMESTRAININGCOURSE = 54;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 55;

  private static final int LAYOUT_FRAGMENTTRAININGCLASS = 56;

  private static final int LAYOUT_FRAGMENTTRAININGCOURSE = 57;

  private static final int LAYOUT_FRAGMENTWORK = 58;

  private static final int LAYOUT_ITEMADDSTUDENT = 59;

  private static final int LAYOUT_ITEMCHOOSECOURSE = 60;

  private static final int LAYOUT_ITEMCLASSLIST = 61;

  private static final int LAYOUT_ITEMEQUIPLIST = 62;

  private static final int LAYOUT_ITEMMESSCOREDETAIL = 63;

  private static final int LAYOUT_ITEMMESSCORELIST = 64;

  private static final int LAYOUT_ITEMSCHOOLBASED = 65;

  private static final int LAYOUT_ITEMSTUDENTMANAGER = 66;

  private static final int LAYOUT_ITEMSTUDENTMANAGERLIST = 67;

  private static final int LAYOUT_ITEMSTUDENTPARTICIPATION = 68;

  private static final int LAYOUT_ITEMSUBMITEDSCORE = 69;

  private static final int LAYOUT_ITEMTRAININGCLASS = 70;

  /**
   * 71 is the highest index and matches both table capacities below. Indices up to 100 would still
   * fall in block 1, but 101 would give (101 - 1) / 50 = 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_WIDGETEMPTYLAYOUT = 71;

  /**
   * Keys are R.layout resource ids and values are the dense indices above. The initial capacity of
   * 71 equals the number of puts in the static block, so filling it does not grow the backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each of the 71 puts uses a different resource id, so each adds its own entry; a repeated key
    // would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_student, LAYOUT_ACTIVITYADDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_code, LAYOUT_ACTIVITYBINDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_class, LAYOUT_ACTIVITYCHOOSECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_course, LAYOUT_ACTIVITYCHOOSECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_laboratory, LAYOUT_ACTIVITYCHOOSELABORATORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_detail, LAYOUT_ACTIVITYCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_information, LAYOUT_ACTIVITYCLASSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_list, LAYOUT_ACTIVITYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_occupation, LAYOUT_ACTIVITYCREATEOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_detail, LAYOUT_ACTIVITYEQUIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_list, LAYOUT_ACTIVITYEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_password, LAYOUT_ACTIVITYFIXPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mes_census, LAYOUT_ACTIVITYMESCENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mes_course_detail, LAYOUT_ACTIVITYMESCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mes_score_detail, LAYOUT_ACTIVITYMESSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mes_score_list, LAYOUT_ACTIVITYMESSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mes_training, LAYOUT_ACTIVITYMESTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_occupation_detail, LAYOUT_ACTIVITYOCCUPATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_occupation_record, LAYOUT_ACTIVITYOCCUPATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice_student_detail, LAYOUT_ACTIVITYPRACTICESTUDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_detail, LAYOUT_ACTIVITYQRCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_base_census, LAYOUT_ACTIVITYSCHOOLBASECENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_based, LAYOUT_ACTIVITYSCHOOLBASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_detail, LAYOUT_ACTIVITYSTUDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_manager, LAYOUT_ACTIVITYSTUDENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_manager_list, LAYOUT_ACTIVITYSTUDENTMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_participation, LAYOUT_ACTIVITYSTUDENTPARTICIPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submited_score, LAYOUT_ACTIVITYSUBMITEDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teach_census, LAYOUT_ACTIVITYTEACHCENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_class, LAYOUT_ACTIVITYTRAININGCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_score, LAYOUT_ACTIVITYTRAININGSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_url, LAYOUT_ACTIVITYWEBVIEWURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feedback_img, LAYOUT_ADAPTERFEEDBACKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    // The resource name is spelled fagment_simulation here. The same spelling appears in the tag
    // string of its switch case and in InnerLayoutIdLookup, and the three must be changed together
    // for lookups to keep matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fagment_simulation, LAYOUT_FAGMENTSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mes_training_class, LAYOUT_FRAGMENTMESTRAININGCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mes_training_course, LAYOUT_FRAGMENTMESTRAININGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_class, LAYOUT_FRAGMENTTRAININGCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_course, LAYOUT_FRAGMENTTRAININGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_student, LAYOUT_ITEMADDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_course, LAYOUT_ITEMCHOOSECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_list, LAYOUT_ITEMCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equip_list, LAYOUT_ITEMEQUIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mes_score_detail, LAYOUT_ITEMMESSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mes_score_list, LAYOUT_ITEMMESSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_based, LAYOUT_ITEMSCHOOLBASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_manager, LAYOUT_ITEMSTUDENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_manager_list, LAYOUT_ITEMSTUDENTMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_participation, LAYOUT_ITEMSTUDENTPARTICIPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submited_score, LAYOUT_ITEMSUBMITEDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_class, LAYOUT_ITEMTRAININGCLASS);
    // Last put; its index 71 is handled by the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_empty_layout, LAYOUT_WIDGETEMPTYLAYOUT);
  }

  /**
   * Builds the binding for indices 1 through 50. Each case accepts the view only when its tag is
   * exactly the string layout/<name>_0 for that layout. Otherwise it throws
   * IllegalArgumentException naming the layout and the tag it received, so a view whose tag
   * belongs to another layout is never wrapped by this layout's binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP by way of getDataBinder, which sends only
    // indices whose (index - 1) / 50 is 0 to this method.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the string literal never throws, whatever the tag is, though
        // getDataBinder has already rejected a null tag. For example, a view tagged
        // layout/activity_login_0 that reaches this case fails the test and throws.
        if ("layout/activity_about_0".equals(tag)) {
          return new AboutActivityBindingImpl(component, view);
        }
        // The message includes the received tag, which shows the tag the view actually carries
        // when the caller's layout id and the view disagree.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new AccountManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTUDENT: {
        if ("layout/activity_add_student_0".equals(tag)) {
          return new AddStudentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCODE: {
        if ("layout/activity_bind_code_0".equals(tag)) {
          return new BindCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new BindPhoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECLASS: {
        if ("layout/activity_choose_class_0".equals(tag)) {
          return new ChooseClassActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECOURSE: {
        if ("layout/activity_choose_course_0".equals(tag)) {
          return new ChooseCourseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELABORATORY: {
        if ("layout/activity_choose_laboratory_0".equals(tag)) {
          return new ChooseLaboratoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_laboratory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSDETAIL: {
        if ("layout/activity_class_detail_0".equals(tag)) {
          return new ClassDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSINFORMATION: {
        if ("layout/activity_class_information_0".equals(tag)) {
          return new ClassInformationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSLIST: {
        if ("layout/activity_class_list_0".equals(tag)) {
          return new ClassListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new CourseDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new CourseListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEOCCUPATION: {
        if ("layout/activity_create_occupation_0".equals(tag)) {
          return new CreateOccupationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTDETAIL: {
        if ("layout/activity_equipment_detail_0".equals(tag)) {
          return new EquipmentDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTLIST: {
        if ("layout/activity_equipment_list_0".equals(tag)) {
          return new EquipmentListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new FeedBackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXPASSWORD: {
        if ("layout/activity_fix_password_0".equals(tag)) {
          return new FixPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The binding class name does not follow the layout name the way most cases do. The link
      // between activity_main and MainActivitiesBindingImpl exists only in this case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESCENSUS: {
        if ("layout/activity_mes_census_0".equals(tag)) {
          return new MesCensusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mes_census is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESCOURSEDETAIL: {
        if ("layout/activity_mes_course_detail_0".equals(tag)) {
          return new MesCourseDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mes_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSCOREDETAIL: {
        if ("layout/activity_mes_score_detail_0".equals(tag)) {
          return new MesScoreDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mes_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSCORELIST: {
        if ("layout/activity_mes_score_list_0".equals(tag)) {
          return new MesScoreListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mes_score_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESTRAINING: {
        if ("layout/activity_mes_training_0".equals(tag)) {
          return new MesTrainingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mes_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPASSWORD: {
        if ("layout/activity_new_password_0".equals(tag)) {
          return new NewPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCCUPATIONDETAIL: {
        if ("layout/activity_occupation_detail_0".equals(tag)) {
          return new OccupationDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_occupation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCCUPATIONRECORD: {
        if ("layout/activity_occupation_record_0".equals(tag)) {
          return new OccupationRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_occupation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new PdfViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRACTICESTUDENTDETAIL: {
        if ("layout/activity_practice_student_detail_0".equals(tag)) {
          return new PracticeStudentDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practice_student_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new QRCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODEDETAIL: {
        if ("layout/activity_qrcode_detail_0".equals(tag)) {
          return new QRCodeDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLBASECENSUS: {
        if ("layout/activity_school_base_census_0".equals(tag)) {
          return new SchoolBaseCensusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_base_census is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLBASED: {
        if ("layout/activity_school_based_0".equals(tag)) {
          return new SchoolBasedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_based is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTDETAIL: {
        if ("layout/activity_student_detail_0".equals(tag)) {
          return new StudentDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTMANAGER: {
        if ("layout/activity_student_manager_0".equals(tag)) {
          return new StudentManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTMANAGERLIST: {
        if ("layout/activity_student_manager_list_0".equals(tag)) {
          return new StudentManagerListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_manager_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTPARTICIPATION: {
        if ("layout/activity_student_participation_0".equals(tag)) {
          return new StudentParticipationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_participation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITEDSCORE: {
        if ("layout/activity_submited_score_0".equals(tag)) {
          // Layout activity_submited_score is paired with SubmitScoreActivityBindingImpl. The two
          // names are spelled differently, so a text search for one will not find the other.
          return new SubmitScoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submited_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHCENSUS: {
        if ("layout/activity_teach_census_0".equals(tag)) {
          return new TeachCensusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teach_census is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGCLASS: {
        if ("layout/activity_training_class_0".equals(tag)) {
          return new TrainingClassActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGSCORE: {
        if ("layout/activity_training_score_0".equals(tag)) {
          return new TrainingScoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new VideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWURL: {
        if ("layout/activity_web_view_url_0".equals(tag)) {
          // activity_web_view_url pairs with WebViewUrlBindingImpl, whose name lacks the Activity
          // part that the neighbouring cases carry.
          return new WebViewUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFEEDBACKIMG: {
        if ("layout/adapter_feedback_img_0".equals(tag)) {
          return new FeedBackImgAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feedback_img is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLE: {
        if ("layout/common_title_0".equals(tag)) {
          return new CommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
      }
      // Index 50, the last case this method can receive from getDataBinder.
      case  LAYOUT_FAGMENTSIMULATION: {
        if ("layout/fagment_simulation_0".equals(tag)) {
          return new SimulationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fagment_simulation is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here. getDataBinder never sends such an index to this
    // method, so this null appears only if some other caller passes an index below 1 or above 50.
    return null;
  }

  /**
   * Builds the binding for indices 51 through 71, with the same exact-tag check and the same
   * exception as internalGetViewDataBinding0. getDataBinder chooses between the two methods by
   * integer division of the index.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Index 51: (51 - 1) / 50 = 1, the first case of this block.
      case  LAYOUT_FRAGMENTDATA: {
        if ("layout/fragment_data_0".equals(tag)) {
          return new DataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new MeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESTRAININGCLASS: {
        if ("layout/fragment_mes_training_class_0".equals(tag)) {
          return new MesTrainingClassFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mes_training_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESTRAININGCOURSE: {
        if ("layout/fragment_mes_training_course_0".equals(tag)) {
          return new MesTrainingCourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mes_training_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLE: {
        if ("layout/fragment_time_table_0".equals(tag)) {
          return new TimeTableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGCLASS: {
        if ("layout/fragment_training_class_0".equals(tag)) {
          return new TrainingClassFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGCOURSE: {
        if ("layout/fragment_training_course_0".equals(tag)) {
          return new TrainingCourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new WorkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDSTUDENT: {
        if ("layout/item_add_student_0".equals(tag)) {
          return new ItemAddStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECOURSE: {
        if ("layout/item_choose_course_0".equals(tag)) {
          return new ItemChooseCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLIST: {
        if ("layout/item_class_list_0".equals(tag)) {
          return new ItemClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEQUIPLIST: {
        if ("layout/item_equip_list_0".equals(tag)) {
          return new ItemEquipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSCOREDETAIL: {
        if ("layout/item_mes_score_detail_0".equals(tag)) {
          return new ItemMesScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mes_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSCORELIST: {
        if ("layout/item_mes_score_list_0".equals(tag)) {
          return new ItemMesScoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mes_score_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLBASED: {
        if ("layout/item_school_based_0".equals(tag)) {
          return new ItemSchoolBasedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_based is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTMANAGER: {
        if ("layout/item_student_manager_0".equals(tag)) {
          return new ItemStudentManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTMANAGERLIST: {
        if ("layout/item_student_manager_list_0".equals(tag)) {
          return new ItemStudentManagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_manager_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTPARTICIPATION: {
        if ("layout/item_student_participation_0".equals(tag)) {
          return new ItemStudentParticipationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_participation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITEDSCORE: {
        if ("layout/item_submited_score_0".equals(tag)) {
          return new ItemSubmitedScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submited_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAININGCLASS: {
        if ("layout/item_training_class_0".equals(tag)) {
          return new ItemTrainingClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_class is invalid. Received: " + tag);
      }
      // Index 71, the highest. A layout added after it would get 72, which belongs in this switch
      // as long as its index stays at or below 100. EmptyAdapterBindingImpl is paired with
      // widget_empty_layout only here.
      case  LAYOUT_WIDGETEMPTYLAYOUT: {
        if ("layout/widget_empty_layout_0".equals(tag)) {
          return new EmptyAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_empty_layout is invalid. Received: " + tag);
      }
    }
    // Null for any index not listed. getDataBinder sends 51 through 100 here, and of those only 51
    // through 71 have cases, so 72 to 100 return null.
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this mapper's
   * layouts. The path is resource id to dense index, then the null-tag check, the block choice,
   * and the tag check inside the case. For R.layout.fragment_me the table gives 52, and (52 - 1) /
   * 50 = 1. internalGetViewDataBinding1 then compares the tag with layout/fragment_me_0 and
   * returns a new MeFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so layouts not in the table fall
    // through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index is at least 1, so this test separates known layouts from the 0 default.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; an unknown layoutId returns null without touching
      // the view.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view for a known layout is treated as an error rather than a miss, so
        // the caller gets a RuntimeException instead of a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1 to 50 to block 0 and 51 to 100 to block 1. Subtracting 1 first
      // keeps index 50 in block 0, since 50 / 50 would be 1. Indices above 100 match neither case
      // and return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids end here, and so do known ids whose block has no case for them.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; the tag is taken from the first view. For a
   * known layout with a tagged first view, the switch below has no cases, so after the checks the
   * method returns null for every layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects views[0] below. A null or empty array returns null before the lookup, so this path
    // never throws, even for a known layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a known layout with an untagged first view throws.
        throw new RuntimeException("view must have a tag");
      }
      // Same block formula as the single-view method. No block here has cases, so control always
      // leaves the switch and reaches the null below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Inverse lookup from a tag string such as layout/activity_login_0 to its R.layout id. Returns 0
   * for a null tag or for one not in the map, the same 0 that means unknown in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag neither builds the map nor
    // looks anything up in it.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block. The
    // 71-entry map is therefore built on the first getLayoutId call with a non-null tag, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox a null and throw NullPointerException for an unknown
    // tag; the explicit check turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is known, and it maps to _all. Any other
   * id yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the mapper from the data binding base adapters package.
   * Each call makes a new list and a new mapper instance, so changes a caller makes to the list do
   * not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested class it is initialized only
   * when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2, though the static block stores a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to _all. A new variable id needs its own put here, or convertBrIdToString
      // returns null for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Each key must be exactly the string its switch case
   * compares against, built as layout/ plus the layout name plus _0. Each value is the R.layout id
   * used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so passing getLayoutId's result to getDataBinder
   * reaches the matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 71 gives HashMap a table of 128 buckets. At the default load factor
     * of 0.75 its resize threshold is 96, so the 71 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Filled once during class initialization, which the JVM runs under a lock. Threads that
      // call getLayoutId concurrently therefore all see the finished map.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_student_0", R.layout.activity_add_student);
      sKeys.put("layout/activity_bind_code_0", R.layout.activity_bind_code);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_choose_class_0", R.layout.activity_choose_class);
      sKeys.put("layout/activity_choose_course_0", R.layout.activity_choose_course);
      sKeys.put("layout/activity_choose_laboratory_0", R.layout.activity_choose_laboratory);
      sKeys.put("layout/activity_class_detail_0", R.layout.activity_class_detail);
      sKeys.put("layout/activity_class_information_0", R.layout.activity_class_information);
      sKeys.put("layout/activity_class_list_0", R.layout.activity_class_list);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
      sKeys.put("layout/activity_create_occupation_0", R.layout.activity_create_occupation);
      sKeys.put("layout/activity_equipment_detail_0", R.layout.activity_equipment_detail);
      sKeys.put("layout/activity_equipment_list_0", R.layout.activity_equipment_list);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_fix_password_0", R.layout.activity_fix_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mes_census_0", R.layout.activity_mes_census);
      sKeys.put("layout/activity_mes_course_detail_0", R.layout.activity_mes_course_detail);
      sKeys.put("layout/activity_mes_score_detail_0", R.layout.activity_mes_score_detail);
      sKeys.put("layout/activity_mes_score_list_0", R.layout.activity_mes_score_list);
      sKeys.put("layout/activity_mes_training_0", R.layout.activity_mes_training);
      sKeys.put("layout/activity_new_password_0", R.layout.activity_new_password);
      sKeys.put("layout/activity_occupation_detail_0", R.layout.activity_occupation_detail);
      sKeys.put("layout/activity_occupation_record_0", R.layout.activity_occupation_record);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_practice_student_detail_0", R.layout.activity_practice_student_detail);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_qrcode_detail_0", R.layout.activity_qrcode_detail);
      sKeys.put("layout/activity_school_base_census_0", R.layout.activity_school_base_census);
      sKeys.put("layout/activity_school_based_0", R.layout.activity_school_based);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_student_detail_0", R.layout.activity_student_detail);
      sKeys.put("layout/activity_student_manager_0", R.layout.activity_student_manager);
      sKeys.put("layout/activity_student_manager_list_0", R.layout.activity_student_manager_list);
      sKeys.put("layout/activity_student_participation_0", R.layout.activity_student_participation);
      sKeys.put("layout/activity_submited_score_0", R.layout.activity_submited_score);
      sKeys.put("layout/activity_teach_census_0", R.layout.activity_teach_census);
      sKeys.put("layout/activity_training_class_0", R.layout.activity_training_class);
      sKeys.put("layout/activity_training_score_0", R.layout.activity_training_score);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_view_url_0", R.layout.activity_web_view_url);
      sKeys.put("layout/adapter_feedback_img_0", R.layout.adapter_feedback_img);
      sKeys.put("layout/common_title_0", R.layout.common_title);
      // The fagment_simulation spelling matches the resource name and the tag string in its switch
      // case.
      sKeys.put("layout/fagment_simulation_0", R.layout.fagment_simulation);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_mes_training_class_0", R.layout.fragment_mes_training_class);
      sKeys.put("layout/fragment_mes_training_course_0", R.layout.fragment_mes_training_course);
      sKeys.put("layout/fragment_time_table_0", R.layout.fragment_time_table);
      sKeys.put("layout/fragment_training_class_0", R.layout.fragment_training_class);
      sKeys.put("layout/fragment_training_course_0", R.layout.fragment_training_course);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/item_add_student_0", R.layout.item_add_student);
      sKeys.put("layout/item_choose_course_0", R.layout.item_choose_course);
      sKeys.put("layout/item_class_list_0", R.layout.item_class_list);
      sKeys.put("layout/item_equip_list_0", R.layout.item_equip_list);
      sKeys.put("layout/item_mes_score_detail_0", R.layout.item_mes_score_detail);
      sKeys.put("layout/item_mes_score_list_0", R.layout.item_mes_score_list);
      sKeys.put("layout/item_school_based_0", R.layout.item_school_based);
      sKeys.put("layout/item_student_manager_0", R.layout.item_student_manager);
      sKeys.put("layout/item_student_manager_list_0", R.layout.item_student_manager_list);
      sKeys.put("layout/item_student_participation_0", R.layout.item_student_participation);
      sKeys.put("layout/item_submited_score_0", R.layout.item_submited_score);
      sKeys.put("layout/item_training_class_0", R.layout.item_training_class);
      // Last entry. A new layout's tag string must be added here too, or getLayoutId returns 0 for
      // it.
      sKeys.put("layout/widget_empty_layout_0", R.layout.widget_empty_layout);
    }
  }
}
